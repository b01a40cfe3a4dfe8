/*
 * Shows a merchant's order list for a date range, with totals, and lets the user change the range
 * with a date picker. beginTime and endTime hold the current range: initView seeds them,
 * chooseTime opens a picker whose selection goes through selectDataValue, and only a valid pair is
 * written back before refreshData reloads. onLoadData asks the presenter for one page of orders
 * and, on the first page, for the totals. Orders come back through ticketOrderListSuccess into the
 * list adapter, and totals through listCountSuccess into the four summary labels. chooseTimeType
 * tells the shared picker callback which end of the range to replace.
 */
package com.beldenor.business.ui.ticket.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.common.bean.CheckVersionBean;
import com.beldenor.business.ui.ticket.adapter.TicketOrderAdapter;
import com.beldenor.business.ui.ticket.bean.ActivityBean;
import com.beldenor.business.ui.ticket.bean.CouponBean;
import com.beldenor.business.ui.ticket.bean.SumBean;
import com.beldenor.business.ui.ticket.bean.TicketOrderBean;
import com.beldenor.business.ui.ticket.bean.TicketOrderEntity;
import com.beldenor.business.ui.ticket.bean.TicketTotalEneity;
import com.beldenor.business.ui.ticket.request.TicketMainContract;
import com.beldenor.business.ui.ticket.request.TicketMainPresent;
import com.beldenor.business.utils.DateUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 我的订单：按时间段查询商家的订单及合计
 */
public class MyTicketOrderActivity extends IBaseListActivity<TicketMainContract.Presenter, TicketOrderBean> implements TicketMainContract.View {

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_consume)
    TextView tvConsume;
    @BindView(R.id.tv_paid)
    TextView tvPaid;
    @BindView(R.id.tv_send_jq)
    TextView tvSendJq;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;

    /**
     * Held in a field so initView can attach the item click listener to the same adapter that
     * getQuickAdapter hands to the base list; it starts with no data.
     */
    private TicketOrderAdapter ticketOrderAdapter = new TicketOrderAdapter(null);

    /**
     * Created in setPresenter and used by the picker callback to turn the chosen Date into the
     * same yyyy-MM-dd text that beginTime and endTime hold.
     */
    private DateFormat dateFormat;
    private String beginTime;
    private String endTime;
    /**
     * 1 means the picker edits the start date and 2 the end date; onViewClicked sets it just
     * before calling chooseTime.
     */
    private int chooseTimeType = 1;

    TimePickerView mTimePickerView;
    TimePickerBuilder timePickerBuilder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ticket_order;
    }

    @Override
    public void setPresenter(TicketMainContract.Presenter presenter) {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        mPresenter = new TicketMainPresent(this, this);
    }

    @Override
    protected BaseQuickAdapter<TicketOrderBean, BaseViewHolder> getQuickAdapter() {
        return ticketOrderAdapter;
    }

    @Override
    protected void initView() {
        super.initView();
        // The text shown in the two labels is the exact value passed to the presenter, so the
        // labels and the query stay in step.
        beginTime = DateUtil.getdaysBetween();
        endTime = DateUtil.getDateTimeByFormatAndMs(System.currentTimeMillis(), "yyyy-MM-dd");
        tvStartTime.setText(beginTime);
        tvEndTime.setText(endTime);
        //订单详情（套餐核销的订单号为mealOrderId）
        ticketOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            TicketOrderBean item = ticketOrderAdapter.getItem(position);
            Intent intent = new Intent(this, TicketOrderDetailActivity.class);
            intent.putExtra("order_id", item.getType() == 2 ? item.getMealOrderId() : item.getOrderId());
            // The type travels along as order_type, so the detail screen knows which kind of id it
            // received in order_id.
            intent.putExtra("order_type", item.getType());
            startActivity(intent);
        });
    }

    @Override
    public void onLoadData() {
        // page comes from the base list activity. Every page fetches orders, but totals are
        // fetched only on page 1. Example: a refresh at page 1 sends both requests, while loading
        // more at page 2 sends only the list request.
        mPresenter.ticketOrderList(beginTime, endTime, page);
        if (page == 1) {
            mPresenter.listCount(beginTime, endTime);
        }
    }

    @Override
    public void ticketOrderListSuccess(TicketOrderEntity data) {
        onSetAdapter(data.getList());
    }

    @Override
    public void listCountSuccess(TicketTotalEneity data) {
        // Each amount is concatenated exactly as returned, with no number formatting.
        tvConsume.setText("消费总额：￥" + data.getConsumeAmount());
        tvPaid.setText("实收金额：￥" + data.getPaidAmount());
        tvSendJq.setText("发放街券：" + data.getSendJq());
        tvServiceCharge.setText("服务费：￥" + data.getServiceCharge());
    }

    @Override
    public void checkVersionSuccess(CheckVersionBean checkVersionBean) {

    }

    @Override
    public void todaySum(SumBean sumBean) {

    }

    @Override
    public void mainCouponCountSuccess(CouponBean couponBean) {

    }

    @Override
    public void expireActivitySuccess(ActivityBean activityBean) {

    }

    @OnClick({R.id.iv_back, R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_start_time:
                // Both date labels share one picker; the flag set here is read later in
                // onTimeSelect.
                chooseTimeType = 1;
                chooseTime();
                break;
            case R.id.tv_end_time:
                chooseTimeType = 2;
                chooseTime();
                break;
            default:
                break;
        }
    }

    /**
     * 选择开始/结束日期
     */
    public void chooseTime() {
        // Calendar months are zero-based, so each month argument below is one less than the month
        // it selects. The picker cannot go outside startDate..endDate and opens on today.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2022, 7, 1);
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 31);
        // A new builder and picker are made on every tap; the picker is stored in mTimePickerView
        // so the custom buttons in the layout can reach it.
        timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Starts from the current range and replaces only the edited end, so
                // selectDataValue checks the full candidate pair while the fields stay unchanged
                // until it passes.
                String begin = beginTime;
                String end = endTime;
                if (chooseTimeType == 1) {
                    begin = dateFormat.format(date);
                } else {
                    end = dateFormat.format(date);
                }
                selectDataValue(begin, end);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_birthday, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        final TextView tvTitle = v.findViewById(R.id.tv_title);
                        tvTitle.setText("选择时间");
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData pushes the wheels' current date to the
                                // OnTimeSelectListener above. The cancel button below only
                                // dismisses, so the range is left as it was.
                                mTimePickerView.returnData();
                                mTimePickerView.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mTimePickerView.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setDividerColor(getResources().getColor(R.color.background_line_color))
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setOutSideColor(0x1A000000)
                .setOutSideCancelable(true);
        mTimePickerView = timePickerBuilder.build();
        mTimePickerView.show();
    }

    /**
     * 起止日期合法时重新查询
     */
    public void selectDataValue(String begin, String end) {
        // Both strings are parsed with the same pattern. Equal dates pass, so a one-day range is
        // allowed, while a start one day after the end shows a toast and nothing is stored.
        if (DateUtil.getLongTimeByDate(begin, "yyyy-MM-dd") > DateUtil.getLongTimeByDate(end, "yyyy-MM-dd")) {
            ToastUtils.showShort("请选择正确的起止时间");
            return;
        }
        // Fields and labels are updated before refreshData, so the reload queries the new range.
        beginTime = begin;
        endTime = end;
        tvStartTime.setText(beginTime);
        tvEndTime.setText(endTime);
        refreshData();
    }
}
