/*
 * Bottom wheel picker that lists the names of CommonCategoryInfo items and reports the chosen item
 * with its index. Callers show it through addSelectDatas, which opens the dialog, keeps the list
 * and rebuilds the wheel from the item names, so wheel positions match list positions. Confirm
 * reads the wheel position back into that list; cancel only closes.
 */
package com.beldenor.business.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.CommonCategoryInfo;
import com.beldenor.business.view.wheel.adapter.ArrayWheelAdapter;
import com.beldenor.business.view.wheel.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用底部弹框
 */
public class NormalBottomSelectDialog extends BaseDialog implements View.OnClickListener {

    /**
     * 底部选择监听
     */
    private OnBottomSelectListener onBottomSelectListener;


    private WheelView selectWheel;
    private TextView selectTitle;

    /**
     * Holds the items in the same order as the wheel entries; replaced on each addSelectDatas
     * call.
     */
    private List<CommonCategoryInfo> datas;

    public NormalBottomSelectDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window spans the full screen width and sits at the bottom edge.
        lp.width = ScreenUtils.getScreenWidth();
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_complian;
    }

    @Override
    protected void initView() {
        super.initView();
        selectTitle = findViewById(R.id.select_title);
        findViewById(R.id.sure_action).setOnClickListener(this);
        findViewById(R.id.cancel_action).setOnClickListener(this);
        selectWheel = findViewById(R.id.bottom_select_wheel);
        // Non-cyclic, so the wheel stops at the first and last item instead of wrapping.
        selectWheel.setCyclic(false);
    }

    public void addSelectDatas(List<CommonCategoryInfo> selectDatas, String title) {
        addSelectDatas(selectDatas);
        // The title is set after the list, so this overload only adds a heading to the plain one.
        selectTitle.setText(title);
    }

    public void addSelectDatas(List<CommonCategoryInfo> selectDatas) {
        // The dialog is shown first, and only then are the list and the wheel touched.
        this.show();
        datas = selectDatas;
        // Resets the position so a new list starts at its first item.
        selectWheel.setCurrentItem(0);

        // This local list shadows the field and holds only the display names, in item order.
        List<String> datas = new ArrayList<>();
        for (CommonCategoryInfo data : selectDatas) {
            datas.add(data.getName());
        }
        ArrayWheelAdapter arrayAdapter = new ArrayWheelAdapter(datas);
        selectWheel.setAdapter(arrayAdapter);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sure_action:
                if (onBottomSelectListener != null) {
                    // The wheel index maps straight into datas, so confirm needs a non-empty list;
                    // without a listener, confirm neither reports nor closes.
                    int selectIndex = selectWheel.getCurrentItem();
                    onBottomSelectListener.onBottomSelect(datas.get(selectIndex), selectIndex);
                    dismiss();
                }
                break;
            case R.id.cancel_action:
                dismiss();
                break;
        }
    }

    public interface OnBottomSelectListener {
        void onBottomSelect(CommonCategoryInfo data, int index);
    }

    public void setOnBottomSelectListener(OnBottomSelectListener onBottomSelectListener) {
        this.onBottomSelectListener = onBottomSelectListener;
    }


}
