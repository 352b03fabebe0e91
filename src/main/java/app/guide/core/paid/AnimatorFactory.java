package app.guide.core.paid;

import com.weltetec.weatheraccts.R;

/** Icon of the last VIP benefit card. */
public final class AnimatorFactory {
    public static final int minorTextView = R.drawable.vip_benefit_8;
}
