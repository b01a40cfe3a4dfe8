/*
 * Centered notice dialog with a single confirm button that only closes it. The view is inflated in
 * onCreateView, and the window is then made full-width and centered each time the dialog starts.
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
 * 连锁店铺提示：当前店铺已是连锁门店，不能再添加门店
 */
public class ChainDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_chain, container, false);
        Dialog dialog = getDialog();
        // The no-title feature is requested here, before the fragment's view becomes the dialog
        // content; requesting it after the content is set is rejected by the framework.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Color 0 is fully transparent, so only the layout's own background is drawn instead of
        // the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // MATCH_PARENT width lets the layout control its side margins, since a default dialog
        // window would wrap its content.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }
}
