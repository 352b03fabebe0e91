/*
 * Declares a service that builds a ResolvedIcon from a Context, plus a lookup that returns the
 * implementation registered in ServiceRegistry under this interface's class. Accessor.get reads
 * the registry's service map while holding the registry's lock and throws MissingServiceException
 * when nothing usable is found.
 */
package app.weather.ui;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import app.service.core.ResolvedIcon;
import app.service.core.ServiceRegistry;
import app.init.weather.util.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public interface IconResolver {
    Accessor accessor = Accessor.enabled;

    ResolvedIcon resolve(Context ctx);
        final class Accessor {
            public static final Accessor enabled = new Accessor();

            public final IconResolver get() {
                Lock lock = ServiceRegistry.INSTANCE.getLock();
                lock.lock();
                IconResolver acq = null;
                try {
                    Object fx = ServiceRegistry.INSTANCE.getServices().get(IconResolver.class);

                    // A missing key and an entry of another type both leave acq null, because
                    // instanceof is false for null.
                    if (fx instanceof IconResolver) {
                        acq = (IconResolver) fx;
                    }
                } finally {
                    lock.unlock();
                }
                if (acq == null) {
                    String clsName = IconResolver.class.getName();
                    Intrinsics.checkNotNullExpressionValue(clsName, StringDecoder.decode(""));
                    throw new ServiceRegistry.MissingServiceException(clsName);
                }
                return acq;
            }
        }
}
