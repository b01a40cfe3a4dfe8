/*
 * Bottom sheet for picking an opening period from four pickers: start hour and minute, end hour
 * and minute. Call setTimeNum before the view is created to preselect values; otherwise all four
 * start at 0. Confirm builds HH:mm strings for start and end, passes them to the callback both
 * joined with '-' and separately, and then closes the sheet.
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
import android.widget.TextView;

import com.beldenor.business.R;

import java.util.Locale;

/**
 * 选择开放时段（开始时:分 - 结束时:分）
 */
public class ChooseHourDialog extends DialogFragment {

    private NumberPicker npStartHour;
    private NumberPicker npStartMinute;
    private NumberPicker npEndHour;
    private NumberPicker npEndMinute;

    /**
     * Preselected values read only in onCreateView; setting them after the view exists does not
     * move the pickers.
     */
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;

    private CallbackListener callbackListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_choose_hour, container, false);
        Dialog dialog = getDialog();
        // The title feature is requested before the fragment's view is attached as the dialog
        // content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);

        // Hours run 0 to 23 and minutes 0 to 59.
        npStartHour = initPicker(view, R.id.np_start_hour, 23, startHour);
        npStartMinute = initPicker(view, R.id.np_start_minute, 59, startMinute);
        npEndHour = initPicker(view, R.id.np_end_hour, 23, endHour);
        npEndMinute = initPicker(view, R.id.np_end_minute, 59, endMinute);

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: start 8:30 and end 17:5 give "08:30", "17:05" and the combined
                // "08:30-17:05". The end time is not checked against the start.
                String start = format(npStartHour.getValue(), npStartMinute.getValue());
                String end = format(npEndHour.getValue(), npEndMinute.getValue());
                if (callbackListener != null) {
                    callbackListener.onChoose(start + "-" + end, start, end);
                }
                dismiss();
            }
        });
        return view;
    }

    private NumberPicker initPicker(View view, int id, int max, int value) {
        NumberPicker picker = view.findViewById(id);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setValue(value);
        // The formatter shows every value with two digits, so 5 shows as 05, matching the
        // confirmed strings.
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.CHINA, "%02d", value);
            }
        });
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // values change by scrolling only.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private String format(int hour, int minute) {
        return String.format(Locale.CHINA, "%02d:%02d", hour, minute);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Transparent background, bottom gravity and full width turn the fragment's dialog into a
        // bottom sheet; this is done each time it starts.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    /**
     * 默认选中的时段
     */
    public void setTimeNum(int startHour, int startMinute, int endHour, int endMinute) {
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    public void setCallbackListener(CallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    public interface CallbackListener {
        /**
         * @param time  开始-结束
         * @param start 开始 HH:mm
         * @param end   结束 HH:mm
         */
        void onChoose(String time, String start, String end);
    }
}
