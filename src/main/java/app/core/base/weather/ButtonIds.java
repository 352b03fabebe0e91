/*
 * Re-exports two R.id values as constants; they are resource ids, not views.
 */
package app.core.base.weather;

import com.weltetec.weatheraccts.R;

/** View ids of the loading dialog with a message. */
public final class ButtonIds {
    public static final int CANCEL_BUTTON = R.id.privacy_loading_cancel;
    public static final int MESSAGE = R.id.privacy_loading_message;
}
