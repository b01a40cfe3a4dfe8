/*
 * Edits or deletes one opening period of a parking space or lock. The period arrives as a
 * serialized MangeTimeBean in the "time_eneity" extra, and initView fills the day range, time
 * range and fee from it. The pickers and the switch then rewrite beginDate, endDate, beginTime,
 * endTime and types. Saving sends those fields through EditeTimePresent.modifyTime, and deleting
 * goes through a confirm dialog to deletTime. The delete and edit success callbacks both finish
 * with RESULT_OK. setPresenter reads the bean and creates the error dialog, so it must run before
 * initView and onError.
 */
package com.beldenor.business.ui.manager.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.manager.bean.MangeTimeBean;
import com.beldenor.business.ui.manager.request.EditeTimeContract;
import com.beldenor.business.ui.manager.request.EditeTimePresent;
import com.beldenor.business.view.dialog.ChooseHourDialog;
import com.beldenor.business.view.dialog.ChooseWeekDialog;
import com.beldenor.business.view.dialog.DialogUtil;
import com.beldenor.business.view.dialog.ShowContentDialog;

public class EditeTimeActivity extends IBaseActivity<EditeTimeContract.Presenter> implements EditeTimeContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.edt_mney)
    EditText edtMney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_del)
    LinearLayout llDel;
    @BindView(R.id.ll_week)
    LinearLayout llWeek;
    /**
     * Day bounds held as strings of weekday ids 1 to 7, e.g. "1" and "5"; they are sent as-is on
     * save.
     */
    private String beginDate;
    private String endDate;

    /**
     * Toggled between 10 and 11 by the switch; 11 means the period has an hour range that must be
     * picked before saving, while any other value hides and clears that range.
     */
    private int types;
    private String beginTime;
    private String endTime;
    private MangeTimeBean mangeTimeBean;
    private String id;
    private boolean isPark;//  标识当前item 是否是停车位

    private String objId;
    private String mParkId;
    private String mLockId;
    /**
     * 10 when the "isPark" extra is true, 11 otherwise; passed straight to modifyTime.
     */
    private int parkType;
    private int objType;

    /**
     * Created in setPresenter and shown by onError only for error code "4001".
     */
    ShowContentDialog showContentDialog;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_dec)
    TextView tvDec;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edite_time;
    }

    @Override
    protected void initView() {
        super.initView();
        mParkId = getIntent().getStringExtra("parkId");
        mLockId = getIntent().getStringExtra("lockId");
        // isPark defaults to false, so a missing extra is treated as type 11.
        isPark = getIntent().getBooleanExtra("isPark", false);
        if (isPark) {
            parkType = 10;
        } else {
            parkType = 11;
        }
        //设置当前item 数据
        if (mangeTimeBean != null) {
            beginDate = mangeTimeBean.getOpenDayBegin() + "";
            endDate = mangeTimeBean.getOpenDayEnd() + "";
            beginTime = mangeTimeBean.getOpenBeginTime();
            endTime = mangeTimeBean.getOpenEndTime();
            String startWeek = "";
            String endWeek = "";
            // Weekday ids 1 to 7 map to the labels for Monday through Sunday, and an id outside
            // that range leaves its label empty: begin 1 and end 5 show "周一到周五", while begin 0
            // would show "到周五".
            switch (mangeTimeBean.getOpenDayBegin()) {
                case 1:
                    startWeek = "周一";
                    break;
                case 2:
                    startWeek = "周二";
                    break;
                case 3:
                    startWeek = "周三";
                    break;
                case 4:
                    startWeek = "周四";
                    break;
                case 5:
                    startWeek = "周五";
                    break;
                case 6:
                    startWeek = "周六";
                    break;
                case 7:
                    startWeek = "周日";
                    break;
            }
            switch (mangeTimeBean.getOpenDayEnd()) {
                case 1:
                    endWeek = "周一";
                    break;
                case 2:
                    endWeek = "周二";
                    break;
                case 3:
                    endWeek = "周三";
                    break;
                case 4:
                    endWeek = "周四";
                    break;
                case 5:
                    endWeek = "周五";
                    break;
                case 6:
                    endWeek = "周六";
                    break;
                case 7:
                    endWeek = "周日";
                    break;
            }
            tvDay.setText(startWeek + "到" + endWeek);

            types = mangeTimeBean.getIsDay();
            // For 11 the switch shows the closed icon and the stored range appears as "begin-end";
            // otherwise the time row is hidden and beginTime/endTime keep whatever the bean held.
            if (types == 11) {
                ivSwitch.setImageResource(R.mipmap.wuyeduan_guanli_guanbi);
                llTime.setVisibility(View.VISIBLE);
                tvTime.setText(mangeTimeBean.getOpenBeginTime() + "-" + mangeTimeBean.getOpenEndTime());
            } else {
                ivSwitch.setImageResource(R.mipmap.wuyeduan_guanli_dakai);
                llTime.setVisibility(View.GONE);
            }
            // getPay is set directly as text, and the fee field is read back unparsed on save.
            edtMney.setText(mangeTimeBean.getPay());
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_day, R.id.tv_save, R.id.iv_switch,
            R.id.ll_week, R.id.ll_time, R.id.ll_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_day:
                chooseWeek();
                break;
            case R.id.tv_save:
                // Save only checks that a day range is shown and, for type 11, that a time range
                // is shown; the fee text is sent without any check.
                if (TextUtils.isEmpty(tvDay.getText().toString())) {
                    ToastUtils.showLong("选择开放日");
                    return;
                }
                if (types == 11 && TextUtils.isEmpty(tvTime.getText().toString())) {
                    ToastUtils.showLong("选择开放时段");
                    return;
                }
                // All current field values go out together, so after switching to 10, beginTime
                // and endTime are sent as empty strings.
                mPresenter.modifyTime(id, parkType,
                        mParkId, mLockId, beginDate, endDate, beginTime, endTime,
                        edtMney.getText().toString(), types);
                break;
            case R.id.iv_switch:
                // Switching away from 11 clears both times and the label so an old range is not
                // sent; switching back on does not restore them, and the user must pick again.
                if (types == 11) {
                    ivSwitch.setImageResource(R.mipmap.wuyeduan_guanli_dakai);
                    types = 10;
                    llTime.setVisibility(View.GONE);
                    beginTime = "";
                    endTime = "";
                    tvTime.setText("");
                } else {
                    ivSwitch.setImageResource(R.mipmap.wuyeduan_guanli_guanbi);
                    types = 11;
                    llTime.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_time:
                chooseTime();
                break;
            case R.id.ll_del:
                showDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Asks before deleting: cancel only dismisses, while confirm calls deletTime with this
     * period's id and then dismisses.
     */
    public void showDialog() {
        DialogUtil dialogUtil = new DialogUtil(this);
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText("是否删除");
        dialogUtil.getMessage().setText("是否删除该时间段？");
        dialogUtil.getMessage().setVisibility(View.VISIBLE);
        dialogUtil.getNegative().setText("取消");
        dialogUtil.getNegative().setTextColor(getResources().getColor(R.color.theme_color));
        dialogUtil.getNegative().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
            }
        });
        dialogUtil.getPositive().setText("确定");
        dialogUtil.getPositive().setTextColor(getResources().getColor(R.color.white));
        dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.deletTime(id);
                dialogUtil.dismiss();
            }
        });
        dialogUtil.show();
    }

    /**
     * 时间段
     */
    public void chooseTime() {
        // The picker is always opened with all four values 0, not with the current range; its
        // callback overwrites beginTime and endTime and shows them as "start-end".
        ChooseHourDialog chooseHourDialog = new ChooseHourDialog();

        chooseHourDialog.setTimeNum(0, 0, 0, 0);
        chooseHourDialog.setCallbackListener(new ChooseHourDialog.CallbackListener() {
            @Override
            public void onChoose(String time, String start, String end) {
                tvTime.setText(start + "-" + end);
                beginTime = start;
                endTime = end;
                Log.e("dddd++++", "startWeek=" + time + " start=" + start + "end" + end);
            }
        });
        chooseHourDialog.show(getFragmentManager(), "");
    }


    /**
     * 开放日
     */
    public void chooseWeek() {
        // The dialog is always opened with ids 1 and 1, not with the current beginDate and
        // endDate; the callback stores the chosen ids as strings and relabels the day row.
        ChooseWeekDialog chooseWeekDialog = new ChooseWeekDialog();
        chooseWeekDialog.setWeekTimeId(1, 1);
        chooseWeekDialog.setCallBackListener(new ChooseWeekDialog.CallBackListener() {
            @Override
            public void onChoose(String startWeek, int startWeekId, String endWeek, int endWeekId) {
                beginDate = startWeekId + "";
                endDate = endWeekId + "";
                tvDay.setText(startWeek + "到" + endWeek);
                Log.e("dddd", "startWeek=" + startWeek + " startWeekId=" + startWeekId + "  endWeek" +
                        "=" + endWeek + " endWeekId=" + endWeekId);
            }
        });

        chooseWeekDialog.show(getFragmentManager(), "");
    }

    @Override
    public void saveTimeSuccess(String data) {
    }

    /**
     * Shows the server message, then closes with RESULT_OK for the launching screen.
     */
    @Override
    public void deletTimeSuccess(String data) {
        ToastUtils.showLong(data);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void editTimeSuccess(String data) {
        ToastUtils.showLong(data);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(String msg, String errorCode, boolean isShowOtherView) {
        // The base handling runs first; error code "4001" also shows the content dialog built in
        // setPresenter.
        super.onError(msg, errorCode, isShowOtherView);
        if (TextUtils.equals("4001", errorCode))
            showContentDialog.show();
    }

    @Override
    public void setPresenter(EditeTimeContract.Presenter presenter) {
        showContentDialog = new ShowContentDialog(this);
        // The passed presenter is ignored and a new EditeTimePresent is built instead. The bean's
        // id is read right away, so the "time_eneity" extra must hold a MangeTimeBean.
        mPresenter = new EditeTimePresent(this, this);
        mangeTimeBean = (MangeTimeBean) getIntent().getSerializableExtra("time_eneity");
        id = mangeTimeBean.getId();
    }
}
