/*
 * Axis formatter that maps the whole-number category codes 1 to 5 to fixed Chinese
 * vehicle-category labels for a chart.
 */
package com.beldenor.business.view.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class CarAxisValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        String  description = "";
        if (value == 1) {
            description = "临停车";
        } else if (value == 2) {
            description = "畅行预约车";
        }else if (value == 3) {
            description = "月卡车";
        }else if (value == 4) {
            description = "免费车";
        }else if (value == 5) {
            description = "异常车";
        }

        // Any other value, such as 0, 6 or 2.5, falls through every branch and returns an empty
        // label.
        return description;
    }
}
