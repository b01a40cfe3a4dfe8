/*
 * Collects a vehicle filter (start and end date, plate text and a status choice) in a full-width
 * white sheet pinned to the bottom of the window, and hands it to the caller's listener on
 * confirm. Tapping either date field records in isStart which field is being edited and opens the
 * shared BottomDateDialog, whose onConfirm writes the picked date back into that field. Reset
 * clears all three inputs and rechecks the all-status button. Confirm checks the date order,
 * reports the values with the status mapped to a code, then dismisses.
 */
package com.beldenor.business.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.R;

/**
 * 首页车辆筛选：起止日期、车牌、状态（全部/正常/异常）
 */
public class HomeBottomChooseDialog extends BaseDialog implements View.OnClickListener, BottomDateDialog.OnCallBackListener {

    private TextView tvStartTime;
    private TextView tvEndTime;
    private EditText etCarCode;
    private RadioGroup rgStatus;

    /**
     * Created once in initView and reused for both date fields. This dialog is its callback, so
     * the picked date arrives in onConfirm.
     */
    private BottomDateDialog bottomDateDialog;
    /**
     * Which field the next onConfirm writes: true for the start date, false for the end date. It
     * is set just before each show of the date picker.
     */
    private boolean isStart = true;
    /**
     * May be null; confirm then dismisses without reporting anything.
     */
    OnCallBackListener onCallBackListener;

    public HomeBottomChooseDialog(Context context, OnCallBackListener onCallBackListener) {
        super(context);
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    protected void initView() {
        super.initView();
        bottomDateDialog = new BottomDateDialog(getContext(), this);
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);
        etCarCode = findViewById(R.id.et_car_code);
        rgStatus = findViewById(R.id.rg_status);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        findViewById(R.id.tv_reset).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogWindowStyle);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                isStart = true;
                bottomDateDialog.show();
                break;
            case R.id.tv_end_time:
                isStart = false;
                bottomDateDialog.show();
                break;
            case R.id.tv_reset:
                tvStartTime.setText("");
                tvEndTime.setText("");
                etCarCode.setText("");
                rgStatus.check(R.id.rb_all);
                break;
            case R.id.tv_confirm:
                // Empty text means no date was picked. The order check below applies only when
                // both dates are set, so a single bound passes through unchecked.
                String startTime = tvStartTime.getText().toString();
                String endTime = tvEndTime.getText().toString();
                // yyyy-MM-dd 可直接按字符串比较
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime) && endTime.compareTo(startTime) < 0) {
                    // Returning here keeps the sheet open so the dates can be corrected. For
                    // example, an end one day before the start sorts lower as text and lands here.
                    ToastUtils.showLong("结束日期不能小于开始日期");
                    return;
                }
                if (onCallBackListener != null) {
                    onCallBackListener.onSelect(startTime, endTime, etCarCode.getText().toString(), getStatus());
                }
                dismiss();
                break;
        }
    }

    /**
     * 车辆状态：""全部 10正常 11异常
     */
    private String getStatus() {
        // Any other checked id, including the all button or -1 when nothing is checked, falls
        // through to the empty code.
        int checkedId = rgStatus.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_normal) {
            return "10";
        } else if (checkedId == R.id.rb_error) {
            return "11";
        }
        return "";
    }

    @Override
    public void onConfirm(String date) {
        // isStart was set by whichever field opened the picker, so the date lands in that field.
        if (isStart) {
            tvStartTime.setText(date);
        } else {
            tvEndTime.setText(date);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_home_bottom_choose;
    }

    public interface OnCallBackListener {
        void onSelect(String startDate, String endDate, String carCode, String status);
    }
}
