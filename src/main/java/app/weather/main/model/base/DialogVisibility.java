/*
 * Shows or dismisses a dialog only when needed: null is ignored and a dialog already in the wanted
 * state is left alone, so callers need not check first.
 */
package app.weather.main.model.base;

import android.app.Dialog;

/** Shows and hides a dialog that may be missing or already in that state. */
public class DialogVisibility {

    public static void attach(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void detach(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
