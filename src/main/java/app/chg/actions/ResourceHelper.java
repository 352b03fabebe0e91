/*
 * Binds VipGoods items to selectable list rows. One row is highlighted by position, and each row
 * switches between a regular price layout and a trial layout. selectedPosition holds the
 * highlighted adapter position, and setSelectedPosition changes it and redraws the rows. convert
 * reads it for each row, together with the item's price, its optional extra data and its trial
 * flag. Missing extra fields are shown as empty text.
 */
package app.chg.actions;

import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import trade.cleanup.matrices.paidguide.api.GoodsExtra;
import trade.cleanup.matrices.paidguide.api.VipGoods;

import app.chg.AnimatorFactory;
import app.chg.FileDownloader;
import app.chg.StringUtil;
import app.init.weather.util.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceHelper
    extends com.chad.library.adapter.base.BaseQuickAdapter<VipGoods, BaseViewHolder> {
  /**
   * Adapter position of the highlighted row; it starts at 0, the first row, when the no-argument
   * constructor is used.
   */
  public int selectedPosition;

  public ResourceHelper() {
    this(0, 1, null);
  }

  public ResourceHelper(int position) {
    // Mask 2 leaves the data list to BaseQuickAdapter's default; selectedPosition is assigned only
    // after super returns.
    super(StringUtil.goodsLayout, null, 2, null);
    this.selectedPosition = position;
  }

  /**
   * notifyDataSetChanged makes the visible rows rebind, so the old row loses the highlight and the
   * new one gains it in the same pass.
   */
  public final void setSelectedPosition(int value) {
    this.selectedPosition = value;
    notifyDataSetChanged();
  }

  /**
   * The background is chosen by comparing selectedPosition with the holder's adapter position:
   * selectedPosition 2 highlights only the third row, and every other row gets the plain
   * background.
   */
  @Override
  public void convert(BaseViewHolder helper, VipGoods item) {
    Intrinsics.checkParameterIsNotNull(helper, StringDecoder.decode(""));
    Intrinsics.checkParameterIsNotNull(item, StringDecoder.decode(""));
    ((ConstraintLayout)helper.getView(FileDownloader.containerLayout)).setBackgroundResource(this.selectedPosition == helper.getAdapterPosition() ? AnimatorFactory.prefixLabel : AnimatorFactory.context);
    ((TextView)helper.getView(FileDownloader.priceView)).setText(item.getPrice());
    // Both extra and its everyPrice may be null; in either case the view shows an empty string.
    TextView textView = (TextView)helper.getView(FileDownloader.everyPriceView);
    GoodsExtra goodsExtra = item.getExtra();
    String string2 = "";
    String string;
    textView.setText(goodsExtra != null && (string = goodsExtra.getEveryPrice()) != null ? string : "");
    TextView textView2 = (TextView)helper.getView(FileDownloader.titleView);
    GoodsExtra goodsExtra2 = item.getExtra();
    textView2.setText(goodsExtra2 != null && (string = goodsExtra2.getTag()) != null ? string : "");
    // fallbackTagView receives the same tag as titleView, and it is likewise empty when extra or
    // its tag is null.
    TextView textView3 = (TextView)helper.getView(FileDownloader.fallbackTagView);
    GoodsExtra goodsExtra3 = item.getExtra();
    String str;
    if (goodsExtra3 != null && (str = goodsExtra3.getTag()) != null) {
      string2 = str;
    }
    textView3.setText(string2);
    TextPaint paint;
    // setFlags replaces the whole paint flag set. 16 turns on strike-through when the extra's
    // underLine equals the decoded constant. Otherwise every flag is cleared, including when extra
    // is null.
    if ((paint = ((TextView)helper.getView(FileDownloader.everyPriceView)).getPaint()) != null) {
      GoodsExtra goodsExtra4 = item.getExtra();
      // 16 = Paint.STRIKE_THRU_TEXT_FLAG
      paint.setFlags(Intrinsics.areEqual(goodsExtra4 != null ? goodsExtra4.getUnderLine() : null, StringDecoder.decode("")) ? 16 : 0);
    }
    // Any isTrial value other than 1 takes the regular layout. Title and per-price text become
    // visible (0 is View.VISIBLE), the price row is anchored below the title, and the group is
    // hidden (8 is View.GONE).
    if (item.isTrial() != 1) {
      ((TextView)helper.getView(FileDownloader.titleView)).setVisibility(0);
      ((TextView)helper.getView(FileDownloader.everyPriceView)).setVisibility(0);
      ViewGroup.LayoutParams layoutParams = ((LinearLayout)helper.getView(FileDownloader.priceRow)).getLayoutParams();
      // The cast is guarded, so a parent other than ConstraintLayout leaves the constraints
      // untouched instead of throwing.
      ConstraintLayout.LayoutParams constraintLayout = (ConstraintLayout.LayoutParams)(layoutParams instanceof ConstraintLayout.LayoutParams ? layoutParams : null);
      if (constraintLayout != null) {
        ConstraintLayout.LayoutParams constraintLayout2 = constraintLayout;
        constraintLayout2.topToBottom = FileDownloader.titleView;
      }

      ((Group)helper.getView(FileDownloader.groupView)).setVisibility(8);
    }
    else {
      // Trial rows hide the title and per-price text and show the group instead.
      TextView textView4;
      ConstraintLayout.LayoutParams constraintLayout2;
      textView4 = (TextView)helper.getView(FileDownloader.titleView);
      textView4.setVisibility(View.GONE);
      textView4 = (TextView)helper.getView(FileDownloader.everyPriceView);
      textView4.setVisibility(View.GONE);
      ((Group)helper.getView(FileDownloader.groupView)).setVisibility(0);
      ViewGroup.LayoutParams layoutParams = ((LinearLayout)helper.getView(FileDownloader.priceRow)).getLayoutParams();
      constraintLayout2 = (ConstraintLayout.LayoutParams)(layoutParams instanceof ConstraintLayout.LayoutParams ? layoutParams : null);
      // Here 0 is ConstraintLayout.LayoutParams.PARENT_ID, so the price row is pinned to the
      // parent on all four sides.
      if (constraintLayout2 != null) {
        constraintLayout2.topToTop = 0;
      }

      if (constraintLayout2 != null) {
        constraintLayout2.bottomToBottom = 0;
      }

      if (constraintLayout2 != null) {
        constraintLayout2.startToStart = 0;
      }

      if (constraintLayout2 != null) {
        constraintLayout2.endToEnd = 0;
      }

      if (constraintLayout2 != null) {
        // With top and bottom both on the parent, a vertical bias of 0.4 places the row 40% of the
        // free space from the top rather than centred.
        constraintLayout2.verticalBias = (float)0.4;
      }

    }
  }

  /**
   * Kotlin default-argument entry: when bit 1 of n is set, position defaults to 0, so selection
   * starts on the first row.
   */
  public ResourceHelper(int position, int n, DefaultConstructorMarker marker) {
    this((n & 1) != 0 ? 0 : position);
  }

}
