/*
 * Gives R.id values field names in three groups: unprefixed grid ids, search_ ids and m13_ ids.
 * Each field just copies one generated id, so removing or renaming the view id in XML stops this
 * class from compiling rather than failing at run time.
 */
package app.weather.citycache.home;

import com.weltetec.weatheraccts.R;

/** View ids of the settings grid (app/citycache/ui/MediaGridBinding). */
public final class ButtonIds {
    /**
     * The six numbered icon fields are separate ids, so a layout must define all six for every
     * lookup to find a view.
     */
    public static final int topLayoutId = R.id.topLayout;
    public static final int bottomBarId = R.id.bottomBar;
    public static final int gridTitleTextId = R.id.gridTitleText;
    public static final int firstIconId = R.id.firstIcon;
    public static final int secondIconId = R.id.secondIcon;
    public static final int thirdIconId = R.id.thirdIcon;
    public static final int fourthIconId = R.id.fourthIcon;
    public static final int fifthIconId = R.id.fifthIcon;
    public static final int sixthIconId = R.id.sixthIcon;
    public static final int gridSubtitleTextId = R.id.gridSubtitleText;
    public static final int captionTextId = R.id.captionText;
    /**
     * In this group the field names and the resource names differ: header and footer are
     * search_header and search_tabs; left, right and close are search_back, search_locate and
     * search_clear; title, subtitle and action are the three tab ids. Go by the right-hand side.
     */
    public static final int headerLayoutId = R.id.search_header;
    public static final int footerLayoutId = R.id.search_tabs;
    public static final int searchInputId = R.id.search_input;
    public static final int leftIconId = R.id.search_back;
    public static final int rightIconId = R.id.search_locate;
    public static final int closeIconId = R.id.search_clear;
    public static final int spinnerContainerId = R.id.search_spinner;
    public static final int progressBarId = R.id.search_progress;
    public static final int frameContainerId = R.id.search_frame;
    public static final int titleViewId = R.id.search_tab_az;
    public static final int subtitleViewId = R.id.search_tab_popular;
    public static final int actionViewId = R.id.search_tab_nearby;
    public static final int dividerViewId = R.id.search_divider;
    /**
     * This group reads the m13_ resource ids, and the field names leave that prefix out.
     */
    public static final int avatarImageId = R.id.m13_avatarImage;
    public static final int nameTextId = R.id.m13_nameText;
    public static final int titleTextId = R.id.m13_titleText;
    public static final int subtitleTextId = R.id.m13_subtitleText;
    public static final int topBarId = R.id.m13_topBar;
    public static final int actionTextId = R.id.m13_actionText;
    public static final int viewPagerId = R.id.m13_viewPager;
    public static final int tabLayoutId = R.id.m13_tabLayout;
}
