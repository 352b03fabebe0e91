package base.application.main;

import android.app.Application;
import android.content.Context;

import app.ui.dialog2.TextSource;

/** The app's Application; hands out its context to the rest of the app. */
public class App extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        context = this;
    }

    /** The privacy consent dialog's agree: keeps the consent and lets the module start. */
    public static void agreePrivacy() {
        TextSource.FACTORY.getLabelProvider().attach(context);
    }
}
