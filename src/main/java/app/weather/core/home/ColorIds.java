/*
 * Names the color resources of the my-cities screens. colorStatusBar and status_bar_color share
 * one resource, as do text_color and colorEnabled, so editing that resource recolors both uses.
 */
package app.weather.core.home;

import com.weltetec.weatheraccts.R;

/** Color ids of the my-cities screens. */
public final class ColorIds {
    public static final int colorStatusBar = R.color.cities_status_bar;
    public static final int status_bar_color = R.color.cities_status_bar;
    public static final int text_color = R.color.cities_text;
    public static final int colorEnabled = R.color.cities_text;
    public static final int colorDisabled = R.color.cities_disabled;
    public static final int colorAccent = R.color.ui_accent;
    public static final int colorText = R.color.ui_text;
    public static final int colorBar = R.color.ui_bar;
}
