/*
 * Static screen helpers that read the system display metrics for screen size and dp-to-pixel
 * conversion.
 */
package com.beldenor.business.utils;

import android.content.res.Resources;

public class CommonUtil {

    /**
     * 屏幕宽度(px)
     */
    public static int getDisWidth() {
        // System resources describe the whole display in its current orientation, so width and
        // height swap when it rotates.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度(px)
     */
    public static int getDisHight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * dp 转 px
     */
    public static int getPx(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
