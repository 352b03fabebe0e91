/*
 * Replaces the next activity transition with the platform fade; call it right after startActivity
 * or finish.
 */
package support.utils.internal;

import android.app.Activity;

/** The page transition after starting another screen. */
public final class TransitionHelper {

    public static void animate(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
