/*
 * Popup of actions for one TotalParkBean, placed near a tapped point by showDialog. initView reads
 * the bean's isTop and status codes to decide which actions appear, and what the close button says
 * and reports. Every action passes the same bean back to the listener, and none of them dismisses
 * the dialog.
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
import com.beldenor.business.ui.common.bean.TotalParkBean;

/**
 * 操作
 */
public class OperateDialog extends BaseDialog {

    TextView tv_operator_close;
    TextView tv_operator_stick;

    /**
     * Only the three-argument constructor sets it; without it, both action views keep their layout
     * state and get no handlers.
     */
    TotalParkBean totalParkBean;

    OnCallBackListener onCallBackListener;

    public OperateDialog(Context context) {
        super(context, R.style.TipDialog);
    }

    public OperateDialog(Context context, TotalParkBean totalParkBean, OnCallBackListener onCallBackListener) {
        super(context);
        this.totalParkBean = totalParkBean;
        this.onCallBackListener = onCallBackListener;
    }


    @Override
    protected void initView() {
        super.initView();

        tv_operator_close = findViewById(R.id.tv_operator_close);
        tv_operator_stick = findViewById(R.id.tv_operator_stick);

        if (totalParkBean != null) {
            // An isTop of 10 hides the stick action; any other value shows it and wires it to
            // onStick.
            if (totalParkBean.getIsTop() == 10) {
                tv_operator_stick.setVisibility(View.GONE);
            } else {
                tv_operator_stick.setVisibility(View.VISIBLE);
                tv_operator_stick.setOnClickListener(v -> {if(onCallBackListener != null){
                    onCallBackListener.onStick(totalParkBean);
                }});
            }

            // Status 10 labels the button "关闭" and reports onClose; status 11 labels it "开放" and
            // reports onOpen. Any other status leaves its text and handler unset.
            if (totalParkBean.getStatus() == 10) {
                tv_operator_close.setText("关闭");
                tv_operator_close.setOnClickListener(v -> {if(onCallBackListener != null){
                    onCallBackListener.onClose(totalParkBean);
                }});
            }else if (totalParkBean.getStatus() == 11) {
                tv_operator_close.setText("开放");
                tv_operator_close.setOnClickListener(v -> {if(onCallBackListener != null){
                    onCallBackListener.onOpen(totalParkBean);
                }});
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_operate;
    }

    public void showDialog(float y) {
        int height = SizeUtils.dp2px(50);
        // Same placement as in ModifyDialog: under 50dp of room below y lifts the popup by 70dp,
        // and both cases then subtract 10dp more. The position is measured from the top, with x
        // 30dp in from the right edge.
        float screenY = (ScreenUtils.getScreenHeight() - y) < height ? (y - (height + SizeUtils.dp2px(20))): y;

        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.RIGHT | Gravity.TOP;
        params.x = SizeUtils.dp2px(30);
        params.y = (int) screenY - SizeUtils.dp2px(10);
        getWindow().setAttributes(params);
        show();
    }


    public interface OnCallBackListener{
        void onClose(TotalParkBean totalParkBean);
        void onOpen(TotalParkBean totalParkBean);
        void onStick(TotalParkBean totalParkBean);

    }

}
