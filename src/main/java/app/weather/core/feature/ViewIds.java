/*
 * Aliases the generated view ids of the city screens: the add-city header, title bar and list, a
 * marquee and recycler, and the app bar, empty state and per-city row views.
 */
package app.weather.core.feature;

import com.weltetec.weatheraccts.R;

/** View ids of the city-grid layout. */
public final class ViewIds {
    /**
     * Bound to the cities_add id, not a grid resource; this constant and several below have names
     * that differ from their resources, so go by the right-hand side.
     */
    public static final int gridContainer = R.id.cities_add;
    public static final int leftIcon = R.id.cities_add_icon;
    public static final int rightIcon = R.id.cities_title_right;
    public static final int gridList = R.id.cities_list;
    public static final int titleBar = R.id.cities_title_bar;
    /**
     * Points at the title bar's extra view id, cities_title_extra, not at an empty-state view.
     */
    public static final int emptyView = R.id.cities_title_extra;
    public static final int marquee = R.id.ui_marquee;
    public static final int recyclerView = R.id.ui_recycler;
    public static final int appBar = R.id.m13_appBar;
    public static final int collapsingToolbar = R.id.m13_collapsingToolbar;
    public static final int emptyIcon = R.id.m13_emptyIcon;
    public static final int emptyText = R.id.m13_emptyText;
    public static final int indicator = R.id.m13_indicator;
    public static final int cityIcon = R.id.m13_cityIcon;
    public static final int cityNameText = R.id.m13_cityNameText;
    public static final int selectedIcon = R.id.m13_selectedIcon;
    public static final int locationIcon = R.id.m13_locationIcon;
    public static final int deleteIcon = R.id.m13_deleteIcon;
    public static final int subtitleText = R.id.m13_subtitleText;
    public static final int tempText = R.id.m13_tempText;
    public static final int statusText = R.id.m13_statusText;
}
