/*
 * Keeps the tab row and the ViewPager in step. setViewPager installs the pages, builds one tab
 * view per item and subscribes to page changes. A tap on a tab only moves the pager. The pager's
 * onPageSelected then updates currentTab, restyles every tab through the overridable updateTab,
 * scrolls the selected tab toward the centre and notifies the listener. The underline is drawn in
 * onDraw under the tab at currentTab, unless a subclass's drawsIndicator says otherwise.
 */
package com.sydarix.miwanland.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import menu.ItemListener;
import menu.MenuItemImpl;

/**
 * Tab strip over a ViewPager: one text tab per MenuItemImpl (its iconRes field holds the tab's
 * type, its title the text), an underline below the selected tab, and a red dot per tab.
 * A newly selected page (tap, swipe or setCurrentTab) is reported through
 * ItemListener.onItemRemoved(position); a tap on the tab already selected through
 * onItemSelected(position).
 */
public class SlidingTabViewLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    public static final int COLOR_SELECTED = 0xFFFF7A00;
    public static final int COLOR_UNSELECTED = 0xFF888888;

    /**
     * Each child is a FrameLayout from createTab, with the title at index 0 and the dot at index
     * 1. getTitleView and setDotVisibility rely on that order.
     */
    public final LinearLayout tabsContainer;
    public final List<MenuItemImpl> tabs = new ArrayList<>();
    public ViewPager viewPager;
    public ItemListener listener;
    /**
     * Mirrors the pager's page. It is set in setViewPager and onPageSelected.
     */
    public int currentTab;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SlidingTabViewLayout(Context context) {
        this(context, null);
    }

    public SlidingTabViewLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabViewLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Makes the tab row fill the width when it is narrower, so the weighted tabs stretch
        // across.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // ViewGroups skip onDraw by default. This line lets the indicator be drawn.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(COLOR_SELECTED);
    }

    public int dp(float value) {
        // Rounds to the nearest pixel, for example 14dp at density 2.75 gives 38.5 + 0.5, which is
        // 39.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Gives the pager one page per view and builds one tab per item; views and items are index
     * aligned. The pager's current page becomes the selected tab.
     */
    public void setViewPager(ViewPager pager, List<MenuItemImpl> items, ArrayList<View> views) {
        if (viewPager != null) {
            // Detaches from any earlier pager, including this same one, so page changes are not
            // received twice.
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        tabs.clear();
        tabs.addAll(items);
        // The adapter is built from views and tabs, which must have the same order.
        pager.setAdapter(new InnerPagerAdapter(views, tabs));
        pager.addOnPageChangeListener(this);
        tabsContainer.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            View tab = createTab(tabs.get(i));
            tab.setOnClickListener(v -> onTabClick(position));
            // Zero width with weight 1 gives every tab an equal share of the row.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Selects the pager's current page without notifying the listener.
        currentTab = pager.getCurrentItem();
        updateTabs();
    }

    /**
     * setupTabs, setTabData, setTabsWithPages and setupViewPager all just call setViewPager.
     */
    public void setupTabs(ViewPager pager, List<MenuItemImpl> items, ArrayList<View> views) {
        setViewPager(pager, items, views);
    }

    public void setTabData(ViewPager pager, List<MenuItemImpl> items, ArrayList<View> views) {
        setViewPager(pager, items, views);
    }

    public void setTabsWithPages(ViewPager pager, List<MenuItemImpl> items, ArrayList<View> views) {
        setViewPager(pager, items, views);
    }

    public void setupViewPager(ViewPager pager, List<MenuItemImpl> items, ArrayList<View> views) {
        setViewPager(pager, items, views);
    }

    public View createTab(MenuItemImpl item) {
        FrameLayout tab = new FrameLayout(getContext());
        TextView title = new TextView(getContext());
        title.setText(item.title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        title.setPadding(dp(12), dp(8), dp(12), dp(8));
        tab.addView(title, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        View dot = new View(getContext());
        GradientDrawable red = new GradientDrawable();
        red.setShape(GradientDrawable.OVAL);
        red.setColor(Color.RED);
        dot.setBackground(red);
        dot.setVisibility(GONE);
        FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(dp(6), dp(6), Gravity.TOP | Gravity.END);
        dotParams.setMargins(0, dp(4), dp(4), 0);
        tab.addView(dot, dotParams);
        return tab;
    }

    public TextView getTitleView(int position) {
        // The casts hold only for tab views built by createTab.
        return (TextView) ((FrameLayout) tabsContainer.getChildAt(position)).getChildAt(0);
    }

    public void onTabClick(int position) {
        if (viewPager == null) {
            return;
        }
        // A tap on another tab only moves the pager, and the listener hears of it later through
        // onPageSelected. A tap on the tab already selected goes to onItemSelected.
        if (viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        } else if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    public void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            updateTab(i, i == currentTab);
        }
        // getChildAt gives null when currentTab is out of range, for example with no tabs.
        View selected = tabsContainer.getChildAt(currentTab);
        if (selected != null) {
            // Aims to centre the selected tab. For example, with width 1080 and a tab at left 600
            // that is 200 wide, the target is 600 − 440 = 160.
            smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
        }
        invalidate();
    }

    /**
     * A subclass hook, called for every tab on each update.
     */
    public void updateTab(int position, boolean selected) {
        TextView title = getTitleView(position);
        title.setSelected(selected);
        title.setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
        title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public boolean drawsIndicator() {
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View selected = tabsContainer.getChildAt(currentTab);
        if (selected == null || !drawsIndicator()) {
            return;
        }
        // The indicator is a 16dp by 2dp bar, centred under the selected tab at the bottom padding
        // edge.
        float center = selected.getLeft() + selected.getWidth() / 2f;
        int bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(center - dp(8), bottom - dp(2), center + dp(8), bottom, indicatorPaint);
    }

    public void setOnTabSelectListener(ItemListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Moves the pager to the tab at position; a position outside the tabs is ignored.
     */
    public void setCurrentTab(int position, boolean smoothScroll) {
        // Also ignored before setViewPager has been called.
        if (position < 0 || position >= tabs.size() || viewPager == null) {
            return;
        }
        viewPager.setCurrentItem(position, smoothScroll);
    }

    public void selectTab(int position, boolean smoothScroll) {
        setCurrentTab(position, smoothScroll);
    }

    public int getTabCount() {
        return tabs.size();
    }

    /**
     * The type the tab at position was created with.
     */
    public int getTabType(int position) {
        // The type is read from the item's iconRes field.
        return tabs.get(position).iconRes;
    }

    /**
     * Position of the first tab created with type, or -1.
     */
    public int getTabPosition(int type) {
        // A linear search, so a type used by two tabs resolves to the first of them.
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).iconRes == type) {
                return i;
            }
        }
        return -1;
    }

    public int findTabIndex(int type) {
        return getTabPosition(type);
    }

    public void showDot(int position) {
        setDotVisibility(position, VISIBLE);
    }

    public void hideDot(int position) {
        setDotVisibility(position, GONE);
    }

    private void setDotVisibility(int position, int visibility) {
        // Positions outside the tab row are ignored.
        if (position >= 0 && position < tabsContainer.getChildCount()) {
            ((FrameLayout) tabsContainer.getChildAt(position)).getChildAt(1).setVisibility(visibility);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // State and styling are updated before the listener runs, so getCurrentTab already returns
        // the new page inside the callback.
        currentTab = position;
        updateTabs();
        if (listener != null) {
            listener.onItemRemoved(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
