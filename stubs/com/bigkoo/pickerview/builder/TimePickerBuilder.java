/*
 * Stand-in for Android-PickerView 4.x (not served by the registry): collects the options of a date picker
 * dialog and builds a TimePickerView. The date is picked with the android.widget.DatePicker found in the
 * custom layout (year / month / day), so setType, setLabel, setContentTextSize and setDividerColor are
 * accepted but have no effect: the system DatePicker uses its own fields and style.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener timeSelectListener;
    private int layoutRes;
    private CustomListener customListener;
    private Calendar date;
    private Calendar startDate;
    private Calendar endDate;
    private boolean outSideCancelable = true;
    private int outSideColor = 0x60000000;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    /**
     * 自定义布局，customListener 拿到布局后自己绑定按钮
     */
    public TimePickerBuilder setLayoutRes(int res, CustomListener customListener) {
        this.layoutRes = res;
        this.customListener = customListener;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        return this;
    }

    public TimePickerBuilder setContentTextSize(int textSize) {
        return this;
    }

    public TimePickerBuilder setDividerColor(int dividerColor) {
        return this;
    }

    /**
     * 初始选中的时间，默认当前时间
     */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder setOutSideColor(int outSideColor) {
        this.outSideColor = outSideColor;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, timeSelectListener, layoutRes, customListener,
                date, startDate, endDate, outSideCancelable, outSideColor);
    }
}
