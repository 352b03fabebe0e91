/*
 * Binds the city list fragment layout: a ConstraintLayout root that also serves as container, a
 * nested marquee binding and a RecyclerView. bind looks up only the marquee and the list, and
 * throws a NullPointerException carrying the resource name of whichever one is missing first.
 */
package app.citycache.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.core.feature.ViewIds;
import app.weather.core.feature.LayoutIds;
import app.init.weather.util.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class CityListFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout container;

    public final MarqueeLayoutBinding marquee;

    public final RecyclerView recyclerView;

    public CityListFragmentBinding(ConstraintLayout rootView,
            ConstraintLayout container, MarqueeLayoutBinding marquee,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.container = container;
        this.marquee = marquee;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CityListFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated without attaching and added manually when asked; a true attachToParent requires a
     * non-null parent.
     */
    public static CityListFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.cityListFragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CityListFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            // The root is cast before any id is assigned, so a root that is not a ConstraintLayout
            // throws ClassCastException instead of the named-id error.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = ViewIds.marquee;
            View marquee = rootView.findViewById(id);
            if (marquee == null) {
                break missingId;
            }
            // The marquee view is wrapped in its own binding, and that binding is what the field
            // exposes.
            MarqueeLayoutBinding binding_marquee = MarqueeLayoutBinding.bind(marquee);

            id = ViewIds.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new CityListFragmentBinding((ConstraintLayout) rootView, container,
                    binding_marquee, recyclerView);
        }
        // Only the marquee or recyclerView id can reach this point, because those two lookups are
        // the only assignments to id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
