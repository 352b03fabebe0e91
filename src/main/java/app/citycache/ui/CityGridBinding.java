/*
 * Binds the views of the city grid layout: a constraint root, an inner container, two icons, a
 * grid RecyclerView and an empty view. bind checks six ids in a fixed order and throws a
 * NullPointerException naming the first one that is absent. inflate only creates the layout and
 * delegates to bind.
 */
package app.citycache.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.core.feature.ViewIds;
import app.weather.core.feature.LayoutIds;
import app.init.weather.util.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class CityGridBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout container;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final RecyclerView recyclerView;

    public final View emptyView;

    // The title bar binding is taken but not kept.
    public CityGridBinding(ConstraintLayout rootView, ConstraintLayout container,
            ImageView leftIcon, ImageView rightIcon,
            RecyclerView recyclerView, TitleBarBinding titleBar, View emptyView) {
        this.rootView = rootView;
        this.container = container;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CityGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CityGridBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand when requested; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(LayoutIds.cityGrid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CityGridBinding bind(View rootView) {
        int id;
        // Each assignment to id comes before its lookup, so when a break leaves this block, id
        // names the view that was not found.
        missingId: {
            // Unlike the detail and list bindings, the container here is a separate child found by
            // id, not the root.
            id = ViewIds.gridContainer;
            ConstraintLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = ViewIds.leftIcon;
            ImageView leftIcon = rootView.findViewById(id);
            if (leftIcon == null) {
                break missingId;
            }

            id = ViewIds.rightIcon;
            ImageView rightIcon = rootView.findViewById(id);
            if (rightIcon == null) {
                break missingId;
            }

            id = ViewIds.gridList;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The title bar is still required: if it is absent, bind throws even though the
            // finished binding keeps no reference to it.
            id = ViewIds.titleBar;
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

            id = ViewIds.emptyView;
            View emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            // The root cast assumes the layout's top view is a ConstraintLayout; any other type
            // throws ClassCastException here.
            return new CityGridBinding((ConstraintLayout) rootView, container, leftIcon, rightIcon,
                    recyclerView, binding_titleBar, emptyView);
        }
        // For example, if both icons exist but gridList does not, id still holds gridList when the
        // block is left, so that resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
