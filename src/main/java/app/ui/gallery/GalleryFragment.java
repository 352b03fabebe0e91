/*
 * Hosts a three-column grid of city names built from a list passed in the fragment arguments, and
 * forwards a tapped name to the enclosing SearchActivity. onCreateView only inflates the layout.
 * onViewCreated then finds the RecyclerView, wires a grid layout, a GalleryAdapter pointing back
 * to this fragment and a spacing decoration, and loads any list stored under ITEMS_KEY.
 * updateItems replaces the list later, but only once onViewCreated has created the adapter; before
 * that it does nothing.
 */
package app.ui.gallery;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import defPackage.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import app.weather.main.home.ui.screens.model.CityLocation;
import app.weather.main.home.ButtonIds;
import app.weather.home.ResourceIdsC;
import app.permission.util.DeviceUtils;
import app.weather.main.text.StringUtil;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryFragment extends Fragment {
    /**
     * Arguments key under which the caller stores a parcelable ArrayList of CityLocation.
     */
    public static final String ITEMS_KEY = StringUtil.get("");
    public GalleryAdapter adapter;
    public RecyclerView recyclerView;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws if inflater is null.
        Intrinsics.checkNotNullParameter(inflater, StringUtil.get(""));
        
        // Inflate the layout for this fragment
        return inflater.inflate(ResourceIdsC.FRAGMENT_GALLERY, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringUtil.get(""));
        super.onViewCreated(view, savedInstanceState);
        
        recyclerView = view.findViewById(ButtonIds.LIST);
        // A fresh adapter is built each time the view is created, so the grid starts empty until
        // the arguments are read below.
        adapter = new GalleryAdapter(this);
        
        if (recyclerView != null) {
            // Span count 3: each row holds three tiles.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }
        
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        
        if (recyclerView != null) {
            recyclerView.addItemDecoration(new SpacingDecoration(DeviceUtils.dpToPx(getContext(), 10.0F)));
        }
        
        // Only the arguments are read here, so a list given through updateItems is not carried
        // into a recreated view.
        Bundle bundle = getArguments();
        ArrayList<CityLocation> items = bundle == null ? null : 
                bundle.getParcelableArrayList(ITEMS_KEY);
        
        if (items != null && adapter != null) {
            adapter.setItems(items);
        }
    }

    /**
     * Gives each tile spacing pixels on its left and bottom only; top and right stay zero, so the
     * first column has a left gap and the last column none on its right.
     */
    public final class SpacingDecoration extends RecyclerView.ItemDecoration {
        public final int spacing;

        public SpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(outRect, StringUtil.get(""));
            Intrinsics.checkNotNullParameter(view, StringUtil.get(""));
            Intrinsics.checkNotNullParameter(parent, StringUtil.get(""));
            Intrinsics.checkNotNullParameter(state, StringUtil.get(""));
            outRect.left = outRect.bottom = spacing;
        }
    }


    /**
     * data is the name from the tapped tile; it becomes the host activity's query text.
     */
    public final void onItemClicked(String data) {
        Intrinsics.checkNotNullParameter(data, StringUtil.get(""));
        
        // Assumes the host is a SearchActivity; when detached, getActivity is null and the tap is
        // ignored.
        SearchActivity searchActivity = (SearchActivity) getActivity();
        if (searchActivity != null) {
            searchActivity.setQueryText(data);
        }
    }

    public final void updateItems(List<? extends CityLocation> itemList) {
        Intrinsics.checkNotNullParameter(itemList, StringUtil.get(""));
        
        if (adapter != null) {
            // The cast only changes the static type; the adapter copies the entries.
            adapter.setItems((List<CityLocation>) itemList);
        }
    }
}
