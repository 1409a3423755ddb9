/*
 * A PagerAdapter that shows a list as an endless row of pages: every virtual position is reduced
 * modulo the list size, and views removed by destroyItem go into a pool that instantiateItem
 * reuses before asking the subclass to create one. Subclasses supply createView and bindView;
 * items stays null until setItems is given a non-empty list.
 */
package com.sydarix.miwanland.widget.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseAutoFlingAdapter<T> extends PagerAdapter {
    public List<T> items;
    /**
     * Pool of detached page views, reused oldest first.
     */
    public List<View> recycledViews = new LinkedList<>();

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // Any non-empty list reports Integer.MAX_VALUE pages, which is what
        // allows scrolling in either direction without end.
        return items != null && !items.isEmpty() ? Integer.MAX_VALUE : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);

        recycledViews.add((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged, so
        // the pages rebind to changed data.
        return POSITION_NONE;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        if (getItemCount() == 0) {
            position = 0;
        } else {
            // Example: position 10 with 3 items becomes 1.
            position = position % getItemCount();
        }

        View view;
        if (recycledViews.size() == 0) {
            view = createView(container, container.getContext());
        } else {
            view = recycledViews.remove(0);
        }
        T item = getItem(position);
        // bindView receives the reduced index, not the virtual position.
        bindView(item, view, position);

        if (view != null) {
            container.addView(view);
        }
        return view;
    }


    public T getItem(int position) {
        // Same modulo reduction as in instantiateItem.
        int i = getItemCount() == 0 ? 0 : position % getItemCount();
        return items != null ? items.get(i) : null;
    }

    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public int getSize() {
        return items != null ? items.size() : 0;
    }

    public abstract String getTitle(int position);

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> t) {
        // Null or empty lists are ignored, so setItems cannot clear the list; the given list is
        // stored as passed in.
        if (t != null && !t.isEmpty()) {
            items = t;
            notifyDataSetChanged();
        }
    }

    public void addItem(T item) {
        if (item != null) {
            // This and the mutators below need items to have been set by setItems first.
            this.items.add(item);
            this.notifyDataSetChanged();
        }
    }

    public void removeItem(int index) {
        this.items.remove(index);
        this.notifyDataSetChanged();
    }

    public void removeItemByValue(T t) {
        if (t != null) {
            this.items.remove(t);
            this.notifyDataSetChanged();
        }
    }

    public void clearItems() {
        this.items.clear();
        this.notifyDataSetChanged();
    }

    public void addItems(List<T> t) {
        if (t != null && !t.isEmpty()) {
            this.items.addAll(t);
            this.notifyDataSetChanged();
        }
    }

    public abstract View createView(ViewGroup container, Context context);

    public abstract void bindView(T item, View view, int position);

}
