package app.init.core.weather;

public final class CancelledException {

    public static final int layoutId = 2130903043;
}
