/*
 * Names the status bar colour, used as the daytime label colour.
 */
package app.weather.main.resources;

import com.weltetec.weatheraccts.R;

/** Colours of the map playback screen. */
public final class MapColors {
    public static final int daytimeLabel = R.color.map_status_bar;
}
