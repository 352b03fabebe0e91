/*
 * Both fields copy the R.id values of the same name from the app module.
 */
package app.core.shared.ui;

import com.weltetec.weatheraccts.R;

/** Ids of the two pay-channel buttons of the paywall. */
public final class ResIds {
    public static final int vip_channel_a = R.id.vip_channel_a;
    public static final int vip_channel_b = R.id.vip_channel_b;
}
