/*
 * Popup marker for a tapped chart entry that labels its x position through the supplied axis
 * formatter and shows its amount as a whole number with a trip-count unit, placed centred above
 * the point.
 */
package com.beldenor.business.view.chart;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.HomeChartBean;

import java.text.DecimalFormat;

public class ClickMarkerParkView extends MarkerView {

    private TextView tvCarType;
    private ImageView ivIcon;
    private TextView tvContent;
    private ValueFormatter xAxisValueFormatter;

    private  DecimalFormat format;

    public ClickMarkerParkView(Context context, ValueFormatter xAxisValueFormatter) {
        super(context, R.layout.click_marker_park_view);

        this.xAxisValueFormatter = xAxisValueFormatter;

        tvContent = findViewById(R.id.tv_content);
        tvCarType = findViewById(R.id.tv_car_type);
        ivIcon = findViewById(R.id.iv_icon);

        // The pattern has no decimals and no grouping, so an amount of 12.6 is shown as 13.
        format = new DecimalFormat("###");
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvCarType.setText(xAxisValueFormatter.getFormattedValue(e.getX()));
        // Entries must carry a HomeChartBean as their data, otherwise this cast fails.
        HomeChartBean bean=  (HomeChartBean) e.getData();
        tvContent.setText(format.format(bean.getAmount()) + "车次");
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally and lifts it by its own height plus 50 pixels, so a 200
        // by 80 marker gets an offset of (-100, -130).
        return new MPPointF(-(getWidth() / 2), -getHeight() -50);
    }
}
