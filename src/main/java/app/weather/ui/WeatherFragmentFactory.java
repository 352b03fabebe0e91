/*
 * Declares a service that creates a weather Fragment and dispatches a WeatherResultBean with
 * labels to a context; the service is resolved at run time from ServiceRegistry. accessor.get()
 * takes the registry lock only around the map read. It then throws MissingServiceException naming
 * this interface when the entry is missing or has another type.
 */
package app.weather.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.concurrent.locks.Lock;

import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

import app.service.core.ServiceRegistry;
import app.init.weather.util.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public interface WeatherFragmentFactory {
    Accessor accessor = Accessor.enabled;

    Fragment createFragment();
    void dispatch(Context activeContext, WeatherResultBean locationData, String labels);
    final class Accessor {
        public static final Accessor enabled = new Accessor();
        public final WeatherFragmentFactory get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            WeatherFragmentFactory am = null;
            try {
                // The map is keyed by the interface's Class, so an implementation must be
                // registered under WeatherFragmentFactory.class and not under its own class.
                Object bl = ServiceRegistry.INSTANCE.getServices().get(WeatherFragmentFactory.class);
                if (bl instanceof WeatherFragmentFactory) {
                    am = (WeatherFragmentFactory) bl;
                }
            } finally {
                lock.unlock();
            }
            if (am == null) {
                String clsName = WeatherFragmentFactory.class.getName();
                Intrinsics.checkNotNullExpressionValue(clsName, StringDecoder.decode(""));
                throw new ServiceRegistry.MissingServiceException(clsName);
            }
            return am;
        }
    }
}
