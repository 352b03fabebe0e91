/*
 * Names the search text colour used for titles.
 */
package app.weather.main.home;

import com.weltetec.weatheraccts.R;

/** Colours. */
public final class ColorIds {
    public static final int TITLE = R.color.search_text;
}
