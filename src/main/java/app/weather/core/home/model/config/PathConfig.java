/*
 * getPrefix returns one fixed string, the same on every call; nothing in this class changes it.
 */
package app.weather.core.home.model.config;

/** The voice clips' folder inside the clip store; its name is one of the app's hidden strings, so it is empty here. */
public class PathConfig {

    public static String getPrefix() {
        return "";
    }
}
