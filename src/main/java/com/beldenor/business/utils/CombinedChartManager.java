/*
 * Stores the x-axis labels and the bar and line series for a CombinedChart, then invalidates the
 * chart to redraw it. Each show call first replaces all stored data through clear, so calls do not
 * pile up. Each Series turns a list of floats into chart Entry points indexed by position.
 */
package com.beldenor.business.utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * 组合图(柱状图 + 折线图)的数据整理。
 * 现有的 CombinedChart 只是不绘制的占位 View，没有 CombinedData/BarData/LineData/XAxis 等数据类，
 * 所以这里把 x 轴标签和各组数据(Entry：x 为下标，y 为数值)保存在本类中，然后刷新图表。
 */
public class CombinedChartManager {

    /**
     * Only invalidate is called on this chart; the series themselves stay in this object.
     */
    private final CombinedChart mCombinedChart;
    /** x 轴标签 */
    private final List<String> xAxisValues = new ArrayList<>();
    /** 柱状图数据 */
    private final List<Series> barSeries = new ArrayList<>();
    /** 折线图数据 */
    private final List<Series> lineSeries = new ArrayList<>();

    public CombinedChartManager(CombinedChart combinedChart) {
        this.mCombinedChart = combinedChart;
    }

    /**
     * 一组柱状图 + 一条折线
     */
    public void showCombinedChart(List<String> xAxisValues, List<Float> barChartY, List<Float> lineChartY,
                                  String barName, String lineName, int barColor, int lineColor) {
        // Any earlier labels and series are dropped before the new single bar and single line are
        // added.
        clear(xAxisValues);
        barSeries.add(new Series(barName, barColor, barChartY));
        lineSeries.add(new Series(lineName, lineColor, lineChartY));
        mCombinedChart.invalidate();
    }

    /**
     * 多组柱状图(分组显示)
     */
    public void showCombinedChart(List<String> xAxisValues, List<List<Float>> barChartYs,
                                  List<String> barNames, List<Integer> barColors) {
        // barNames and barColors are read at each index of barChartYs, so both must be at least as
        // long; shorter lists throw IndexOutOfBoundsException.
        clear(xAxisValues);
        for (int i = 0; i < barChartYs.size(); i++) {
            barSeries.add(new Series(barNames.get(i), barColors.get(i), barChartYs.get(i)));
        }
        mCombinedChart.invalidate();
    }

    private void clear(List<String> xValues) {
        xAxisValues.clear();
        // The labels are copied, so later changes to the caller's list do not change the stored
        // labels.
        xAxisValues.addAll(xValues);
        barSeries.clear();
        lineSeries.clear();
    }

    /**
     * 一组数据：名称、颜色、各点
     */
    private static class Series {
        final String name;
        final int color;
        final List<Entry> entries = new ArrayList<>();

        Series(String name, int color, List<Float> values) {
            this.name = name;
            this.color = color;
            // The x value is the list index, so [3.5, 7.0] becomes points (0, 3.5) and (1, 7.0),
            // lined up with the labels by position. A null element fails on unboxing.
            for (int i = 0; i < values.size(); i++) {
                entries.add(new Entry(i, values.get(i)));
            }
        }
    }
}
