/*
 * Declares a city-lookup service that is resolved at run time from ServiceRegistry. Callers go
 * through accessor.get(), which reads the registry's service map under the registry lock and
 * throws MissingServiceException when no CityLookup is registered. Defaults forwards to getByName
 * or getByCode and swaps in a decoded replacement argument when the lowest mask bit is set. It
 * rejects any non-null marker.
 */
package app.weather.ui;

import java.util.concurrent.locks.Lock;

import app.service.core.ServiceRegistry;
import app.weather.core.data.model.LookupResult;
import app.weather.core.data.model.CityEntry;
import app.weather.core.data.model.CityMatch;
import app.init.weather.util.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public interface CityLookup {
    Accessor accessor = Accessor.enabled;

    LookupResult<CityEntry> getAll();
    LookupResult<CityMatch> getByName(String str);

    LookupResult<CityMatch> getByCode(String query);
    final class Accessor {
        public static final CityLookup.Accessor enabled = new CityLookup.Accessor();

        /**
         * Holds the lock only while it reads the map, and releases it in finally before the null
         * check, so the exception is thrown after the lock is free. An entry of another type is
         * treated as absent.
         */
        public final CityLookup get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            CityLookup acq = null;
            try {
                Object fx = ServiceRegistry.INSTANCE.getServices().get(CityLookup.class);

                if (fx instanceof CityLookup) {
                    acq = (CityLookup) fx;
                }
            } finally {
                lock.unlock();
            }
            if (acq == null) {
                String clsName = CityLookup.class.getName();
                Intrinsics.checkNotNullExpressionValue(clsName, StringDecoder.decode(""));
                throw new ServiceRegistry.MissingServiceException(clsName);
            }
            return acq;
        }
    }

    final class Defaults {
        // Calls getByName with default arguments; bit 1 of mask replaces the name.
        public static LookupResult getByNameDefault(CityLookup location,
                String str, int mask, Object marker) {
            // Any non-null marker ends the call with UnsupportedOperationException before a lookup
            // runs.
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(""));
            }
            return location.getByName((mask & 1) != 0
                    ? StringDecoder.decode("")
                    : str);
        }

        // Calls getByCode with default arguments; bit 1 of mask replaces the query.
        public static LookupResult getByCodeDefault(CityLookup location,
                String query, int mask, Object marker) {
            // Same marker rule and mask handling as getByNameDefault, applied to the code query.
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(""));
            }
            return location.getByCode((mask & 1) != 0
                    ? StringDecoder.decode("")
                    : query);
        }
    }
}
