/*
 * A full-screen loading dialog with a message line and a cancel button that dismisses it. A touch
 * outside never closes it; whether the back key can cancel it follows the constructor flag.
 */
package app.weather.model.mapper;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.core.base.weather.ButtonIds;
import app.core.base.weather.LayoutIds;
import app.core.base.weather.ThemeIds;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, boolean cancelable) {
        super(context, ThemeIds.THEME);
        setContentView(LayoutIds.LOADING);
        // The flag is passed as its own mask, so no other window flag changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCanceledOnTouchOutside(false);
        setCancelable(cancelable);
        // Layout is set after setContentView so the window stretches to fill the whole screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        findViewById(ButtonIds.CANCEL_BUTTON).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoadingDialog.this.dismiss();
            }
        });
    }

    /**
     * The layout must hold a TextView under ButtonIds.MESSAGE, or this call throws.
     */
    public void setMessage(String message) {
        ((TextView) findViewById(ButtonIds.MESSAGE)).setText(message);
    }
}
