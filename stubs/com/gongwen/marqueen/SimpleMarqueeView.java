// Stand-in for com.gongwen.marqueen.SimpleMarqueeView of the MarqueeView library (com.gongwen:marqueelibrary 1.1.x), which no registry serves.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SimpleMarqueeView<E> extends MarqueeView<TextView, E> {
    public SimpleMarqueeView(Context context) {
        super(context);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        // The text size, colour and gravity attributes are ignored here, unlike the library's
        // view.
        super(context, attrs);
    }
}
