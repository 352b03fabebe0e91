package weather.base.common.module;

import com.weltetec.weatheraccts.R;

/** Drawables of the 24-hour chart (defPackage.Hour24ChartView): sunrise band and icons, the selected-hour pointers. */
public final class DrawableIds {
    public static final int BAND = R.drawable.ui_badge;
    public static final int TOP_ICON = R.drawable.ui_icon_weather;
    public static final int BOTTOM_ICON = R.drawable.ui_icon_weather;
    public static final int POINTER = R.drawable.ui_bubble;
    public static final int POINTER_SMALL = R.drawable.ui_bubble;
}
