/*
 * Connects the weather feature to the App's module lifecycle. Most hooks only write a debug log.
 * Accepting the privacy agreement sets the location and map SDK privacy flags, then initializes
 * the map SDK and sets its coordinate type. The registrant puts the fragment factory, the label
 * and string providers and the widget controller into the shared service registry under a lock.
 * ModuleHost.onCreate calls onCreate and then runs that registrant.
 */
package app.init.weather;

import android.app.Application;
import android.util.Log;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;

import java.util.concurrent.locks.Lock;

import app.weather.ui.WeatherFragmentFactory;
import app.init.weather.util.StringDecoder;
import app.module.api.AttributionInfo;
import app.module.api.ModuleLifecycle;
import app.service.core.ServiceRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lib.context.core.AppContextHolder;

public final class WeatherModule implements ModuleLifecycle {
    /**
     * Delegates to ModuleLifecycle.DefaultImpls, whose body is empty, so an attribution result has
     * no effect here.
     */
    @Override
    public void onAttributionComplete(Application application, AttributionInfo attrInfo, boolean res) {
        ModuleLifecycle.DefaultImpls.onAttributionComplete(this,application,attrInfo,res);
    }

    @Override
    public void onBaseContextAttached(Application base, boolean requiresPermission, boolean attributionSkip) {
        // Each hook logs only when DebugSwitch reports enabled. Only in that case are the
        // arguments concatenated, so base's toString runs then and never otherwise.
        if (DebugSwitch.INSTANCE.isEnabled()) {
            Log.i(StringDecoder.decode(""), StringDecoder.decode("") + base + StringDecoder.decode("") + requiresPermission + StringDecoder.decode("") + attributionSkip + ".");
        }
    }

    @Override
    public void onCreate(Application base, boolean requiresPermission, boolean attributionSkip) {
        if (DebugSwitch.INSTANCE.isEnabled()) {
            Log.i(StringDecoder.decode(""), StringDecoder.decode("") + base + StringDecoder.decode("") + requiresPermission + StringDecoder.decode("") + attributionSkip + ".");
        }
    }

    @Override
    public void onPrivacyAgreementAgreed(Application base, boolean requiresPermission) {
        if (DebugSwitch.INSTANCE.isEnabled()) {
            Log.i(StringDecoder.decode(""), StringDecoder.decode("") + base + StringDecoder.decode("") + requiresPermission + ".");
        }
        // Both privacy flags are set before initialize runs. initialize takes its context from
        // AppContextHolder, not from the base argument.
        LocationClient.setAgreePrivacy(true);
        SDKInitializer.setAgreePrivacy(AppContextHolder.get(), true);
        try {
            SDKInitializer.initialize(AppContextHolder.get());
            SDKInitializer.setCoordType(CoordType.BD09LL);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application base, boolean requiresPermission) {
        if (DebugSwitch.INSTANCE.isEnabled()) {
            Log.i(StringDecoder.decode(""), StringDecoder.decode("") + base + StringDecoder.decode("") + requiresPermission + ".");
        }
    }

    /** Registers the weather fragment factory with the shared service registry. */
    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        if (DebugSwitch.INSTANCE.isEnabled()) {
            Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        return new Function1<ServiceRegistry, Unit>() {
            @Override
            public Unit invoke(ServiceRegistry registry) {
                WeatherFragmentProvider fragmentFactory = WeatherFragmentProvider.INSTANCE;
                if (fragmentFactory != null) {
                    // The writes go to ServiceRegistry.INSTANCE's services, guarded by the lock of
                    // the registry passed in; ModuleHost passes INSTANCE itself. The finally block
                    // releases the lock even if a put throws.
                    Lock lock = registry.getLock();
                    lock.lock();

                    try {
                        ServiceRegistry.INSTANCE.getServices().put(WeatherFragmentFactory.class, fragmentFactory);
                        // SettingLabels.INSTANCE is stored under two interface keys, so a lookup
                        // by LabelProvider and one by WeatherStrings reach the same object.
                        ServiceRegistry.INSTANCE.getServices().put(app.weather.ui.LabelProvider.class, app.weather.actions.SettingLabels.INSTANCE);
                        ServiceRegistry.INSTANCE.getServices().put(app.weather.ui.WeatherStrings.class, app.weather.actions.SettingLabels.INSTANCE);
                        ServiceRegistry.INSTANCE.getServices().put(app.weather.ui.WeatherWidgetController.class, app.weather.home.WeatherWidgetControllerImpl.INSTANCE);
                    } finally {
                        lock.unlock();
                    }
                }
                return Unit.INSTANCE;
            }
        };
    }
}
