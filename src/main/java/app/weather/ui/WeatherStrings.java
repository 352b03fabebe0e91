/*
 * Declares a service giving notification and unit label strings for a Context, with a lookup for
 * its registered implementation. Accessor.getInstance holds the ServiceRegistry lock only while
 * reading the service map, then fails with MissingServiceException when no WeatherStrings is
 * registered.
 */
package app.weather.ui;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import app.service.core.ServiceRegistry;
import app.init.weather.util.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public interface WeatherStrings {
    Accessor Companion = Accessor.enabled;

    String getNotificationLabel(Context ctx);

    String getUnitLabel(Context ctx);

    final class Accessor {
        public static final Accessor enabled = new Accessor();

        public final WeatherStrings getInstance() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            WeatherStrings acq = null;
            try {
                Object fx = ServiceRegistry.INSTANCE.getServices().get(WeatherStrings.class);

                // Null or an object of another type fails this test, so both cases end in the
                // exception below rather than a ClassCastException.
                if (fx instanceof WeatherStrings) {
                    acq = (WeatherStrings) fx;
                }
            } finally {
                lock.unlock();
            }
            if (acq == null) {
                String clsName = WeatherStrings.class.getName();
                Intrinsics.checkNotNullExpressionValue(clsName, StringDecoder.decode(""));
                throw new ServiceRegistry.MissingServiceException(clsName);
            }
            return acq;
        }
    }
}
