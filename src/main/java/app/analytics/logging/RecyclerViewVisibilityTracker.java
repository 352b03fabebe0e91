/*
 * Reports through a VisibilityListener which RecyclerView items are more than half visible along
 * the scroll direction. attach stores the list and the listener and registers a scroll listener
 * that calls checkVisibility on scrolls and scroll-state changes. checkVisibility reads the first
 * and last visible positions from the layout manager, merging per-span positions for staggered
 * grids, and passes each item view to checkItemVisible, which calls the listener with the position
 * and a visible flag.
 */
package app.analytics.logging;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.init.weather.util.StringDecoder;

public class RecyclerViewVisibilityTracker {

    public RecyclerView recyclerView;
    /**
     * Set by attach. checkItemVisible calls it without a null check, so attach must run before any
     * check.
     */
    public VisibilityListener callback;
    /**
     * True from the constructor. While it is false, items are still checked but every callback
     * carries false.
     */
    public boolean enabled;

    static {
        StringDecoder.decode("");
    }

    public RecyclerViewVisibilityTracker() {
        this.enabled = true;
    }

    /**
     * Items that are null, not shown or wholly off screen get no callback; every other item gets
     * exactly one. In a vertical list a view measured 300 pixels tall counts as visible only when
     * more than 150 pixels show, so 151 passes and 150 fails. An orientation of -1 always reports
     * false.
     */
    public final void checkItemVisible(View view, int position, int orientation) {
        if (view != null) {
            if (view.getVisibility() == View.VISIBLE && view.isShown()) {
                Rect rect = new Rect();
                if (view.getGlobalVisibleRect(rect)) {
                    Rect visibleRect = new Rect();
                    boolean globalVisibleRect = view.getGlobalVisibleRect(visibleRect);
                    // 在滚动方向上可见部分超过一半才视为可见
                    boolean halfVisible = false;
                    boolean verticalHalfVisible = orientation == RecyclerView.VERTICAL && visibleRect.height() > view.getMeasuredHeight() / 2;
                    if (orientation == RecyclerView.HORIZONTAL && visibleRect.width() > view.getMeasuredWidth() / 2) {
                        halfVisible = true;
                    }
                    if (verticalHalfVisible || halfVisible) {
                        halfVisible = true;
                    }
                    if (globalVisibleRect && this.enabled && halfVisible) {
                        this.callback.onVisibilityChanged(true, position);
                    } else {
                        this.callback.onVisibilityChanged(false, position);
                    }
                }
            }
        }
    }

    public final int[] getGridRange(GridLayoutManager gridLayoutManager) {
        return new int[]{gridLayoutManager.findFirstVisibleItemPosition(), gridLayoutManager.findLastVisibleItemPosition()};
    }

    /**
     * The list and listener are stored even when the list is null or hidden, but the scroll
     * listener is added only if the list is visible at this moment. Each call adds one more scroll
     * listener, so attaching twice runs every check twice.
     */
    public void attach(RecyclerView recyclerView, VisibilityListener listener) {
        this.callback = listener;
        this.recyclerView = recyclerView;
        if (recyclerView != null && recyclerView.getVisibility() == View.VISIBLE) {
            this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    RecyclerViewVisibilityTracker.this.checkVisibility();
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        RecyclerViewVisibilityTracker.this.checkVisibility();
                    }
                }
            });
        }
    }

    @SuppressLint({"WrongConstant"})
    public void checkVisibility() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null && recyclerView.getVisibility() == View.VISIBLE && this.recyclerView.isShown() && this.recyclerView.getGlobalVisibleRect(new Rect())) {
            try {
                int[] emptyRange = new int[2];
                int orientation = -1;
                RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
                int[] range = emptyRange;
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    range = getLinearRange(linearLayoutManager);
                    orientation = linearLayoutManager.getOrientation();
                } else if (layoutManager instanceof GridLayoutManager) {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                    range = getGridRange(gridLayoutManager);
                    orientation = gridLayoutManager.getOrientation();
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    range = getStaggeredRange(staggeredGridLayoutManager);
                    orientation = staggeredGridLayoutManager.getOrientation();
                }
                if (range != null && range.length >= 2) {
                    // Both ends are inclusive, so a range of {2, 5} checks positions 2, 3, 4 and
                    // 5.
                    for (int position = range[0]; position <= range[1]; position++) {
                        checkItemVisible(layoutManager.findViewByPosition(position), position, orientation);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final int[] getLinearRange(LinearLayoutManager linearLayoutManager) {
        return new int[]{linearLayoutManager.findFirstVisibleItemPosition(), linearLayoutManager.findLastVisibleItemPosition()};
    }

    /**
     * Takes the smallest first position and the largest last position across all spans. For firsts
     * {3, 1, 2} and lasts {7, 9, 8} it returns {1, 9}. Both arrays need at least one entry.
     */
    public final int[] mergeRange(int[] firstPositions, int[] lastPositions) {
        int min = firstPositions[0];
        for (int index = 1; index < firstPositions.length; index++) {
            int value = firstPositions[index];
            if (min > value) {
                min = value;
            }
        }
        int max = lastPositions[0];
        for (int index = 1; index < lastPositions.length; index++) {
            int value = lastPositions[index];
            if (max < value) {
                max = value;
            }
        }
        return new int[]{min, max};
    }

    public final int[] getStaggeredRange(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        int[] firstPositions = new int[staggeredGridLayoutManager.getSpanCount()];
        int[] lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
        staggeredGridLayoutManager.findFirstVisibleItemPositions(firstPositions);
        staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
        return mergeRange(firstPositions, lastPositions);
    }
}
