/*
 * Turns a tapped settings-page label into an action by comparing it with the label texts for this
 * context. The notification label flips the receiver's enabled state, the location label opens the
 * location settings, and any other label does nothing.
 */
package app.weather.actions;

import android.content.Context;

import app.weather.home.LocationSettings;
import app.weather.home.StateReceiver;
import app.weather.ui.LabelProvider;
import app.weather.ui.WeatherStrings;

/** Opens the setting that a settings-page entry names. */
public final class SettingsActions {
    public static final Navigator instance = new Navigator();

    public static final class Navigator {
        // Notification switches the app's receiver on or off, location opens the system location settings;
        // the about and unit screens are not part of the app, so those labels open nothing.
        public void open(Context context, String label) {
            if (label.equals(WeatherStrings.Companion.getInstance().getNotificationLabel(context))) {
                // Reads the current state and writes its opposite, so two taps leave it where it
                // started.
                StateReceiver.registrar.setEnabled(context, !StateReceiver.registrar.isEnabled(context));
            } else if (label.equals(LabelProvider.Companion.getInstance().getLocationLabel(context))) {
                LocationSettings.openLocationSettings(context, null);
            }
        }
    }
}
