// Stands in for the weather-effect view of an unknown library (no registry serves it): a View whose
// effect can be started, stopped and reset; here it only keeps whether it runs.
package com.animation.weather.effect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AnimatableView extends View {
    private boolean running;

    public AnimatableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    public void reset() {
        invalidate();
    }
}
