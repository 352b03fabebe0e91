package app.chg.actions;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.chg.FileDownloader;
import app.chg.StringUtil;
import app.util.StringDecoder;

import runtime.core.functions.Broadcaster;
import runtime.core.internal.DefaultConstructorMarker;
import runtime.core.internal.ErrorReporter;

import vipmodel.ContextRule;

public final class IconTextProvider
    extends adapter.base.BaseAdapter<ContextRule, BaseViewHolder> {
  public IconTextProvider() {
    this(0, 1, null);
  }

  public IconTextProvider(int position) {
    super(StringUtil.iconTextLayout, null, 2, null);
  }

  public IconTextProvider(int position, int n, DefaultConstructorMarker marker) {
    this((n & 1) != 0 ? 0 : position);
  }

  @Override
  public void convert(BaseViewHolder helper, ContextRule item) {
    ErrorReporter.checkParameterIsNotNull(helper, StringDecoder.decode(""));
    ErrorReporter.checkParameterIsNotNull(item, StringDecoder.decode(""));
    ConstraintLayout containerLayout = (ConstraintLayout)helper.getView(FileDownloader.containerLayout);
    ImageView iconView = (ImageView)helper.getView(FileDownloader.iconView);
    Broadcaster<Context, Integer> broadcaster2 = item.getIconProvider();
    Context context2 = iconView.getContext();
    ErrorReporter.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
    int iconResId;
    iconResId = ((Number)broadcaster2.invoke(context2)).intValue();
    iconView.setBackgroundResource(iconResId);
    TextView titleView = (TextView)helper.getView(FileDownloader.titleView);
    Broadcaster<Context, String> broadcaster1 = item.getTextProvider();
    Context context1 = titleView.getContext();
    ErrorReporter.checkNotNullExpressionValue(context1, StringDecoder.decode(""));
    titleView.setText(broadcaster1.invoke(context1));
  }

}
