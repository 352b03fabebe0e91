package app.weather.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.concurrent.locks.Lock;

import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

import app.service.core.ServiceRegistry;
import app.weather.core.util.StringDecoder;
import shared.runtime.internal.ErrorReporter;

public interface AnimatorFactory {
    Accessor accessor = Accessor.enabled;

    Fragment createFragment();
    void animate(Context activeContext, WeatherResultBean locationData, String labels);
    final class Accessor {
        public static final Accessor enabled = new Accessor();
        public final AnimatorFactory get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            AnimatorFactory am = null;
            try {
                Object bl = ServiceRegistry.INSTANCE.getServices().get(AnimatorFactory.class);
                if (bl instanceof AnimatorFactory) {
                    am = (AnimatorFactory) bl;
                }
            } finally {
                lock.unlock();
            }
            if (am == null) {
                String clsName = AnimatorFactory.class.getName();
                ErrorReporter.report(clsName, StringDecoder.decode(""));
                throw new ServiceRegistry.MissingServiceException(clsName);
            }
            return am;
        }
    }
}
