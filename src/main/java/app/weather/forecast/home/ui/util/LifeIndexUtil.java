/*
 * Static wrappers that map each life-index kind to its WeatherTextUtils lookup: ultra to kind one,
 * car wash to kind two, comfort to kind three and cold to kind four. Levels pass through
 * unchanged, so any offset is applied by callers such as LifeIndexCardHolder.
 */
package app.weather.forecast.home.ui.util;

import android.content.Context;

import app.weather.text.WeatherTextUtils;

/** Life-index level texts of the life-index card (the same lookups as WeatherWidgetController's). */
public final class LifeIndexUtil {
    public static String ultraText(Context context, int level) {
        return WeatherTextUtils.getKindOneText(context, level);
    }

    public static String carWashText(Context context, int level) {
        return WeatherTextUtils.getKindTwoText(context, level);
    }

    public static String comfortText(Context context, int level) {
        return WeatherTextUtils.getKindThreeText(context, level);
    }

    public static String coldText(Context context, int level) {
        return WeatherTextUtils.getKindFourText(context, level);
    }
}
