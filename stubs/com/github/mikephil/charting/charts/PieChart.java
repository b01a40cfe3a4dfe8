/*
 * Plain stand-in for MPAndroidChart v3.1.0 (not served by the registry): not rebuilt; it keeps what it is given and draws nothing.
 * A View that stores its data and settings (getData returns what setData got) and fires no callbacks.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class PieChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private PieData data;
    private Highlight[] highlighted;
    private OnChartValueSelectedListener selectionListener;
    private boolean usePercentValues;
    private float[] extraOffsets = new float[4];
    private float dragDecelerationFrictionCoef;
    private CharSequence centerText;
    private boolean drawHoleEnabled;
    private int holeColor;
    private int transparentCircleColor;
    private int transparentCircleAlpha;
    private float holeRadius;
    private float transparentCircleRadius;
    private boolean drawCenterText;
    private float rotationAngle;
    private boolean rotationEnabled;
    private boolean highlightPerTapEnabled;
    private int entryLabelColor;
    private float entryLabelTextSize;
    private boolean drawSliceText;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(PieData data) {
        this.data = data;
    }

    public PieData getData() {
        return data;
    }

    public void clear() {
        data = null;
        highlighted = null;
    }

    /**
     * Empty here; the library recomputes ranges and offsets from the current data and needs this
     * call after the data changes.
     */
    public void notifyDataSetChanged() {
    }

    public void highlightValues(Highlight[] highs) {
        this.highlighted = highs;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Stored but never called, since this stub handles no touches; the library calls it when a tap
     * selects a value or clears the selection.
     */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Empty here; the library animates the y values over durationMillis with the given easing.
     */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
    }

    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        this.extraOffsets = new float[]{left, top, right, bottom};
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        this.dragDecelerationFrictionCoef = coef;
    }

    public void setCenterText(CharSequence text) {
        this.centerText = text;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHoleEnabled = enabled;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
    }

    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        this.entryLabelTextSize = size;
    }

    public void setDrawSliceText(boolean enabled) {
        this.drawSliceText = enabled;
    }
}
