/*
 * Shows the loading dialog on an Activity through LoadingManager; cancel takes no Activity and
 * simply calls LoadingManager.dismiss.
 */
package app.weather.core.ui.city.select.location;

import android.app.Activity;

import app.ui.loading.LoadingManager;

/** The "locating" indicator of the city grid picker: the loading dialog while a location fix is awaited. */
public final class LocatingIndicator {

    public static void startLocation(Activity activity) {
        LoadingManager.show(activity);
    }

    public static void cancel() {
        LoadingManager.dismiss();
    }
}
