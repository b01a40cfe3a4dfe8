/*
 * Axis formatter that maps the codes 1 to 8 to parking-duration bucket labels, from the shortest
 * span up to more than 24 hours.
 */
package com.beldenor.business.view.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class TimeAxisValueFormatter extends ValueFormatter {


    @Override
    public String getFormattedValue(float value) {
        String  description = "";
        if (value == 1) {
            description = "0.5h";
        } else if (value == 2) {
            description = "0.5h-1h";
        }else if (value == 3) {
            description = "1h-2h";
        }else if (value == 4) {
            description = "2h-3h";
        }else if (value == 5) {
            description = "3h-5h";
        }else if (value == 6) {
            description = "5h-8h";
        }else if (value == 7) {
            description = "8h-24h";
        }else if (value == 8) {
            description = "24h以上";
        }

        // Values outside 1 to 8, or with a fraction, return an empty label, so ticks at such
        // positions show no text.
        return description;
    }
}
