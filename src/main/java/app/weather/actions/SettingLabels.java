/*
 * A stateless singleton serving both label interfaces. Each getter reads one fixed string resource
 * through the Context it is given, so the text follows that Context's current language and
 * configuration.
 */
package app.weather.actions;

import android.content.Context;

import com.weltetec.weatheraccts.R;

import app.weather.ui.LabelProvider;
import app.weather.ui.WeatherStrings;

/** The names of the settings page's entries (the LabelProvider and WeatherStrings services). */
public final class SettingLabels implements LabelProvider, WeatherStrings {
    public static final SettingLabels INSTANCE = new SettingLabels();

    @Override
    public String getAboutLabel(Context ctx) {
        // ctx must not be null, as each getter calls getString on it directly.
        return ctx.getString(R.string.setting_about);
    }

    @Override
    public String getLocationLabel(Context ctx) {
        return ctx.getString(R.string.setting_location);
    }

    @Override
    public String getNotificationLabel(Context ctx) {
        return ctx.getString(R.string.setting_notification);
    }

    @Override
    public String getUnitLabel(Context ctx) {
        return ctx.getString(R.string.setting_unit);
    }
}
