package app.chg;

import com.weltetec.weatheraccts.R;

/** Layouts of the goods and benefit items of the paywall. */
public final class StringUtil {
    public static final int goodsLayout = R.layout.vip_item_goods;
    public static final int iconTextLayout = R.layout.vip_item_benefit;
}
