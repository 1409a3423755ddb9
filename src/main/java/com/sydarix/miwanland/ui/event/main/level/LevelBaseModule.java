/*
 * Builds an event screen of two outer pages, rank levels and rewards, each holding an inner pager
 * with season, month and week tabs and one list per tab. onViewCreated loads the title image and
 * calls setupPager, which inflates both pages, creates every adapter and child binding, and stores
 * them in the public fields. The outer pager and the radio group track each other: a swipe checks
 * the matching radio, and a radio check scrolls the pager. Subclasses implement onPageChanged,
 * onRankTabSelected and onRewardTabSelected to react to page and tab changes.
 */
package com.sydarix.miwanland.ui.event.main.level;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter4.QuickAdapterHelper;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.databinding.ModuleEventLevelBinding;
import com.sydarix.miwanland.databinding.ModuleEventRankLevelBinding;
import com.sydarix.miwanland.databinding.ModuleEventRankLevelRvBinding;
import com.sydarix.miwanland.databinding.ModuleEventRankRewardBinding;
import com.sydarix.miwanland.databinding.ModuleEventRankRewardRvBinding;
import com.sydarix.miwanland.ui.event.main.adapter.LevelAdapter;
import com.sydarix.miwanland.ui.event.main.adapter.LevelRewardAdapter;
import com.sydarix.miwanland.ui.event.main.adapter.LevelRewardFooterAdapter;
import com.sydarix.miwanland.ui.main.MainActivity;
import com.sydarix.miwanland.widget.MyViewPager;
import com.sydarix.miwanland.widget.tablayout.InnerPagerAdapter;

import app.util.ImageLoader;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseMainPage;
import app.mvp.BasePresenter;

import menu.ItemListener;
import menu.MenuItemImpl;

public abstract class LevelBaseModule<P extends BasePresenter<?>, T> extends BaseMainPage<P, ModuleEventLevelBinding> {
    /**
     * Bindings of the two outer pages, assigned by setupPager and null until it has run.
     */
    public ModuleEventRankLevelBinding rankLevelBinding;
    public ModuleEventRankRewardBinding rewardBinding;

    /**
     * Per-period lists of the rank page; each LevelAdapter gets the code 1, 2 or 3 for season,
     * month or week, the same number used as that period's inner tab index.
     */
    public ModuleEventRankLevelRvBinding seasonRvBinding;
    public ModuleEventRankLevelRvBinding weekRvBinding;
    public ModuleEventRankLevelRvBinding monthRvBinding;
    public LevelAdapter seasonAdapter;
    public LevelAdapter weekAdapter;
    public LevelAdapter monthAdapter;
    /**
     * Reward rows and their footers per period; each footer is chained after the reward adapter of
     * the same period inside one RecyclerView, and its rewardType is that period's code.
     */
    public LevelRewardAdapter rewardSeasonAdapter;
    public LevelRewardAdapter rewardWeekAdapter;
    public LevelRewardAdapter rewardMonthAdapter;
    public LevelRewardFooterAdapter rewardSeasonFooterAdapter;
    public LevelRewardFooterAdapter rewardWeekFooterAdapter;
    public LevelRewardFooterAdapter rewardMonthFooterAdapter;

    public LevelBaseModule(@NotNull MainActivity context, @Nullable ViewGroup parent) {
        super(context, parent);
    }

    @Override
    @NotNull
    public ModuleEventLevelBinding createBinding(@Nullable ViewGroup parent) {
        // The parent supplies layout params only; attachToRoot false leaves attaching to the
        // caller.
        ModuleEventLevelBinding binding = ModuleEventLevelBinding.inflate(LayoutInflater.from(mainActivity), parent, false);
        return binding;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // The title image loads before the pager is built; every child binding and adapter field
        // is filled only by setupPager.
        ImageLoader.load(getBinding().title, R.drawable.event_title);
        setupPager();
    }

    @NotNull
    public final ModuleEventRankLevelBinding getRankLevelBinding() {
        return this.rankLevelBinding;
    }

    public final void setRankLevelBinding(@NotNull ModuleEventRankLevelBinding moduleEventRankLevelBinding) {
        this.rankLevelBinding = moduleEventRankLevelBinding;
    }

    @NotNull
    public final LevelAdapter getMonthAdapter() {
        return this.monthAdapter;
    }

    public final void setMonthAdapter(@NotNull LevelAdapter levelAdapter) {
        this.monthAdapter = levelAdapter;
    }

    @NotNull
    public final ModuleEventRankLevelRvBinding getMonthRvBinding() {
        return this.monthRvBinding;
    }

    public final void setMonthRvBinding(@NotNull ModuleEventRankLevelRvBinding moduleEventRankLevelRvBinding) {
        this.monthRvBinding = moduleEventRankLevelRvBinding;
    }

    @NotNull
    public final LevelAdapter getSeasonAdapter() {
        return this.seasonAdapter;
    }

    public final void setSeasonAdapter(@NotNull LevelAdapter levelAdapter) {
        this.seasonAdapter = levelAdapter;
    }

    @NotNull
    public final ModuleEventRankLevelRvBinding getSeasonRvBinding() {
        return this.seasonRvBinding;
    }

    public final void setSeasonRvBinding(@NotNull ModuleEventRankLevelRvBinding moduleEventRankLevelRvBinding) {
        this.seasonRvBinding = moduleEventRankLevelRvBinding;
    }

    @NotNull
    public final LevelAdapter getWeekAdapter() {
        return this.weekAdapter;
    }

    public final void setWeekAdapter(@NotNull LevelAdapter levelAdapter) {
        this.weekAdapter = levelAdapter;
    }

    @NotNull
    public final ModuleEventRankLevelRvBinding getWeekRvBinding() {
        return this.weekRvBinding;
    }

    public final void setWeekRvBinding(@NotNull ModuleEventRankLevelRvBinding moduleEventRankLevelRvBinding) {
        this.weekRvBinding = moduleEventRankLevelRvBinding;
    }

    @NotNull
    public final ModuleEventRankRewardBinding getRewardBinding() {
        return this.rewardBinding;
    }

    public final void setRewardBinding(@NotNull ModuleEventRankRewardBinding moduleEventRankRewardBinding) {
        this.rewardBinding = moduleEventRankRewardBinding;
    }

    @NotNull
    public final LevelRewardAdapter getRewardMonthAdapter() {
        return this.rewardMonthAdapter;
    }

    public final void setRewardMonthAdapter(@NotNull LevelRewardAdapter levelRewardAdapter) {
        this.rewardMonthAdapter = levelRewardAdapter;
    }

    @NotNull
    public final LevelRewardFooterAdapter getRewardMonthFooterAdapter() {
        return this.rewardMonthFooterAdapter;
    }

    public final void setRewardMonthFooterAdapter(@NotNull LevelRewardFooterAdapter levelRewardFooterAdapter) {
        this.rewardMonthFooterAdapter = levelRewardFooterAdapter;
    }

    @NotNull
    public final LevelRewardAdapter getRewardSeasonAdapter() {
        return this.rewardSeasonAdapter;
    }

    public final void setRewardSeasonAdapter(@NotNull LevelRewardAdapter levelRewardAdapter) {
        this.rewardSeasonAdapter = levelRewardAdapter;
    }

    @NotNull
    public final LevelRewardFooterAdapter getRewardSeasonFooterAdapter() {
        return this.rewardSeasonFooterAdapter;
    }

    public final void setRewardSeasonFooterAdapter(@NotNull LevelRewardFooterAdapter levelRewardFooterAdapter) {
        this.rewardSeasonFooterAdapter = levelRewardFooterAdapter;
    }

    @NotNull
    public final LevelRewardAdapter getRewardWeekAdapter() {
        return this.rewardWeekAdapter;
    }

    public final void setRewardWeekAdapter(@NotNull LevelRewardAdapter levelRewardAdapter) {
        this.rewardWeekAdapter = levelRewardAdapter;
    }

    @NotNull
    public final LevelRewardFooterAdapter getRewardWeekFooterAdapter() {
        return this.rewardWeekFooterAdapter;
    }

    public final void setRewardWeekFooterAdapter(@NotNull LevelRewardFooterAdapter levelRewardFooterAdapter) {
        this.rewardWeekFooterAdapter = levelRewardFooterAdapter;
    }

    /**
     * Pages are added in the order level then reward, which makes their pager positions 0 and 1;
     * onPageSelected and onLevelTabChecked rely on these positions.
     */
    public final void setupPager() {
        ArrayList<View> arrayList = new ArrayList<>();
        ArrayList<MenuItemImpl> arrayList2 = new ArrayList<>();
        LayoutInflater from = LayoutInflater.from(this.mainActivity);
        setRankLevelBinding(inflateRankLevelPage(from, arrayList, arrayList2, 0, R.string.event_rank_level));
        setRewardBinding(inflateRewardPage(from, arrayList, arrayList2, 1, R.string.event_rank_reward));
        InnerPagerAdapter innerPagerAdapter = new InnerPagerAdapter(arrayList, arrayList2);
        getBinding().viewPager.setAdapter(innerPagerAdapter);
        // With only two pages, a limit of 1 keeps both within ViewPager's retained range.
        getBinding().viewPager.setOffscreenPageLimit(1);
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        // The isChecked guard skips setChecked when the radio already matches, as
                        // after a radio tap moved the pager; checking it fires the group listener,
                        // which sets the pager to the page it is already on.
                        if (!getBinding().levelRadio.isChecked()) {
                            getBinding().levelRadio.setChecked(true);
                            break;
                        }
                        break;
                    case 1:
                        if (!getBinding().rewardRadio.isChecked()) {
                            getBinding().rewardRadio.setChecked(true);
                            break;
                        }
                        break;
                }
                // onPageChanged runs on every selection, after the radio has been synced.
                onPageChanged(position);
            }
        });
        // A radio check maps back to a page through onLevelTabChecked, the reverse of
        // onPageSelected above.
        getBinding().radioGroup.setOnCheckedChangeListener((group, checkedId) -> onLevelTabChecked(this, group, checkedId));
    }

    public abstract void onPageChanged(int position);

    public final ModuleEventRankLevelBinding inflateRankLevelPage(LayoutInflater layoutInflater, ArrayList<View> dataList, ArrayList<MenuItemImpl> titleList, int tabIndex, int titleTextRes) {
        // Inflated against the outer pager for layout params only; the outer pager adapter
        // attaches it through dataList.
        ModuleEventRankLevelBinding inflate = ModuleEventRankLevelBinding.inflate(LayoutInflater.from(this.mainActivity), getBinding().viewPager, false);
        ArrayList<View> arrayList = new ArrayList<>();
        ArrayList<MenuItemImpl> arrayList2 = new ArrayList<>();
        setSeasonAdapter(new LevelAdapter(1));
        LevelAdapter seasonAdapter = getSeasonAdapter();
        MyViewPager myViewPager = inflate.viewPager;
        setSeasonRvBinding(createRankLevelRv(seasonAdapter, myViewPager, layoutInflater, arrayList, arrayList2, 1, R.string.event_level_season, R.string.event_level_season1));
        setMonthAdapter(new LevelAdapter(2));
        LevelAdapter monthAdapter = getMonthAdapter();
        MyViewPager myViewPager2 = inflate.viewPager;
        setMonthRvBinding(createRankLevelRv(monthAdapter, myViewPager2, layoutInflater, arrayList, arrayList2, 2, R.string.event_level_month, R.string.event_level_month1));
        setWeekAdapter(new LevelAdapter(3));
        LevelAdapter weekAdapter = getWeekAdapter();
        MyViewPager myViewPager3 = inflate.viewPager;
        setWeekRvBinding(createRankLevelRv(weekAdapter, myViewPager3, layoutInflater, arrayList, arrayList2, 3, R.string.event_level_week, R.string.event_level_week1));
        // setupTabs takes the titles before the pages; createRankLevelRv filled both lists in
        // step, so index n of each refers to the same period.
        inflate.tabLayout.setupTabs(inflate.viewPager, arrayList2, arrayList);
        // A limit of 2 keeps all three period lists within range of any selected tab: from tab 0
        // it covers tabs 1 and 2.
        inflate.viewPager.setOffscreenPageLimit(2);
        // Only onItemRemoved forwards the position to onRankTabSelected; onItemSelected does
        // nothing.
        inflate.tabLayout.setOnTabSelectListener(new ItemListener() {
            @Override
            public void onItemSelected(int position) {
            }

            @Override
            public void onItemRemoved(int position) {
                onRankTabSelected(position);
            }
        });
        // Added after the inner tabs are set up, so dataList and titleList each grow by exactly
        // one entry per call.
        dataList.add(inflate.getRoot());
        titleList.add(new MenuItemImpl(tabIndex, getString2(titleTextRes)));
        return inflate;
    }

    public abstract void onRankTabSelected(int position);

    /**
     * Mirrors inflateRankLevelPage, but each period's RecyclerView shows a reward adapter followed
     * by a footer adapter whose rewardType is the period code 1, 2 or 3.
     */
    public final ModuleEventRankRewardBinding inflateRewardPage(LayoutInflater layoutInflater, ArrayList<View> arrayList, ArrayList<MenuItemImpl> arrayList2, int index, int titleRes) {
        ModuleEventRankRewardBinding inflate = ModuleEventRankRewardBinding.inflate(LayoutInflater.from(this.mainActivity), getBinding().viewPager, false);
        ArrayList<View> arrayList3 = new ArrayList<>();
        ArrayList<MenuItemImpl> arrayList4 = new ArrayList<>();
        // The footer adapter is created and stored first because createRewardRv needs it to build
        // the chained list; the reward adapter it returns is stored afterwards.
        setRewardSeasonFooterAdapter(new LevelRewardFooterAdapter(1));
        LevelRewardFooterAdapter rewardSeasonFooterAdapter = getRewardSeasonFooterAdapter();
        MyViewPager myViewPager = inflate.viewPager;
        setRewardSeasonAdapter(createRewardRv(rewardSeasonFooterAdapter, myViewPager, layoutInflater, arrayList3, arrayList4, 1, R.string.event_reward_season));
        setRewardMonthFooterAdapter(new LevelRewardFooterAdapter(2));
        LevelRewardFooterAdapter rewardMonthFooterAdapter = getRewardMonthFooterAdapter();
        MyViewPager myViewPager2 = inflate.viewPager;
        setRewardMonthAdapter(createRewardRv(rewardMonthFooterAdapter, myViewPager2, layoutInflater, arrayList3, arrayList4, 2, R.string.event_reward_month));
        setRewardWeekFooterAdapter(new LevelRewardFooterAdapter(3));
        LevelRewardFooterAdapter rewardWeekFooterAdapter = getRewardWeekFooterAdapter();
        MyViewPager myViewPager3 = inflate.viewPager;
        setRewardWeekAdapter(createRewardRv(rewardWeekFooterAdapter, myViewPager3, layoutInflater, arrayList3, arrayList4, 3, R.string.event_reward_week));
        // No offscreen limit is set here, so this pager keeps ViewPager's default of one page on
        // each side.
        inflate.tabLayout.setupTabs(inflate.viewPager, arrayList4, arrayList3);
        // As on the rank page, tab changes reach onRewardTabSelected only through onItemRemoved.
        inflate.tabLayout.setOnTabSelectListener(new ItemListener() {
            @Override
            public void onItemSelected(int position) {
            }

            @Override
            public void onItemRemoved(int position) {
                onRewardTabSelected(position);
            }
        });
        // Called second in setupPager, this page and its title land at outer position 1.
        arrayList.add(inflate.getRoot());
        arrayList2.add(new MenuItemImpl(index, getString2(titleRes)));
        return inflate;
    }

    public abstract void onRewardTabSelected(int position);

    /**
     * Appends one list page and its tab in the same step, so both lists stay aligned. The heading
     * is shown above the list.
     */
    public final ModuleEventRankLevelRvBinding createRankLevelRv(LevelAdapter levelAdapter, ViewPager viewPager, LayoutInflater layoutInflater, ArrayList<View> pages, ArrayList<MenuItemImpl> tabs, int tabIndex, int titleRes, int headingRes) {
        // attachToRoot false: the view reaches the pager only through the pages list.
        ModuleEventRankLevelRvBinding binding = ModuleEventRankLevelRvBinding.inflate(layoutInflater, viewPager, false);
        binding.itemList.setLayoutManager(new LinearLayoutManager(this.mainActivity));
        binding.itemList.setAdapter(levelAdapter);
        binding.itemName.setText(getString2(headingRes));
        pages.add(binding.getRoot());
        tabs.add(new MenuItemImpl(tabIndex, getString2(titleRes)));
        return binding;
    }

    /**
     * The list's adapter is the combined one from the helper. The returned LevelRewardAdapter is
     * therefore the only handle on the reward rows, and the footer adapter stays with the caller.
     */
    public final LevelRewardAdapter createRewardRv(LevelRewardFooterAdapter levelRewardFooterAdapter, ViewPager viewPager, LayoutInflater layoutInflater, ArrayList<View> pages, ArrayList<MenuItemImpl> tabs, int tabIndex, int titleRes) {
        ModuleEventRankRewardRvBinding binding = ModuleEventRankRewardRvBinding.inflate(layoutInflater, viewPager, false);
        binding.itemList.setLayoutManager(new LinearLayoutManager(this.mainActivity));
        // A new reward adapter per call, with no items given to it here.
        LevelRewardAdapter levelRewardAdapter = new LevelRewardAdapter();
        // reward list followed by the footer adapter
        QuickAdapterHelper helper = new QuickAdapterHelper.Builder(levelRewardAdapter).build().addAfterAdapter(levelRewardFooterAdapter);
        // Setting levelRewardAdapter directly would show the reward rows without the footer; the
        // helper's adapter contains both.
        binding.itemList.setAdapter(helper.getAdapter());
        pages.add(binding.getRoot());
        tabs.add(new MenuItemImpl(tabIndex, getString2(titleRes)));
        return levelRewardAdapter;
    }

    /**
     * Static, with the module passed in; the lambda in setupPager passes this.
     */
    public static final void onLevelTabChecked(LevelBaseModule LevelBaseModule, RadioGroup radioGroup, int i) {
        // level_rg_level selects page 0 and level_rg_reward page 1, both with smooth scrolling,
        // matching the order setupPager added the pages; any other id leaves the pager unchanged.
        if (i == R.id.level_rg_level) {
            ((ModuleEventLevelBinding) LevelBaseModule.getBinding()).viewPager.setCurrentItem(0, true);
        } else if (i == R.id.level_rg_reward) {
            ((ModuleEventLevelBinding) LevelBaseModule.getBinding()).viewPager.setCurrentItem(1, true);
        }
    }
}
