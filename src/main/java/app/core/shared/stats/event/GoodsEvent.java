/*
 * Collects five values through setters and logs them as one Analytics category event. build
 * returns the same object, and show sends the values in the order source, key, goodsId, coupon,
 * orderKey.
 */
package app.core.shared.stats.event;

import app.base.common.analytics.logging.Analytics;

/** The stats event of a paywall goods action, sent through Analytics. */
public class GoodsEvent {
    private String source;
    private String key;
    private String goodsId;
    private String coupon;
    private String orderKey;

    public void setSource(String source) { this.source = source; }
    public void setKey(String key) { this.key = key; }
    public void setGoodsId(String goodsId) { this.goodsId = goodsId; }
    public void setCoupon(String coupon) { this.coupon = coupon; }
    public void setOrderKey(String orderKey) { this.orderKey = orderKey; }

    public GoodsEvent build() { return this; }

    /**
     * Any field that was never set is sent as null. Each call to show logs the event again.
     */
    public void show() { Analytics.logCategoryEvent(source, key, goodsId, coupon, orderKey); }
}
