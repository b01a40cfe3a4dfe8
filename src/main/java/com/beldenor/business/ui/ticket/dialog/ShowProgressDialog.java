/*
 * Centered progress dialog whose bar is updated from outside through setProgress. The bar exists
 * only after ButterKnife binds the view in onCreateView.
 */
package com.beldenor.business.ui.ticket.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldenor.business.R;

/**
 * 进度弹框
 */
public class ShowProgressDialog extends DialogFragment {
    @BindView(R.id.tv_progress)
    ProgressBar tvProgress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_show_progress, container, false);
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside touches do not close the dialog, so it stays up until code dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 更新进度 0~100
     */
    public void setProgress(int progress) {
        // The bar is null before onCreateView binds it, so updates made before the dialog is shown
        // are dropped rather than failing.
        if (tvProgress != null) {
            tvProgress.setProgress(progress);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        // No width is set, so the window keeps its default width rather than stretching to full
        // width like the other dialogs.
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}
