/*
 * Builds a ValueAnimator that runs over the given float values, and refuses a null view by logging
 * and then throwing a RuntimeException.
 */
package app.analytics.logging;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;

import app.weather.main.util.StringUtil;

public class AnimatorUtil {

    public static ValueAnimator createAnimator(View view, float... values) {
        // The exception is logged at info level with its stack trace before it is thrown, so the
        // call site shows up in the log.
        if (view == null) {
            RuntimeException e = new RuntimeException();
            Log.i(StringUtil.decode(""), StringUtil.decode(""), e);
            throw e;
        }
        ValueAnimator animator = new ValueAnimator();
        animator.setFloatValues(values);
        return animator;
    }

}
