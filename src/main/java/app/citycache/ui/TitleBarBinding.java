/*
 * Wraps an already inflated view as a ViewBinding without looking up any child views. bind does no
 * type or null check on the root.
 */
package app.citycache.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The title bar included in the city-grid layout (the screens look its views up by id). */
public final class TitleBarBinding implements ViewBinding {
    public final View rootView;

    public TitleBarBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TitleBarBinding bind(View rootView) {
        return new TitleBarBinding(rootView);
    }
}
