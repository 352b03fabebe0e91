/*
 * Shows a list of CityLocation entries as fixed-size tiles in a RecyclerView and reports taps back
 * to the owning GalleryFragment. The fragment creates the adapter with itself and pushes data
 * through setItems, which copies the entries into the adapter's own list and redraws every row.
 * onCreateViewHolder builds each tile, and onBindViewHolder fills in its title and attaches a
 * click handler that passes the city name to fragment.onItemClicked.
 */
package app.ui.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.weather.main.home.ui.screens.model.CityLocation;
import app.weather.main.home.ColorIds;
import app.weather.main.home.ButtonIds;
import app.permission.util.DeviceUtils;
import app.weather.home.ResourceIdsC;

public class GalleryAdapter extends RecyclerView.Adapter {
    public GalleryFragment fragment;
    /**
     * Owned list: setItems copies entries into it rather than keeping the caller's list, so later
     * changes to the caller's list are not seen until setItems is called again.
     */
    public List<CityLocation> items;

    public GalleryAdapter(GalleryFragment fragment) {
        this.fragment = fragment;
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout's own root params are not applied; the
        // explicit size set just below takes their place.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIdsC.GALLERY_ITEM, null);

        // Every tile gets the same fixed size of 100 by 44 dp, converted to pixels for the
        // parent's context.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(
                DeviceUtils.dpToPx(parent.getContext(), 100),
                DeviceUtils.dpToPx(parent.getContext(), 44))
        );
        return new GalleryViewHolder(itemView);
    }

    /**
     * A null list is ignored and the current tiles stay; an empty list clears the grid.
     * notifyDataSetChanged rebinds all visible tiles, because no finer change information is kept.
     */
    public void setItems(List<CityLocation> itemList) {
        if (itemList != null) {
            this.items.clear();
            this.items.addAll(itemList);
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GalleryViewHolder viewHolder = (GalleryViewHolder) holder;
        // Captured as final so the click handler reports the city bound here; a recycled holder
        // gets a new handler on its next bind.
        final CityLocation item = items.get(position);
        viewHolder.titleView.setTextColor(holder.itemView.getContext().getResources().getColor(ColorIds.TITLE));
        viewHolder.titleView.setText(item.getName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no fragment set, taps are ignored.
                if (fragment!=null){
                    fragment.onItemClicked(item.getName());
                }
            }
        });
    }

    public static class GalleryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public GalleryViewHolder(@NonNull View itemView) {
            super(itemView);
            // The GALLERY_ITEM layout must contain ButtonIds.TITLE, or titleView is null and
            // binding fails.
            this.titleView = itemView.findViewById(ButtonIds.TITLE);
        }
    }

}
