/*
 * SeekBar that first paints a ruler, a horizontal line with 26 evenly spaced ticks, and then lets
 * the normal SeekBar drawing go on top of it.
 */
package defPackage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.core.base.codec.StringCodec;
import app.core.base.config.RulerColors;

import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

public class TickRulerView extends SeekBar {

    public TickRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNull(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, StringCodec.decode(""));
        // 创建Paint对象
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(RulerColors.line));
        paint.setStrokeWidth(4f);

        // 计算主线的起始和结束位置
        float startX = dpToPx(8f);
        float endX = getWidth() - dpToPx(5.8f);
        // getHeight() / 2 is integer division, so on odd heights the line sits half a pixel above
        // center.
        float centerY = getHeight() / 2;

        // 画主线
        canvas.drawLine(startX, centerY, endX, centerY, paint);

        // 画26条短线，分布在主线上
        for (int i = 0; i < 26; i++) {
            // 计算每条短线的X坐标
            float lineX = i == 0 ? dpToPx(8f) : startX + i * ((endX - startX) / 25);

            // Ticks are spaced (endX - startX) / 25 so the 26th lands exactly on endX, and each
            // rises 14 raw pixels above the line. Example: width 1000 at density 3 gives startX
            // 24, endX 982.6 and a tick every 38.344 px.
            canvas.drawLine(lineX, centerY - 14, lineX, centerY, paint);
        }


        // Calling super last draws the track and thumb over the ruler.
        super.onDraw(canvas); // 调用父类的onDraw
    }

    // 将dp转换为px
    public final float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
