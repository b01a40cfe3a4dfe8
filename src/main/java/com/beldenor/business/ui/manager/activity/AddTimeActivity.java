/*
 * Form screen for adding an open period: the user picks a start and end weekday, optionally a
 * daily time range, and an amount, then the presenter saves them. Launch extras give the park and
 * lock ids and whether the entry is park-level, which becomes parkType 10 or 11. Picker dialogs
 * write each choice into both a label and the beginDate/endDate/beginTime/endTime fields, and the
 * save click checks the labels before passing those fields on. A successful save returns RESULT_OK
 * and closes the screen, while error code 4001 also opens a content dialog.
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
import com.beldenor.business.ui.manager.request.EditeTimeContract;
import com.beldenor.business.ui.manager.request.EditeTimePresent;
import com.beldenor.business.view.dialog.ChooseHourDialog;
import com.beldenor.business.view.dialog.ChooseWeekDialog;
import com.beldenor.business.view.dialog.ShowContentDialog;

public class AddTimeActivity extends IBaseActivity<EditeTimeContract.Presenter> implements EditeTimeContract.View {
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
    @BindView(R.id.ll_week)
    LinearLayout llWeek;
    @BindView(R.id.edt_mney)
    EditText edtMney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_dec)
    TextView tvDec;
    /**
     * Read from the launch intent in initView and passed unchanged to saveTime.
     */
    private String mParkId;
    private String mLockId;
    private boolean isPark;
    /**
     * 10 when the "isPark" extra is true, otherwise 11; a missing extra defaults to false, which
     * gives 11.
     */
    private int parkType;
    /**
     * 11 时需选择开放时段，10 时不限时段
     */
    private int types = 11;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_time;
    }

    /**
     * Created in setPresenter and shown only by onError for code 4001.
     */
    ShowContentDialog showContentDialog;

    @Override
    protected void initView() {
        super.initView();
        mParkId = getIntent().getStringExtra("parkId");
        mLockId = getIntent().getStringExtra("lockId");
        isPark = getIntent().getBooleanExtra("isPark", false);
        if (isPark) {
            parkType = 10;
        } else
            parkType = 11;
    }

    private String objId;
    private int objType;

    /**
     * Ignores the passed presenter and builds its own EditeTimePresent, with this activity as both
     * context and view; it also reads "objId" and "objType", which defaults to 10.
     */
    @Override
    public void setPresenter(EditeTimeContract.Presenter presenter) {
        showContentDialog = new ShowContentDialog(this);
        mPresenter = new EditeTimePresent(this, this);
        objId = getIntent().getStringExtra("objId");
        objType = getIntent().getIntExtra("objType", 10);
    }


    @Override
    public void editTimeSuccess(String msg) {

    }

    /**
     * 所选的开放日与开放时段
     */
    private String beginDate, endDate, beginTime, endTime;

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.ll_day, R.id.iv_switch, R.id.ll_week, R.id.ll_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_day:
                chooseWeek();
                break;
            case R.id.ll_time:
                chooseTime();
                break;
            case R.id.iv_switch:
                // Flips between 11 and 10. Going to 10 hides the time row and clears the chosen
                // range and its label, so after switching back to 11 a time must be picked again
                // before save passes.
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
            case R.id.tv_save:
                // Checks the visible labels rather than the fields; only the picker callbacks fill
                // the labels, so a non-empty label means the matching fields were set.
                if (TextUtils.isEmpty(tvDay.getText().toString())) {
                    ToastUtils.showLong("选择开放日");
                    return;
                }
                // With types 10 this check is skipped, and beginTime/endTime are sent as "" if
                // cleared by the switch or null if never picked.
                if (types == 11 && TextUtils.isEmpty(tvTime.getText().toString())) {
                    ToastUtils.showLong("选择开放时段");
                    return;
                }
                // The amount is sent as raw text, with no numeric check here.
                mPresenter.saveTime(parkType, mParkId, mLockId, beginDate, endDate, beginTime, endTime, edtMney.getText().toString(), types);
                break;
        }
    }

    public void chooseTime() {
        ChooseHourDialog dialog = new ChooseHourDialog();
        // The dialog opens with fixed values each time, not the previous choice.
        dialog.setTimeNum(0, 0, 0, 0);
        dialog.setCallbackListener(new ChooseHourDialog.CallbackListener() {
            @Override
            public void onChoose(String startWeek, String start, String end) {
                // The label joins the two strings with "-"; for example, start "9" and end "17"
                // give "9-17".
                tvTime.setText(start + "-" + end);
                beginTime = start;
                endTime = end;
                Log.e("dddd++++", "startWeek=" + startWeek + " start=" + start + "end" + end);
            }
        });
        dialog.show(getFragmentManager(), "");
    }

    public void chooseWeek() {
        ChooseWeekDialog dialog = new ChooseWeekDialog();
        // Preset to ids 1 and 1 on every open.
        dialog.setWeekTimeId(1, 1);
        dialog.setCallBackListener(new ChooseWeekDialog.CallBackListener() {
            @Override
            public void onChoose(String startWeek, int startWeekId, String endWeek, int endWeekId) {
                // Week ids are stored as decimal strings, so ids 1 and 5 become "1" and "5"; the
                // label shows the names joined by "到".
                beginDate = startWeekId + "";
                endDate = endWeekId + "";
                tvDay.setText(startWeek + "到" + endWeek);
                Log.e("dddd", "startWeek=" + startWeek + " startWeekId=" + startWeekId + "  endWeek=" + endWeek + " endWeekId=" + endWeekId);
            }
        });
        dialog.show(getFragmentManager(), "");
    }

    @Override
    public void deletTimeSuccess(String msg) {

    }

    @Override
    public void saveTimeSuccess(String msg) {
        ToastUtils.showLong(msg);
        // RESULT_OK tells the calling screen that an entry was saved.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(String msg, String code, boolean isShowOtherView) {
        super.onError(msg, code, isShowOtherView);
        // The base handling runs first; code "4001" then also shows the dialog that setPresenter
        // created, so setPresenter must have run by then.
        if (TextUtils.equals("4001", code)) {
            showContentDialog.show();
        }
    }
}
