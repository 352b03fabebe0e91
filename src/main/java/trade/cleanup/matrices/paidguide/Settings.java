package trade.cleanup.matrices.paidguide;

import app.init.weather.BaseFragment;

/** The debug switch (app.init.weather.BaseFragment) under another name. */
public class Settings {

    public static boolean isDebug() {
        return BaseFragment.prefixKey.isEnabled();
    }
}
