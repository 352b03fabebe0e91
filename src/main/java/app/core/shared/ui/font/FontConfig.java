/*
 * Both getters read from the app-wide context on every call. getTextSize reads an integer
 * resource, and getLabel reads a string that keeps any styled spans.
 */
package app.core.shared.ui.font;

import com.weltetec.weatheraccts.R;

import App.base.common.AppContextHolder;

/** Text size (sp) and title of the paywall. */
public final class FontConfig {
    public static final FontConfig INSTANCE = new FontConfig();

    public int getTextSize() {
        return AppContextHolder.getContext().getResources().getInteger(R.integer.vip_text_size);
    }

    public CharSequence getLabel() {
        return AppContextHolder.getContext().getText(R.string.vip_title);
    }
}
