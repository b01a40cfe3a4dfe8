/*
 * Small popup with modify and delete actions, placed near a tapped point by showDialog. The modify
 * action is visible only when the three-argument constructor passed true. Either action reports to
 * the listener and closes; with no listener set, it does nothing at all.
 */
package com.beldenor.business.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.beldenor.business.R;

public class ModifyDialog extends BaseDialog {
    private boolean isEdit;

    TextView tv_operator_modify;
    TextView tv_operator_delete;

    OnCallBackListener onCallBackListener;

    public ModifyDialog(Context context) {
        super(context, R.style.TipDialog);
    }

    public ModifyDialog(Context context, OnCallBackListener onCallBackListener) {
        super(context, R.style.TipDialog);
        this.onCallBackListener = onCallBackListener;
    }

    /**
     * Unlike the other two constructors, this one passes no theme and leaves it to BaseDialog.
     */
    public ModifyDialog(Context context, OnCallBackListener onCallBackListener, boolean isEdit) {
        super(context);
        this.onCallBackListener = onCallBackListener;
        this.isEdit = isEdit;
    }


    @Override
    protected void initView() {
        super.initView();

        tv_operator_modify = findViewById(R.id.tv_operator_modify);
        tv_operator_delete = findViewById(R.id.tv_operator_delete);
        if (isEdit){
            tv_operator_modify.setVisibility(View.VISIBLE);
        }else{
            tv_operator_modify.setVisibility(View.GONE);
        }
        tv_operator_modify.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onCallBackListener != null){
                    onCallBackListener.onModify();
                    dismiss();
                }
            }
        });

        tv_operator_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onCallBackListener != null){
                    onCallBackListener.onDelete();
                    dismiss();
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_modify;
    }

    /**
     * y is a vertical screen position in pixels. If less than 50dp remain below it, the popup is
     * lifted by 70dp so it fits above. At density 2 on a 1920px screen, y=1850 leaves 70px, which
     * is under 100, so screenY becomes 1850-140=1710.
     */
    public void showDialog(float y) {
        int height = SizeUtils.dp2px(50);
        float screenY = (ScreenUtils.getScreenHeight() - y) < height ? (y - (height + SizeUtils.dp2px(20))): y;

        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.RIGHT | Gravity.TOP;
        // With RIGHT gravity, x is measured inward from the right edge, so the popup sits 30dp
        // from it.
        params.x = SizeUtils.dp2px(30);
        // Lifts the window a further 10dp in both cases: 1710 becomes 1690, and y=500 on the same
        // screen becomes 480.
        params.y = (int) screenY - SizeUtils.dp2px(10);
        getWindow().setAttributes(params);
        show();
    }

    public interface OnCallBackListener{
        void onModify();
        void onDelete();
    }
}
