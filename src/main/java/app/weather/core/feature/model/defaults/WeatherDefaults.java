/*
 * Has three static getters, each returning the same fixed string on every call; nothing in the
 * class can change them.
 */
package app.weather.core.feature.model.defaults;

/** The default clip names of the optional voice clips; they are among the app's hidden strings, so empty here. */
public class WeatherDefaults {

    public static String getDefaultPrefix() {
        return "";
    }

    public static String getDefaultName() {
        return "";
    }

    public static String getDefaultSuffix() {
        return "";
    }
}
