/*
 * Plain stand-in for MPAndroidChart v3.1.0 (not served by the registry): not rebuilt; it keeps what it is given and draws nothing.
 * The stand-in charts never call it.
 */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
