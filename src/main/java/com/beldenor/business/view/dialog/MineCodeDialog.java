/*
 * Shows a QR image for the code string passed in, centered and sized to its content on a
 * transparent background. The image is drawn once in initView. An empty or absent code, or a
 * failed encode, leaves the image view as the layout defines it.
 */
package com.beldenor.business.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.beldenor.business.R;
import com.yzq.zxinglibrary.encode.CodeCreator;

/**
 * 显示二维码
 */
public class MineCodeDialog extends BaseDialog {

    private Context mContext;

    ImageView iv_code;
    private String mCode;
    public MineCodeDialog(Context context) {
        super(context);
        this.mContext = context;

    }
    public MineCodeDialog(Context context, String code) {
        super(context);
        this.mContext = context;
        this.mCode = code;
    }

    @Override
    protected void initView() {
        super.initView();
        iv_code = findViewById(R.id.iv_code);

        if (!TextUtils.isEmpty(mCode)) {
            // Encodes the string into a 400 by 400 pixel bitmap; the last argument is passed as
            // null.
            Bitmap bitmap = CodeCreator.createQRCode(mCode, 400, 400, null);
            // A null result leaves the image unchanged instead of clearing it.
            if (bitmap != null) {
                iv_code.setImageBitmap(bitmap);
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogWindowStyle);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics d = new DisplayMetrics();

        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.gravity = Gravity.CENTER;
        // WRAP_CONTENT keeps the window as wide as its layout rather than the full screen width.
        p.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_mine_code;
    }


}
