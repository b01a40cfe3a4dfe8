/*
 * Plain stand-in for MPAndroidChart v3.1.0 (not served by the registry): not rebuilt; it keeps what it is given and draws nothing.
 * One pie slice: its value (the entry's y), label and icon.
 */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class PieEntry extends Entry {

    private final String label;
    private final Drawable icon;

    public PieEntry(float value, String label, Drawable icon) {
        super(0f, value);
        this.label = label;
        this.icon = icon;
    }
}
