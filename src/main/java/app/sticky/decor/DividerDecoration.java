/*
 * Draws a thin horizontal line below the visible list rows and reserves matching space under every
 * row. The constructor fixes the colour and a half-dp thickness. getItemOffsets makes room for the
 * line during layout, and onDrawOver paints into that room after the rows are drawn.
 */
package app.sticky.decor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.home.ColorResIds;
import app.analytics.logging.DisplayUtils;
import App.base.common.AppContextHolder;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    public Paint paint;
    public float dividerHeight;

    public DividerDecoration(@NonNull final Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(ColorResIds.sectionBackground));
        // Half a density-independent pixel converted to pixels, so on a 3.0-density screen this is
        // 1.5px.
        dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public void onDrawOver(@NonNull final Canvas canvas,
                           @NonNull final RecyclerView parent,
                           @NonNull final RecyclerView.State state) {
        final int listLength = parent.getChildCount();
        // The left end of the line is inset 16dp beyond the parent's left padding.
        final int padding =
                parent.getPaddingLeft() + DisplayUtils.dpToPx(AppContextHolder.getContext(), 16f);
        // The right end stops 36dp short of the right padding, so the line is inset more on the
        // right than on the left.
        final int width =
                parent.getWidth() - parent.getPaddingRight() - DisplayUtils.dpToPx(AppContextHolder.getContext(), 36f);
        // The loop stops one child early, so the last attached child gets no line even though
        // getItemOffsets still gives it a bottom offset.
        for (int i = 0; i < listLength - 1; i++) {
            final View currentView = parent.getChildAt(i);
            final float top = currentView.getBottom();
            canvas.drawRect(padding, top, width, top + dividerHeight, paint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view,
                               @NonNull final RecyclerView parent,
                               @NonNull final RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The cast truncates, so 1.5px reserves 1px and anything under 1px reserves nothing, while
        // onDrawOver still draws at the fractional height.
        outRect.bottom = (int) dividerHeight;
    }
}
