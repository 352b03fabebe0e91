package base.application.main;

import android.app.Application;
import android.content.Context;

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
}
