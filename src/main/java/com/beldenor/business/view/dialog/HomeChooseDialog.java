/*
 * Shows a bottom sheet whose title is picked by a numeric type code, above a one-column list of
 * TotalParkBean rows, and reports the tapped row. The adapter calls back into onChoose, which
 * forwards the type code with the row's park name and park id to the listener set through
 * setOnCallBackListener, then dismisses. Cancel only dismisses, without reporting.
 */
package com.beldenor.business.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenor.business.R;
import com.beldenor.business.ui.common.bean.TotalParkBean;
import com.beldenor.business.ui.manager.adapter.HomeChooseAdapter;

import java.util.List;

/**
 * 底部单选列表：10日期 11停车场 12车型 13支付方式 14区域 15免费类型
 */
public class HomeChooseDialog extends BaseDialog implements HomeChooseAdapter.OnCallBackListener {

    /**
     * Passed to the adapter in initView, which builds the rows from it.
     */
    private List<TotalParkBean> mList;
    /**
     * Type code from the constructor. It picks the title and is echoed back unchanged in every
     * onChoose callback, so one listener can tell several sheets apart.
     */
    private int mChooseType;
    /**
     * Null until setOnCallBackListener is called. While it is null, tapping a row only dismisses.
     */
    OnCallBackListener onCallBackListener;

    public HomeChooseDialog(Context context, List<TotalParkBean> list, int chooseType) {
        super(context);
        this.mList = list;
        this.mChooseType = chooseType;
    }

    @Override
    protected void initView() {
        super.initView();
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(getTitle());
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        HomeChooseAdapter adapter = new HomeChooseAdapter(mList);
        adapter.setOnCallBackListener(this);
        recyclerView.setAdapter(adapter);
    }

    private String getTitle() {
        // Codes 10 to 15 each get their own title; any other code, for example 0, gets the generic
        // prompt.
        switch (mChooseType) {
            case 10:
                return "选择日期";
            case 11:
                return "选择停车场";
            case 12:
                return "选择车型";
            case 13:
                return "选择支付方式";
            case 14:
                return "选择区域";
            case 15:
                return "选择类型";
            default:
                return "请选择";
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogWindowStyle);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onChoose(TotalParkBean bean) {
        if (onCallBackListener != null) {
            // Name and id are read from getParkName and getParkId for every type code.
            onCallBackListener.onChoose(mChooseType, bean.getParkName(), bean.getParkId());
        }
        dismiss();
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_home_choose;
    }

    public interface OnCallBackListener {
        void onChoose(int chooseType, String name, String id);
    }
}
