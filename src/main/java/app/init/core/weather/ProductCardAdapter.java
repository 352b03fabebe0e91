package app.init.core.weather;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.init.core.text.StringDecoder;
import lib.adapter.base.list.common.BaseItemAdapter;
import lib.view.ext.click.ViewClickHelper;
import runtime.UnitValue;
import runtime.support.checks.ConstructorMarker;
import runtime.support.checks.ErrorReporter;
import runtime.support.functions.Broadcaster;

public final class ProductCardAdapter extends BaseItemAdapter<QuickActions.QuickAction, BaseViewHolder> {

    public ProductCardAdapter() {
        this(0, 1, null);
    }

    public ProductCardAdapter(int layoutResId) {
        super(ResourceIds.hourLabelId, null, 2, null);
    }

    // Bit 0 of defaultsMask selects the default layoutResId.
    public ProductCardAdapter(int layoutResId, int defaultsMask, ConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0 : layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, QuickActions.QuickAction quickAction) {
        ErrorReporter.requireParam(holder, StringDecoder.decode(""));
        ErrorReporter.requireParam(quickAction, StringDecoder.decode(""));

        ConstraintLayout container = (ConstraintLayout) holder.getView(ViewIds.itemContainer);
        ImageView iconView = (ImageView) holder.getView(ViewIds.iconView);
        Broadcaster<Context, Integer> getIconRes = quickAction.getIconRes();
        Context context = iconView.getContext();
        ErrorReporter.requireValue(context, StringDecoder.decode(""));
        iconView.setBackgroundResource(((Number) getIconRes.invoke(context)).intValue());
        ViewClickHelper.setDebouncedClick(iconView, 0L, (view) -> {
            ErrorReporter.requireParam(view, StringDecoder.decode(""));
            Broadcaster<Context, UnitValue> action = quickAction.getAction();
            Context context2 = iconView.getContext();
            ErrorReporter.requireValue(context2, StringDecoder.decode(""));
            action.invoke(context2);
            return UnitValue.INSTANCE;
        }, 1, null);
        TextView titleView = (TextView) holder.getView(ViewIds.titleView);
        Broadcaster<Context, String> getTitle = quickAction.getTitle();
        Context context3 = titleView.getContext();
        ErrorReporter.requireValue(context3, StringDecoder.decode(""));
        titleView.setText(getTitle.invoke(context3));
        ViewClickHelper.setDebouncedClick(titleView, 0L, (view) -> {
            ErrorReporter.requireParam(view, StringDecoder.decode(""));
            Broadcaster<Context, UnitValue> action = quickAction.getAction();
            Context context2 = titleView.getContext();
            ErrorReporter.requireValue(context2, StringDecoder.decode(""));
            action.invoke(context2);
            return UnitValue.INSTANCE;
        }, 1, null);
    }
}
