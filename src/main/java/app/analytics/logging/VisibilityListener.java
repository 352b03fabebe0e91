/*
 * A callback told whether an item at a given position became visible.
 */
package app.analytics.logging;

public interface VisibilityListener {
    void onVisibilityChanged(boolean visible, int position);
}
