package app.weather.actions;

import android.content.Context;

/** Opens the setting that a settings-page entry names. */
public final class SettingsActions {
    public static final Navigator instance = new Navigator();

    public static final class Navigator {
        public void open(Context context, String label) {
        }
    }
}
