package app.weather.core.feature;

import com.weltetec.weatheraccts.R;

/** View ids of the city-grid layout. */
public final class ViewIds {
    public static final int gridContainer = R.id.cities_add;
    public static final int leftIcon = R.id.cities_add_icon;
    public static final int rightIcon = R.id.cities_title_right;
    public static final int gridList = R.id.cities_list;
    public static final int titleBar = R.id.cities_title_bar;
    public static final int emptyView = R.id.cities_title_extra;
    public static final int marquee = R.id.ui_marquee;
    public static final int recyclerView = R.id.ui_recycler;
}
