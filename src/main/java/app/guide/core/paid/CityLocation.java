package app.guide.core.paid;

import android.provider.Settings;

import App.base.common.AppContextHolder;
import app.weather.home.feature.network.ConfigHolder;

/** Who pays: the device (the app has no accounts, so the device is the user) and the session token. */
public final class CityLocation {

    public static String deviceId() {
        return Settings.Secure.getString(AppContextHolder.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String userId() {
        return deviceId();
    }

    public static String token() {
        return ConfigHolder.getToken();
    }
}
