/*
 * Builds the system location-settings Intent. It then either gives it to the caller's callback,
 * which decides how to launch it, or starts it directly.
 */
package app.weather.home;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Opens the system location settings: hands the Intent to the caller, or starts it when there is no caller. */
public final class LocationSettings {
    public static void openLocationSettings(Context context, Function1<? super Intent, Unit> onResult) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        if (onResult != null) {
            onResult.invoke(intent);
        } else {
            // The new-task flag lets a non-Activity context, such as the application context,
            // start the screen.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
