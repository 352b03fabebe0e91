/*
 * Full-screen loading dialog whose image bobs up and down on a repeating ValueAnimator. The
 * constructor sets the layout, sizing, cancel behaviour and animator. onWindowFocusChanged records
 * the image's resting top the first time the window gains focus, and each animation frame offsets
 * the image from that position. startAnimation runs the loop and dismiss ends it before closing.
 */
package app.ui.loading;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import app.weather.main.home.ButtonIds;
import app.weather.home.ResourceIdsB;
import app.weather.home.ResourceIdsC;
import app.weather.main.text.StringUtil;

public class LoadingDialog extends Dialog {

    public ValueAnimator animator;
    public ImageView imageView;
    public boolean initialized = false;
    public int startTop;

    public LoadingDialog(Context context, boolean cancel) {
        super(context, ResourceIdsB.DIALOG_THEME);
        StringUtil.get("");
        setContentView(ResourceIdsC.LOADING);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // cancel controls both back-key and outside-touch dismissal together.
        setCanceledOnTouchOutside(cancel);
        setCancelable(cancel);
        // Full-screen window so the overlay covers everything behind the dialog.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView = findViewById(ButtonIds.IMAGE);

        // The close button dismisses even when cancel is false.
        findViewById(ButtonIds.CLOSE).setOnClickListener(v -> dismiss());
        // Swallows clicks on the overlay.
        findViewById(ButtonIds.OVERLAY).setOnClickListener(v -> {
        });

        // Offset runs 0 to 20 and back to 0 pixels each cycle, so the image sinks up to 20 px and
        // returns.
        animator = ValueAnimator.ofInt(0, 20, 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // startTop stays 0 until the first focus gain, so frames before then offset from
                // the top of the parent.
                imageView.setTop(startTop + value);
            }
        });
        // RESTART causes no visible jump because each cycle starts and ends at 0.
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // 2000 ms per full down-and-up cycle.
        animator.setDuration(2000);


    }

    @Override
    public void dismiss() {
        if (animator != null && animator.isRunning()) {
            // Stops the update callbacks from moving the image after the dialog closes.
            animator.end();
        }
        super.dismiss();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Captured only once; a later focus change could read a top already shifted by the
        // animation.
        if (!initialized) {
            initialized = true;
            startTop = imageView.getTop();
        }
    }

    public void startAnimation() {
        if (animator != null) animator.start();
    }


}
