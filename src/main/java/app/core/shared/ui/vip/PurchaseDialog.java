/*
 * Builds a non-cancelable dialog that offers the goods by name and price. It also holds the naming
 * rule that ConfirmDialog uses.
 */
package app.core.shared.ui.vip;

import android.app.Activity;
import android.app.AlertDialog;

import com.weltetec.weatheraccts.R;

import kotlin.jvm.functions.Function0;
import trade.cleanup.matrices.paidguide.api.VipGoods;

/** The retention offer when leaving the paywall without VIP: buy the goods, or leave. */
public final class PurchaseDialog {
    private final Activity activity;
    private final VipGoods goods;
    private final Function0<?> onBuy;
    private final Function0<?> onClose;

    public PurchaseDialog(Activity activity, VipGoods goods, Function0<?> onBuy, Function0<?> onClose) {
        this.activity = activity;
        this.goods = goods;
        this.onBuy = onBuy;
        this.onClose = onClose;
    }

    /**
     * The tag of the goods' extra wins when both the extra and its tag are present. Otherwise the
     * goods id is shown; for example, goods with a null extra show their id.
     */
    static String name(VipGoods goods) {
        return goods.getExtra() != null && goods.getExtra().getTag() != null ? goods.getExtra().getTag() : goods.getGoodsId();
    }

    /**
     * The dialog is not cancelable, so back and outside taps do nothing and the user must choose:
     * buy runs onBuy, and leave runs onClose.
     */
    public void show() {
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.vip_retention, name(goods), goods.getPrice()))
                .setCancelable(false)
                .setPositiveButton(R.string.vip_buy, (d, w) -> onBuy.invoke())
                .setNegativeButton(R.string.vip_leave, (d, w) -> onClose.invoke())
                .show();
    }
}
