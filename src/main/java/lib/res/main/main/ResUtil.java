/*
 * Resolves string ids through App's context; an unknown id throws Resources.NotFoundException.
 */
package lib.res.main.main;

import base.application.main.App;

/** Resource lookups through the application context. */
public final class ResUtil {
    public static String getString(int resId) {
        return App.getContext().getString(resId);
    }
}
