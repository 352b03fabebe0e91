/*
 * Shares one LoadingDialog among callers through a static field. show creates it on first use,
 * with a dismiss listener that clears the field, then passes it to DialogVisibility.attach and
 * starts its animation. dismiss passes it to DialogVisibility.detach and drops the reference.
 */
package app.ui.loading;

import android.content.Context;

import app.weather.main.model.base.DialogVisibility;

public class LoadingManager {
    public static LoadingDialog dialog;


    public static void show(Context context) {
        if (dialog == null) {
            dialog = new LoadingDialog(context, true);
            dialog.setOnDismissListener(d -> {
                // The comparison keeps an older dialog's dismissal from clearing a newer one.
                if (dialog == d) dialog = null;
            });

        }

        DialogVisibility.attach(dialog);
        dialog.startAnimation();
    }


    public static void dismiss() {
        DialogVisibility.detach(dialog);
        dialog = null;
    }
}
