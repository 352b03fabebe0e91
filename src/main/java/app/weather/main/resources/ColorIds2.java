package app.weather.main.resources;

import com.weltetec.weatheraccts.R;

/** Colours of the map playback screen. */
public final class ColorIds2 {
    public static final int daytimeLabel = R.color.map_status_bar;
}
