/*
 * Bottom sheet for picking a range of opening days with two pickers that show weekday labels.
 * Picker values are the ids 1 to 7, and each label is WEEKS[id - 1]. Confirm passes the start and
 * end labels with their ids to the callback and then closes the sheet. setWeekTimeId preselects
 * the ids if it is called before the view is created; otherwise both start at 1.
 */
package com.beldenor.business.view.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;

import com.beldenor.business.R;

/**
 * 选择开放日（周几 到 周几），id 1~7 对应周一~周日
 */
public class ChooseWeekDialog extends DialogFragment {

    /**
     * Index 0 to 6 holds the labels for ids 1 to 7; the array length also sets the pickers'
     * maximum.
     */
    private static final String[] WEEKS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private NumberPicker npStartWeek;
    private NumberPicker npEndWeek;

    /**
     * Default ids used when setWeekTimeId is not called.
     */
    private int startWeekId = 1;
    private int endWeekId = 1;

    private CallBackListener callBackListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_choose_week, container, false);
        Dialog dialog = getDialog();
        // The title feature is requested before the fragment's view is attached as the dialog
        // content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);

        npStartWeek = initPicker(view, R.id.np_start_week, startWeekId);
        npEndWeek = initPicker(view, R.id.np_end_week, endWeekId);

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picker values stay within 1 to 7 because of the min and max set in initPicker,
                // so id - 1 is always a valid index.
                int startId = npStartWeek.getValue();
                int endId = npEndWeek.getValue();
                if (callBackListener != null) {
                    // Example: start value 3 and end value 5 pass WEEKS[2], 3, WEEKS[4], 5. The
                    // end is not checked against the start.
                    callBackListener.onChoose(WEEKS[startId - 1], startId, WEEKS[endId - 1], endId);
                }
                dismiss();
            }
        });
        return view;
    }

    private NumberPicker initPicker(View view, int id, int value) {
        NumberPicker picker = view.findViewById(id);
        picker.setMinValue(1);
        picker.setMaxValue(WEEKS.length);
        // Displayed values replace the numbers in the picker with the labels, while getValue still
        // returns the 1-based id.
        picker.setDisplayedValues(WEEKS);
        picker.setValue(value);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // values change by scrolling only.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Transparent background, bottom gravity and full width turn the fragment's dialog into a
        // bottom sheet.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    /**
     * 默认选中的开始、结束（1~7）
     */
    public void setWeekTimeId(int startWeekId, int endWeekId) {
        this.startWeekId = startWeekId;
        this.endWeekId = endWeekId;
    }

    public void setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public interface CallBackListener {
        void onChoose(String startWeek, int startWeekId, String endWeek, int endWeekId);
    }
}
