/*
 * Exposes a compile-time false flag through both a constant and a singleton accessor.
 */
package app.weather.home;

public final class FlagHolder {

    public static final boolean ENABLED = false;
    public static final FlagHolder INSTANCE = new FlagHolder();

    /**
     * Always returns false, because ENABLED is a constant and the instance holds no state of its
     * own.
     */
    public boolean isEnabled() {
        return ENABLED;
    }
}
