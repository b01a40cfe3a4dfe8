/*
 * Bottom-anchored filter sheet that collects a start date, an end date, a car code and,
 * optionally, a store name, then hands all four strings to a listener. Both date labels share one
 * BottomDateDialog. The isStart flag is set by whichever date label was tapped, and it decides
 * which label receives the picked date when onConfirm comes back. Confirm rejects an end date
 * earlier than the start date; otherwise it passes the current texts, empty ones included, and
 * closes. Reset clears every field without closing.
 */
package com.beldenor.business.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 管理后台筛选
 */
public class ManageBottomChooseDialog extends BaseDialog implements BottomDateDialog.OnCallBackListener {
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.et_store_name)
    EditText etStoreName;
    @BindView(R.id.et_car_code)
    EditText etCarCode;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Created once in initView and reused for both dates; this dialog is its callback.
     */
    BottomDateDialog bottomDateDialog;
    /**
     * True sends the next picked date to the start label, false to the end label; onViewClicked
     * sets it just before showing the picker.
     */
    boolean isStart = true;
    OnCallBackListener onCallBackListener;
    /**
     * Parses the yyyy-MM-dd text shown in the date labels; only the two constructors that take a
     * listener create it.
     */
    DateFormat dateFormat;

    /**
     * Defaults to false, which hides the store name row unless the three-argument constructor asks
     * for it.
     */
    boolean isShowStore;

    public ManageBottomChooseDialog(Context context) {
        super(context);
    }

    public ManageBottomChooseDialog(Context context, OnCallBackListener onCallBackListener) {
        super(context);
        this.onCallBackListener = onCallBackListener;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    public ManageBottomChooseDialog(Context context, boolean isShowStore, OnCallBackListener onCallBackListener) {
        super(context);
        this.isShowStore = isShowStore;
        this.onCallBackListener = onCallBackListener;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onViewClicked handler to this dialog's views.
        ButterKnife.bind(this);
    }

    @Override
    public void onStart(){
        super.onStart();

        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogWindowStyle);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        DisplayMetrics d = new DisplayMetrics();

        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Pins the white window to the bottom edge at full width, with the height sized to its
        // content.
        p.gravity = Gravity.BOTTOM;
        p.width = ViewGroup.LayoutParams.FILL_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
    }

    @Override
    protected void initView() {
        super.initView();

        bottomDateDialog = new BottomDateDialog(getContext(), this);

        // These two views are looked up directly here so initView can set their visibility.
        tvStoreName = findViewById(R.id.tv_store_name);
        etStoreName = findViewById(R.id.et_store_name);

        if (isShowStore){
            tvStoreName.setVisibility(View.VISIBLE);
            etStoreName.setVisibility(View.VISIBLE);
        }else {
            tvStoreName.setVisibility(View.GONE);
            etStoreName.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tv_start_time:
                isStart = true;
                bottomDateDialog.show();
                break;
            case R.id.tv_end_time:
                isStart = false;
                bottomDateDialog.show();
                break;
            case R.id.tv_reset:
                tvStartTime.setText("");
                tvEndTime.setText("");
                etCarCode.setText("");
                etStoreName.setText("");
                break;
            case R.id.tv_confirm:
                String srartTime = tvStartTime.getText().toString();
                String endTime = tvEndTime.getText().toString();
                // The order check runs only when both dates are filled; if one or both are empty
                // it is skipped and the empty strings pass through.
                if (!TextUtils.isEmpty(srartTime) && !TextUtils.isEmpty(endTime)) {
                    try {
                        // Both strings become millisecond times at midnight in the default time
                        // zone. An end day one day before the start day gives a negative
                        // difference, which stops here.
                        long diff = dateFormat.parse(endTime).getTime() - dateFormat.parse(srartTime).getTime();
                        if (diff < 0) {
                            ToastUtils.showLong("结束日期不能小于开始日期");
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                // Without a listener, confirm neither reports nor closes.
                if (onCallBackListener != null){
                    onCallBackListener.onSelect(tvStartTime.getText().toString(), tvEndTime.getText().toString(), etCarCode.getText().toString(), etStoreName.getText().toString());
                    dismiss();
                }
                break;
        }
    }


    @Override
    public void onConfirm(String date) {
        // Routes the picked date to whichever label opened the picker.
        if (isStart){
            tvStartTime.setText(date);
        }else {
            tvEndTime.setText(date);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_manage_bottom_choose;
    }

    public interface OnCallBackListener {
        void onSelect(String startTime, String endTime, String code, String storeName);
    }

}
