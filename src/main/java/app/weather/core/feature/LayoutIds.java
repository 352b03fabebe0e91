/*
 * Gives four layout resources field names. cityListFragment is the one whose name differs from its
 * resource: it points at ui_city_page.
 */
package app.weather.core.feature;

import com.weltetec.weatheraccts.R;

/** Layouts of the city grid. */
public final class LayoutIds {
    public static final int cityGrid = R.layout.cities_grid;
    public static final int cityListFragment = R.layout.ui_city_page;
    public static final int cityDetail = R.layout.city_detail;
    public static final int emptyState = R.layout.empty_state;
}
