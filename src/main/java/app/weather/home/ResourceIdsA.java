/*
 * Keeps drawable ids for the weather home behind stable names: a loading icon and a failed icon,
 * the life-index icon, one background per life index, and the chart bubble.
 */
package app.weather.home;

import com.weltetec.weatheraccts.R;

/** Drawables of the weather home: status icons, life-index icons and backgrounds, chart bubbles. */
public final class ResourceIdsA {
    public static final int resIdA03 = R.drawable.ui_icon_loading;
    public static final int resIdA50 = R.drawable.ui_icon_failed;
    /**
     * These four names share one drawable, and the two bubble names below share another, so
     * changing that drawable changes every card that uses it.
     */
    public static final int resIdA40 = R.drawable.ui_life_icon;
    public static final int resIdA19 = R.drawable.ui_life_icon;
    public static final int resIdA26 = R.drawable.ui_life_icon;
    public static final int resIdA60 = R.drawable.ui_life_icon;
    public static final int resIdA47 = R.drawable.ui_life_bg_ultra;
    public static final int resIdA33 = R.drawable.ui_life_bg_wash;
    public static final int resIdA57 = R.drawable.ui_life_bg_comfort;
    public static final int resIdA44 = R.drawable.ui_life_bg_cold;
    public static final int bubbleLeft = R.drawable.ui_bubble;
    public static final int bubbleRight = R.drawable.ui_bubble;
}
