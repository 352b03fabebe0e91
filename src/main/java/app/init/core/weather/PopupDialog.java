/*
 * Shows a tip dialog built from the ResourceIds.tipDialog layout, which is handed to BaseTipDialog
 * at construction. Once created, it ignores back presses and outside taps, so a click on the close
 * button, routed through onCloseClicked, is its only way to dismiss.
 */
package app.init.core.weather;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.init.core.dialog.base.BaseTipDialog;
import app.init.weather.util.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class PopupDialog extends BaseTipDialog {

    public PopupDialog(Context context) {
        super(context, inflateView(context), -1, 0, 0, 0.7f, 24, null);
    }

    // Runs before the super call so the inflated view can be handed to the base dialog.
    private static View inflateView(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));

        // Passing a root without an attach flag makes LayoutInflater attach the layout to the new
        // FrameLayout and return that FrameLayout, so the base dialog gets the layout wrapped in
        // it.
        View view = LayoutInflater.from(context).inflate(ResourceIds.tipDialog, new FrameLayout(context));
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        return view;
    }

    public static final void onCloseClicked(PopupDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));

        dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ((TextView) findViewById(ViewIds.closeButton)).setOnClickListener((view) -> PopupDialog.onCloseClicked(this, view));
    }
}
