// Stand-in for com.chad.library.adapter.base.BaseQuickAdapter of BaseRecyclerViewAdapterHelper 3.x, which no registry serves.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private List<T> data;
    private OnItemClickListener onItemClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    // The Kotlin default-arguments constructor: bit 1 of mask means "no data given".
    public BaseQuickAdapter(int layoutResId, List<T> data, int mask, DefaultConstructorMarker marker) {
        this(layoutResId, (mask & 2) != 0 ? null : data);
    }

    protected abstract void convert(VH holder, T item);

    public List<T> getData() {
        return data;
    }

    // Replaces the items (a copy when given another collection) and redraws.
    public void setList(Collection<? extends T> list) {
        if (list != data) {
            data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        // Always a plain BaseViewHolder here, whatever VH is; the library builds the declared VH
        // subclass, so a custom holder type fails with this stub.
        final VH holder = (VH) new BaseViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
