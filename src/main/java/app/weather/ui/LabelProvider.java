package app.weather.ui;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import app.service.core.ServiceRegistry;
import app.weather.core.util.StringDecoder;
import shared.runtime.internal.ErrorReporter;

public interface LabelProvider {
    Accessor accessor = Accessor.enabled;

    String getTitle(Context ctx);

    String getDescription(Context ctx);
    final class Accessor {
        public static final Accessor enabled = new Accessor();

        public final LabelProvider get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            LabelProvider acq = null;
            try {
                Object fx = ServiceRegistry.INSTANCE.getServices().get(LabelProvider.class);

                if (fx instanceof LabelProvider) {
                    acq = (LabelProvider) fx;
                }
            } finally {
                lock.unlock();
            }
            if (acq == null) {
                String clsName = LabelProvider.class.getName();
                ErrorReporter.report(clsName, StringDecoder.decode(""));
                throw new ServiceRegistry.MissingServiceException(clsName);
            }
            return acq;
        }
    }
}
