/*
 * layoutId is a literal constant, and weatherNames is taken from LayoutIds.tabStripRes.
 */
package app.init.core.weather;

public final class ArrayIds {

    public static final int layoutId = 2130903043;

    /** Weather names by code (app.score.style.ScoreLabels.getLabel). */
    public static final int weatherNames = app.weather.home.LayoutIds.tabStripRes;
}
