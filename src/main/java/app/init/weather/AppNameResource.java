package app.init.weather;

public final class AppNameResource {

    /** String resource id. */
    public static final int APP_NAME = 2131689585;
}
