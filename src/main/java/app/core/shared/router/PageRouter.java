/*
 * Opens HomeActivity through the single Launcher held by the shared instance. The Launcher builds
 * an explicit intent, copies the extras onto it when they are given, and starts it from the passed
 * context.
 */
package app.core.shared.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.weather.core.home.HomeActivity;

/** The way to the main screen. */
public final class PageRouter {
    public static final PageRouter INSTANCE = new PageRouter();
    private final Launcher launcher = new Launcher();

    public Launcher getLauncher() {
        return launcher;
    }

    public static final class Launcher {
        public void start(Context context, Bundle extras) {
            Intent intent = new Intent(context, HomeActivity.class);
            // Null extras leave the intent without any. Otherwise putExtras copies the bundle's
            // entries onto the intent.
            if (extras != null) intent.putExtras(extras);
            context.startActivity(intent);
        }

        // Kotlin's default-arguments form: bit 2 of mask means "no extras given".
        public static void start$default(Launcher launcher, Context context, Bundle extras, int mask, Object marker) {
            // For example, mask 2 starts the screen with no extras even when a bundle was passed,
            // while mask 0 passes the bundle on.
            launcher.start(context, (mask & 2) != 0 ? null : extras);
        }
    }
}
