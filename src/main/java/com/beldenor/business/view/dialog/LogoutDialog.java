/*
 * Shows a logout prompt with cancel and confirm buttons, centered across the full window width on
 * a transparent background. Cancel only closes the dialog. Confirm only forwards to the listener
 * set through setOnCallBackListener, which then handles any closing or follow-up work.
 */
package com.beldenor.business.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.beldenor.business.R;

/**
 * 注销提示
 */
public class LogoutDialog extends BaseDialog {

    private TextView tvCancel;
    private TextView tvConfirm;
    /**
     * Optional; stays null until setOnCallBackListener is called, and until then confirm does
     * nothing.
     */
    onCallBackListener onCallBackListener;

    public LogoutDialog(Context context) {
        super(context);

    }

    @Override
    protected void initView() {
        super.initView();
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss, so the dialog stays on screen unless the listener
                // closes it.
                if(onCallBackListener != null){
                    onCallBackListener.onConfirm();
                }
            }
        });


    }

    public void setOnCallBackListener(LogoutDialog.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;

    }

    @Override
    public void onStart(){
        super.onStart();

        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogWindowStyle);
        // A color value of 0 is fully transparent, so only the layout's own drawing shows.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics d = new DisplayMetrics();

        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.gravity = Gravity.CENTER;
        // FILL_PARENT stretches the window across the screen width; the height keeps its existing
        // setting.
        p.width = ViewGroup.LayoutParams.FILL_PARENT;
        dialogWindow.setAttributes(p);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_logout;
    }

    public interface onCallBackListener {
        void onConfirm();
    }



}
