/*
 * Two static accessors that both return App.getContext() on every call, with no caching.
 */
package lib.common.util;

import android.content.Context;

import base.application.main.App;

/** The application context (the App) under another name. */
public class AppContextHolder {

    public static Context getContext() {
        return App.getContext();
    }

    /**
     * Returns exactly what getContext() returns, typed as Context.
     */
    public static Context getApplication() {
        return App.getContext();
    }
}
