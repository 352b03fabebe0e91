// Stand-in for com.gongwen.marqueen.util.OnItemClickListener of the MarqueeView library (com.gongwen:marqueelibrary 1.1.x), which no registry serves.
package com.gongwen.marqueen.util;

import android.view.View;

public interface OnItemClickListener<V extends View, E> {
    void onItemClickListener(V mView, E mData, int mPosition);
}
