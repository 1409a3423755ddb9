/*
 * Serves a fixed list of prebuilt views as ViewPager pages, titling each from the menu item at the
 * same index. Views are never removed on destroy, so a position map tracks which ones are
 * attached.
 */
package com.sydarix.miwanland.widget.tablayout;

import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import menu.MenuItemImpl;

public class InnerPagerAdapter extends PagerAdapter {
    public ArrayList<View> views = new ArrayList<>();
    public final List<MenuItemImpl> tabs;
    public final SparseBooleanArray attachedPositions = new SparseBooleanArray(); // 记录已添加到容器中的位置

    public InnerPagerAdapter(ArrayList<View> views, List<MenuItemImpl> tabs) {
        this.views = views;
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return views != null ? views.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        // An empty or null tab list gives an empty title for every position.
        return tabs != null && !tabs.isEmpty() ? tabs.get(position).getTitle() : "";
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A position seen before and still marked attached is detached first. destroyItem leaves
        // views in the container, and adding a view that already has a parent throws.
        if (attachedPositions.indexOfKey(position) >= 0) {
            if (attachedPositions.get(position)) {
                attachedPositions.put(position, false);
                container.removeView(views.get(position));
            }
        }
        attachedPositions.put(position, true);
        container.addView(views.get(position));
        return views.get(position);
    }
}
