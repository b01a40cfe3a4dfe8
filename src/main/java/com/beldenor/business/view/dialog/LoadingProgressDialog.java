/*
 * Shows a centered progress bar with a percentage label on a transparent background. Neither back
 * nor an outside tap closes it, so the caller shows it, pushes values through showProgressDialog
 * and dismisses it itself.
 */
package com.beldenor.business.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.beldenor.business.R;

/**
 * 视频压缩进度
 */
public class LoadingProgressDialog extends BaseDialog {

    private ProgressBar pbProgress;
    private TextView tvProgress;

    public LoadingProgressDialog(Context context) {
        super(context, R.style.TipDialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView() {
        super.initView();
        pbProgress = findViewById(R.id.pb_progress);
        tvProgress = findViewById(R.id.tv_progress);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        // Color value 0 is fully transparent, so only the layout's own content is visible around
        // the bar.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    /**
     * 显示进度 0~100（在 show() 之后调用）
     */
    public void showProgressDialog(int progress) {
        // The value is used as given for both the bar and the label. For example, 42 fills the bar
        // to 42 and the label ends with 42%.
        pbProgress.setProgress(progress);
        tvProgress.setText("视频处理中 " + progress + "%");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loading_progress;
    }
}
