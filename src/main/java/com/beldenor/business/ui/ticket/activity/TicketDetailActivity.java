/*
 * Shows one coupon issue passed in by the caller and, below it, the records of those coupons being
 * used, fetched by coupon id. initView fills the header labels from the Intent's IssueCouponBean
 * and starts the request; sendDetailSuccess fills the list and switches between the list and an
 * empty-state label.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.ticket.adapter.ReceiptTicketAdapter;
import com.beldenor.business.ui.ticket.bean.IssueCouponBean;
import com.beldenor.business.ui.ticket.bean.ReceiptTicketBean;
import com.beldenor.business.ui.ticket.request.TicketDetailContract;
import com.beldenor.business.ui.ticket.request.TicketDetailPresent;

import java.util.List;

/**
 * 发券详情：一笔发券的信息及这些券被使用（收券）的记录
 */
public class TicketDetailActivity extends IBaseActivity<TicketDetailContract.Presenter> implements TicketDetailContract.View {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_sf)
    TextView tvSf;
    @BindView(R.id.tv_surplus)
    TextView tvSurplus;
    @BindView(R.id.tv_fqbl)
    TextView tvFqbl;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_bh)
    TextView tvBh;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private ReceiptTicketAdapter receiptTicketAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_detail;
    }

    @Override
    public void setPresenter(TicketDetailContract.Presenter presenter) {
        mPresenter = new TicketDetailPresent(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // The caller must put an IssueCouponBean under "item_bean"; every label below reads from
        // it, and its coupon id drives the request.
        IssueCouponBean item = (IssueCouponBean) getIntent().getSerializableExtra("item_bean");
        tvMoney.setText("消费金额：￥" + item.getConsumeAmount());
        tvSf.setText("发放街券：" + item.getBusinessCoupons());
        tvSurplus.setText("剩余街券：" + item.getSurplusAmount());
        // The raw ratio value is shown with "%" appended, e.g. 10 becomes "发券比例：10%".
        tvFqbl.setText("发券比例：" + item.getCouponsRatio() + "%");
        tvUser.setText("领取用户：" + item.getAccount());
        tvBh.setText("订单编号：" + item.getOrderNumber());
        tvTime.setText("领取时间：" + item.getCreateTime());
        // Starts with no rows, so nothing shows until the request answers.
        receiptTicketAdapter = new ReceiptTicketAdapter(null);
        recyclerView.setAdapter(receiptTicketAdapter);
        mPresenter.sendDetail(item.getCouponsId());
    }

    @Override
    public void sendDetailSuccess(List<ReceiptTicketBean> list) {
        receiptTicketAdapter.setNewData(list);
        // Decides by the adapter's count after the data is set, so the list shows when it has rows
        // and the empty label shows otherwise.
        if (receiptTicketAdapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
