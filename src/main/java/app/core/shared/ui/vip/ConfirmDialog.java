/*
 * Shows a yes/no dialog that names the goods and its price. The name follows the rule in
 * PurchaseDialog.name.
 */
package app.core.shared.ui.vip;

import android.app.Activity;
import android.app.AlertDialog;

import com.weltetec.weatheraccts.R;

import kotlin.jvm.functions.Function0;
import trade.cleanup.matrices.paidguide.api.VipGoods;

/** Asks to confirm buying a goods. */
public final class ConfirmDialog {
    private final Activity activity;
    private final VipGoods goods;
    private final Function0<?> onOk;
    private final Function0<?> onCancel;

    public ConfirmDialog(Activity activity, VipGoods goods, Function0<?> onOk, Function0<?> onCancel) {
        this.activity = activity;
        this.goods = goods;
        this.onOk = onOk;
        this.onCancel = onCancel;
    }

    /**
     * The buy button runs onOk and the cancel button runs onCancel. Closing with back or an
     * outside tap runs neither, because the dialog stays cancelable and has no cancel listener.
     */
    public void show() {
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.vip_confirm, PurchaseDialog.name(goods), goods.getPrice()))
                .setPositiveButton(R.string.vip_buy, (d, w) -> onOk.invoke())
                .setNegativeButton(android.R.string.cancel, (d, w) -> onCancel.invoke())
                .show();
    }
}
