/*
 * Forwards show to DialogVisibility.attach and dismiss to DialogVisibility.detach, adding no
 * checks or state of its own.
 */
package app.core.base.ui.dialog;

import android.app.Dialog;

import app.weather.main.model.base.DialogVisibility;

/** The name the voice-pack code uses for {@link DialogVisibility}'s show and hide of a dialog. */
public class DialogManager {

    public static void show(Dialog dialog) {
        DialogVisibility.attach(dialog);
    }

    public static void dismiss(Dialog dialog) {
        DialogVisibility.detach(dialog);
    }
}
