/*
 * Drawable resource ids of the five VIP benefit icons, vip_benefit_1 to vip_benefit_5 in
 * declaration order; these are ids, not images.
 */
package trade.cleanup.matrices.paidguide;

import com.weltetec.weatheraccts.R;

/** Icons of the VIP benefit cards. */
public final class VipConstants {
    public static final int adapterLazy = R.drawable.vip_benefit_1;
    public static final int duskLabel = R.drawable.vip_benefit_2;
    public static final int cityIds = R.drawable.vip_benefit_3;
    public static final int chgCode = R.drawable.vip_benefit_4;
    public static final int dawnLabel = R.drawable.vip_benefit_5;
}
