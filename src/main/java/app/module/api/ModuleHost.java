/*
 * Runs lifecycle hooks across modules in the order the varargs list them, passing false for both
 * flags. onCreate invokes each module's registrant with ServiceRegistry.INSTANCE right after that
 * module's onCreate, before the next module starts.
 */
package app.module.api;

import android.app.Application;

import app.service.core.ServiceRegistry;

/** What the App runs of its modules: their lifecycle hooks, and each one's registrant into the ServiceRegistry. */
public final class ModuleHost {

    public static void onBaseContextAttached(Application application, ModuleLifecycle... modules) {
        for (ModuleLifecycle module : modules) {
            module.onBaseContextAttached(application, false, false);
        }
    }

    public static void onCreate(Application application, ModuleLifecycle... modules) {
        for (ModuleLifecycle module : modules) {
            module.onCreate(application, false, false);
            module.provideServiceRegistrant().invoke(ServiceRegistry.INSTANCE);
        }
    }
}
