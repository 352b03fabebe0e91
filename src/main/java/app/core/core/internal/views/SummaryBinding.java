/*
 * Inflates the intro layout and looks up its next button once; getRoot returns the inflated view.
 */
package app.core.core.internal.views;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.weltetec.weatheraccts.R;

/** Binding of the intro page before the paywall. */
public final class SummaryBinding implements ViewBinding {
    private final View rootView;
    public final View nextButton;

    private SummaryBinding(View rootView) {
        this.rootView = rootView;
        // Null if the layout has no vip_next view; nothing checks for that here.
        this.nextButton = rootView.findViewById(R.id.vip_next);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SummaryBinding inflate(LayoutInflater inflater) {
        return new SummaryBinding(inflater.inflate(R.layout.vip_summary, null, false));
    }
}
