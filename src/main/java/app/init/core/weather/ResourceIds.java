/*
 * Holds layout resource ids as int constants. LAYOUT_A to LAYOUT_G are fixed literals with no link
 * to the generated R class, while the last two are read from R.layout.
 */
package app.init.core.weather;

public final class ResourceIds {
    public static final int LAYOUT_A = 2131492963;
    public static final int LAYOUT_B = 2131492959;
    public static final int LAYOUT_C = 2131492964;
    public static final int LAYOUT_D = 2131492962;
    public static final int LAYOUT_E = 2131492960;
    public static final int LAYOUT_F = 2131492958;
    public static final int LAYOUT_G = 2131492961;
    public static final int quickActionItem = com.weltetec.weatheraccts.R.layout.quick_action_item;
    public static final int tipDialog = com.weltetec.weatheraccts.R.layout.hour_tip_dialog;
}
