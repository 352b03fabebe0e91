/*
 * Aliases the generated drawable ids of the five quick-action tile icons, one constant per tile,
 * each named after its resource.
 */
package app.init.weather.actions;

import com.weltetec.weatheraccts.R;

/** Icons of the quick-action tiles. */
public final class DrawableIds {
    public static final int historyIcon = R.drawable.quick_action_history;
    public static final int infoIcon = R.drawable.quick_action_info;
    public static final int detailsIcon = R.drawable.quick_action_details;
    public static final int summaryIcon = R.drawable.quick_action_summary;
    public static final int mapIcon = R.drawable.quick_action_map;
}
