/*
 * Holds typed references to the views of the city detail layout, including a nested marquee
 * binding. inflate builds the layout and passes it to bind. bind looks up each required view by id
 * and throws a NullPointerException naming the first id that is missing. The container field is
 * the root itself rather than a separate child.
 */
package app.citycache.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.weather.core.feature.ViewIds;
import app.weather.core.feature.LayoutIds;
import app.init.weather.util.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class CityDetailBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final AppBarLayout appBar;

    public final CoordinatorLayout container;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final MarqueeLayoutBinding marquee;

    public final RecyclerView recyclerView;

    public CityDetailBinding(CoordinatorLayout rootView, AppBarLayout appBar,
            CoordinatorLayout container,
            CollapsingToolbarLayout collapsingToolbar,
            MarqueeLayoutBinding marquee, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.container = container;
        this.collapsingToolbar = collapsingToolbar;
        this.marquee = marquee;
        this.recyclerView = recyclerView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static CityDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached and then added by hand, so passing true for
     * attachToParent needs a non-null parent; the one-argument overload passes null and false.
     */
    public static CityDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.cityDetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CityDetailBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, so breaking out of this labeled block leaves id
        // holding the view that was not found; the label is in a separate namespace from the local
        // String missingId below.
        missingId: {
            id = ViewIds.appBar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            // The container is the root view cast directly, with no lookup, so it can never be the
            // id reported as missing.
            CoordinatorLayout container = (CoordinatorLayout) rootView;

            id = ViewIds.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = ViewIds.marquee;
            View marquee = rootView.findViewById(id);
            if (marquee == null) {
                break missingId;
            }
            // The marquee child is wrapped in its own MarqueeLayoutBinding instead of being kept
            // as a plain View.
            MarqueeLayoutBinding binding_marquee = MarqueeLayoutBinding.bind(marquee);

            id = ViewIds.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new CityDetailBinding((CoordinatorLayout) rootView, appBar, container,
                    collapsingToolbar, binding_marquee, recyclerView);
        }
        // Reached only through break, and the message ends with the full resource name; for
        // example, if appBar is found but collapsingToolbar is not, id still holds
        // collapsingToolbar and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
