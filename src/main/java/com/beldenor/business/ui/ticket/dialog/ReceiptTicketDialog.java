/*
 * Bottom-sheet filter for received-ticket records by merchant type, using the codes "0" for all,
 * "1" for other merchants and "2" for this shop. Views and clicks are wired by ButterKnife
 * annotations. Taps update businessType and redraw the check icons, and confirm reports the code
 * to the listener.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldenor.business.R;

/**
 * 收券记录筛选：全部(0) / 其他商家(1) / 本店商家(2)
 */
public class ReceiptTicketDialog extends DialogFragment {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.iv_qtsj)
    ImageView ivQtsj;
    @BindView(R.id.ll_qtsj)
    LinearLayout llQtsj;
    @BindView(R.id.iv_bdsj)
    ImageView ivBdsj;
    @BindView(R.id.ll_bdsj)
    LinearLayout llBdsj;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * "0", the "all" option, is both the default and the value that reset and the "all" row
     * restore.
     */
    private String businessType = "0";
    private CallBackListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_receipt_ticket, container, false);
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // Binding must come before showChoose; until then the annotated view fields are null.
        ButterKnife.bind(this, view);
        showChoose();
        return view;
    }

    /**
     * ButterKnife routes all six ids to this one method, which tells them apart by view id.
     */
    @OnClick({R.id.iv_close, R.id.ll_all, R.id.ll_qtsj, R.id.ll_bdsj, R.id.tv_reset, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_all:
            case R.id.tv_reset:
                businessType = "0";
                showChoose();
                break;
            case R.id.ll_qtsj:
                businessType = "1";
                showChoose();
                break;
            case R.id.ll_bdsj:
                businessType = "2";
                showChoose();
                break;
            // Confirming reports the value without closing the dialog.
            case R.id.tv_sure:
                if (listener != null) {
                    listener.returnChooseValue(businessType);
                }
                break;
        }
    }

    /**
     * Exactly one of the three icons is checked when businessType is "0", "1" or "2"; a null or
     * any other value leaves all three unchecked.
     */
    private void showChoose() {
        ivAll.setImageResource("0".equals(businessType) ? R.mipmap.sq_choose : R.mipmap.sq_unchoose);
        ivQtsj.setImageResource("1".equals(businessType) ? R.mipmap.sq_choose : R.mipmap.sq_unchoose);
        ivBdsj.setImageResource("2".equals(businessType) ? R.mipmap.sq_choose : R.mipmap.sq_unchoose);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    public void setCallbackListener(CallBackListener listener) {
        this.listener = listener;
    }

    /**
     * 当前选中的商家类型
     */
    public void setData(String businessType) {
        // Unlike the issued-coupon filter, null is stored as is here, and with null no option
        // shows as checked. The value must be set before the view is created to show at first
        // display.
        this.businessType = businessType;
    }

    public interface CallBackListener {
        void returnChooseValue(String businessType);
    }
}
