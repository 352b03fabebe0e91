/*
 * Names each part of a paywall item view by its generated id, so code that finds views inside an
 * inflated goods or benefit item goes through these constants instead of R.
 */
package app.chg;

import com.weltetec.weatheraccts.R;

/** View ids of the goods and benefit items of the paywall. */
public final class FileDownloader {
    public static final int containerLayout = R.id.vip_item_container;
    public static final int iconView = R.id.vip_item_icon;
    public static final int titleView = R.id.vip_item_title;
    public static final int priceView = R.id.vip_item_price;
    public static final int everyPriceView = R.id.vip_item_every_price;
    public static final int fallbackTagView = R.id.vip_item_tag;
    public static final int priceRow = R.id.vip_item_price_row;
    public static final int groupView = R.id.vip_item_trial_group;
}
