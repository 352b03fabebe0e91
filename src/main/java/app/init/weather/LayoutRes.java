package app.init.weather;

import com.weltetec.weatheraccts.R;

/** Layouts of the hand-written bindings in app.ui.binding. */
public final class LayoutRes {
    public static final int hourRowLayout = R.layout.detail_panel;
    public static final int hour_humid_id = R.layout.map_panel;
    public static final int hour_wind_id = R.layout.map_info_window;
    public static final int hour_temp_id = R.layout.card;
    public static final int hour_time_id = R.layout.list_screen;
}
