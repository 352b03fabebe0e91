/*
 * Pauses and resumes an AnimatableView found in the root view in response to listener callbacks.
 * onStart stops and resets a running animation and sets resumeAllowed. onFinish stops it again if
 * it is still running. onFailure restarts it if it is stopped, with stoppedByController keeping it
 * from starting again until onFinish clears that flag. All three callbacks do nothing while the
 * view is null.
 */
package app.weather.effect.control;

import android.view.View;

import com.animation.weather.effect.view.AnimatableView;

import app.weather.effect.home.ButtonIds;
import app.weather.listener.WeatherEventListener;
import app.weather.effect.startup.Bootstrap;

public class WeatherAnimationController implements WeatherEventListener {

    public AnimatableView animatableView;
    public boolean resumeAllowed = false;
    public boolean stoppedByController = false;

    static {
        Bootstrap.init("");
    }

    public WeatherAnimationController(View rootView) {
        animatableView = rootView.findViewById(ButtonIds.animatableView);
    }

    @Override
    public void onStart() {
        if (animatableView != null && animatableView.isRunning()) {
            resumeAllowed = true;
            animatableView.stop();
            animatableView.reset();
        }
    }

    @Override
    public void onFinish() {
        if (animatableView != null && animatableView.isRunning() && resumeAllowed) {
            stoppedByController =false;
            animatableView.stop();
        }
    }

    @Override
    public void onFailure() {
        // Starts the animation only when onStart has stopped it before and no earlier onFailure
        // has already restarted it.
        if (animatableView != null && !animatableView.isRunning() && resumeAllowed && !stoppedByController) {
            stoppedByController = true;
            animatableView.start();
        }
    }
}
