/*
 * Base activity for the main screen, with a four-tab bottom bar (home, duel, task, user) over one
 * fragment container. initData sets the bar background and forces every tab into its starting
 * look. It also registers the back-press handler and hides the duel and task tabs when the config
 * reports game 0 as disabled. initFragments adds all four fragments at once with only home shown,
 * and selectTab then switches by hiding all four and showing the chosen one. It relies on the
 * companion accessors returning the instances that were added. onNewIntent maps a page extra to a
 * tab, and subclasses hook in through onDuelTabShown and onExitConfirmed.
 */
package com.sydarix.miwanland.ui.main;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.mvp.BasePresenter;
import app.util.ImageLoader;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.databinding.ActivityMainBinding;
import com.sydarix.miwanland.ui.duel.main.DuelFragment;
import com.sydarix.miwanland.ui.home.main.HomeFragment;
import com.sydarix.miwanland.ui.task.main.TaskFragment;
import com.sydarix.miwanland.ui.user.main.UserFragment;
import com.sydarix.miwanland.widget.RefreshView;
import com.umeng.analytics.MobclickAgent;

public abstract class MainBaseActivity<P extends BasePresenter> extends BaseActivity<P, ActivityMainBinding> {

    /**
     * Time in ms of the last press that showed the hint. It starts at 0, so the first press is
     * measured against the epoch and always gets the hint.
     */
    public long lastBackPressTime = 0L;

    // A second back press within 2 seconds kills the app; the first one only shows a hint.
    private void registerBackCallback() {
        // Passing true enables the callback at once, so this callback handles back presses in
        // place of the default back behaviour.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The bound is inclusive. Presses at 10,000 and 11,500 ms are 1,500 apart, so the
                // second one exits; a second press at 12,100 ms (2,100 apart) shows the hint again
                // and restarts the window.
                if (System.currentTimeMillis() - lastBackPressTime <= 2000L) {
                    // onExitConfirmed and MobclickAgent.onKillProcess must run before killProcess,
                    // because the process ends there.
                    onExitConfirmed();
                    finish();
                    MobclickAgent.onKillProcess(App.Companion.getApp());
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                    return;
                }
                // The timestamp is set only on this path, so it marks the press that opened the
                // window.
                showMessage(getString2(R.string.main_exit_app));
                lastBackPressTime = System.currentTimeMillis();
            }
        });
    }

    /**
     * Adds all four fragments to one container in a single transaction. commitNowAllowingStateLoss
     * runs it synchronously, so selectTab can hide and show them right away, and it does not throw
     * if the state was already saved. Call it once, before any selectTab, because a fragment that
     * is already added cannot be added again.
     */
    public void initFragments(FragmentManager fm) {
        fm.beginTransaction()
                .add(R.id.main_fragment_container, HomeFragment.Companion.getInstance())
                .add(R.id.main_fragment_container, DuelFragment.Companion.getInstance())
                .add(R.id.main_fragment_container, TaskFragment.Companion.obtainInstance())
                .add(R.id.main_fragment_container, UserFragment.Companion.getOrCreate())
                .show(HomeFragment.Companion.getInstance())
                .hide(DuelFragment.Companion.getInstance())
                .hide(TaskFragment.Companion.obtainInstance())
                .hide(UserFragment.Companion.getOrCreate())
                .commitNowAllowingStateLoss();
    }

    /**
     * fromIntent is true only for switches from handlePageIntent, and its only effect is to
     * suppress onDuelTabShown.
     */
    public void selectTab(int tabId, boolean fromIntent) {
        // force is false, so only the tab being selected and the tab that was selected change
        // their look; the rest are left untouched.
        updateNavItem(getViewBinding().home, getViewBinding().homeIcon, getViewBinding().homeText, false, tabId == R.id.main_home, R.id.main_home);
        updateNavItem(getViewBinding().duel, getViewBinding().duelIcon, getViewBinding().duelText, false, tabId == R.id.main_duel, R.id.main_duel);
        updateNavItem(getViewBinding().task, getViewBinding().taskIcon, getViewBinding().taskText, false, tabId == R.id.main_task, R.id.main_task);
        updateNavItem(getViewBinding().user, getViewBinding().userIcon, getViewBinding().userText, false, tabId == R.id.main_user, R.id.main_user);

        // Hiding all four first leaves at most one fragment visible after the commit.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(HomeFragment.Companion.getInstance());
        transaction.hide(DuelFragment.Companion.getInstance());
        transaction.hide(TaskFragment.Companion.obtainInstance());
        transaction.hide(UserFragment.Companion.getOrCreate());

        if (tabId == R.id.main_home) {
            transaction.show(HomeFragment.Companion.getInstance());
        } else if (tabId == R.id.main_duel) {
            // When the duel tab view is gone, as initData makes it when game 0 is disabled, the
            // fragment is not shown and all four stay hidden.
            if (isViewVisible(getViewBinding().duel)) {
                transaction.show(DuelFragment.Companion.getInstance());
                // User taps trigger onDuelTabShown; switches that come from an intent do not.
                if (!fromIntent) {
                    onDuelTabShown();
                }
            }
        } else if (tabId == R.id.main_task) {
            if (isViewVisible(getViewBinding().task)) {
                transaction.show(TaskFragment.Companion.obtainInstance());
            }
        } else if (tabId == R.id.main_user) {
            if (isViewVisible(getViewBinding().user)) {
                transaction.show(UserFragment.Companion.getOrCreate());
            }
        }

        transaction.commitNowAllowingStateLoss();
    }

    public void onDuelTabShown() {
    }

    @Override
    public ActivityMainBinding createViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    /**
     * Returns the _p drawable when selected and the _n drawable otherwise, and 0 for an unknown
     * id. selected is a boxed Boolean that gets unboxed, so it must not be null.
     */
    public final int getNavIcon(Boolean selected, int tabId) {
        if (tabId == R.id.main_home) {
            return selected ? R.drawable.nav_home_p : R.drawable.nav_home_n;
        }
        if (tabId == R.id.main_duel) {
            return selected ? R.drawable.nav_duel_p : R.drawable.nav_duel_n;
        }
        if (tabId == R.id.main_task) {
            return selected ? R.drawable.nav_task_p : R.drawable.nav_task_n;
        }
        if (tabId == R.id.main_user) {
            return selected ? R.drawable.nav_user_p : R.drawable.nav_user_n;
        }
        return 0;
    }

    /**
     * Only VISIBLE counts as visible; INVISIBLE and GONE both return false.
     */
    public final boolean isViewVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public final void onHomeClick(View view) {
        selectTab(R.id.main_home, false);
    }

    public final void onDuelClick(View view) {
        selectTab(R.id.main_duel, false);
    }

    public final void onTaskClick(View view) {
        selectTab(R.id.main_task, false);
    }

    public final void onUserClick(View view) {
        selectTab(R.id.main_user, false);
    }

    /**
     * Forces every tab's look, with home selected, whatever state the views were in, because the
     * unforced updates in selectTab only change tabs whose selection differs.
     */
    public final void initNavState() {
        updateNavItem(getViewBinding().home, getViewBinding().homeIcon, getViewBinding().homeText, true, true, R.id.main_home);
        updateNavItem(getViewBinding().duel, getViewBinding().duelIcon, getViewBinding().duelText, true, false, R.id.main_duel);
        updateNavItem(getViewBinding().task, getViewBinding().taskIcon, getViewBinding().taskText, true, false, R.id.main_task);
        updateNavItem(getViewBinding().user, getViewBinding().userIcon, getViewBinding().userText, true, false, R.id.main_user);
    }

    /**
     * Pages 0 to 3 map to home, duel, task and user. Negative pages, including -1 for a missing
     * extra, and pages above 3 do nothing. A tab that is hidden or already selected is skipped, so
     * repeating the same page builds no transaction.
     */
    public void handlePageIntent(int page, int smPage) {
        if (page < 0) {
            return;
        }
        if (page == 0) {
            if (isViewVisible(getViewBinding().home) && !getViewBinding().home.isSelected()) {
                selectTab(R.id.main_home, true);
            }
        } else if (page == 1) {
            if (isViewVisible(getViewBinding().duel) && !getViewBinding().duel.isSelected()) {
                selectTab(R.id.main_duel, true);
            }
        } else if (page == 2) {
            if (isViewVisible(getViewBinding().task) && !getViewBinding().task.isSelected()) {
                selectTab(R.id.main_task, true);
            }
        } else if (page == 3) {
            if (isViewVisible(getViewBinding().user) && !getViewBinding().user.isSelected()) {
                selectTab(R.id.main_user, true);
            }
        }
    }

    /**
     * Nothing in this class calls this; until it is called, taps on the bar do not switch tabs.
     */
    public void setNavClickListeners() {
        getViewBinding().home.setOnClickListener(this::onHomeClick);
        getViewBinding().duel.setOnClickListener(this::onDuelClick);
        getViewBinding().task.setOnClickListener(this::onTaskClick);
        getViewBinding().user.setOnClickListener(this::onUserClick);
    }

    // With force the state is always applied; otherwise only changes of selection are applied.
    public final void updateNavItem(View navItem, AppCompatImageView icon, RefreshView text, boolean force, boolean selected, int tabId) {
        if (force) {
            navItem.setSelected(selected);
            ImageLoader.loadResource(icon, getNavIcon(selected, tabId));
            // The selected text colour is color_CC000000 and the unselected one is color_CCFFFFFF,
            // matching the _p and _n icons.
            text.setTextColorRes(selected ? R.color.color_CC000000 : R.color.color_CCFFFFFF);
        } else if (selected) {
            navItem.setSelected(true);
            ImageLoader.loadResource(icon, getNavIcon(true, tabId));
            text.setTextColorRes(R.color.color_CC000000);
        } else {
            // Only a tab that is currently selected is reset. Moving from duel to user, for
            // example, reloads the icons of just those two tabs.
            if (navItem.isSelected()) {
                navItem.setSelected(false);
                ImageLoader.loadResource(icon, getNavIcon(false, tabId));
                text.setTextColorRes(R.color.color_CCFFFFFF);
            }
        }
    }

    public void onExitConfirmed() {
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra reads as -1, which handlePageIntent ignores. Any exception while reading
        // extras or switching tabs is swallowed, so the activity carries on without switching.
        try {
            int page = intent.getIntExtra("page", -1);
            int smPage = intent.getIntExtra("smPage", -1);
            handlePageIntent(page, smPage);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void initData() {
        ImageLoader.loadResource(getViewBinding().rootNav, R.drawable.nav_bg_home2);
        initNavState();
        registerBackCallback();
        // With game 0 disabled, both the duel and task views are gone. selectTab and
        // handlePageIntent check visibility, so neither tab can be opened.
        if (!App.Companion.getConfig().isGameEnabled(0)) {
            getViewBinding().duel.setVisibility(View.GONE);
            getViewBinding().task.setVisibility(View.GONE);
        }
    }
}
