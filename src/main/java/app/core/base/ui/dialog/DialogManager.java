package app.core.base.ui.dialog;

import android.app.Dialog;

import app.weather.main.model.base.BaseRepository;

/** The name the voice-pack code uses for {@link BaseRepository}'s show and hide of a dialog. */
public class DialogManager {

    public static void show(Dialog dialog) {
        BaseRepository.attach(dialog);
    }

    public static void dismiss(Dialog dialog) {
        BaseRepository.detach(dialog);
    }
}
