/*
 * Static accessor that returns App.getContext() on every call; the value is not cached here.
 */
package platform.runtime.holder;

import android.content.Context;

import base.application.main.App;

/** The application context (the App) under another name. */
public class AppContext {

    public static Context getAppContext() {
        return App.getContext();
    }
}
