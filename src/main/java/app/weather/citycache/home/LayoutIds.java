package app.weather.citycache.home;

import com.weltetec.weatheraccts.R;

public final class LayoutIds {
    public static final int mediaGridLayoutId = R.layout.media_grid;
}
