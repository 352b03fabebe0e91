/*
 * Declares the six hooks every module implements. DefaultImpls holds static default bodies that
 * Java implementers can delegate to.
 */
package app.module.api;

import android.app.Application;

import app.service.core.ServiceRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A module's hooks into the App's lifecycle, and the registrant of its services. */
public interface ModuleLifecycle {

    void onBaseContextAttached(Application application, boolean requiresPermission, boolean attributionSkip);

    void onCreate(Application application, boolean requiresPermission, boolean attributionSkip);

    void onPrivacyAgreementAgreed(Application application, boolean requiresPermission);

    void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean requiresPermission);

    void onAttributionComplete(Application application, AttributionInfo attrInfo, boolean res);

    /**
     * Returns a function that registers the module's services into the given registry; ModuleHost
     * runs it once per onCreate pass.
     */
    Function1<ServiceRegistry, Unit> provideServiceRegistrant();

    /** The default bodies. */
    final class DefaultImpls {
        /**
         * The body is empty, so delegating here makes the hook a no-op.
         */
        public static void onAttributionComplete(ModuleLifecycle module, Application application, AttributionInfo attrInfo, boolean res) {
        }
    }
}
