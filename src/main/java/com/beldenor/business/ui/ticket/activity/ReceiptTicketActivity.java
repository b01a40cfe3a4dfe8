/*
 * Shows a paged list of received coupons for a date range and a type filter, next to summary
 * counts. initView reads an optional businessId from the intent and seeds beginTime and endTime.
 * onLoadData passes those fields, businessType and the base class's page to the presenter, which
 * answers through receiveListSuccess and receiveCountSuccess. The date picker and the filter
 * dialog update the same fields and then call refreshData; the picker does so only when the start
 * is not after the end.
 */
package com.beldenor.business.ui.ticket.activity;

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
import com.beldenor.business.ui.ticket.adapter.ReceiptTicketAdapter;
import com.beldenor.business.ui.ticket.bean.ReceiptTicketBean;
import com.beldenor.business.ui.ticket.bean.ReceiptTicketEneity;
import com.beldenor.business.ui.ticket.bean.ReceiveCouponBean;
import com.beldenor.business.ui.ticket.dialog.ReceiptTicketDialog;
import com.beldenor.business.ui.ticket.request.ReceiptTicketContract;
import com.beldenor.business.ui.ticket.request.ReceiptTicketPresent;
import com.beldenor.business.utils.DateUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class ReceiptTicketActivity extends IBaseListActivity<ReceiptTicketContract.Presenter, ReceiptTicketBean> implements ReceiptTicketContract.View, ReceiptTicketDialog.CallBackListener {

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_ysq)
    TextView tvYsq;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_hl_zb)
    TextView tvHlZb;
    @BindView(R.id.tv_hl)
    TextView tvHl;
    @BindView(R.id.iv_shaixuan)
    ImageView ivShaixuan;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private List<ReceiptTicketBean> receiptTicketBeanList = new LinkedList<>();
    /**
     * Created with no data; getQuickAdapter hands this same instance to the base list activity.
     */
    private ReceiptTicketAdapter receiptTicketAdapter = new ReceiptTicketAdapter(null);


    /**
     * Assigned in setPresenter rather than at declaration; the picker callback formats chosen
     * dates with it, so setPresenter must have run before any date is picked.
     */
    DateFormat dateFormat;


    private String beginTime;
    private String endTime;
    /**
     * Current filter value, starting at "0"; it is given to the filter dialog as the preselection
     * and replaced by returnChooseValue.
     */
    private String businessType = "0";

    /**
     * 1 makes the picker edit the start date, and any other value the end date; onViewClicked sets
     * it before chooseTime opens the picker.
     */
    private int chooseTimeType = 1;

    TimePickerView mTimePickerView;
    TimePickerBuilder timePickerBuilder;
    /**
     * A null or empty value selects the presenter overloads without a business id; otherwise it
     * must parse as a long, or Long.parseLong throws.
     */
    private String businessId;

    /**
     * Keeps the most recently opened filter dialog so that returnChooseValue can dismiss it.
     */
    private ReceiptTicketDialog receiptTicketDialog;

    @Override
    protected BaseQuickAdapter getQuickAdapter() {
        return receiptTicketAdapter;
    }

    @Override
    public void onLoadData() {

        if (!TextUtils.isEmpty(businessId)) {
            // The list and count requests share the same date range; only the list request is also
            // filtered by businessType and paged.
            mPresenter.receiveList(Long.parseLong(businessId), beginTime, endTime, businessType, page);
            mPresenter.receiveCount(Long.parseLong(businessId), beginTime, endTime);
        } else {
            mPresenter.receiveList(beginTime, endTime, businessType, page);
            mPresenter.receiveCount(beginTime, endTime);

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receipt_ticket;
    }


    @Override
    protected void initView() {
        super.initView();
        businessId = getIntent().getStringExtra("businessId");
        // The start comes from DateUtil.getdaysBetween and the end is today as yyyy-MM-dd; both
        // are shown and later sent unchanged to the presenter.
        beginTime = DateUtil.getdaysBetween();
        endTime = DateUtil.getDateTimeByFormatAndMs(System.currentTimeMillis(), "yyyy-MM-dd");
        tvStartTime.setText(beginTime);
        tvEndTime.setText(endTime);
    }

    @Override
    public void receiveListSuccess(ReceiptTicketEneity data) {
        // Both the refresh and load-more indicators are stopped whichever one triggered the
        // request, and whether or not data came back.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            onSetAdapter(data.getList());
            recyclerView.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        } else {
            // The empty text appears only when there is nothing at all: a null result, a null
            // list, or zero pages. An empty later page, e.g. pages=3 with an empty list, keeps the
            // rows already loaded visible.
            if (data == null || data.getList() == null || (data.getPages() == 0 && data.getList().size() == 0)) {
                recyclerView.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void receiveCountSuccess(ReceiveCouponBean data) {
        if (data != null) {
            tvYsq.setText(data.getReceiveCouponTotal());
            tvOther.setText(data.getReceiveOtherCouponTotal());
            tvHl.setText("回流" + data.getReceiveMeCouponTotal());
            // A null or empty ratio falls back to a zero percentage so the share label is not left
            // blank.
            if (!TextUtils.isEmpty(data.getReceiveRatio())) {
                tvHlZb.setText("(占比" + data.getReceiveRatio() + ")");
            } else {
                tvHlZb.setText("(占比0.00%)");
            }
        }
    }

    @Override
    public void setPresenter(ReceiptTicketContract.Presenter presenter) {
        // The incoming presenter argument is not used; this activity builds its own presenter and
        // the date formatter here.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        mPresenter = new ReceiptTicketPresent(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this class's annotated views and click handler once the base onCreate has run.
        ButterKnife.bind(this);
    }


    // ----------------------------------------------------------- 点击事件 ----------------------------------------------------------- //
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.iv_shaixuan, R.id.iv_back})
    public void onViewClicked(View view) {
        // The start and end labels record which end of the range the picker will edit before
        // opening it.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_shaixuan:
                // A new dialog is created on each tap, preselected with the current businessType
                // and reporting back through returnChooseValue.
                receiptTicketDialog = new ReceiptTicketDialog();
                receiptTicketDialog.setData(businessType);
                receiptTicketDialog.setCallbackListener(ReceiptTicketActivity.this);
                receiptTicketDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_end_time:
                chooseTimeType = 2;
                chooseTime();
                break;
            case R.id.tv_start_time:
                chooseTimeType = 1;
                chooseTime();
                break;
            default:
                break;
        }
    }

    /**
     * 选择时间
     */
    public void chooseTime() {
        // The picker range runs between two fixed bounds; Calendar months are zero-based, so each
        // month argument is one less than the calendar month. The initial selection is today, not
        // the date chosen earlier.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2022, 7, 1);
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 31);
        //时间选择器 ，自定义布局
        timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调
                // Only the side picked in onViewClicked is overwritten; the other side keeps its
                // earlier value before the pair is validated.
                if (chooseTimeType == 1) {
                    beginTime = dateFormat.format(date);
                    tvStartTime.setText(beginTime);
                } else {
                    endTime = dateFormat.format(date);
                    tvEndTime.setText(endTime);
                }
                selectDataValue(beginTime, endTime);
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
                                // returnData delivers the wheel selection to onTimeSelect before
                                // the picker closes; cancel only closes it, leaving both dates
                                // unchanged.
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

        // The custom-layout button handlers read mTimePickerView, so it must be assigned here
        // before either button can be tapped.
        mTimePickerView = timePickerBuilder.build();
        mTimePickerView.show();//弹出

    }

    /**
     * 对比时间 (滚轮选择)
     */
    public void selectDataValue(String time1, String time2) {
        // These locals shadow the fields of the same name; the fields already hold the picked
        // values whether or not the check passes.
        long beginTime = DateUtil.getLongTimeByDate(time1, "yyyy-MM-dd");
        long endTime = DateUtil.getLongTimeByDate(time2, "yyyy-MM-dd");
        // Both strings are parsed with the same pattern, so the same day compares equal and
        // passes. A start later than the end only shows a toast and triggers no reload.
        if (beginTime > endTime) {
            ToastUtils.showShort("请选择正确的起止时间");
        } else {
            refreshData();
        }

    }


    /**
     * 选择人群
     *
     * @param businessType
     */
    @Override
    public void returnChooseValue(String businessType) {
        // The filter is stored before refreshData so the reload uses it; the dialog opened in
        // onViewClicked is then dismissed.
        this.businessType = businessType;
        refreshData();
        receiptTicketDialog.dismiss();
    }

}
