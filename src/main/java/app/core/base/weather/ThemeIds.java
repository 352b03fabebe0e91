/*
 * Re-exports one R.style id as a constant, for use where a theme resource id is expected.
 */
package app.core.base.weather;

import com.weltetec.weatheraccts.R;

/** Theme of the loading dialog with a message. */
public final class ThemeIds {
    public static final int THEME = R.style.privacy_loading_theme;
}
