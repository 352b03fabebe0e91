/*
 * Wraps a LinearLayout holding a ViewPager2 and a Material TabLayout in a binding with final
 * fields. inflate builds the layout from LayoutIds.tabPagerLayoutId unattached, optionally adds it
 * to the given parent, and passes it to bind. bind finds the pager and then the tab layout, and
 * throws an error naming whichever is absent.
 */
package app.citycache.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.weather.citycache.home.ButtonIds;
import app.weather.citycache.home.LayoutIds;
import app.weather.citycache.util.StringUtil;
import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {
    /**
     * LinearLayout
     */
    public final LinearLayout root;

    /**
     * ViewPager2
     */
    public final ViewPager2 viewPager;

    /**
     * TabLayout
     */
    public final TabLayout tabLayout;

    public TabPagerBinding(
            LinearLayout root,
            ViewPager2 viewPager,
            TabLayout tabLayout) {
        this.root = root;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static TabPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is left to the check below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.tabPagerLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabPagerBinding bind(View rootView) {
        int id;
        // If the pager is missing, id keeps ButtonIds.viewPagerId and the tab layout is never
        // looked up. The tab layout's id is reported only when the pager was found.
        id = ButtonIds.viewPagerId;
        ViewPager2 viewPager = rootView.findViewById(id);
        if (viewPager != null) {
            id = ButtonIds.tabLayoutId;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout != null) {
                return new TabPagerBinding((LinearLayout) rootView, viewPager, tabLayout);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringUtil.prefix("").concat(missingId));
    }
}
