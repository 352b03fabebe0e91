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

    String getText3(Context ctx);

    String getText4(Context ctx);

    int getResId1(Context ctx);

    int getResId2(Context ctx);

    String getText5(Context ctx);

    String getText6(Context ctx);

    String getText7(Context ctx);

    String getText8(Context ctx);

    String getText9(Context ctx);

    int getResId3(Context ctx);

    String getText10(Context ctx);

    String getText11(Context ctx);

    String getText12(Context ctx);

    String getText13(Context ctx);

    String getText14(Context ctx);

    String getText15(Context ctx);

    String getText16(Context ctx);

    String getText17(Context ctx);
    final class Accessor {
        public static final Accessor enabled = new Accessor();

        public final WeatherStrings getInstance() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            WeatherStrings acq = null;
            try {
                Object fx = ServiceRegistry.INSTANCE.getServices().get(WeatherStrings.class);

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
