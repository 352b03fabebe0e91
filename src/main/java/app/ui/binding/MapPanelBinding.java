/*
 * Binds the map preview panel: a ConstraintLayout root holding header and body containers, two
 * images, a MapView, a TickRulerView and four text views. The inflate overloads create the layout
 * and pass its root to bind. bind finds the ten children by id, throws through missingId on the
 * first one absent, casts the root midway, and builds the holder. The fields are final and set
 * only by the constructor, so callers reach the map and text views directly for as long as the
 * binding is held.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.mapapi.map.MapView;

import defPackage.TickRulerView;

import app.init.weather.IdRes;
import app.init.weather.LayoutRes;
import app.init.weather.util.StringDecoder;

/**
 * View binding for map preview panel layouts.
 */
public final class MapPanelBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final ConstraintLayout header;
    @NonNull public final ConstraintLayout body;
    @NonNull public final ImageView image;
    @NonNull public final ImageView badge;
    @NonNull public final MapView mapView;
    @NonNull public final ConstraintLayout footer;

    @NonNull public final ConstraintLayout root;
    @NonNull public final TickRulerView controls;
    @NonNull public final TextView titleText;
    @NonNull public final TextView addressText;
    @NonNull public final TextView distanceText;
    /**
     * Holds the view found by IdRes.map_rating.
     */
    @NonNull public final TextView note;

    /**
     * The parameters are positional: bind fills them in this order, and the root object is given
     * twice, in the first and seventh slots.
     */
    public MapPanelBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout header,
        @NonNull ConstraintLayout body,
        @NonNull ImageView image,
        @NonNull ImageView badge,
        @NonNull MapView mapView,
        @NonNull ConstraintLayout footer,
        @NonNull TickRulerView controls,
        @NonNull TextView titleText,
        @NonNull TextView addressText,
        @NonNull TextView distanceText,
        @NonNull TextView note
    ) {
        this.root = root;
        this.header = header;
        this.body = body;
        this.image = image;
        this.badge = badge;
        this.mapView = mapView;
        this.footer = footer;
        this.controls = controls;
        this.titleText = titleText;
        this.addressText = addressText;
        this.distanceText = distanceText;
        this.note = note;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MapPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false makes the inflater return the layout's own root rather than
        // the parent, which bind then searches and casts.
        View view = inflater.inflate(LayoutRes.mapPanel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MapPanelBinding bind(@NonNull View view) {
        // Each lookup stops the method on a missing id, so only the first absent view in this
        // order is reported.
        int id = IdRes.map_header;
        ConstraintLayout header = view.findViewById(id);
        if (header == null) {
            throw missingId(view, id);
        }

        id = IdRes.map_body;
        ConstraintLayout body = view.findViewById(id);
        if (body == null) {
            throw missingId(view, id);
        }

        id = IdRes.map_image;
        ImageView image = view.findViewById(id);
        if (image == null) {
            throw missingId(view, id);
        }

        id = IdRes.map_badge;
        ImageView badge = view.findViewById(id);
        if (badge == null) {
            throw missingId(view, id);
        }

        // findViewById casts to MapView; a view with this id of another class throws
        // ClassCastException instead of the missing-id error.
        id = IdRes.map_view;
        MapView mapView = view.findViewById(id);
        if (mapView == null) {
            throw missingId(view, id);
        }

        // The root view also serves as the footer.
        ConstraintLayout root = (ConstraintLayout) view;

        // The root cast above runs before the remaining lookups. A root that is not a
        // ConstraintLayout therefore fails with ClassCastException, even if controls or the text
        // views are also absent.
        id = IdRes.map_controls;
        TickRulerView controls = view.findViewById(id);
        if (controls == null) {
            throw missingId(view, id);
        }

        id = IdRes.map_title;
        TextView title = view.findViewById(id);
        if (title == null) {
            throw missingId(view, id);
        }

        id = IdRes.map_address;
        TextView address = view.findViewById(id);
        if (address == null) {
            throw missingId(view, id);
        }

        id = IdRes.map_distance;
        TextView distance = view.findViewById(id);
        if (distance == null) {
            throw missingId(view, id);
        }

        id = IdRes.map_rating;
        TextView rating = view.findViewById(id);
        if (rating == null) {
            throw missingId(view, id);
        }

        return new MapPanelBinding(
            root,
            header,
            body,
            image,
            badge,
            mapView,
            root,
            controls,
            title,
            address,
            distance,
            rating
        );
    }

    /**
     * Returns the exception instead of throwing it, so each call site ends in throw. The message
     * is a decoded prefix joined with the id's package:type/entry name.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        String missingId = view.getResources().getResourceName(id);
        return new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
