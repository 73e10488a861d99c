/*
 * Maps input from 0 to 1 onto a curve that rises fast and then flattens, scaled so that input 1
 * lands on 1.
 */
package view;

import android.view.animation.Interpolator;

/**
 * EaseOut插补器
 *
 */

public class EaseOutInterpolator implements Interpolator {

    private static final float scale;
    private static final float offset;
    static {
        // easeOut(1) is about 0.9994, so scale is about 1.0006 and offset is near zero, absorbing
        // only rounding.
        scale = (1.0f / easeOut(1));
        offset = (1 - scale * easeOut(1));
    }

    private static float easeOut(float t) {
        float value = t * 8.0f;
        // Both branches give about 0.368 at value 1, so the curve has no jump where they meet.
        return (value < 1.0f) ? (value - (1.0f - (float)Math.exp(-value)))
                : ((1.0f - (float)Math.exp(1.0f - value)) * 0.63212055f + 0.36787945f);
    }

    @Override
    public float getInterpolation(float input) {
        float result = scale * easeOut(input);
        // Skipping the offset for a zero result keeps getInterpolation(0) at exactly 0.
        if (result > 0) {
            result += offset;
        }
        return result;
    }

}
