/*
 * Re-exports one R.layout id as a constant, to be inflated by callers.
 */
package app.core.base.weather;

import com.weltetec.weatheraccts.R;

/** Layout of the loading dialog with a message. */
public final class LayoutIds {
    public static final int LOADING = R.layout.privacy_loading_message;
}
