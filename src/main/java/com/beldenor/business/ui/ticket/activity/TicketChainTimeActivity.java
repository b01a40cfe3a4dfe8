/*
 * Edits a store's list of opening periods, each made of chosen weekdays and a time range, and
 * returns the saved list to the caller. initView copies the incoming entries into hoursBeanList,
 * which the adapter shows directly, so adds and removes only need a notify. The day and time
 * dialogs fill openWeek, remark and openHours; the add button turns them into a new HoursBean and
 * clears them. The confirm button sends the list to the presenter, and only its success callback
 * returns the list and closes the screen.
 */
package com.beldenor.business.ui.ticket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.ticket.adapter.SettleTimeAdapter;
import com.beldenor.business.ui.ticket.bean.HoursBean;
import com.beldenor.business.ui.ticket.bean.HoursDayBean;
import com.beldenor.business.ui.ticket.dialog.TicketTimeDialog;
import com.beldenor.business.ui.ticket.request.ModifyTimeContract;
import com.beldenor.business.ui.ticket.request.ModifyTimePresent;
import com.beldenor.business.view.dialog.ChooseHourDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 店铺管理：修改门店营业时间（最多3个时段），保存后返回给店铺管理页
 */
public class TicketChainTimeActivity extends IBaseActivity<ModifyTimeContract.Presenter> implements ModifyTimeContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Backing list shared with settleTimeAdapter; the add button keeps it at three entries or
     * fewer, but incoming entries are copied without that check.
     */
    private List<HoursBean> hoursBeanList = new ArrayList<>();
    private SettleTimeAdapter settleTimeAdapter;
    private TicketTimeDialog ticketTimeDialog;
    /**
     * 门店id
     */
    private String businessId;
    /**
     * 营业星期（1~7，逗号分隔）
     */
    private String openWeek;
    /**
     * 营业日名称（周一,周二...）
     */
    private String remark;
    /**
     * 营业时段（HH:mm-HH:mm）
     */
    private String openHours;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_add_time;
    }

    @Override
    public void setPresenter(ModifyTimeContract.Presenter presenter) {
        mPresenter = new ModifyTimePresent(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        businessId = getIntent().getStringExtra("businessId");
        Bundle bundle = getIntent().getBundleExtra("BUNDLE");
        // The caller must pass a Bundle under "BUNDLE" holding a List of HoursBean under
        // "ticket_time"; the entries go into this screen's own list, so removals leave the
        // caller's list unchanged.
        hoursBeanList.addAll((List<HoursBean>) bundle.getSerializable("ticket_time"));
        settleTimeAdapter = new SettleTimeAdapter(hoursBeanList);
        recyclerView.setAdapter(settleTimeAdapter);
        //点击删除该时段
        settleTimeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap anywhere on a row deletes that period at once.
            hoursBeanList.remove(position);
            settleTimeAdapter.notifyDataSetChanged();
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_day, R.id.tv_time, R.id.tv_add, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_day:
                chooseDay();
                break;
            case R.id.tv_time:
                chooseHour();
                break;
            case R.id.tv_add:
                // Checks run in this order: the limit first, then a chosen day, then a chosen
                // time, so a full list is reported even when nothing is selected.
                if (hoursBeanList.size() >= 3) {
                    ToastUtils.showShort("最多添加3个营业时间");
                    return;
                }
                if (TextUtils.isEmpty(openWeek)) {
                    ToastUtils.showShort("请选择营业日");
                    return;
                }
                if (TextUtils.isEmpty(openHours)) {
                    ToastUtils.showShort("请选择营业时段");
                    return;
                }
                HoursBean hoursBean = new HoursBean();
                hoursBean.setOpenWeek(openWeek);
                hoursBean.setRemark(remark);
                hoursBean.setOpenHours(openHours);
                // Counted from one by the position the entry takes; with two periods listed the
                // new one gets rank 3.
                hoursBean.setRanks(hoursBeanList.size() + 1);
                hoursBeanList.add(hoursBean);
                settleTimeAdapter.notifyDataSetChanged();
                // Clearing the pending values forces the next period to be chosen from scratch and
                // makes the day dialog open with no names passed.
                openWeek = null;
                remark = null;
                openHours = null;
                tvDay.setText("");
                tvTime.setText("");
                break;
            case R.id.tv_sure:
                if (hoursBeanList.size() == 0) {
                    ToastUtils.showShort("请添加营业时间");
                    return;
                }
                // The screen stays open here; it closes only from businessHoursSuccess.
                mPresenter.businessHours(businessId, hoursBeanList);
                break;
        }
    }

    @Override
    public void businessHoursSuccess(Integer data) {
        ToastUtils.showShort("保存成功");
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Returned under the same "BUNDLE" and "ticket_time" keys it arrived under, so the caller
        // reads input and output alike; the cast holds because the field is an ArrayList.
        bundle.putSerializable("ticket_time", (Serializable) hoursBeanList);
        intent.putExtra("BUNDLE", bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 选择营业日
     */
    private void chooseDay() {
        ticketTimeDialog = new TicketTimeDialog();
        // Passes the day names chosen so far, or null after an add cleared them.
        ticketTimeDialog.setData(remark);
        ticketTimeDialog.setCallbackListener(new TicketTimeDialog.CallBackListener() {
            @Override
            public void returnSelectValue(List<HoursDayBean> days) {
                // Builds two parallel comma-separated strings from the checked days in list order,
                // e.g. days with ids 1 and 3 give openWeek "1,3" and remark their two names joined
                // the same way.
                StringBuilder week = new StringBuilder();
                StringBuilder names = new StringBuilder();
                for (HoursDayBean day : days) {
                    if (day.isChoose()) {
                        if (week.length() > 0) {
                            week.append(",");
                            names.append(",");
                        }
                        week.append(day.getDayId());
                        names.append(day.getDay());
                    }
                }
                // With no day checked the dialog stays open and the earlier choice is kept.
                if (week.length() == 0) {
                    ToastUtils.showShort("请选择营业日");
                    return;
                }
                openWeek = week.toString();
                remark = names.toString();
                tvDay.setText(remark);
                ticketTimeDialog.dismiss();
            }
        });
        ticketTimeDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 选择营业时段
     */
    private void chooseHour() {
        ChooseHourDialog dialog = new ChooseHourDialog();
        dialog.setTimeNum(9, 0, 22, 0);
        dialog.setCallbackListener(new ChooseHourDialog.CallbackListener() {
            @Override
            public void onChoose(String time, String start, String end) {
                // Only the combined text is kept; the separate start and end values are not used.
                openHours = time;
                tvTime.setText(time);
            }
        });
        dialog.show(getFragmentManager(), "");
    }
}
