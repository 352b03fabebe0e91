// Stand-in for com.gongwen.marqueen.SimpleMF of the MarqueeView library (com.gongwen:marqueelibrary 1.1.x), which no registry serves.
package com.gongwen.marqueen;

import android.content.Context;
import android.widget.TextView;

public class SimpleMF<E extends CharSequence> extends MarqueeFactory<TextView, E> {
    public SimpleMF(Context mContext) {
        super(mContext);
    }

    // One single-line TextView per entry.
    @Override
    public TextView generateMarqueeItemView(E data) {
        TextView view = new TextView(mContext);
        view.setSingleLine(true);
        view.setText(data);
        return view;
    }
}
