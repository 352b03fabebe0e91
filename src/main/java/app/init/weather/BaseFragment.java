package app.init.weather;

/** Switch for debug logging. */
public final class BaseFragment {

    public static final boolean enabled = false;

    public static final BaseFragment prefixKey = new BaseFragment();

    public final boolean isEnabled() {
        return enabled;
    }
}
