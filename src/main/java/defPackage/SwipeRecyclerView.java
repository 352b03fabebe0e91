/*
 * RecyclerView that decides whether to take the final UP event of a gesture from its children by
 * how far the finger moved between DOWN and UP. Moves under 50 px on both axes, and all other
 * events, go through RecyclerView's own interception logic.
 */
package defPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeRecyclerView extends RecyclerView {
    public float downX = 0;
    public float upX = 0;
    public float downY = 0;
    public float upY = 0;

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            upX = event.getX();
            upY = event.getY();

            // 50 is in raw pixels, so the threshold is a shorter physical distance on denser
            // screens.
            if (Math.abs(downX - upX) < 50 && Math.abs(downY - upY) < 50) {
                return super.onInterceptTouchEvent(event);
            } else {
                // A longer move is taken from the children only when its horizontal part stays
                // under 50. For example, down (100,100) to up (120,400) returns true, while a move
                // to (300,110) returns false and the UP passes on.
                return !(Math.abs(downX - upX) >= 50);
            }
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
