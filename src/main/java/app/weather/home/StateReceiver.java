/*
 * Uses the enabled state of its own manifest receiver as the stored on/off value of the
 * notification setting. The receiver does nothing when it runs; Registrar writes and reads the
 * state through PackageManager, which keeps it across restarts.
 */
package app.weather.home;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/** The app's own receiver (manifest) that the notification setting switches on and off. */
public final class StateReceiver extends BroadcastReceiver {
    public static final Registrar registrar = new Registrar();

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public static final class Registrar {
        public void setEnabled(Context context, boolean enabled) {
            // DONT_KILL_APP stops the system from killing the app's process on this change.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, StateReceiver.class),
                    enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        }

        // The manifest enables it, so only an explicit DISABLED turns it off.
        public boolean isEnabled(Context context) {
            return context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, StateReceiver.class))
                    != PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        }
    }
}
