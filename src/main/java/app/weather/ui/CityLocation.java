package app.weather.ui;

import java.util.concurrent.locks.Lock;

import app.service.core.ServiceRegistry;
import app.weather.core.data.model.BaseRepository;
import app.weather.core.data.model.CityEntry;
import app.weather.core.data.model.CityListAdapter;
import app.init.weather.util.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public interface CityLocation {
    Accessor accessor = Accessor.enabled;

    BaseRepository<CityEntry> getAll();
    BaseRepository<CityListAdapter> getByName(String str);

    BaseRepository<CityListAdapter> getByCode(String query);
    final class Accessor {
        public static final CityLocation.Accessor enabled = new CityLocation.Accessor();

        public final CityLocation get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            CityLocation acq = null;
            try {
                Object fx = ServiceRegistry.INSTANCE.getServices().get(CityLocation.class);

                if (fx instanceof CityLocation) {
                    acq = (CityLocation) fx;
                }
            } finally {
                lock.unlock();
            }
            if (acq == null) {
                String clsName = CityLocation.class.getName();
                Intrinsics.checkNotNullExpressionValue(clsName, StringDecoder.decode(""));
                throw new ServiceRegistry.MissingServiceException(clsName);
            }
            return acq;
        }
    }

    final class Defaults {
        // Calls getByName with default arguments; bit 1 of mask replaces the name.
        public static BaseRepository getByNameDefault(CityLocation location,
                String str, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(""));
            }
            return location.getByName((mask & 1) != 0
                    ? StringDecoder.decode("")
                    : str);
        }

        // Calls getByCode with default arguments; bit 1 of mask replaces the query.
        public static BaseRepository getByCodeDefault(CityLocation location,
                String query, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(""));
            }
            return location.getByCode((mask & 1) != 0
                    ? StringDecoder.decode("")
                    : query);
        }
    }
}
