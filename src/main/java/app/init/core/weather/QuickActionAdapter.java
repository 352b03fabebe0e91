/*
 * Recycler adapter for the quick-action grid. Each QuickAction supplies its icon background, its
 * title and its action, each computed from a Context. convert binds one item into the
 * quickActionItem layout, and both the icon and the title run the same action on a click through
 * ViewClickHelper's debounced click. Hour24Fragment gets the adapter through
 * QuickActionAdapterFactory.
 */
package app.init.core.weather;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.init.weather.actions.QuickActions;
import app.init.weather.util.StringDecoder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import lib.view.ext.click.ViewClickHelper;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class QuickActionAdapter extends BaseQuickAdapter<QuickActions.QuickAction, BaseViewHolder> {

    /**
     * Goes through the default-arguments constructor with bit 0 set, which passes 0 as
     * layoutResId.
     */
    public QuickActionAdapter() {
        this(0, 1, null);
    }

    public QuickActionAdapter(int layoutResId) {
        // The item layout is ResourceIds.quickActionItem. Mask 2 asks BaseQuickAdapter's Kotlin
        // default for its second parameter, the data list, so the adapter holds no items until
        // setList.
        super(ResourceIds.quickActionItem, null, 2, null);
    }

    // Bit 0 of defaultsMask selects the default layoutResId.
    public QuickActionAdapter(int layoutResId, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, (0, 1, null) has bit 0 set and calls this(0), while (r, 0, null) passes r
        // through.
        this((defaultsMask & 1) != 0 ? 0 : layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, QuickActions.QuickAction quickAction) {
        // Kotlin null checks: a null holder or a null item throws before any view is touched.
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(quickAction, StringDecoder.decode(""));

        ConstraintLayout container = (ConstraintLayout) holder.getView(ViewIds.itemContainer);
        ImageView iconView = (ImageView) holder.getView(ViewIds.iconView);
        // The icon resource is computed on every bind from the icon view's context.
        Function1<Context, Integer> getIconRes = quickAction.getIconRes();
        Context context = iconView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
        iconView.setBackgroundResource(((Number) getIconRes.invoke(context)).intValue());
        // The lambda reads the action at click time and runs it with the icon's context. It
        // returns Unit.INSTANCE because the callback is a Kotlin function returning Unit.
        ViewClickHelper.setDebouncedClick(iconView, 0L, (view) -> {
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
            Function1<Context, Unit> action = quickAction.getAction();
            Context context2 = iconView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
            action.invoke(context2);
            return Unit.INSTANCE;
        }, 1, null);
        TextView titleView = (TextView) holder.getView(ViewIds.titleView);
        Function1<Context, String> getTitle = quickAction.getTitle();
        Context context3 = titleView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, StringDecoder.decode(""));
        titleView.setText(getTitle.invoke(context3));
        // The title runs the same action as the icon, so tapping either one does the same thing.
        ViewClickHelper.setDebouncedClick(titleView, 0L, (view) -> {
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
            Function1<Context, Unit> action = quickAction.getAction();
            Context context2 = titleView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
            action.invoke(context2);
            return Unit.INSTANCE;
        }, 1, null);
    }
}
