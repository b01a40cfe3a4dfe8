/*
 * Shows the income summary and a paged list of bill entries, filtered by a bill-type tab and an
 * optional date range. Each filter change calls refreshData. Each load goes through the main
 * presenter's findByBillDetails with the current page, type and range, and its result fills the
 * four summary labels and feeds the list. Tapping an entry asks a second presenter for that
 * order's details; the reply comes to the inner BillDetailView and is shown in a dialog.
 */
package com.beldenor.business.ui.ticket.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.ticket.bean.BillBean;
import com.beldenor.business.ui.ticket.bean.BillDetailBean;
import com.beldenor.business.ui.ticket.bean.BillEneity;
import com.beldenor.business.ui.ticket.request.BillDetailContract;
import com.beldenor.business.ui.ticket.request.BillDetailPresent;
import com.beldenor.business.ui.ticket.request.TicketBillContract;
import com.beldenor.business.ui.ticket.request.TicketBillPresent;
import com.beldenor.business.utils.DateUtil;
import com.uber.autodispose.AutoDisposeConverter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 账单：收益汇总，按类型、日期查看账单明细，点开看详情
 */
public class TicketBillActivity extends IBaseListActivity<TicketBillContract.Presenter, BillBean> implements TicketBillContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_income_total)
    TextView tvIncomeTotal;//总收益
    @BindView(R.id.tv_income_business)
    TextView tvIncomeBusiness;//业务收益
    @BindView(R.id.tv_income_extension)
    TextView tvIncomeExtension;//推广收益
    @BindView(R.id.tv_withdrawal)
    TextView tvWithdrawal;//提现
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;

    /**
     * 账单类型；0:全部,1:业务收益,2:推广收益,3:提现
     */
    private static final String[] BILL_TYPES = {"全部", "业务收益", "推广收益", "提现"};
    /**
     * Index into BILL_TYPES of the selected tab, sent as the type filter; 0 means all types.
     */
    private int billStatus = 0;
    /**
     * beginTime and endTime both stay null until onDateChosen accepts a range, and are only ever
     * set together.
     */
    private String beginTime;
    private String endTime;
    /**
     * 1 when the picker edits the start date and 2 for the end date. It must be set before
     * chooseTime builds the picker, because the picker's title and the label it writes to both
     * read it.
     */
    private int chooseTimeType = 1;
    /**
     * Separate presenter for single-bill details, built alongside the main one in setPresenter.
     */
    private BillDetailContract.Presenter billDetailPresenter;
    TimePickerView mTimePickerView;
    /**
     * Uses the same pattern that onDateChosen parses with, so picked dates read back correctly
     * from the labels.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_bill;
    }

    @Override
    protected BaseQuickAdapter<BillBean, BaseViewHolder> getQuickAdapter() {
        return new BaseQuickAdapter<BillBean, BaseViewHolder>(R.layout.item_bt_jl) {
            @Override
            protected void convert(BaseViewHolder helper, BillBean item) {
                helper.setText(R.id.tv_name, billTypeName(item.getBillStatus()));
                helper.setText(R.id.tv_time, item.getCreateTime());
                helper.setText(R.id.tv_order_num, String.format("订单号：%s", item.getOrderNumber()));
                // Type 3 is a withdrawal and shows a minus sign, while every other type gets a
                // plus. For example, an amount of 20 with type 3 shows -20.
                helper.setText(R.id.tv_money, (item.getBillStatus() == 3 ? "-" : "+") + item.getAmount());
            }
        };
    }

    private static String billTypeName(int billStatus) {
        // Index 0 and out-of-range values both fall back to a generic bill label. For example, 2
        // gives the promotion income name, but 0 or 7 give the generic one.
        return billStatus > 0 && billStatus < BILL_TYPES.length ? BILL_TYPES[billStatus] : "账单";
    }

    @Override
    protected void initView() {
        super.initView();
        for (int i = 0; i < BILL_TYPES.length; i++) {
            XTabLayout.Tab tab = tabLayout.newTab();
            tab.setText(BILL_TYPES[i]);
            // Tags each tab with its index, so the selection listener reads the type filter
            // straight from the tag.
            tab.setTag(i);
            tabLayout.addTab(tab);
        }
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                billStatus = (int) tab.getTag();
                refreshData();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks the bill up by the order number of the tapped row; the answer arrives in
                // BillDetailView.
                billDetailPresenter.findDetails(quickAdapter.getItem(position).getOrderNumber());
            }
        });
    }

    @Override
    public void onLoadData() {
        // Sends the current page together with the type and date filters held in the fields.
        mPresenter.findByBillDetails(page, billStatus, beginTime, endTime);
    }

    @Override
    public void findByBillDetailsSuccess(BillEneity data) {
        // A null reply leaves both the summary and the list as they were.
        if (data == null) {
            return;
        }
        tvIncomeTotal.setText(data.getIncomeTotal());
        tvIncomeBusiness.setText(data.getIncomeBusiness());
        tvIncomeExtension.setText(data.getIncomeExtension());
        tvWithdrawal.setText(data.getWithdrawal());
        // The summary labels are updated even when the response carries no list.
        if (data.getList() != null) {
            onSetAdapter(data.getList());
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_begin_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_begin_time:
                chooseTimeType = 1;
                chooseTime();
                break;
            case R.id.tv_end_time:
                chooseTimeType = 2;
                chooseTime();
                break;
        }
    }

    /**
     * 选了起止日期后按日期筛选，开始不能晚于结束
     */
    private void onDateChosen() {
        // Reads both dates back from the labels, so either one can be changed alone while the
        // other is kept.
        String begin = tvBeginTime.getText().toString();
        String end = tvEndTime.getText().toString();
        // With only one date picked nothing is filtered yet; the list refreshes once both are set.
        if (TextUtils.isEmpty(begin) || TextUtils.isEmpty(end)) {
            return;
        }
        // Compares both dates as timestamps in the label format, and equal dates pass the check.
        if (DateUtil.getLongTimeByDate(begin, "yyyy-MM-dd") > DateUtil.getLongTimeByDate(end, "yyyy-MM-dd")) {
            ToastUtils.showShort("请选择正确的起止时间");
            return;
        }
        // The fields change only after the check, so a rejected pick leaves the last accepted
        // range in force even though the label shows the new date.
        beginTime = begin;
        endTime = end;
        refreshData();
    }

    public void chooseTime() {
        Calendar startDate = Calendar.getInstance();
        // The picker range starts on the first day of the year set here (Calendar months start at
        // 0) and ends today, which is also the initial selection.
        startDate.set(2020, 0, 1);
        Calendar endDate = Calendar.getInstance();
        mTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                if (chooseTimeType == 1) {
                    tvBeginTime.setText(dateFormat.format(date));
                } else {
                    tvEndTime.setText(dateFormat.format(date));
                }
                onDateChosen();
            }
        }).setLayoutRes(R.layout.pickerview_custom_birthday, new CustomListener() {

            @Override
            public void customLayout(View v) {
                ((TextView) v.findViewById(R.id.tv_title)).setText(chooseTimeType == 1 ? "开始时间" : "结束时间");
                v.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the selected date to onTimeSelect before the picker
                        // closes; cancel closes it without doing so.
                        mTimePickerView.returnData();
                        mTimePickerView.dismiss();
                    }
                });
                v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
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
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .setOutSideColor(0x1a000000)
                .setOutSideCancelable(true)
                .build();
        mTimePickerView.show();
    }

    @Override
    public int getEmptyIcon() {
        return R.mipmap.tg_empty;
    }

    @Override
    public int getEmptyInfo() {
        return R.string.empty_data;
    }

    @Override
    public void setPresenter(TicketBillContract.Presenter presenter) {
        mPresenter = new TicketBillPresent(this, this);
        // The detail presenter gets BillDetailView as its view, so its callbacks go to that inner
        // class rather than to this activity's own View methods.
        billDetailPresenter = new BillDetailPresent(new BillDetailView(), this);
    }

    /**
     * 账单详情的回调（界面只能实现一个Contract.View，由内部类交给界面处理）
     */
    private class BillDetailView implements BillDetailContract.View {

        @Override
        public void findDetailsSuccess(BillDetailBean data) {
            if (data == null) {
                return;
            }
            // Shows the type, amount, order number and time in a plain dialog with a single
            // dismiss button.
            new AlertDialog.Builder(TicketBillActivity.this)
                    .setTitle("账单详情")
                    .setMessage("类型：" + billTypeName(data.getBillStatus())
                            + "\n金额：" + data.getAmount()
                            + "\n订单号：" + data.getOrderNumber()
                            + "\n时间：" + data.getCreateTime())
                    .setPositiveButton("确定", null)
                    .show();
        }

        @Override
        public <X> AutoDisposeConverter<X> bindAutoDispose() {
            // Uses the activity's AutoDispose converter, so detail requests are disposed with the
            // activity like the list requests.
            return TicketBillActivity.this.bindAutoDispose();
        }

        @Override
        public void onError(String msg) {
            // The error callbacks are forwarded to the activity's own handling, except the network
            // error below.
            TicketBillActivity.this.onError(msg);
        }

        @Override
        public void onError(String msg, boolean isShowDialog) {
            TicketBillActivity.this.onError(msg, isShowDialog);
        }

        @Override
        public void onError(String msg, String requestUrl, boolean isShowOtherView) {
            TicketBillActivity.this.onError(msg, requestUrl, isShowOtherView);
        }

        @Override
        public void onNetError(String msg, boolean isShowOtherView) {
            //详情失败只提示，不影响账单列表
            ToastUtils.showShort(msg);
        }

        @Override
        public void setPresenter(BillDetailContract.Presenter presenter) {
        }
    }
}
