/*
 * Declares a service giving two label strings for a Context, and a lookup for its registered
 * implementation. Accessor.getInstance fetches the entry for this interface's class from
 * ServiceRegistry under the registry's lock, and throws MissingServiceException if the entry is
 * absent or is not a LabelProvider.
 */
package app.weather.ui;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import app.service.core.ServiceRegistry;
import app.init.weather.util.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public interface LabelProvider {
    Accessor Companion = Accessor.enabled;

    String getAboutLabel(Context ctx);

    String getLocationLabel(Context ctx);
    final class Accessor {
        public static final Accessor enabled = new Accessor();

        public final LabelProvider getInstance() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            LabelProvider acq = null;
            try {
                Object fx = ServiceRegistry.INSTANCE.getServices().get(LabelProvider.class);

                if (fx instanceof LabelProvider) {
                    acq = (LabelProvider) fx;
                }
            } finally {
                // Released in finally so a failing lookup cannot leave the registry lock held; the
                // exception below is thrown only after release.
                lock.unlock();
            }
            if (acq == null) {
                String clsName = LabelProvider.class.getName();
                Intrinsics.checkNotNullExpressionValue(clsName, StringDecoder.decode(""));
                throw new ServiceRegistry.MissingServiceException(clsName);
            }
            return acq;
        }
    }
}
