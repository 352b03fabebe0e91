/*
 * Names the icon resources of the my-cities title bar and the daily forecast. Several resources
 * appear under two field names, so changing a resource changes every field that points at it.
 */
package app.weather.core.home;

import com.weltetec.weatheraccts.R;

/** Icons of the my-cities title bar. */
public final class DrawableRes {
    public static final int actionIcon = R.drawable.cities_ic_done;
    public static final int ic_status = R.drawable.cities_ic_done;
    public static final int editIcon = R.drawable.cities_ic_edit;
    /**
     * The delete icon has an active and an inactive form, and each form has two field names.
     */
    public static final int toggleIconActive = R.drawable.cities_ic_delete;
    public static final int ic_action_empty = R.drawable.cities_ic_delete;
    public static final int toggleIconInactive = R.drawable.cities_ic_delete_off;
    public static final int ic_action_default = R.drawable.cities_ic_delete_off;
    /**
     * DailyForecastHolder.toggleExpand shows iconCollapse while the vertical list is expanded and
     * iconExpand while it is collapsed.
     */
    public static final int iconCollapse = R.drawable.ui_icon_collapse;
    public static final int iconExpand = R.drawable.ui_icon_expand;
    /**
     * Both night-icon fields and the placeholder read one drawable, so the column holder's special
     * night branches and its cleared state all draw the same image.
     */
    public static final int specialNightIcon = R.drawable.ui_icon_weather;
    public static final int secondSpecialNightIcon = R.drawable.ui_icon_weather;
    public static final int placeholderIcon = R.drawable.ui_icon_weather;
}
