/*
 * Stand-in for Android-PickerView 4.x (not served by the registry): shows the app's custom layout at the
 * bottom of a full-screen dialog over a tinted backdrop. The year / month / day are picked with the first
 * android.widget.DatePicker inside that layout (limited to the range given to the builder); the time of day
 * stays the one of the initial date. returnData() hands the picked date to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private final Dialog dialog;
    private final OnTimeSelectListener timeSelectListener;
    private final Calendar selected;
    private final DatePicker datePicker;

    public TimePickerView(Context context, OnTimeSelectListener timeSelectListener, int layoutRes,
                          CustomListener customListener, Calendar date, Calendar startDate, Calendar endDate,
                          final boolean outSideCancelable, int outSideColor) {
        this.timeSelectListener = timeSelectListener;
        this.selected = (Calendar) (date != null ? date : Calendar.getInstance()).clone();

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(outSideColor);
        View content = LayoutInflater.from(context).inflate(layoutRes, root, false);
        if (content.getBackground() == null) {
            content.setBackgroundColor(Color.WHITE);
        }
        // 内容区域吃掉点击，点外部才关闭
        content.setClickable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        root.addView(content, params);

        // Year, month and day come from the first android.widget.DatePicker found depth-first in
        // the custom layout, unlike the library, which picks with its own wheel views; with no
        // DatePicker the listener gets the initial date unchanged, and hour, minute and second
        // always keep the values of the initial date, or of construction time when none was given.
        datePicker = findDatePicker(content);
        if (datePicker != null) {
            if (endDate != null) {
                datePicker.setMaxDate(endDate.getTimeInMillis());
            }
            if (startDate != null) {
                datePicker.setMinDate(startDate.getTimeInMillis());
            }
            datePicker.updateDate(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH),
                    selected.get(Calendar.DAY_OF_MONTH));
        }

        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(root);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (outSideCancelable) {
                    dismiss();
                }
            }
        });

        if (customListener != null) {
            customListener.customLayout(content);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 把当前选中的日期回调给 OnTimeSelectListener
     */
    public void returnData() {
        if (datePicker != null) {
            datePicker.clearFocus();
            selected.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(selected.getTime(), null);
        }
    }

    private static DatePicker findDatePicker(View view) {
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                DatePicker found = findDatePicker(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
