/*
 * Constant names for the generated R.id values of the city grid picker's list, status, search
 * button, tip and locate button views.
 */
package app.weather.core.ui;

import com.weltetec.weatheraccts.R;

/** View ids of the city grid picker. */
public final class ButtonIds {
    public static final int cityList = R.id.search_grid_list;
    public static final int statusView = R.id.search_grid_status;
    public static final int searchButton = R.id.search_grid_search;
    public static final int tipView = R.id.search_grid_tip;
    public static final int locateButton = R.id.search_grid_locate;
}
