/*
 * Draws a sun path as a 135 degree arc across the top of a circle whose chord sits padding above
 * the bottom edge. Under the arc is a gradient-filled segment, along it a progress stroke, a dot
 * at each end, and an optional sun drawable. onMeasure sizes the view from its width and sets
 * arcRect, which every draw step then uses. sunProgress against maxProgress sets how far the
 * progress stroke sweeps, and the sun drawable is drawn only when progress is above zero. All
 * steps share one Paint, so each resets the shader or Xfermode it changes.
 */
package defPackage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.core.base.codec.StringCodec;
import app.weather.home.ColorResIds;
import app.permission.util.DeviceUtils;

import androidx.core.view.ViewCompat;

public class SunArcView extends View {
    public Paint paint;
    /**
     * Starts at -1, below zero, so neither the progress arc nor the sun drawable is drawn until a
     * positive value is set.
     */
    public float sunProgress;
    public float maxProgress;
    public float trackStrokeWidth;
    public float arcStrokeWidth;
    public float padding;
    public int sunSize;
    public RectF arcRect;
    public float sunRadius;
    public float dayIndicatorRotation;
    public float[] sunTranslation;
    public int[] gradientColors;
    public Xfermode clearXfermode;
    public Drawable sunDrawable;
    public int arcEndColor;

    public SunArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sunRadius = DeviceUtils.dpToPx(getContext(), 4);
        initDrawing();
    }

    public final void initDrawing() {
        dayIndicatorRotation = 0f;
        sunTranslation = new float[]{0f, 0f};
        parseTimeToMinutes(StringCodec.decode(""));
        parseTimeToMinutes(StringCodec.decode(""));
        parseTimeToMinutes(StringCodec.decode(""));
        sunProgress = -1f;
        maxProgress = 100f;
        gradientColors = new int[]{Color.BLACK, getResources().getColor(ColorResIds.sunColor)};
        arcEndColor = getResources().getColor(ColorResIds.sunColor);
        trackStrokeWidth = DeviceUtils.dpToPx(getContext(), 1.5f);
        arcStrokeWidth = DeviceUtils.dpToPx(getContext(), 1.5f);
        padding = DeviceUtils.dpToPx(getContext(), 16);
        sunSize = DeviceUtils.dpToPx(getContext(), 36f);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        new DashPathEffect(new float[]{DeviceUtils.dpToPx(getContext(), 3f), DeviceUtils.dpToPx(getContext(), 3f) * 2}, 0f);
        arcRect = new RectF();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = (int) (MeasureSpec.getSize(widthMeasureSpec) - padding * 2);
        double angleRadians = Math.toRadians(22.5);

        // The arc runs from 202.5 to 337.5 degrees, so its ends lie 22.5 degrees above the
        // horizontal through the center. The chord between them must span contentWidth, which
        // gives radius = half width / cos 22.5.
        int radius = (int) (contentWidth / 2 / Math.cos(angleRadians));

        // Height of the arc above its chord, r - r sin 22.5, written as half width times tan 22.5.
        // Example: width 1000 and padding 48 give contentWidth 904, radius 489 and arcHeight 301,
        // so the view is 397 px tall.
        int arcHeight = (int) (radius - (contentWidth / 2) * Math.tan(angleRadians));
        int width = (int) (contentWidth + padding * 2);
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((int) (arcHeight + padding * 2), MeasureSpec.EXACTLY));

        int centerX = getMeasuredWidth() / 2;
        // The center lies below the bottom edge: in the example it is at 48 + 489 = 537, putting
        // the chord at about 349, padding above the bottom, where the end dots are drawn.
        int centerY = (int) (padding + radius);

        arcRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    public void setDayIndicatorRotation(float rotation) {
        dayIndicatorRotation = rotation;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void setSunDrawable(Drawable drawable) {
        // A null drawable keeps the previous one. Bounds start at the origin, so placement comes
        // only from the translation in onDraw.
        if (drawable != null) {
            sunDrawable = drawable;
            sunDrawable.setBounds(0, 0, sunSize, sunSize);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LinearGradient arcGradient = new LinearGradient(0f, arcRect.top, 0f, getMeasuredHeight() - padding, Color.WHITE, arcEndColor, Shader.TileMode.MIRROR);
        drawSunWithShader(canvas, arcGradient);

        paint.setColor(gradientColors[1]);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(arcStrokeWidth);
        canvas.drawArc(arcRect, 202.5f, 135f, false, paint);

        // Sweep is the progress share of 135 degrees: 40 of 100 gives 54 degrees from the left
        // end.
        drawProgressArc(canvas, 202.5f, (float) (sunProgress * 1.0 / maxProgress * 135.0));
        paint.setStyle(Paint.Style.FILL);

        // The left end dot uses whatever color the paint holds now: gradientColors[0] after a
        // progress arc, otherwise the sun color from the stroke above.
        canvas.drawCircle(padding, getMeasuredHeight() - padding, sunRadius, paint);

        paint.setColor(gradientColors[1]);
        canvas.drawCircle(getMeasuredWidth() - padding, getMeasuredHeight() - padding, sunRadius, paint);

        for (int i = 1; i >= 0; i--) {
            if (sunDrawable != null && !(sunProgress <= 0f)) {
                int saveCount = canvas.save();
                canvas.translate(sunTranslation[0], sunTranslation[1]);
                // Rotates around the drawable's own center, since its bounds are a sunSize square
                // at the origin.
                canvas.rotate(dayIndicatorRotation, sunSize / 2f, sunSize / 2f);
                sunDrawable.draw(canvas);
                canvas.restoreToCount(saveCount);
            }
        }
    }

    public final void drawSunWithShader(Canvas canvas, Shader gradient) {
        // Draws into an offscreen layer limited to the upper half of arcRect, so the fill and the
        // CLEAR rectangle are composited together on restore.
        int saveCount = canvas.saveLayer(arcRect.left, arcRect.top, arcRect.right, arcRect.top + arcRect.height() / 2f, null, Canvas.ALL_SAVE_FLAG);

        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        canvas.drawArc(arcRect, 202.5f, 135f, false, paint);
        // Shader and Xfermode are cleared before returning because the paint is shared with the
        // rest of onDraw.
        paint.setShader(null);
        paint.setXfermode(clearXfermode);

        float left = arcRect.centerX() + arcRect.width();
        float top = arcRect.top;
        float right = arcRect.right;
        float bottom = arcRect.top + arcRect.height() / 2f;

        canvas.drawRect(left, top, right, bottom, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(saveCount);
    }

    public final void drawProgressArc(Canvas canvas, float startAngle, float sweepAngle) {
        // Nothing is drawn at zero or negative progress; the path effect is cleared in case the
        // shared paint carries one.
        if (sunProgress > 0f) {
            paint.setColor(gradientColors[0]);
            paint.setStrokeWidth(trackStrokeWidth);
            paint.setPathEffect(null);
            canvas.drawArc(arcRect, startAngle, sweepAngle, false, paint);
        }
    }

    public static int parseTimeToMinutes(String time) {
        // Expects at least two numeric parts after splitting; fewer parts or non-numbers throw.
        String[] parts = time.split(StringCodec.decode(""));
        return toMinutes(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
    }

    public static int toMinutes(int hours, int minutes) {
        // For example, 7 hours and 30 minutes give 450.
        return hours * 60 + minutes;
    }
}
