/*
 * Bottom-sheet filter for issued-coupon records, with four single-choice options stored as a
 * status string: "" for all, then "0", "1" and "2". Each row tap updates status and redraws the
 * check icons through showChoose. Confirm passes the current status to the listener. setData seeds
 * the selection and must run before the view is created to appear at first display.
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
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.beldenor.business.R;

/**
 * 发券记录筛选：全部 / 未使用(0) / 使用中(1) / 已用完(2)
 */
public class IssueCoupDialog extends DialogFragment implements View.OnClickListener {

    private ImageView ivAll;
    private ImageView ivWsy;
    private ImageView ivSyz;
    private ImageView ivYyw;

    /**
     * An empty string means the "all" option; it is the default and the value that reset restores.
     */
    private String status = "";
    private CallBackListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_issue_coup, container, false);
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);

        // These four icons must be looked up before showChoose runs, because it dereferences all
        // of them.
        ivAll = view.findViewById(R.id.iv_all);
        ivWsy = view.findViewById(R.id.iv_wsy);
        ivSyz = view.findViewById(R.id.iv_syz);
        ivYyw = view.findViewById(R.id.iv_yyw);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.ll_all).setOnClickListener(this);
        view.findViewById(R.id.ll_wsy).setOnClickListener(this);
        view.findViewById(R.id.ll_syz).setOnClickListener(this);
        view.findViewById(R.id.ll_yyw).setOnClickListener(this);
        view.findViewById(R.id.tv_reset).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        // Marks the initial selection from status, which may have been set through setData before
        // the view existed.
        showChoose();
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_all:
            // Reset and the "all" row share one branch, so resetting is the same as choosing
            // "all".
            case R.id.tv_reset:
                status = "";
                showChoose();
                break;
            case R.id.ll_wsy:
                status = "0";
                showChoose();
                break;
            case R.id.ll_syz:
                status = "1";
                showChoose();
                break;
            case R.id.ll_yyw:
                status = "2";
                showChoose();
                break;
            // Confirming reports the value without closing the dialog; closing happens through the
            // close icon or an outside touch.
            case R.id.tv_sure:
                if (listener != null) {
                    listener.returnSelectValue(status);
                }
                break;
        }
    }

    /**
     * Exactly one icon is checked when status is "", "0", "1" or "2". Any other value, for example
     * "3", leaves all four unchecked. Because it runs only at view creation and on taps, a later
     * call to setData is not reflected until the next tap.
     */
    private void showChoose() {
        ivAll.setImageResource("".equals(status) ? R.mipmap.sq_choose : R.mipmap.sq_unchoose);
        ivWsy.setImageResource("0".equals(status) ? R.mipmap.sq_choose : R.mipmap.sq_unchoose);
        ivSyz.setImageResource("1".equals(status) ? R.mipmap.sq_choose : R.mipmap.sq_unchoose);
        ivYyw.setImageResource("2".equals(status) ? R.mipmap.sq_choose : R.mipmap.sq_unchoose);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        // Gravity BOTTOM with full width anchors the sheet to the bottom edge of the screen.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    public void setCallbackListener(CallBackListener listener) {
        this.listener = listener;
    }

    /**
     * 当前选中的状态
     */
    public void setData(String status) {
        // Null is normalised to "", so passing null selects "all" rather than leaving nothing
        // checked.
        this.status = status == null ? "" : status;
    }

    public interface CallBackListener {
        void returnSelectValue(String value);
    }
}
