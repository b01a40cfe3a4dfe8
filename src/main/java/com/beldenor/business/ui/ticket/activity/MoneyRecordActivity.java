/*
 * Shows a paged list of daily receipt totals over a date range, by default from
 * DateUtil.getdaysBetween() to today. onLoadData sends the range and the current page to the
 * presenter, and receiptRecordsSuccess hands the returned rows to the base list through
 * onSetAdapter. Tapping the start or end date records which side is being edited in chooseTimeType
 * and then opens a date picker. The picked date replaces only that side, and selectDataValue
 * checks the order of the two dates before it stores them and reloads. Tapping a row opens
 * RecordDetailActivity with that row and the same businessId.
 */
package com.beldenor.business.ui.ticket.activity;

import android.content.Intent;
import android.text.TextUtils;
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
import com.beldenor.business.ui.ticket.adapter.MoneyRecordAdapter;
import com.beldenor.business.ui.ticket.bean.MoneyRecordBean;
import com.beldenor.business.ui.ticket.bean.MoneyRecordEneity;
import com.beldenor.business.ui.ticket.request.MoneyRecordContract;
import com.beldenor.business.ui.ticket.request.MoneyRecordPresent;
import com.beldenor.business.utils.DateUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 收款记录：按天汇总的收款，点击查看当天明细（门店管理进入时带门店id）
 */
public class MoneyRecordActivity extends IBaseListActivity<MoneyRecordContract.Presenter, MoneyRecordBean> implements MoneyRecordContract.View {

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    /**
     * Created when the field is initialised, so getQuickAdapter and the row click listener set in
     * initView both work on this one instance.
     */
    private MoneyRecordAdapter moneyRecordAdapter = new MoneyRecordAdapter(null);

    /**
     * Assigned in setPresenter rather than here; onTimeSelect formats with it, so setPresenter
     * must run before any date is picked.
     */
    private DateFormat dateFormat;
    /**
     * Both bounds are "yyyy-MM-dd" strings sent as the query range; after initView they change
     * only through selectDataValue, once the order check passes.
     */
    private String beginTime;
    private String endTime;
    /**
     * Null when the screen is opened without a "businessId" extra; onLoadData uses it to choose
     * between the two presenter overloads.
     */
    private String businessId;
    /**
     * 1 means the start date is being edited and 2 means the end date. onViewClicked sets it
     * before chooseTime, and onTimeSelect reads it.
     */
    private int chooseTimeType = 1;

    /**
     * chooseTime rebuilds this picker each time it runs; the finish and cancel buttons reach the
     * current instance through this field.
     */
    TimePickerView mTimePickerView;
    TimePickerBuilder timePickerBuilder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_record;
    }

    @Override
    public void setPresenter(MoneyRecordContract.Presenter presenter) {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The presenter argument is not used; a new presenter is built with this activity as both
        // its context and its view.
        mPresenter = new MoneyRecordPresent(this, this);
    }

    @Override
    protected BaseQuickAdapter<MoneyRecordBean, BaseViewHolder> getQuickAdapter() {
        return moneyRecordAdapter;
    }

    @Override
    protected void initView() {
        super.initView();
        businessId = getIntent().getStringExtra("businessId");
        // The start defaults to DateUtil.getdaysBetween(), and the end defaults to today's date,
        // formatted from the current time in the same "yyyy-MM-dd" pattern that dateFormat uses.
        beginTime = DateUtil.getdaysBetween();
        endTime = DateUtil.getDateTimeByFormatAndMs(System.currentTimeMillis(), "yyyy-MM-dd");
        tvStartTime.setText(beginTime);
        tvEndTime.setText(endTime);
        //当天收款明细
        moneyRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, RecordDetailActivity.class);
            // Putting the row into the Intent compiles only because MoneyRecordBean is a
            // Serializable or Parcelable type that putExtra accepts.
            intent.putExtra("item_bean", moneyRecordAdapter.getItem(position));
            intent.putExtra("businessId", businessId);
            startActivity(intent);
        });
    }

    @Override
    public void onLoadData() {
        // Any non-empty businessId must be numeric, because Long.parseLong throws
        // NumberFormatException on other text.
        if (!TextUtils.isEmpty(businessId)) {
            mPresenter.receiptRecords(Long.parseLong(businessId), beginTime, endTime, page);
        } else {
            mPresenter.receiptRecords(beginTime, endTime, page);
        }
    }

    @Override
    public void receiptRecordsSuccess(MoneyRecordEneity data) {
        // The result is used without a null check, so data must not be null here.
        onSetAdapter(data.getList());
    }

    @OnClick({R.id.iv_back, R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_start_time:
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
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so each month argument here is one less than the
        // calendar month it picks; this and endDate bound the selectable range.
        startDate.set(2022, 7, 1);
        // The picker always opens on today's date, not on the date currently shown in the field
        // being edited.
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 31);
        timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Starts from the stored range so that only the side being edited changes. For
                // example, with chooseTimeType 2 the picked date becomes the end and the stored
                // begin is kept.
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
                                // returnData passes the current wheel value to onTimeSelect, and
                                // only after that is the picker closed; cancel closes it without
                                // selecting anything.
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
        // Both strings are parsed to milliseconds and compared. An equal start and end passes; a
        // start after the end shows a toast and leaves the stored range, the labels and the list
        // unchanged.
        if (DateUtil.getLongTimeByDate(begin, "yyyy-MM-dd") > DateUtil.getLongTimeByDate(end, "yyyy-MM-dd")) {
            ToastUtils.showShort("请选择正确的起止时间");
            return;
        }
        beginTime = begin;
        endTime = end;
        tvStartTime.setText(beginTime);
        tvEndTime.setText(endTime);
        // Reloads the list through the base class, which then loads with the new range.
        refreshData();
    }
}
