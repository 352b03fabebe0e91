package app.init.core.weather;

public final class CancelledException {

    public static final int layoutId = 2130903043;

    /** Weather names by code (app.score.style.ScoreLabels.getLabel). */
    public static final int prefixLabel = app.weather.home.LayoutIds.tabStripRes;
}
