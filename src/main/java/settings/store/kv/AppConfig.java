/*
 * Reads an integer switch as text from the config of the other AppConfig class.
 */
package settings.store.kv;

/** Number switches of the cloud config. */
public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    public int getInt(String key, int defaultValue) {
        try {
            // Text that is not a number, or null, gives the default, so "abc" gives the default
            // and "12" gives 12.
            return Integer.parseInt(app.weather.home.feature.config.AppConfig.getConfigValue(key, String.valueOf(defaultValue)));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
