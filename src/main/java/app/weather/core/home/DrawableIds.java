/*
 * Aliases generated drawable ids for the city rows, namely checked and unchecked marks and a
 * weather placeholder, plus play and pause icons under ICON_PRIMARY and ICON_SECONDARY.
 */
package app.weather.core.home;

import com.weltetec.weatheraccts.R;

/** Icons of the city rows. */
public final class DrawableIds {
    public static final int iconChecked = R.drawable.cities_ic_checked;
    public static final int iconUnchecked = R.drawable.cities_ic_unchecked;
    public static final int weatherPlaceholder = R.drawable.cities_weather_placeholder;
    public static final int ICON_PRIMARY = R.drawable.ui_icon_play;
    public static final int ICON_SECONDARY = R.drawable.ui_icon_pause;
}
