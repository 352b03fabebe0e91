/*
 * Exposes five layout resource ids from the generated R class as public static constants, one
 * field per layout.
 */
package app.init.weather;

import com.weltetec.weatheraccts.R;

/** Layouts of the hand-written bindings in app.ui.binding. */
public final class LayoutRes {
    public static final int detailPanel = R.layout.detail_panel;
    public static final int mapPanel = R.layout.map_panel;
    public static final int mapInfoWindow = R.layout.map_info_window;
    public static final int card = R.layout.card;
    public static final int listScreen = R.layout.list_screen;
}
