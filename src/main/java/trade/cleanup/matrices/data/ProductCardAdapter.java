/*
 * Forwards each rights-check result to VipStore.setVip through one shared instance, which keeps no
 * state of its own.
 */
package trade.cleanup.matrices.data;

import android.content.Context;

import trade.cleanup.matrices.paidguide.store.VipStore;

/** Keeps the outcome of the last rights check. */
public final class ProductCardAdapter {
    private static final ProductCardAdapter CURRENT = new ProductCardAdapter();

    public static ProductCardAdapter current() {
        return CURRENT;
    }

    public void update(Context context, boolean hasRights) {
        VipStore.setVip(hasRights);
    }
}
