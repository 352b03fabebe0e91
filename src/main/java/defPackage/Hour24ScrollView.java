/*
 * Horizontal scroller that relays its scroll position to a Hour24ChartView so the chart can follow
 * the scroll. onMeasure records the viewport width when the width spec is exact, and onDraw turns
 * the current offset and the scrollable distance into a setScroll call. onTouchEvent calls the
 * chart's scheduleHide when a finger lifts. The chart has to be attached through
 * setToday24HourView first; until then drawing and touching leave it alone.
 */
package defPackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.core.base.codec.StringCodec;
import app.init.weather.DebugSwitch;

@SuppressLint("LongLogTag")
public class Hour24ScrollView extends HorizontalScrollView {
    public static final String LOG_TAG = StringCodec.decode("");
    public static final boolean DEBUG = DebugSwitch.INSTANCE.isEnabled();
    public int contentWidth;
    public Hour24ChartView chartView;
    /**
     * Starts at -1, which matches no real offset, so the first draw after a chart is attached
     * always forwards its offset.
     */
    public int lastScrollX = -1;

    public Hour24ScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Hour24ScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScroll();
    }

    public final void initScroll() {
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int offset = computeHorizontalScrollOffset();
        // Scrollable distance is the full content width minus the viewport width. Example: content
        // 2000 px and viewport 1000 px give 1000, so offset 250 forwards setScroll(250, 1000). If
        // the width was never measured EXACTLY, contentWidth stays 0 and this is the whole content
        // width.
        int scrollRange = computeHorizontalScrollRange() - this.contentWidth;

        if (DEBUG) {
            Log.d(LOG_TAG, StringCodec.decode("") + offset + StringCodec.decode("") + scrollRange);
            Log.d(LOG_TAG, StringCodec.decode("") + this.chartView);
        }

        // Forwards only a changed offset with a nonzero range, so redraws that don't move the view
        // don't call the chart again.
        if (this.chartView != null && this.lastScrollX != offset && scrollRange != 0) {
            this.lastScrollX = offset;
            this.chartView.setScroll(offset, scrollRange);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Only an exact width is taken as the viewport width; AT_MOST or UNSPECIFIED keep the
        // previous value.
        if (widthMode == MeasureSpec.EXACTLY) {
            this.contentWidth = widthSize;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The lift is checked before the superclass handles the event, so the chart is told
        // whatever the scroll handling then does.
        if (event.getAction() == MotionEvent.ACTION_UP && this.chartView != null) {
            this.chartView.scheduleHide();
        }
        return super.onTouchEvent(event);
    }

    public void setToday24HourView(Hour24ChartView chartView) {
        this.chartView = chartView;
    }
}
