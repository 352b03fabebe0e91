/*
 * Horizontal scroller that passes its scroll position to a TemperatureChartView. onMeasure keeps
 * the viewport width when the width spec is exact. onDraw derives the scrollable distance from
 * that width and calls the chart's setScroll whenever the offset has moved. The chart has to be
 * attached through setToday24HourView first, or drawing changes nothing.
 */
package defPackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import app.core.base.codec.StringCodec;

@SuppressLint("LongLogTag")
public class HourScrollView extends HorizontalScrollView {
    public int contentWidth;
    public TemperatureChartView chartView;
    /**
     * Starts at -1 so the first draw after a chart is attached always forwards the offset.
     */
    public int lastScrollX = -1;

    static {
        StringCodec.decode("");
    }

    public HourScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HourScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScroll();
    }

    public final void initScroll() {
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int offset = computeHorizontalScrollOffset();
        // Maximum offset: for example, an 1800 px wide child in a 900 px viewport gives 900. With
        // no exact width measured yet, contentWidth is 0 and this is the full child width.
        int scrollRange = computeHorizontalScrollRange() - this.contentWidth;
        // A zero range means nothing can scroll, so the chart is not told; repeat draws at the
        // same offset are skipped too.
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
        if (widthMode == MeasureSpec.EXACTLY) {
            this.contentWidth = widthSize;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setToday24HourView(TemperatureChartView temperatureChartView) {
        this.chartView = temperatureChartView;
    }
}
