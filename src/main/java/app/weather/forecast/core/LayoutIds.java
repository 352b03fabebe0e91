/*
 * Aliases two generated layout ids: the list screen and its per-city row.
 */
package app.weather.forecast.core;

import com.weltetec.weatheraccts.R;

/** Layouts of the A–Z city list. */
public final class LayoutIds {
    public static final int fragment_city_list = R.layout.search_az;
    public static final int item_city = R.layout.search_az_item;
}
