/*
 * Stores the Application in a static field during attachBaseContext so getContext works from any
 * class. In onCreate it passes itself and the single static module to ModuleHost. agreePrivacy
 * first stores consent and then calls privacyAgreed. privacyAgreed can also be called on its own
 * when consent was recorded earlier.
 */
package base.application.main;

import android.app.Application;
import android.content.Context;

import app.init.weather.WeatherModule;
import app.module.api.ModuleHost;
import app.module.api.ModuleLifecycle;
import app.ui.dialog2.ConsentStore;

/** The app's Application; hands out its context to the rest of the app. */
public class App extends Application {

    private static Context context;

    /** The weather module: registers its services, and starts the Baidu SDKs once the privacy policy is agreed. */
    private static final ModuleLifecycle module = new WeatherModule();

    public static Context getContext() {
        return context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Assigned here and not in onCreate because attachBaseContext runs first, so code that
        // runs before onCreate already gets a context.
        context = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ModuleHost.onCreate(this, module);
    }

    /** The privacy consent dialog's agree: keeps the consent and lets the module start. */
    public static void agreePrivacy() {
        ConsentStore.FACTORY.getConsentStore().agree(context);
        privacyAgreed();
    }

    /** Consent given, now or at an earlier start: the module starts its SDKs. */
    public static void privacyAgreed() {
        // The cast holds because context is always this App instance. The false argument is passed
        // to the module unchanged.
        module.onPrivacyAgreementAgreed((Application) context, false);
    }
}
