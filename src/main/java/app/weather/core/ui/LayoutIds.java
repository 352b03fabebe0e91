/*
 * Names the generated layout id of the city grid picker's screen.
 */
package app.weather.core.ui;

import com.weltetec.weatheraccts.R;

/** Layouts of the city grid picker. */
public final class LayoutIds {
    public static final int fragmentCityList = R.layout.search_grid;
}
