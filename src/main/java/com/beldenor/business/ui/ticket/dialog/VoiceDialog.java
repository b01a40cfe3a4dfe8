package com.beldenor.business.ui.ticket.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.activity.ScanVoiceActivity;

/**
 * 语音播报已绑定：重新绑定新设备 / 知道了
 */
public class VoiceDialog extends DialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_look)
    TextView tvLook;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_voice, container, false);
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A tap outside the dialog dismisses it.
        dialog.setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, view);
        // The title is set in code, which overrides any text in the layout.
        tvTitle.setText("语音播报已绑定");
        return view;
    }

    @OnClick({R.id.tv_new, R.id.tv_look, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the scan screen to bind a new device, then closes this dialog.
            case R.id.tv_new:
                startActivity(new Intent(getActivity(), ScanVoiceActivity.class));
                dismiss();
                break;
            // "Got it" and close do the same thing: they only dismiss the dialog.
            case R.id.tv_look:
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }
}
