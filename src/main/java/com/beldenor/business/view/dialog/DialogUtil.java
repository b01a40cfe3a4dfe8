/*
 * Builds a centered prompt dialog with title, message, negative and positive text views and hands
 * those views to the caller to fill in. createDialog must run first, since it creates the dialog
 * and looks up the views; the getters, show and dismiss all depend on it. This class attaches no
 * click listeners: the caller sets them through getNegative and getPositive and calls dismiss
 * itself.
 */
package com.beldenor.business.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.beldenor.business.R;

/**
 * 通用提示框：标题、内容、取消、确定，由调用方设置文字和点击
 */
public class DialogUtil {

    private Context context;
    private Dialog dialog;
    private TextView title;
    private TextView message;
    private TextView negative;
    private TextView positive;

    public DialogUtil(Context context) {
        this.context = context;
    }

    public void createDialog() {
        dialog = new Dialog(context, R.style.TipDialog);
        // Setting content on a plain Dialog inflates the layout at once, so the lookups on the
        // next lines find the views.
        dialog.setContentView(R.layout.dialog_util);
        title = dialog.findViewById(R.id.tv_title);
        message = dialog.findViewById(R.id.tv_message);
        negative = dialog.findViewById(R.id.tv_negative);
        positive = dialog.findViewById(R.id.tv_positive);

        Window window = dialog.getWindow();
        // A transparent color 0 background removes the default window frame, so only the layout's
        // background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    /**
     * Getters return null until createDialog has run.
     */
    public TextView getTitle() {
        return title;
    }

    public TextView getMessage() {
        return message;
    }

    public TextView getNegative() {
        return negative;
    }

    public TextView getPositive() {
        return positive;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
