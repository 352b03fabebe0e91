/*
 * A LinearLayoutManager with just the context constructor, so it lays out vertically, not
 * reversed, with no behaviour of its own.
 */
package trade.cleanup.matrices.main.ui.adapter.viewholder.impl;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The vertical layout manager of a city page's card list. */
public class MyLinearLayoutManager extends LinearLayoutManager {
    public MyLinearLayoutManager(Context context) {
        super(context);
    }
}
