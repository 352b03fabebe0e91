/*
 * Reports whether DebugSwitch is enabled, asking it again on every call.
 */
package trade.cleanup.matrices.paidguide;

import app.init.weather.DebugSwitch;

/** The debug switch (app.init.weather.DebugSwitch) under another name. */
public class Settings {

    public static boolean isDebug() {
        return DebugSwitch.INSTANCE.isEnabled();
    }
}
