/*
 * Centered, full-width dialog on a transparent background with a single sure area. Tapping that
 * area closes the dialog first and then notifies the optional listener.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldenor.business.R;

/**
 * 显示文本内容
 */
public class ShowContentDialog extends BaseDialog {

    private TextView tv_content;
    private TextView tv_sure;
    private LinearLayout ll_sure;
    /**
     * Stays null until setOnCallBackListener is called; the sure area still closes the dialog
     * without it.
     */
    onCallBackListener onCallBackListener;

    public ShowContentDialog(Context context) {
        super(context);

    }

    @Override
    protected void initView() {
        super.initView();

        tv_content = findViewById(R.id.tv_content);
        tv_sure = findViewById(R.id.tv_sure);
        ll_sure = findViewById(R.id.ll_sure);

        ll_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens whether or not a listener is set, and before the listener is
                // called.
                dismiss();
                if (onCallBackListener != null) {
                    onCallBackListener.onConfirm();
                }
            }
        });
    }

    @Override
    public void onStart(){
        super.onStart();

        Window dialogWindow = getWindow();
        // A color value of 0 is fully transparent.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics d = new DisplayMetrics();

        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.gravity = Gravity.CENTER;
        // Full width and centered; unlike the other centered dialogs here, no window animation is
        // set.
        p.width = ViewGroup.LayoutParams.FILL_PARENT;
        dialogWindow.setAttributes(p);
    }

    public void setOnCallBackListener(ShowContentDialog.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_show_content;
    }

    public interface onCallBackListener {
        void onConfirm();
    }



}
