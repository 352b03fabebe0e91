/*
 * Static accessor that returns the App's context through getAppContext.
 */
package lib.app.context;

import android.content.Context;

import base.application.main.App;

/** The application context (the App) under another name. */
public class AppContextHolder {

    public static Context getAppContext() {
        return App.getContext();
    }
}
