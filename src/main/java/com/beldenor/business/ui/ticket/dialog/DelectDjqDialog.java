/*
 * Confirmation dialog for deleting one voucher. The caller passes the voucher id through setData
 * and a listener through setCallbackListener, both before showing. Cancel closes the dialog, while
 * confirm hands the stored id to the listener.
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

import androidx.fragment.app.DialogFragment;

import com.beldenor.business.R;

/**
 * 删除代金券确认
 */
public class DelectDjqDialog extends DialogFragment {

    /**
     * Stays 0, the long default, if setData is never called, and in that case 0 is what the
     * listener receives.
     */
    private long voucherId;
    private CallBackListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_delect_djq, container, false);
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, confirming does nothing. Confirming never closes
                // the dialog here; only cancel, an outside touch or the listener's own code can do
                // that.
                if (listener != null) {
                    listener.delectStaff(voucherId);
                }
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Transparent window background, centered gravity and full width are reapplied on every
        // start.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    public void setCallbackListener(CallBackListener listener) {
        this.listener = listener;
    }

    /**
     * 要删除的代金券id
     */
    public void setData(long voucherId) {
        this.voucherId = voucherId;
    }

    /**
     * Its single method receives the voucher id that was stored by setData, whatever its parameter
     * is named.
     */
    public interface CallBackListener {
        void delectStaff(long consumerId);
    }
}
