/*
 * Static helpers that start a screen named by a class-name string with task flags, or that request
 * permissions using the array held in WeatherCityManager.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.ActivityCompat;

import app.weather.city.WeatherCityManager;

/** Goes on from the city screens: back to the main screen, or asks for the location permission. */
public final class ActivityLauncher {

    /** Opens the main screen on top of the task, once a city has been located or added. */
    public static void openActivity(Context context) {
        // The target is given as a string, so renaming or moving that class is not caught at
        // compile time and shows up as ActivityNotFoundException when the screen is started.
        Intent intent = new Intent().setClassName(context, "app.weather.core.home.HomeActivity");
        // CLEAR_TOP with SINGLE_TOP brings back an existing instance and finishes the screens
        // above it rather than stacking a new copy. NEW_TASK is added only when the context is not
        // an Activity, because Android will not start an activity from such a context without it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | (context instanceof Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK));
        context.startActivity(intent);
    }

    public static void launch(Context context) {
        openActivity(context);
    }

    /** Asks for the location permissions; the answer comes back to the Activity with request code 3. */
    public static void requestLocationPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, WeatherCityManager.locationPermissions, 3);
    }
}
