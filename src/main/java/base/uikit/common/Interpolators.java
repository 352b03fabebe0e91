/*
 * Builds three shared easing curves once, when the class is first initialized, and exposes them as
 * constants. The static block also constructs several other interpolators that are stored nowhere
 * and so are discarded. QUINTIC_OUT rises quickly and flattens near the end.
 */
package base.uikit.common;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class Interpolators {
    public static final Interpolator AGSL_PRIMARY_INTERPOLATOR;
    public static final Interpolator AGSL_SECONDARY_INTERPOLATOR;
    public static final Interpolator QUINTIC_OUT;

    static {
        // Some instances are created without being kept.
        new LinearInterpolator();
        new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
        AGSL_PRIMARY_INTERPOLATOR = new androidx.interpolator.view.animation.FastOutLinearInInterpolator();
        AGSL_SECONDARY_INTERPOLATOR = new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();
        new DecelerateInterpolator();
        new AccelerateInterpolator();
        new AccelerateDecelerateInterpolator();
        // Quintic ease-out: (t - 1)^5 + 1
        QUINTIC_OUT = new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                float t = input - 1.0F;
                // Worked values: input 0 gives t = -1 and -1 + 1 = 0; input 1 gives 1; input 0.5
                // gives t = -0.5, t^5 = -0.03125, result 0.96875.
                return t * t * t * t * t + 1.0F;
            }
        };
    }
}
