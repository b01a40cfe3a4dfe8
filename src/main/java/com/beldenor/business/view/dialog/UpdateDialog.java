/*
 * Offers a new app version in a centered, full-width dialog that takes its text from the
 * CheckVersionBean passed in. Cancel dismisses it. Update only notifies the listener and leaves
 * the dialog open, so the caller decides when to close it.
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
import com.beldenor.business.ui.common.bean.CheckVersionBean;

/**
 * 版本更新提示
 */
public class UpdateDialog extends BaseDialog {

    /**
     * Must be non-null by the time initView runs, because its version is read for the heading and
     * shown after a V prefix.
     */
    private CheckVersionBean mCheckVersionBean;
    /**
     * May be null; the update button then does nothing.
     */
    onCallBackListener onCallBackListener;

    public UpdateDialog(Context context, onCallBackListener onCallBackListener, CheckVersionBean checkVersionBean) {
        super(context, R.style.TipDialog);
        this.onCallBackListener = onCallBackListener;
        this.mCheckVersionBean = checkVersionBean;
    }

    @Override
    protected void initView() {
        super.initView();
        TextView tvVersion = findViewById(R.id.tv_version);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvUpdate = findViewById(R.id.tv_update);
        tvVersion.setText("发现新版本 V" + mCheckVersionBean.getVersion());

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 开始下载后由调用方关闭弹框
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCallBackListener != null) {
                    onCallBackListener.onUpdate();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogWindowStyle);
        // Color 0 makes the window background transparent, so only the layout's own shape shows.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.gravity = Gravity.CENTER;
        // Full width with the default height; the center gravity places it vertically in the
        // middle.
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(p);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update;
    }

    public interface onCallBackListener {
        void onUpdate();
    }
}
