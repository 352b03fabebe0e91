/*
 * Aliases the generated drawable ids of the play and pause buttons and the map marker.
 */
package app.weather.main.resources;

import com.weltetec.weatheraccts.R;

/** Icons of the map playback screen. */
public final class DrawableIds {
    public static final int playIcon = R.drawable.map_play;
    public static final int pauseIcon = R.drawable.map_pause;
    public static final int markerIcon = R.drawable.map_marker;
}
