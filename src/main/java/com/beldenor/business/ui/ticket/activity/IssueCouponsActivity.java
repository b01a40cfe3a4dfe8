/*
 * Shows a paged list of issued coupons, plus three totals, for a date range and a status filter.
 * onLoadData sends list and count requests through the presenter, using the overloads that take
 * businessId when one was passed. Results come back in sendListSuccess and sendCountSuccess. The
 * picker changes either end of the range, as chooseTimeType says, then selectDataValue checks the
 * order and reloads; the filter dialog replaces status and reloads. Tapping a row opens
 * TicketDetailActivity with that item.
 */
package com.beldenor.business.ui.ticket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.ticket.adapter.IssueCouponsAdapter;
import com.beldenor.business.ui.ticket.bean.IssueCouponBean;
import com.beldenor.business.ui.ticket.bean.IssueCouponEneity;
import com.beldenor.business.ui.ticket.bean.TotalCouponBean;
import com.beldenor.business.ui.ticket.dialog.IssueCoupDialog;
import com.beldenor.business.ui.ticket.request.IssueCouponsContract;
import com.beldenor.business.ui.ticket.request.IssueCouponsPresent;
import com.beldenor.business.utils.DateUtil;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class IssueCouponsActivity extends IBaseListActivity<IssueCouponsContract.Presenter, IssueCouponBean> implements IssueCouponsContract.View, IssueCoupDialog.CallBackListener {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_shaixuan)
    ImageView ivShaixuan;
    @BindView(R.id.tv_yff)
    TextView tvYff;
    @BindView(R.id.tv_yhx)
    TextView tvYhx;
    @BindView(R.id.tv_whx)
    TextView tvWhx;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Created in setPresenter with the yyyy-MM-dd pattern; it formats picked dates in the same
     * shape that selectDataValue parses back.
     */
    DateFormat dateFormat;
    /**
     * Starts with no data; pages are filled through the base class's onSetAdapter from
     * sendListSuccess.
     */
    private IssueCouponsAdapter issueCouponsAdapter = new IssueCouponsAdapter(null);
    private String businessId;
    private IssueCoupDialog issueCoupDialog;
    /**
     * Starts empty and is replaced by the value the filter dialog returns; it goes with every list
     * request but not with the count request.
     */
    private String status = "";
    TimePickerBuilder timePickerBuilder;
    TimePickerView mTimePickerView;
    private String beginTime, endTime;
    /**
     * 1 means the picker edits beginTime; any other value makes it edit endTime.
     */
    private int chooseTimeType = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_issue_coupons;
    }

    @Override
    protected BaseQuickAdapter getQuickAdapter() {
        return issueCouponsAdapter;
    }

    /**
     * The list request carries the base class's page and the status, while the count request
     * carries only the range; a non-numeric businessId makes Long.parseLong throw
     * NumberFormatException.
     */
    @Override
    public void onLoadData() {
        if (!TextUtils.isEmpty(businessId)) {
            mPresenter.sendList(Long.parseLong(businessId), beginTime, endTime, page, status);
            mPresenter.sendCount(Long.parseLong(businessId), beginTime, endTime);
        } else {
            mPresenter.sendList(beginTime, endTime, page, status);
            mPresenter.sendCount(beginTime, endTime);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        businessId = getIntent().getStringExtra("businessId");
        beginTime = DateUtil.getdaysBetween();
        // The range ends today as a yyyy-MM-dd string, and the start comes from
        // DateUtil.getdaysBetween.
        endTime = DateUtil.getDateTimeByFormatAndMs(System.currentTimeMillis(), "yyyy-MM-dd");
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(IssueCouponsActivity.this, TicketDetailActivity.class);
                // The item is passed as Serializable, so the adapter's items must implement it or
                // the cast throws ClassCastException.
                intent.putExtra("item_bean",
                        (Serializable) issueCouponsAdapter.getItem(position));
                startActivity(intent);
            }
        });
        tvTime.setText(beginTime);
        tvEndTime.setText(endTime);
    }

    /**
     * A new picker is built on each call, opening on the current date, bounded by startDate and
     * endDate, and showing only the year, month and day columns.
     */
    public void chooseTime() {
        Calendar selectDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2022, 7, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 31);

        timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the side chosen by chooseTimeType is overwritten; the other keeps its
                // earlier value for the check below.
                if (chooseTimeType == 1) {
                    beginTime = dateFormat.format(date);
                    tvTime.setText(beginTime);
                } else {
                    endTime = dateFormat.format(date);
                    tvEndTime.setText(endTime);
                }
                selectDataValue(beginTime, endTime);
            }
        });
        timePickerBuilder.setLayoutRes(R.layout.pickerview_custom_birthday, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                final TextView tvtitle = (TextView) v.findViewById(R.id.tv_title);
                tvtitle.setText("选择时间");
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData fires onTimeSelect with the wheel's current date before the
                        // dismiss; Cancel only dismisses, so no callback runs and the range stays
                        // unchanged.
                        mTimePickerView.returnData();
                        mTimePickerView.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTimePickerView.dismiss();
                    }
                });
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setDividerColor(getResources().getColor(R.color.background_line_color))
                .setContentTextSize(20)
                .setDate(selectDate)
                .setRangDate(startDate, endDate)
                .setOutSideColor(0x1A000000)
                .setOutSideCancelable(true);
        // mTimePickerView is assigned before any Finish or Cancel tap can reach the custom
        // listeners, so they never see it null.
        mTimePickerView = timePickerBuilder.build();
        mTimePickerView.show();
    }


    @Override
    public void sendCountSuccess(TotalCouponBean data) {
        // A null totals bean leaves the previous numbers on screen.
        if (data != null) {
            tvYff.setText(data.getSendCouponTotal());
            tvYhx.setText(data.getUseCouponTotal());
            tvWhx.setText(data.getNoUseCouponTotal());
        }
    }

    @Override
    public void sendListSuccess(IssueCouponEneity data) {
        // A non-empty page goes to onSetAdapter; otherwise both refresh and load-more spinners are
        // stopped here.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            onSetAdapter(data.getList());
            recyclerView.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        } else {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            // The empty view appears only when there is no data, or when the result has zero pages
            // and no items. For example, a load-more beyond the last page with pages=2 and an
            // empty list keeps the list visible.
            if (data == null || (data.getPages() == 0 && (data.getList() == null || data.getList().size() == 0))) {
                recyclerView.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setPresenter(IssueCouponsContract.Presenter presenter) {
        // The date format is created here, so this must run before chooseTime can format a picked
        // date.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        mPresenter = new IssueCouponsPresent(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both strings are parsed to milliseconds; an end earlier than the begin shows a toast and
     * skips the reload, while equal dates are allowed and reload.
     */
    public void selectDataValue(String begin, String end) {
        long dateTimeByLong = DateUtil.getLongTimeByDate(begin, "yyyy-MM-dd");
        long dateTimeByLong1 = DateUtil.getLongTimeByDate(end, "yyyy-MM-dd");
        if (dateTimeByLong1 < dateTimeByLong) {
            ToastUtils.showShort("请选择正确的起止时间");
            return;
        }
        refreshData();
    }

    @OnClick({R.id.iv_shaixuan, R.id.iv_back, R.id.tv_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shaixuan:
                // A fresh dialog is built each time and preset with the current status.
                issueCoupDialog = new IssueCoupDialog();
                issueCoupDialog.setData(status);
                issueCoupDialog.setCallbackListener(IssueCouponsActivity.this);
                issueCoupDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_time:
                chooseTimeType = 1;
                chooseTime();
                break;
            case R.id.tv_end_time:
                chooseTimeType = 2;
                chooseTime();
                break;
        }
    }

    @Override
    public void returnSelectValue(String value) {
        status = value;
        issueCoupDialog.dismiss();
        refreshData();

    }
}
