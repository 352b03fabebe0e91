/*
 * Holds the activity and the callback until show builds the dialog.
 */
package app.core.shared.ui.vip;

import android.app.Activity;
import android.app.AlertDialog;

import com.weltetec.weatheraccts.R;

import kotlin.jvm.functions.Function0;

/** Asks to accept the service agreement; accepting runs onAgree. */
public final class CityViewHolder {
    private final Activity activity;
    private final Function0<?> onAgree;

    public CityViewHolder(Activity activity, Function0<?> onAgree) {
        this.activity = activity;
        this.onAgree = onAgree;
    }

    /**
     * onAgree runs only from the agree button. The cancel button, the back key and an outside tap
     * just close the dialog, which stays cancelable by default.
     */
    public void show() {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.vip_agreement)
                .setPositiveButton(R.string.vip_agree, (d, w) -> onAgree.invoke())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
