package app.init.weather;

public final class AppNameResource {

    /** String resource id. */
    public static final int APP_NAME = 2131689585;

    /** Wind level format (app.score.style.ScoreLabels.formatScore). */
    public static final int formatRes = app.weather.home.ResIds.beaufortFormat;
}
