package app.weather.citycache.home;

import com.weltetec.weatheraccts.R;

public final class LayoutIds {
    public static final int mediaGridLayoutId = R.layout.media_grid;
    public static final int searchBarLayoutId = R.layout.search_bar;
}
