package app.weather.citycache.home;

import com.weltetec.weatheraccts.R;

/** View ids of the settings grid (app/citycache/ui/MediaGridBinding). */
public final class ButtonIds {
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
}
