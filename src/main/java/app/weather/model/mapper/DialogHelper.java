/*
 * Holds one shared LoadingDialog, reusing it across show calls and forgetting it once it is
 * dismissed.
 */
package app.weather.model.mapper;

import android.content.Context;

import app.core.base.ui.dialog.DialogManager;

public class DialogHelper {
    public static LoadingDialog dialog;

    public static void show(Context context, String message) {
        if (dialog == null) {
            dialog = new LoadingDialog(context, true);
            dialog.setOnDismissListener(d -> {
                // The identity check keeps a late dismissal of an older dialog from clearing a
                // newer one.
                if (dialog == d) dialog = null;
            });
        }
        dialog.setMessage(message);
        DialogManager.show(dialog);
    }

    public static void dismiss() {
        DialogManager.dismiss(dialog);
        dialog = null;
    }
}
