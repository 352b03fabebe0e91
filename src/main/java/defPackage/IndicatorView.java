/*
 * Draws a centered row of dots, one per count, with the selected index drawn larger and in the
 * accent color; each setter calls invalidate so the view redraws.
 */
package defPackage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Page dots: one dot per page, the current one highlighted. */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selected;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setIndicatorSelected(int index) {
        this.selected = index;
        invalidate();
    }

    public int getCount() {
        return count;
    }

    public int getIndicatorSelected() {
        return selected;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the height, the centers are three radii apart, and the row is
        // centered: with height 20, width 100 and count 3, r is 10, gap is 30 and x is 20, so the
        // centers fall at 20, 50 and 80.
        float r = getHeight() / 2f, gap = r * 3, x = (getWidth() - gap * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? 0xFF1E88E5 : 0xFFB0BEC5);
            canvas.drawCircle(x + i * gap, r, i == selected ? r : r * 0.6f, paint);
        }
    }
}
