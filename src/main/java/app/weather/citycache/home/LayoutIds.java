/*
 * Gives four layout resources field names: media grid, search bar, profile header and tab pager.
 */
package app.weather.citycache.home;

import com.weltetec.weatheraccts.R;

public final class LayoutIds {
    public static final int mediaGridLayoutId = R.layout.media_grid;
    public static final int searchBarLayoutId = R.layout.search_bar;
    public static final int profileHeaderLayoutId = R.layout.profile_header;
    public static final int tabPagerLayoutId = R.layout.tab_pager;
}
