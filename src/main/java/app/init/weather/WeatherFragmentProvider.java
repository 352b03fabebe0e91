/*
 * Acts as the WeatherFragmentFactory that WeatherModule registers. dispatch passes a weather
 * result and its tag straight to WeatherResultReceiver.HELPER, and createFragment returns whatever
 * Hour24Fragment.FACTORY.create() builds. The single shared INSTANCE keeps no state of its own.
 */
package app.init.weather;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.init.core.weather.Hour24Fragment;
import app.weather.ui.WeatherFragmentFactory;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

public final class WeatherFragmentProvider implements WeatherFragmentFactory {

    public static final WeatherFragmentProvider INSTANCE = new WeatherFragmentProvider();

    @Override
    public void dispatch(Context context, WeatherResultBean bean, String tag) {
        WeatherResultReceiver.HELPER.send(context,bean,tag);
    }

    @Override
    public Fragment createFragment() {
        return  Hour24Fragment.FACTORY.create();
    }


}
