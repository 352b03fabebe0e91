/*
 * Callback contract for reporting a click on an item at a position, with its view and an object.
 */
package app.weather.ui2;

import android.view.View;

public interface ItemActionListener {
    void onItemClick(View view, int position, Object o);
}
