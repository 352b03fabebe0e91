/*
 * Names the theme used for the loading dialog.
 */
package app.weather.home;

import com.weltetec.weatheraccts.R;

/** Styles. */
public final class ResourceIdsB {
    public static final int DIALOG_THEME = R.style.privacy_loading_theme;
}
