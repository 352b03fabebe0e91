/*
 * Two static entry points on a given Activity: one hands it to LoadingManager to show the loading
 * dialog, the other starts the system location source settings screen.
 */
package app.weather.core.ui.city.dialog;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import app.ui.loading.LoadingManager;

/** What the city list shows: the loading dialog, or the system's location settings. */
public class LoadingDialog {

    public static void show(Activity activity) {
        LoadingManager.show(activity);
    }

    public static void showLocationSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
