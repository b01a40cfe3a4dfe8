/*
 * Stand-in for Android-PickerView 4.x (not served by the registry): called by TimePickerView.returnData()
 * with the picked date.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
