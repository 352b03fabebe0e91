/*
 * Returns a fixed base path string on every call, touching no files or preferences.
 */
package app.core.base.weather.model.config;

/** The voice clips' folder inside the clip store; its name is one of the app's hidden strings, so it is empty here. */
public class AssetPaths {

    public static String getBasePath() {
        return "";
    }
}
