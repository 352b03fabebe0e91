/*
 * Reads the installed package's versionName from the PackageManager on every getTitle call, and
 * Companion keeps one shared instance. If the package name cannot be found, getTitle returns an
 * empty string instead of throwing.
 */
package app.weather.ui;

import android.content.Context;
import android.content.pm.PackageManager;

import base.application.main.App;

/** The app's version, shown under the settings page's title. */
public final class TitleProvider {
    public static final Companion Companion = new Companion();

    public String getTitle() {
        // Needs App's static context, which App.attachBaseContext assigns, so getTitle must not
        // run before that point.
        Context context = App.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static final class Companion {
        private final TitleProvider instance = new TitleProvider();

        public TitleProvider getInstance() {
            return instance;
        }
    }
}
