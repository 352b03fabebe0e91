/*
 * Draws a right and a left curve pair, each made of a top and a bottom cubic Bézier that meet at a
 * dot in the middle of the view. Integer offsets stored by the chained setters are mapped onto the
 * view height within [rangeMin, rangeMax] at draw time, using the size that onMeasure caches.
 * Flags choose, per segment, a solid stroke or a dashed translucent one. Two more flags hide the
 * top or bottom segment on both sides together.
 */
package app.weather.effect.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import app.weather.effect.home.ColorIds;
import app.permission.util.DeviceUtils;

public class DualCurveView extends View {

    public Paint rightPaint;
    public Paint leftPaint;
    public Paint rightDotPaint;
    public Paint leftDotPaint;
    public Path rightPath;
    public Path leftPath;

    /**
     * X is set in updateCenter and Y is recomputed on every onDraw from the center offsets.
     */
    public int rightCenterX;
    public int rightCenterY;
    public int leftCenterX;
    public int leftCenterY;

    /**
     * Offsets are values on the same scale as rangeMin and rangeMax, not pixels.
     */
    public int rightCenterOffset;
    public int rightTopOffset;
    public int rightBottomOffset;

    public int leftCenterOffset;
    public int leftTopOffset;
    public int leftBottomOffset;

    public int width;
    public int height;

    public int rangeMax;
    public int rangeMin;

    public boolean topCurveVisible = true;
    public boolean bottomCurveVisible = true;

    /**
     * Dashed translucent paint used instead of rightPaint for whichever segments the highlight
     * flags select.
     */
    public Paint rightHighlightPaint;
    public boolean rightHighlighted;
    public boolean rightTopHighlighted;

    public Paint leftHighlightPaint;
    public boolean leftHighlighted;
    public boolean leftTopHighlighted;

    /**
     * Like every setter here, this only stores the value and returns this for chaining. The change
     * appears on the next onDraw, because none of the setters calls invalidate.
     */
    public DualCurveView setRightCenterOffset(int rightCenterOffset) {
        this.rightCenterOffset = rightCenterOffset;
        return this;
    }

    public DualCurveView setLeftHighlighted(boolean leftHighlighted) {
        this.leftHighlighted = leftHighlighted;
        return this;
    }

    public DualCurveView(Context context) {
        super(context);
        initPaints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Map each value in [rangeMin, rangeMax] linearly onto the view height (rangeMax at the bottom)
        rightCenterY = (int) ((float) height - ((float) height / ((float) (rangeMax - rangeMin))) * ((float) (rangeMax - rightCenterOffset)));
        // Example: height 200, range 0..100 and offset 25 give 200 - 2 * 75 = 50 px from the top.
        // If rangeMax equals rangeMin, the float scale divides by zero.
        leftCenterY = (int) ((float) height - ((float) height / ((float) (rangeMax - rangeMin))) * ((float) (rangeMax - leftCenterOffset)));

        // Each dot is drawn after its curves so it sits on the curve ends. drawRightDot can switch
        // rightPaint to FILL, and drawRightCurves undoes that on the next frame.
        drawRightCurves(canvas);
        drawRightDot(canvas);

        drawLeftCurves(canvas);
        drawLeftDot(canvas);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Caches the measured size here. Until the first measure pass, width and height are 0 and
        // every mapped Y collapses to 0.
        updateCenter();
    }

    public final void updateCenter() {
        height = getMeasuredHeight();
        width = getMeasuredWidth();

        // Both sides share one horizontal center, for example 200 for a 400 px wide view.
        rightCenterX = leftCenterX = ((width / 2));
    }


    public DualCurveView setRangeMax(int rangeMax) {
        this.rangeMax = rangeMax;
        return this;
    }

    public DualCurveView setLeftTopOffset(int leftTopOffset) {
        this.leftTopOffset = leftTopOffset;
        return this;
    }

    public final void initPaints() {

        rightPaint = new Paint();
        leftPaint = new Paint();

        rightPath = new Path();
        leftPath = new Path();

        rightDotPaint = new Paint();
        leftDotPaint = new Paint();

        rightHighlightPaint = new Paint();
        // The dash pattern is 3 dp on and 3 dp off. setAlpha comes after setColor because setColor
        // replaces the alpha with the color's own.
        rightHighlightPaint.setPathEffect(new DashPathEffect(new float[]{DeviceUtils.dpToPx(getContext(), 3), DeviceUtils.dpToPx(getContext(), 3)}, 0));
        rightHighlightPaint.setStyle(Paint.Style.STROKE);
        rightHighlightPaint.setColor(getContext().getResources().getColor(ColorIds.rightCurve));
        rightHighlightPaint.setStrokeWidth(DeviceUtils.dpToPx(getContext(), 1.5f));
        rightHighlightPaint.setAntiAlias(true);
        rightHighlightPaint.setAlpha(84);

        leftHighlightPaint = new Paint();
        leftHighlightPaint.setPathEffect(new DashPathEffect(new float[]{DeviceUtils.dpToPx(getContext(), 3), DeviceUtils.dpToPx(getContext(), 3)}, 0));
        leftHighlightPaint.setStyle(Paint.Style.STROKE);
        leftHighlightPaint.setColor(getContext().getResources().getColor(ColorIds.leftCurve));
        leftHighlightPaint.setStrokeWidth(DeviceUtils.dpToPx(getContext(), 1.5f));
        leftHighlightPaint.setAntiAlias(true);
        leftHighlightPaint.setAlpha(84);

    }

    public DualCurveView setRangeMin(int rangeMin) {
        this.rangeMin = rangeMin;
        return this;
    }

    public final void drawRightCurves(Canvas canvas) {

        // The paint is restyled on every draw because drawRightDot may have left this same paint
        // filled with a wider stroke.
        rightPaint.setPathEffect(null);
        rightPaint.setStyle(Paint.Style.STROKE);
        rightPaint.setColor(getContext().getResources().getColor(ColorIds.rightCurve));
        rightPaint.setStrokeWidth(DeviceUtils.dpToPx(getContext(), 1.5f));
        rightPaint.setAntiAlias(true);

        //drawTopCurve
        if (topCurveVisible) {
            // The top end is mapped with the same formula as rightCenterY.
            float top = (float) height - ((float) height / ((float) (rangeMax - rangeMin))) * ((float) (rangeMax - rightTopOffset));
            rightPath.reset();
            // The curve starts half a width left of the view and has both control points at x = 0.
            // For width 400 it runs from (-200, top) to (200, centerY) and eases in from the left
            // edge.
            rightPath.moveTo(-1 * rightCenterX, top);
            rightPath.cubicTo(0, top,
                    0, rightCenterY,
                    rightCenterX, rightCenterY);

            canvas.drawPath(rightPath, (!rightTopHighlighted?rightPaint:rightHighlightPaint));
        }

        if (bottomCurveVisible) {
            //drawBottomCurve
            float bottom = (float) height - ((float) height / ((float) (rangeMax - rangeMin))) * ((float) (rangeMax - rightBottomOffset));
            // The shared path is reset so this draw does not also repeat the top segment.
            rightPath.reset();
            rightPath.moveTo(rightCenterX, rightCenterY);
            // This mirrors the top curve: control points sit at x = width and the end is beyond
            // the right edge, for example from (200, centerY) to (600, bottom) for width 400.
            rightPath.cubicTo(2 * rightCenterX, rightCenterY,
                    2 * rightCenterX, bottom,
                    3 * rightCenterX, bottom);
            // rightHighlighted controls the bottom segment and the dot, while rightTopHighlighted
            // controls only the top segment.
            canvas.drawPath(rightPath, (!rightHighlighted?rightPaint:rightHighlightPaint));
        }

    }

    public final void drawLeftCurves(Canvas canvas) {

        // Follows the same steps as drawRightCurves, using the left offsets, paints and flags.
        leftPaint.setPathEffect(null);
        leftPaint.setStyle(Paint.Style.STROKE);
        leftPaint.setColor(getContext().getResources().getColor(ColorIds.leftCurve));
        leftPaint.setStrokeWidth(DeviceUtils.dpToPx(getContext(), 1.5f));
        leftPaint.setAntiAlias(true);

        //drawTopCurve
        if (topCurveVisible) {
            float top = (float) height - ((float) height / ((float) (rangeMax - rangeMin))) * ((float) (rangeMax - leftTopOffset));
            leftPath.reset();
            leftPath.moveTo(-1 * leftCenterX, top);
            leftPath.cubicTo(0, top,
                    0, leftCenterY,
                    leftCenterX, leftCenterY);

            canvas.drawPath(leftPath, (!leftTopHighlighted?leftPaint:leftHighlightPaint));
        }

        if (bottomCurveVisible) {
            //drawBottomCurve
            float bottom = (float) height - ((float) height / ((float) (rangeMax - rangeMin))) * ((float) (rangeMax - leftBottomOffset));
            leftPath.reset();
            leftPath.moveTo(leftCenterX, leftCenterY);
            leftPath.cubicTo(2 * leftCenterX, leftCenterY,
                    2 * leftCenterX, bottom,
                    3 * leftCenterX, bottom);
            canvas.drawPath(leftPath, (!leftHighlighted?leftPaint:leftHighlightPaint));
        }

    }

    public DualCurveView setLeftCenterOffset(int leftCenterOffset) {
        this.leftCenterOffset = leftCenterOffset;
        return this;
    }

    public final void drawRightDot(Canvas canvas){
        // When highlighted, a separate dot paint gets the reduced alpha. Otherwise the curve paint
        // itself is reused and switched to FILL.
        Paint cDot = rightHighlighted ? rightDotPaint : rightPaint;
        cDot.setColor(getContext().getResources().getColor(ColorIds.rightCurve));
        cDot.setPathEffect(null);
        if (rightHighlighted) {
            cDot.setAlpha(84);
        }
        cDot.setStrokeWidth(DeviceUtils.dpToPx(getContext(), 6));
        cDot.setStyle(Paint.Style.FILL);
        // The dot has a 3 dp radius and is centered where the top and bottom segments meet.
        canvas.drawCircle(rightCenterX, rightCenterY, DeviceUtils.dpToPx(getContext(), 3), cDot);
    }

    public final void drawLeftDot(Canvas canvas){
        // Makes the same paint choice as drawRightDot, for the left side.
        Paint cDot = leftHighlighted ? leftDotPaint : leftPaint;
        cDot.setColor(getContext().getResources().getColor(ColorIds.leftCurve));
        cDot.setPathEffect(null);
        if (leftHighlighted) {
            cDot.setAlpha(84);
        }
        cDot.setStrokeWidth(DeviceUtils.dpToPx(getContext(), 6));
        cDot.setStyle(Paint.Style.FILL);
        canvas.drawCircle(leftCenterX, leftCenterY, DeviceUtils.dpToPx(getContext(), 3), cDot);
    }

    public DualCurveView setRightHighlighted(boolean rightHighlighted) {
        this.rightHighlighted = rightHighlighted;
        return this;
    }

    public DualCurveView setLeftBottomOffset(int leftBottomOffset) {
        this.leftBottomOffset = leftBottomOffset;
        return this;
    }

    /**
     * Hides the bottom segment on both sides at once, unlike the highlight flags, which are set
     * per side.
     */
    public DualCurveView setBottomCurveVisible(boolean bottomCurveVisible) {
        this.bottomCurveVisible = bottomCurveVisible;
        return this;
    }

    public DualCurveView setRightTopOffset(int rightTopOffset) {
        this.rightTopOffset = rightTopOffset;
        return this;
    }

    public DualCurveView setRightBottomOffset(int rightBottomOffset) {
        this.rightBottomOffset = rightBottomOffset;
        return this;
    }

    public DualCurveView setRightTopHighlighted(boolean rightTopHighlighted) {
        this.rightTopHighlighted = rightTopHighlighted;
        return this;
    }

    public DualCurveView setTopCurveVisible(boolean topCurveVisible) {
        this.topCurveVisible = topCurveVisible;
        return this;
    }

    public DualCurveView setLeftTopHighlighted(boolean leftTopHighlighted) {
        this.leftTopHighlighted = leftTopHighlighted;
        return this;
    }

}
