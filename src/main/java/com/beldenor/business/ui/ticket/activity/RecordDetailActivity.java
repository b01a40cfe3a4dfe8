/*
 * Shows the breakdown of one payment record passed in through the intent and loads its itemized
 * details. initView reads the record as a serializable extra and fills the summary labels from its
 * getters. It then asks the presenter for the details of that record's time, with or without a
 * business id. receiptRecordsDetailSuccess puts the returned rows into the list adapter.
 */
package com.beldenor.business.ui.ticket.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.ticket.adapter.RecordDetailAdapter;
import com.beldenor.business.ui.ticket.bean.MoneyRecordBean;
import com.beldenor.business.ui.ticket.bean.RecordDetailBean;
import com.beldenor.business.ui.ticket.request.RecordsDetailContract;
import com.beldenor.business.ui.ticket.request.RecordsDetailPresent;

import java.util.List;

public class RecordDetailActivity extends IBaseActivity<RecordsDetailContract.Presenter> implements RecordsDetailContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_jq)
    TextView tvJq;
    @BindView(R.id.tv_ff)
    TextView tvFf;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_mj)
    TextView tvMj;
    @BindView(R.id.tv_zk)
    TextView tvZk;
    @BindView(R.id.tv_djq)
    TextView tvDjq;
    @BindView(R.id.tv_meal)
    TextView tvMeal;

    /**
     * Comes from the "item_bean" intent extra; initView dereferences it directly, so the extra
     * must be present when this screen starts.
     */
    private MoneyRecordBean moneyRecordBean;
    /**
     * The record's time string, used as the key for the detail request.
     */
    private String findDate;
    private String businessId;
    private RecordDetailAdapter recordDetailAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        businessId = getIntent().getStringExtra("businessId");
        recordDetailAdapter = new RecordDetailAdapter(null);
        // The adapter starts empty and is attached before the request, so the list shows nothing
        // until the details arrive.
        recyclerView.setAdapter(recordDetailAdapter);
        moneyRecordBean = (MoneyRecordBean) getIntent().getSerializableExtra("item_bean");
        findDate = moneyRecordBean.getRecordsTime();
        // Each value is inserted with %s, so the getter's result is shown as is after its prefix;
        // e.g. a total of 12.50 reads +￥12.50.
        tvNumber.setText(String.format("共%s笔", moneyRecordBean.getRecordsCount()));
        tvAll.setText(String.format("+￥%s", moneyRecordBean.getTotalPay()));
        tvZfb.setText(String.format("￥%s", moneyRecordBean.getAliPay()));
        tvWx.setText(String.format("￥%s", moneyRecordBean.getWxPay()));
        tvJq.setText(String.format("%s", moneyRecordBean.getJqPay()));
        tvFf.setText(String.format("%s", moneyRecordBean.getSendCoupons()));
        tvMj.setText(String.format("-￥%s", moneyRecordBean.getFullDecrement()));
        tvZk.setText(String.format("-￥%s", moneyRecordBean.getDiscount()));
        tvDjq.setText(String.format("￥%s", moneyRecordBean.getVoucherDeduct()));
        tvMeal.setText(String.format("￥%s", moneyRecordBean.getMealPrice()));

        // 获取明细
        if (!TextUtils.isEmpty(businessId)) {
            mPresenter.receiptRecordsDetail(Long.parseLong(businessId), findDate);
        } else {
            mPresenter.receiptRecordsDetail(findDate);
        }
    }


    @Override
    public void receiptRecordsDetailSuccess(List<RecordDetailBean> data) {

        // A null or empty result leaves the adapter's current rows in place rather than clearing
        // them.
        if (data != null && data.size() > 0) {
            recordDetailAdapter.setNewData(data);
        }
    }

    @Override
    public void setPresenter(RecordsDetailContract.Presenter presenter) {
        // The argument is ignored; the activity creates its own presenter, passing itself for both
        // parameters.
        mPresenter = new RecordsDetailPresent(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
