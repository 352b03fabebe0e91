/*
 * Holds direct references to the views of the card layout, so callers can set the image and title
 * without repeated lookups. The inflate overloads create the layout and pass its root to bind.
 * bind finds the frame, image and label children by id, fails on the first one that is absent, and
 * casts the root to ConstraintLayout before building the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.init.weather.IdRes;
import app.init.weather.LayoutRes;
import app.init.weather.util.StringDecoder;

/**
 * View binding for card layouts.
 */
public final class CardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final FrameLayout cardView;
    @NonNull public final ImageView cardImage;
    @NonNull public final TextView cardTitle;

    @NonNull public final ConstraintLayout root;

    public CardBinding(
        @NonNull ConstraintLayout root,
        @NonNull FrameLayout cardView,
        @NonNull ImageView cardImage,
        @NonNull TextView cardTitle
    ) {
        this.root = root;
        this.cardView = cardView;
        this.cardImage = cardImage;
        this.cardTitle = cardTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater has no container to build layout params for the root, and
        // the view is not attached; the caller adds getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params. Inflating with
        // attachToRoot false returns the layout's own root, not the parent, so bind receives the
        // right view; attachment happens separately afterwards.
        View view = inflater.inflate(LayoutRes.card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CardBinding bind(@NonNull View view) {
        // Each lookup searches the root and its descendants. A missing id throws at once, with
        // that id's resource name appended to a decoded prefix, so later ids are never checked.
        int id = IdRes.card_frame;
        FrameLayout cardView = view.findViewById(id);
        if (cardView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("").concat(missingId));
        }

        id = IdRes.card_image;
        ImageView cardImage = view.findViewById(id);
        if (cardImage == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("").concat(missingId));
        }

        id = IdRes.card_label;
        TextView cardTitle = view.findViewById(id);
        if (cardTitle == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("").concat(missingId));
        }

        // The cast requires the inflated layout's root to be a ConstraintLayout; any other root
        // type throws ClassCastException here.
        return new CardBinding((ConstraintLayout) view, cardView, cardImage, cardTitle);
    }
}
