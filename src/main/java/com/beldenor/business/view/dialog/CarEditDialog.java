/*
 * Small popup near a touched row offering edit, renew and delete. The renew row shows only when
 * isRenew is true. showDialog positions the window at the given vertical position, moving it above
 * that point when there is too little room below, and then shows it. Each button calls its
 * listener method and then closes the popup.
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

/**
 * 车辆操作：编辑 / 续费 / 删除
 */
public class CarEditDialog extends BaseDialog {

    /**
     * 是否可续费（免费车不能续费）
     */
    private boolean isRenew;
    /**
     * Notified for each button; it may be null, and each button still closes the popup.
     */
    OnCallBackListener onCallBackListener;

    public CarEditDialog(Context context, boolean isRenew, OnCallBackListener onCallBackListener) {
        super(context, R.style.TipDialog);
        this.isRenew = isRenew;
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    protected void initView() {
        super.initView();
        TextView tvEdit = findViewById(R.id.tv_edit);
        TextView tvRenew = findViewById(R.id.tv_renew);
        TextView tvDelete = findViewById(R.id.tv_delete);
        // The renew row is hidden with GONE, so it takes no space, which matches the smaller
        // height used in showDialog.
        tvRenew.setVisibility(isRenew ? View.VISIBLE : View.GONE);

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCallBackListener != null) {
                    onCallBackListener.onEdit();
                }
                dismiss();
            }
        });
        tvRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCallBackListener != null) {
                    onCallBackListener.onRenew();
                }
                dismiss();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCallBackListener != null) {
                    onCallBackListener.onDelete();
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_car_edit;
    }

    public void showDialog(float y) {
        // The expected popup height is 120dp with the renew row and 80dp without it, converted to
        // pixels.
        int height = SizeUtils.dp2px(isRenew ? 120 : 80);
        // When the space below y is smaller than the popup, the popup goes above y by its height
        // plus a 20dp gap. Example at density 2, with renew, on a 2000 px screen: y=1900 leaves
        // 100 < 240, so screenY = 1900 - 280 = 1620.
        float screenY = (ScreenUtils.getScreenHeight() - y) < height ? (y - (height + SizeUtils.dp2px(20))) : y;

        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // With RIGHT | TOP gravity, x is the distance from the right edge and y the distance from
        // the top.
        params.gravity = Gravity.RIGHT | Gravity.TOP;
        params.x = SizeUtils.dp2px(30);
        // The 10dp lift is applied in both cases: for the example above this gives 1600, and for
        // y=500 it gives 480.
        params.y = (int) screenY - SizeUtils.dp2px(10);
        getWindow().setAttributes(params);
        // Attributes are set before show(), so the first frame already appears in the right place.
        show();
    }

    public interface OnCallBackListener {
        void onEdit();

        void onDelete();

        void onRenew();
    }
}
