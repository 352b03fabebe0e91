/*
 * Draws section headers for a list of cities, indexed by the same positions the list uses.
 * getItemOffsets reserves headerHeight above position 0 and above each row whose section differs
 * from the row before, and onDrawOver paints an inline header into each of those gaps. onDraw
 * paints a pinned header for the first visible row and reports that row's section to the listener.
 * The header rule in onDrawOver and getItemOffsets must stay identical, or headers land in gaps
 * that were never reserved.
 */
package app.sticky.decor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import trade.cleanup.matrices.main.bean.City;

import app.weather.home.ColorResIds;
import app.analytics.logging.DisplayUtils;
import App.base.common.AppContextHolder;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * When this is null or empty, no offsets are reserved and no headers are drawn.
     */
    public List<City> cities;
    public int headerColor;
    public int headerHeight;
    public int textSize;
    public int textColor;
    public Paint bgPaint;
    public TextPaint textPaint;
    public Rect textBounds;

    /**
     * Receives the section name of the first visible row from onDraw.
     */
    public interface OnSectionChangedListener {
        void onSectionChanged(final String section);
    }

    public OnSectionChangedListener listener;

    public StickyHeaderDecoration(@NonNull final Context context,
                                  final List<City> cities) {
        this.cities = cities;

        TypedValue typedValue = new TypedValue();
        headerColor = context.getResources().getColor(ColorResIds.sectionBackground);
        // The same pixel height sizes both the reserved gap and the painted band, which keeps the
        // two aligned.
        headerHeight = DisplayUtils.dpToPx(AppContextHolder.getContext(), 32f);
        textSize = DisplayUtils.spToPx(AppContextHolder.getContext(), 15f);
        textColor = context.getResources().getColor(ColorResIds.sectionText);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(headerColor);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textBounds = new Rect();
    }

    public void setListener(OnSectionChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDraw(@NonNull final Canvas canvas,
                       @NonNull final RecyclerView parent,
                       @NonNull final RecyclerView.State state) {
        // The cast throws ClassCastException for any other layout manager, and the call returns -1
        // (RecyclerView.NO_POSITION) when no item is visible, which the next check handles.
        int position =
                ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (position < 0) {
            return;
        }

        if (cities == null || cities.isEmpty()) return;
        final String currentSection = cities.get(position).getSection();
        final RecyclerView.ViewHolder viewHolder =
                parent.findViewHolderForAdapterPosition(position);
        // The holder is null when no attached view is bound to that adapter position, and nothing
        // is drawn for that pass.
        if (viewHolder == null) return;
        final View firstView = viewHolder.itemView;
        boolean translated = false;
        if (listener != null) {
            // This fires on every draw pass, not only when the section changes, so listeners get
            // the same value repeatedly while scrolling.
            listener.onSectionChanged(currentSection);
        }
        // Push the pinned header up while the next section scrolls in beneath it.
        if (position + 1 < cities.size()) {
            if (currentSection != null &&
                    !currentSection.equals(cities.get(position + 1).getSection())) {
                // With headerHeight 96 and a first row 120 tall at top -60, the row's bottom is at
                // 60, which is less than 96. The header is then shifted by 60 - 96 = -36, so its
                // bottom meets the point where the next section's header begins.
                if (firstView.getHeight() + firstView.getTop() < headerHeight) {
                    // The save is balanced by the restore at the end, which runs only when
                    // translated is set.
                    canvas.save();
                    translated = true;
                    canvas.translate(0f,
                            firstView.getHeight() + firstView.getTop() - headerHeight);
                }
            }
        }
        // A null section returns before drawing, but no saved state is left behind, because
        // translation only happens when the section is non-null.
        if (currentSection == null) return;
        canvas.drawRect(parent.getPaddingLeft(),
                parent.getPaddingTop(),
                parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + headerHeight, bgPaint);
        textPaint.getTextBounds(currentSection, 0, currentSection.length(), textBounds);
        // The baseline is paddingTop + headerHeight - (headerHeight/2 - textHeight/2), using
        // integer halves. With padding 0, height 96 and text height 40, that is 96 - (48 - 20) =
        // 68. The x position takes the first row's left padding so the label lines up with the row
        // content.
        canvas.drawText(currentSection,
                firstView.getPaddingLeft(),
                parent.getPaddingTop() - (headerHeight / 2 - textBounds.height() / 2) +
                        headerHeight,
                textPaint);
        if (translated) {
            canvas.restore();
        }
    }

    /**
     * The band fills the gap that getItemOffsets reserved above the child, from the child's top
     * minus its top margin back up by headerHeight. The text is centred with the same formula as
     * the pinned header. The caller must pass an in-range position whose section is non-null.
     */
    public final void drawHeader(@NonNull final Canvas canvas,
                                 final int left,
                                 final int right,
                                 @NonNull final View child,
                                 @NonNull final RecyclerView.LayoutParams params,
                                 final int position) {
        canvas.drawRect(left,
                child.getTop() - params.topMargin - headerHeight,
                right,
                child.getTop() - params.topMargin,
                bgPaint);
        textPaint.getTextBounds(cities.get(position).getSection(),
                0, cities.get(position).getSection().length(), textBounds);
        canvas.drawText(cities.get(position).getSection(), child.getPaddingLeft(),
                child.getTop() - params.topMargin -
                        (headerHeight / 2 - textBounds.height() / 2),
                textPaint);
    }

    @Override
    public void onDrawOver(@NonNull final Canvas canvas,
                           @NonNull final RecyclerView parent,
                           @NonNull final RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        // Only attached children are visited, and each one that starts a section gets an inline
        // header drawn over the list content.
        for (int layoutPos = 0; layoutPos < childCount; layoutPos++) {
            final View child = parent.getChildAt(layoutPos);
            final RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();
            final int position = params.getViewLayoutPosition();
            // This skips layout positions outside the cities list, such as -1 or indices past a
            // list that is shorter than the adapter data.
            if (cities == null || cities.isEmpty() || position > cities.size() - 1 || position <= -1) {
                continue;
            }
            // Position 0 always starts a section. Every later row starts one only when its section
            // is non-null and differs from the previous row's.
            if (position == 0) {
                drawHeader(canvas, left, right, child, params, position);
            } else if (cities.get(position).getSection() != null &&
                    !cities.get(position).getSection()
                            .equals(cities.get(position - 1).getSection())) {
                drawHeader(canvas, left, right, child, params, position);
            }
        }
    }

    @Override
    public void getItemOffsets(@NonNull final Rect outRect,
                               @NonNull final View view,
                               @NonNull final RecyclerView parent,
                               @NonNull final RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        final int position = params.getViewLayoutPosition();
        // Out-of-range positions keep the offsets from super, which are zero.
        if (cities == null || cities.isEmpty() || position > cities.size() - 1 || position <= -1) {
            return;
        }
        // Rows that don't start a section fall through with zero offsets, so only section starts
        // are pushed down by headerHeight.
        if (position == 0) {
            outRect.set(0, headerHeight, 0, 0);
        } else if (cities.get(position).getSection() != null &&
                !cities.get(position).getSection().equals(cities.get(position - 1).getSection())) {
            outRect.set(0, headerHeight, 0, 0);
        }
    }
}
