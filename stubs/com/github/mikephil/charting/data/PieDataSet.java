/*
 * Plain stand-in for MPAndroidChart v3.1.0 (not served by the registry): not rebuilt; it keeps what it is given and draws nothing.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class PieDataSet {

    private final List<PieEntry> entries;
    private final String label;
    private boolean drawIcons;
    private float sliceSpace;
    private MPPointF iconsOffset;
    private float selectionShift;
    private List<Integer> colors;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setDrawIcons(boolean enabled) {
        this.drawIcons = enabled;
    }

    public void setSliceSpace(float spaceDp) {
        this.sliceSpace = spaceDp;
    }

    public void setIconsOffset(MPPointF offset) {
        this.iconsOffset = offset;
    }

    public void setSelectionShift(float shift) {
        this.selectionShift = shift;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }
}
