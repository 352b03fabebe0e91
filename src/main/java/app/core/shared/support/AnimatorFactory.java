package app.core.shared.support;

import com.weltetec.weatheraccts.R;

/** Icons of two more VIP benefit cards. */
public final class AnimatorFactory {
    public static final int IntPropertyUser1 = R.drawable.vip_benefit_6;
    public static final int IntPropertyUser2 = R.drawable.vip_benefit_7;
}
