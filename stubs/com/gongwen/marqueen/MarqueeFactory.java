// Stand-in for com.gongwen.marqueen.MarqueeFactory of the MarqueeView library (com.gongwen:marqueelibrary 1.1.x), which no registry serves.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;
    protected List<T> mViews = new ArrayList<>();
    protected List<E> datas = new ArrayList<>();
    private MarqueeView<T, E> marqueeView;

    public MarqueeFactory(Context mContext) {
        this.mContext = mContext;
    }

    public abstract T generateMarqueeItemView(E data);

    // Builds one item view per data entry and refreshes the attached view.
    public void setData(List<E> datas) {
        if (datas == null) {
            return;
        }
        this.datas = new ArrayList<>(datas);
        mViews = new ArrayList<>();
        for (E data : this.datas) {
            mViews.add(generateMarqueeItemView(data));
        }
        if (marqueeView != null) {
            marqueeView.setMarqueeFactory(this);
        }
    }

    public List<T> getMarqueeViews() {
        return mViews;
    }

    public List<E> getData() {
        return datas;
    }

    void attach(MarqueeView<T, E> view) {
        marqueeView = view;
    }
}
