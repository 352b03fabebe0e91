/*
 * An identity function: init returns its argument unchanged, null included.
 */
package app.weather.effect.startup;

/** Hidden-string hook run in static blocks; returns what it is given. */
public final class Bootstrap {
    public static String init(String s) {
        return s;
    }
}
