/*
 * Returns the application's label, loaded through the package manager from the app's own info.
 */
package app.weather.home;

import android.content.Context;

/** The settings page's subtitle: the app's name. */
public final class SubtitleFactory {
    public static CharSequence create(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager());
    }
}
