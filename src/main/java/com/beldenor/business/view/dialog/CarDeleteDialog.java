/*
 * Centered confirmation dialog that shows the text given to its constructor and has cancel and
 * confirm buttons. Confirm calls the listener's onConfirm and then closes the dialog; cancel only
 * closes it. The text is put into the view in initView, at first show. onStart sets the window
 * animation, a transparent background and full width each time the dialog starts.
 */
package com.beldenor.business.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.beldenor.business.R;

/**
 * 删除车辆确认
 */
public class CarDeleteDialog extends BaseDialog {

    /**
     * Message placed in tv_content when the views are set up.
     */
    private String mContent;
    onCallBackListener onCallBackListener;

    public CarDeleteDialog(Context context, String content, onCallBackListener onCallBackListener) {
        super(context, R.style.TipDialog);
        this.mContent = content;
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    protected void initView() {
        super.initView();
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvContent.setText(mContent);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, and the dialog closes in either case.
                if (onCallBackListener != null) {
                    onCallBackListener.onConfirm();
                }
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        // Applies the enter and exit animation style to the window.
        dialogWindow.setWindowAnimations(R.style.DialogWindowStyle);
        // A transparent color 0 background removes the default window frame, so only the layout's
        // own background shows.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.gravity = Gravity.CENTER;
        // Full width with CENTER gravity; the width the content actually takes comes from the
        // layout.
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(p);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_car_delete;
    }

    public interface onCallBackListener {
        void onConfirm();
    }
}
