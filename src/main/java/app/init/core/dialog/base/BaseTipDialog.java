/*
 * Stores the content view and the window settings when it is built, and applies them in onCreate:
 * the content first, then the window's width, height, gravity and dim. The second constructor is
 * the form Kotlin callers reach when they leave out height or gravity.
 */
package app.init.core.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Dialog base of the weather module's tip dialogs: a content view at the given width, height and gravity over a dimmed screen. */
public class BaseTipDialog extends Dialog {
    private final View content;
    private final int width;
    private final int height;
    private final int gravity;
    private final float dimAmount;

    public BaseTipDialog(Context context, View content, int width, int height, int gravity, float dimAmount) {
        super(context);
        this.content = content;
        this.width = width;
        this.height = height;
        this.gravity = gravity;
        this.dimAmount = dimAmount;
    }

    /** Kotlin's default-arguments form: bit 3 of mask leaves the height to its content, bit 4 centres the dialog. */
    public BaseTipDialog(Context context, View content, int width, int height, int gravity, float dimAmount, int mask, DefaultConstructorMarker marker) {
        // For example, mask 24 gives WRAP_CONTENT height and Gravity.CENTER whatever values were
        // passed. Mask 8 alone keeps the given gravity and replaces only the height.
        this(context, content, width, (mask & 8) != 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height, (mask & 16) != 0 ? Gravity.CENTER : gravity, dimAmount);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(content);
        // The settings apply only when the dialog has a window. dimAmount runs from 0, for no
        // dimming, to 1, for fully dark.
        Window window = getWindow();
        if (window != null) {
            window.setLayout(width, height);
            window.setGravity(gravity);
            window.setDimAmount(dimAmount);
        }
    }
}
