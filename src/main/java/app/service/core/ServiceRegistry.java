/*
 * A single shared instance holds a map from Class to object and one ReentrantLock. Both getters
 * return the live objects, so every caller must lock and unlock around map access itself, because
 * HashMap gives no thread-safety of its own.
 */
package app.service.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** The services the app's modules register, by interface; read and written under its lock. */
public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();

    private final Lock lock = new ReentrantLock();
    private final Map<Class<?>, Object> services = new HashMap<>();

    public Lock getLock() {
        return lock;
    }

    public Map<Class<?>, Object> getServices() {
        return services;
    }

    /**
     * This exception is unchecked, so callers need not declare it, and its message carries only
     * the name passed in.
     */
    public static final class MissingServiceException extends RuntimeException {
        public MissingServiceException(String serviceName) {
            super(serviceName);
        }
    }
}
