package app.weather.actions;

import android.content.Context;

/** The settings page's clear-cache action. */
public final class WeatherActions {
    public static final Actions instance = new Actions();

    public static final class Actions {
        public void run(Context context) {
        }
    }
}
