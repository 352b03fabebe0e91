/*
 * Two static calls to PaidGuideManager. The first turns its goods JSON into VipGoodsGroup objects.
 * The second creates an order and adds the network parameters.
 */
package app.core.module.feature.data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import trade.cleanup.matrices.paidguide.api.VipGoodsGroup;
import trade.cleanup.matrices.paidguide.billing.PaidGuideManager;
import trade.cleanup.matrices.paidguide.network.NetworkConfig;

/** Goods and orders from the billing server. */
public final class VipRepository {

    public static List<VipGoodsGroup> fetchGoodsGroups() {
        // The anonymous TypeToken keeps the full List<VipGoodsGroup> type for Gson. A null or
        // empty goods string gives null, not an empty list.
        return new Gson().fromJson(PaidGuideManager.goods(), new TypeToken<List<VipGoodsGroup>>() { }.getType());
    }

    /** Places an order for the goods on a pay channel; gives back the order to pay. */
    public static String buy(String goodsId, String channel, boolean rights, String bindGoodsId) {
        // The four arguments pass through unchanged, and NetworkConfig.params() is added as the
        // last one.
        return PaidGuideManager.createOrder(goodsId, channel, rights, bindGoodsId, NetworkConfig.params());
    }
}
