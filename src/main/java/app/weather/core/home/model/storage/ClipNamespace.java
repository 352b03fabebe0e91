/*
 * getNamespace returns one fixed string, the same on every call; nothing in this class changes it.
 */
package app.weather.core.home.model.storage;

/** The voice clips' folder inside the clip store; its name is one of the app's hidden strings, so it is empty here. */
public class ClipNamespace {

    public static String getNamespace() {
        return "";
    }
}
