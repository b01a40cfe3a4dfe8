/*
 * Plain stand-in for MPAndroidChart v3.1.0 (not served by the registry): not rebuilt; it keeps what it is given and draws nothing.
 * The easing curve the app passes to animateY (the stand-in chart does not animate).
 */
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction EaseInOutQuad = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            input *= 2f;
            if (input < 1f) {
                return 0.5f * input * input;
            }
            input -= 1f;
            return -0.5f * (input * (input - 2f) - 1f);
        }
    };
}
