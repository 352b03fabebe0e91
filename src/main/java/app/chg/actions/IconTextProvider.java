/*
 * Binds VipViewModel.CityLocation items to list rows. The adapter inflates one layout per row. For
 * each row, convert fills an icon and a title. Both are computed from the item by functions that
 * take the target view's Context.
 */
package app.chg.actions;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.chg.FileDownloader;
import app.chg.StringUtil;
import app.init.weather.util.StringDecoder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import trade.cleanup.matrices.paidguide.ui.VipViewModel;

public final class IconTextProvider
    extends com.chad.library.adapter.base.BaseQuickAdapter<VipViewModel.CityLocation, BaseViewHolder> {
  /**
   * The no-argument form goes through the default-argument constructor with mask 1, which
   * substitutes 0 for position.
   */
  public IconTextProvider() {
    this(0, 1, null);
  }

  public IconTextProvider(int position) {
    // Mask 2 tells BaseQuickAdapter's Kotlin default-argument constructor to use its own default
    // for the data list, so no items are passed in here.
    super(StringUtil.iconTextLayout, null, 2, null);
  }

  public IconTextProvider(int position, int n, DefaultConstructorMarker marker) {
    // Bit 1 of n marks position as defaulted: n = 1 gives 0, while n = 0 keeps the caller's value.
    this((n & 1) != 0 ? 0 : position);
  }

  @Override
  public void convert(BaseViewHolder helper, VipViewModel.CityLocation item) {
    // These checks throw if the adapter hands in a null holder or item.
    Intrinsics.checkParameterIsNotNull(helper, StringDecoder.decode(""));
    Intrinsics.checkParameterIsNotNull(item, StringDecoder.decode(""));
    ConstraintLayout containerLayout = (ConstraintLayout)helper.getView(FileDownloader.containerLayout);
    ImageView iconView = (ImageView)helper.getView(FileDownloader.iconView);
    Function1<Context, Integer> broadcaster2 = item.getIconRes();
    Context context2 = iconView.getContext();
    Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(""));
    int iconResId;
    // The item's function receives the icon view's Context and returns a number that is used as a
    // drawable resource id for the view background.
    iconResId = ((Number)broadcaster2.invoke(context2)).intValue();
    iconView.setBackgroundResource(iconResId);
    TextView titleView = (TextView)helper.getView(FileDownloader.titleView);
    Function1<Context, String> broadcaster1 = item.getHardwareMap();
    Context context1 = titleView.getContext();
    Intrinsics.checkNotNullExpressionValue(context1, StringDecoder.decode(""));
    // The title text is produced the same way, from the title view's Context by the item's second
    // function.
    titleView.setText(broadcaster1.invoke(context1));
  }

}
