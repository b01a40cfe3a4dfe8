/*
 * Bottom sheet with a DatePicker. Confirm formats the picked date as yyyy-MM-dd, passes it to the
 * listener and closes the sheet; cancel only closes it. Views are wired in initView at first show,
 * and onStart pins the window to the bottom at full width with a white background each time it
 * starts.
 */
package com.beldenor.business.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import com.beldenor.business.R;

import java.util.Locale;

/**
 * 底部选择日期（yyyy-MM-dd）
 */
public class BottomDateDialog extends BaseDialog {

    private DatePicker datePicker;
    private OnCallBackListener onCallBackListener;

    public BottomDateDialog(Context context, OnCallBackListener onCallBackListener) {
        super(context, R.style.BottomDialog);
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    protected void initView() {
        super.initView();
        datePicker = findViewById(R.id.date_picker);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DatePicker months are 0-based, hence the +1: the first month with day 5 gives
                // "-01-05". The fixed locale keeps the digit formatting the same whatever the
                // device locale is.
                String date = String.format(Locale.CHINA, "%04d-%02d-%02d",
                        datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
                // A null listener is allowed; the sheet then only closes.
                if (onCallBackListener != null) {
                    onCallBackListener.onConfirm(date);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        // The window background is set to white before the layout params are applied.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // WRAP_CONTENT height with BOTTOM gravity lets the sheet rise only as far as its layout
        // needs.
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bottom_date;
    }

    public interface OnCallBackListener {
        void onConfirm(String date);
    }
}
