/*
 * enabled is a constant false, so isEnabled always returns false and debug logging stays off.
 */
package app.init.weather;

/** Switch for debug logging. */
public final class DebugSwitch {

    public static final boolean enabled = false;

    public static final DebugSwitch INSTANCE = new DebugSwitch();

    public final boolean isEnabled() {
        return enabled;
    }
}
