/*
 * Binds the list screen layout, whose ConstraintLayout root holds two custom chart and scroll
 * views, a RecyclerView, an empty-state RelativeLayout, a FrameLayout and five text views. The
 * inflate overloads create the layout and pass the root to bind. bind resolves the ten children by
 * id in a fixed order, throws through missingId on the first one absent, and builds the holder.
 * The constructor stores the views without further checks, relying on bind having verified each.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import defPackage.Hour24ScrollView;
import defPackage.Hour24ChartView;

import app.init.weather.IdRes;
import app.init.weather.LayoutRes;
import app.init.weather.util.StringDecoder;

/**
 * View binding for list screen related layouts.
 */
public final class ListScreenBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final TextView titleText;
    @NonNull public final Hour24ScrollView toolbar;
    @NonNull public final FrameLayout container;
    @NonNull public final RelativeLayout emptyState;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView dateLabel;
    @NonNull public final TextView maxLabel;
    @NonNull public final TextView minLabel;
    @NonNull public final TextView bottomLabel;
    @NonNull public final Hour24ChartView bottomBar;

    @NonNull public final ConstraintLayout root;

    /**
     * The arguments are positional: bind passes the root first and then the children in the same
     * order they are looked up.
     */
    public ListScreenBinding(
        @NonNull ConstraintLayout root,
        @NonNull TextView titleText,
        @NonNull Hour24ScrollView toolbar,
        @NonNull FrameLayout container,
        @NonNull RelativeLayout emptyState,
        @NonNull RecyclerView recyclerView,
        @NonNull TextView dateLabel,
        @NonNull TextView maxLabel,
        @NonNull TextView minLabel,
        @NonNull TextView bottomLabel,
        @NonNull Hour24ChartView bottomBar
    ) {
        this.root = root;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.container = container;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.dateLabel = dateLabel;
        this.maxLabel = maxLabel;
        this.minLabel = minLabel;
        this.bottomLabel = bottomLabel;
        this.bottomBar = bottomBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so no layout params come from a parent and the view stays
        // detached until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than the
        // parent; attaching through addView afterwards keeps bind working on that root.
        View view = inflater.inflate(LayoutRes.listScreen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View view) {
        // Lookups stop at the first missing id, so when several views are absent, only the
        // earliest in this order is reported.
        int id = IdRes.list_title;
        TextView title = view.findViewById(id);
        if (title == null) {
            throw missingId(view, id);
        }

        id = IdRes.list_toolbar;
        // findViewById casts its result to the target type, so a view with this id that is not a
        // Hour24ScrollView throws ClassCastException here rather than the missing-id exception.
        Hour24ScrollView toolbar = view.findViewById(id);
        if (toolbar == null) {
            throw missingId(view, id);
        }

        id = IdRes.list_container;
        FrameLayout container = view.findViewById(id);
        if (container == null) {
            throw missingId(view, id);
        }

        id = IdRes.list_empty_state;
        RelativeLayout emptyState = view.findViewById(id);
        if (emptyState == null) {
            throw missingId(view, id);
        }

        id = IdRes.list_recycler;
        RecyclerView recyclerView = view.findViewById(id);
        if (recyclerView == null) {
            throw missingId(view, id);
        }

        // From here on, field names do not follow the ids: list_hint fills dateLabel, list_footer
        // fills maxLabel, list_subtitle fills minLabel and list_action fills bottomLabel. Keep
        // this mapping when editing.
        id = IdRes.list_hint;
        TextView dateLabel = view.findViewById(id);
        if (dateLabel == null) {
            throw missingId(view, id);
        }

        id = IdRes.list_footer;
        TextView maxLabel = view.findViewById(id);
        if (maxLabel == null) {
            throw missingId(view, id);
        }

        id = IdRes.list_subtitle;
        TextView minLabel = view.findViewById(id);
        if (minLabel == null) {
            throw missingId(view, id);
        }

        id = IdRes.list_action;
        TextView bottomLabel = view.findViewById(id);
        if (bottomLabel == null) {
            throw missingId(view, id);
        }

        id = IdRes.list_bottom_bar;
        Hour24ChartView bottomBar = view.findViewById(id);
        if (bottomBar == null) {
            throw missingId(view, id);
        }

        // The cast requires the layout's top view to be a ConstraintLayout; a different root type
        // throws only after every lookup above has passed.
        return new ListScreenBinding(
            (ConstraintLayout) view,
            title,
            toolbar,
            container,
            emptyState,
            recyclerView,
            dateLabel,
            maxLabel,
            minLabel,
            bottomLabel,
            bottomBar
        );
    }

    /**
     * Builds the exception for the caller to throw, keeping each branch a one-line throw. The
     * message is a decoded prefix followed by the id's package:type/entry name from
     * getResourceName.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        String missingId = view.getResources().getResourceName(id);
        return new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
