/*
 * Holds the generated view id of the weather effect view as a named constant.
 */
package app.weather.effect.home;

import com.weltetec.weatheraccts.R;

/** View id of the weather effect (WeatherAnimationController, WeatherEffectBinding). */
public final class ButtonIds {
    public static final int animatableView = R.id.m13_effectView;
}
