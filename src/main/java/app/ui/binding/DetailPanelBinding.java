/*
 * Gives typed, final references to the seventeen child views of the detail panel layout, plus its
 * root. inflate builds the layout and passes its root to bind. bind looks each child up by id in a
 * fixed order, throws through missingId on the first id that is absent, and finally casts the root
 * to ConstraintLayout. The constructor only stores what it receives, so each field keeps the view
 * bind found for the whole life of the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.init.weather.IdRes;
import app.init.weather.LayoutRes;
import app.init.weather.util.StringDecoder;

/**
 * View binding for detail/preview panel related layouts.
 */
public final class DetailPanelBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final ConstraintLayout header;
    @NonNull public final ConstraintLayout body;
    @NonNull public final ImageView avatar;
    @NonNull public final ImageView thumbnail;
    @NonNull public final ImageView icon;
    @NonNull public final ImageView star;
    @NonNull public final ImageView flag;
    @NonNull public final ConstraintLayout footer;
    @NonNull public final ConstraintLayout actions;

    /**
     * Returned by getRoot; every other field is a view found by searching from this root.
     */
    @NonNull public final ConstraintLayout root;
    @NonNull public final ConstraintLayout detail;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView dateText;
    @NonNull public final TextView countText;
    @NonNull public final TextView priceText;
    @NonNull public final TextView descriptionText;
    @NonNull public final TextView statusText;

    /**
     * The parameter order differs from the field declaration order, and bind passes its arguments
     * by position. Any reordering here must be mirrored there: for example, the view found by
     * IdRes.detailContent is the eleventh argument and lands in the detail field.
     */
    public DetailPanelBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout header,
        @NonNull ConstraintLayout body,
        @NonNull ImageView avatar,
        @NonNull ImageView thumbnail,
        @NonNull ImageView icon,
        @NonNull ImageView star,
        @NonNull ImageView flag,
        @NonNull ConstraintLayout footer,
        @NonNull ConstraintLayout actions,
        @NonNull ConstraintLayout detail,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull TextView dateText,
        @NonNull TextView countText,
        @NonNull TextView priceText,
        @NonNull TextView descriptionText,
        @NonNull TextView statusText
    ) {
        this.root = root;
        this.header = header;
        this.body = body;
        this.avatar = avatar;
        this.thumbnail = thumbnail;
        this.icon = icon;
        this.star = star;
        this.flag = flag;
        this.footer = footer;
        this.actions = actions;
        this.detail = detail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.countText = countText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root, so bind gets the
        // view that holds the ids. Attaching through addView afterwards keeps that return value
        // while still honouring attachToParent.
        View view = inflater.inflate(LayoutRes.detailPanel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DetailPanelBinding bind(@NonNull View view) {
        // Lookups run in this fixed order and stop at the first missing view. If several ids are
        // absent, the exception names only the earliest one in this sequence.
        int id = IdRes.detailHeader;
        ConstraintLayout header = view.findViewById(id);
        if (header == null) {
            throw missingId(view, id);
        }

        id = IdRes.detailBody;
        ConstraintLayout body = view.findViewById(id);
        if (body == null) {
            throw missingId(view, id);
        }

        id = IdRes.detailAvatar;
        ImageView avatar = view.findViewById(id);
        if (avatar == null) {
            throw missingId(view, id);
        }

        id = IdRes.detailThumbnail;
        ImageView thumbnail = view.findViewById(id);
        if (thumbnail == null) {
            throw missingId(view, id);
        }

        id = IdRes.detailIcon;
        ImageView icon = view.findViewById(id);
        if (icon == null) {
            throw missingId(view, id);
        }

        id = IdRes.detailStar;
        ImageView star = view.findViewById(id);
        if (star == null) {
            throw missingId(view, id);
        }

        id = IdRes.detailFlag;
        ImageView flag = view.findViewById(id);
        if (flag == null) {
            throw missingId(view, id);
        }

        id = IdRes.detailFooter;
        ConstraintLayout footer = view.findViewById(id);
        if (footer == null) {
            throw missingId(view, id);
        }

        id = IdRes.detailActions;
        ConstraintLayout actions = view.findViewById(id);
        if (actions == null) {
            throw missingId(view, id);
        }

        // The view with id detailContent is stored in the field named detail, not in a field
        // called content.
        id = IdRes.detailContent;
        ConstraintLayout content = view.findViewById(id);
        if (content == null) {
            throw missingId(view, id);
        }

        id = IdRes.detailTitle;
        TextView title = view.findViewById(id);
        if (title == null) {
            throw missingId(view, id);
        }

        id = IdRes.detailSubtitle;
        TextView subtitle = view.findViewById(id);
        if (subtitle == null) {
            throw missingId(view, id);
        }

        id = IdRes.detailDate;
        TextView date = view.findViewById(id);
        if (date == null) {
            throw missingId(view, id);
        }

        id = IdRes.detailCount;
        TextView count = view.findViewById(id);
        if (count == null) {
            throw missingId(view, id);
        }

        id = IdRes.detailPrice;
        TextView price = view.findViewById(id);
        if (price == null) {
            throw missingId(view, id);
        }

        id = IdRes.detailDescription;
        TextView description = view.findViewById(id);
        if (description == null) {
            throw missingId(view, id);
        }

        id = IdRes.detailStatus;
        TextView status = view.findViewById(id);
        if (status == null) {
            throw missingId(view, id);
        }

        // Casting the root requires the layout's top view to be a ConstraintLayout, or a
        // ClassCastException is thrown after all seventeen lookups have succeeded.
        return new DetailPanelBinding(
            (ConstraintLayout) view,
            header,
            body,
            avatar,
            thumbnail,
            icon,
            star,
            flag,
            footer,
            actions,
            content,
            title,
            subtitle,
            date,
            count,
            price,
            description,
            status
        );
    }

    /**
     * Returns the exception instead of throwing it, so each call site writes throw and the
     * compiler treats that branch as ending there. The message is a decoded prefix followed by the
     * id's full name in package:type/entry form, as returned by getResourceName.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        String missingId = view.getResources().getResourceName(id);
        return new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
