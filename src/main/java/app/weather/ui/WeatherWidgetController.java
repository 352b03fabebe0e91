/*
 * Declares the weather widget's service, whose fetch by latitude and longitude reports through
 * either a success callback taking a WeatherResultBean or a no-argument error callback, alongside
 * cached results, text lookups keyed by an int, and location settings. Accessor finds the
 * registered implementation in ServiceRegistry under the registry lock. Defaults.startDefault
 * forwards to openLocationSetting and replaces the callback with null when the mask asks.
 */
package app.weather.ui;

import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.locks.Lock;

import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

import app.service.core.ServiceRegistry;
import app.init.weather.util.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public interface WeatherWidgetController {
    Accessor Companion = Accessor.enabled;

    void clearCache(Context appctx);

    void fetchWeather(double lat, double lng, long nclicks, String str, boolean bb,
              Function1<? super WeatherResultBean, Unit> callback, Function0<Unit> errcallback);

    String coldText(Context appctx, int ctr);
    List<String> getLocationCoords();

    String carWashDesc(Context appctx, int ctr);
    String getCityName();


    WeatherResultBean getWeatherResult();

    String coldDesc(Context appctx, int ctr);
    void setNotificationEnabled(Context appctx, boolean enabled);

    void openLocationSetting(Context ctx, Function1<? super Intent, Unit> callback);

    String carWashText(Context appctx, int arg1);

    String ultraText(Context appctx, int arg1);

    String ultraDesc(Context appctx, int arg1);

    final class Accessor {
        public static final WeatherWidgetController.Accessor enabled = new WeatherWidgetController.Accessor();

        /**
         * Delegates to get, so both names share the same locked lookup and the same
         * MissingServiceException.
         */
        public final WeatherWidgetController getInstance() {
            return get();
        }

        public final WeatherWidgetController get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            WeatherWidgetController acq = null;
            try {
                Object fx = ServiceRegistry.INSTANCE.getServices().get(WeatherWidgetController.class);

                if (fx instanceof WeatherWidgetController) {
                    acq = (WeatherWidgetController) fx;
                }
            } finally {
                lock.unlock();
            }
            // Reached both when no entry exists and when the entry is not a
            // WeatherWidgetController; the lock is already released here.
            if (acq == null) {
                String clsName = WeatherWidgetController.class.getName();
                Intrinsics.checkNotNullExpressionValue(clsName, StringDecoder.decode(""));
                throw new ServiceRegistry.MissingServiceException(clsName);
            }
            return acq;
        }
    }

    final class Defaults {
        // Calls start with default arguments; bit 2 of mask drops the callback.
        public static void startDefault(WeatherWidgetController controller, Context context,
                Function1 callback, int mask, Object marker) {
            // Any non-null marker throws before openLocationSetting runs, so callers must pass
            // null.
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(""));
            }
            // Only the 2 bit matters: mask 3 gives 3 & 2 = 2, so null is passed; mask 1 gives 0,
            // so the callback goes through unchanged.
            controller.openLocationSetting(context, (mask & 2) != 0 ? null : callback);
        }
    }
}
