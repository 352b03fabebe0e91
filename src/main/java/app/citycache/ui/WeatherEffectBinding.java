/*
 * Binds a ConstraintLayout-rooted screen that layers an AnimatableView, a Lottie animation, a
 * ViewPager2 and several plain views, and nests an ItemCityBinding for one included child. inflate
 * creates the layout from ResourceIdsC.weatherEffectLayoutId and hands its root to bind. bind
 * looks up thirteen children in order and builds the binding once all are present. The last child
 * is passed to ItemCityBinding.bind, so the nested binding is ready when this one is constructed.
 * A missing child stops the sequence and is reported by resource name.
 */
package app.citycache.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.animation.weather.effect.view.AnimatableView;

import app.weather.home.DimenResIds;
import app.weather.home.ResourceIdsC;
import app.init.weather.util.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class WeatherEffectBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AnimatableView effectView;

    /**
     * Not looked up by ID: bind assigns the cast root, so this is the same object as rootView.
     */
    public final ConstraintLayout contentLayout;

    public final FrameLayout frameContainer;

    public final ImageView iconView;

    public final TextView label;

    public final ImageView weatherIcon;

    public final LottieAnimationView animationView;

    public final RelativeLayout overlayLayout;

    public final View firstView;

    public final View secondView;

    public final View thirdView;

    public final View fourthView;

    public final ViewPager2 pager;

    /**
     * Holds a nested binding, not a view; its root is the view bind found under
     * DimenResIds.itemBindingId.
     */
    public final ItemCityBinding itemBinding;

    /**
     * Stores the arguments unchecked; bind is the path that ensures each one is non-null.
     */
    public WeatherEffectBinding(ConstraintLayout rootView, AnimatableView effectView,
            ConstraintLayout contentLayout, FrameLayout frameContainer,
            ImageView iconView, TextView label, ImageView weatherIcon,
            LottieAnimationView animationView, RelativeLayout overlayLayout,
            View firstView, View secondView, View thirdView, View fourthView,
            ViewPager2 pager, ItemCityBinding itemBinding) {
        this.rootView = rootView;
        this.effectView = effectView;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.iconView = iconView;
        this.label = label;
        this.weatherIcon = weatherIcon;
        this.animationView = animationView;
        this.overlayLayout = overlayLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.pager = pager;
        this.itemBinding = itemBinding;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WeatherEffectBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so that bind receives the layout root, not the parent
        // LayoutInflater would return when attaching; parent still supplies the root's layout
        // params when non-null.
        View root = inflater.inflate(ResourceIdsC.weatherEffectLayoutId, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be a ConstraintLayout. The cast runs only after effectView is
     * found, so a layout lacking effectView reports the missing view before its root type is
     * checked.
     */
    public static WeatherEffectBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // A break skips the return and reaches the error code with id holding the failed ID. For
        // example, if pager is missing, twelve lookups have already succeeded, id equals pagerId,
        // and the nested item is never bound.
        missingId: {
            id = DimenResIds.effectViewId;
            AnimatableView effectView = rootView.findViewById(id);
            if (effectView == null) {
                break missingId;
            }

            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = DimenResIds.frameContainerId;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }

            id = DimenResIds.iconViewId;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = DimenResIds.labelId;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = DimenResIds.weatherIconId;
            ImageView weatherIcon = rootView.findViewById(id);
            if (weatherIcon == null) {
                break missingId;
            }

            id = DimenResIds.animationViewId;
            // The assignment casts to LottieAnimationView, so a view with this ID of another class
            // throws ClassCastException instead of breaking out.
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            id = DimenResIds.overlayLayoutId;
            RelativeLayout overlayLayout = rootView.findViewById(id);
            if (overlayLayout == null) {
                break missingId;
            }

            id = DimenResIds.firstViewId;
            View firstView = rootView.findViewById(id);
            if (firstView == null) {
                break missingId;
            }

            id = DimenResIds.secondViewId;
            View secondView = rootView.findViewById(id);
            if (secondView == null) {
                break missingId;
            }

            id = DimenResIds.thirdViewId;
            View thirdView = rootView.findViewById(id);
            if (thirdView == null) {
                break missingId;
            }

            id = DimenResIds.fourthViewId;
            View fourthView = rootView.findViewById(id);
            if (fourthView == null) {
                break missingId;
            }

            id = DimenResIds.pagerId;
            ViewPager2 pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            id = DimenResIds.itemBindingId;
            // Only presence is checked here, as a plain View; whatever the nested
            // ItemCityBinding.bind call below throws propagates directly rather than through this
            // block's break.
            View itemBinding = rootView.findViewById(id);
            if (itemBinding == null) {
                break missingId;
            }
            // Binding the nested item last means its lookups run only after every direct child of
            // this layout is confirmed.
            ItemCityBinding binding_itemBinding = ItemCityBinding.bind(itemBinding);

            return new WeatherEffectBinding((ConstraintLayout) rootView, effectView, contentLayout, frameContainer,
                    iconView, label, weatherIcon, animationView, overlayLayout, firstView, secondView, thirdView,
                    fourthView, pager, binding_itemBinding);
        }
        // Resolves the failed ID to its resource name; an ID that is not a known resource makes
        // this call throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message is the StringDecoder.decode result with the resource name
        // appended.
        throw new NullPointerException(StringDecoder.decode("")
                .concat(missingId));
    }
}
