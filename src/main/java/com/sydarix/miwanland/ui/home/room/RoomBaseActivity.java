/*
 * Builds the room screen's tabs and keeps one RoomGamePanel per tab, keyed by tab type, in
 * mModules. initData creates the map and calls initTabs, which adds a tab for each game type that
 * the config allows and selects the tab that matches the intent's "gameType". When the user
 * switches tabs, the previous panel is marked not ready and the new panel is marked ready after a
 * short delay, and currentTab holds the selected position. Subclasses supply switchTab, which
 * refresh calls. The binding is always ActivityRoomBinding, whatever VB is.
 */
package com.sydarix.miwanland.ui.home.room;

import android.content.Intent;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.viewbinding.ViewBinding;

import app.mvp.BasePresenter;

import app.hall.RoomGamePanel;

import menu.ItemListener;
import menu.MenuItemImpl;

import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.StatusBarHelper;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.databinding.ActivityRoomBinding;
import com.sydarix.miwanland.ui.deposit.DepositActivity;
import com.sydarix.miwanland.ui.user.msg.MsgActivity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RoomBaseActivity<P extends BasePresenter<?>, VB extends ViewBinding> extends BaseActivity<P, ActivityRoomBinding> implements View.OnClickListener {
    /**
     * Keys are tab types (11, 0, 5, 2, 3) rather than positions; the map stays null until
     * initData, so getModule and releaseModules need initData to have run.
     */
    public ArrayMap<Integer, RoomGamePanel> mModules;
    /**
     * Tab position that was last selected; the tab listener reads it to find the panel it is
     * leaving.
     */
    public int currentTab;

    public abstract void switchTab(final int i, final boolean z);

    @Override
    @NotNull
    public ActivityRoomBinding createViewBinding() {
        return ActivityRoomBinding.inflate(getLayoutInflater());
    }

    @NotNull
    public final ArrayMap<Integer, RoomGamePanel> getModules() {
        return this.mModules;
    }

    public final int getCurrentTab() {
        return this.currentTab;
    }

    @Nullable
    public final RoomGamePanel getModule(final int i) {
        // Converts a tab position to its tab type, then looks up the panel; the result is null
        // when there is no panel for that type.
        return getModules().get(getViewBinding().roomTab.getTabType(i));
    }

    public final void releaseModules() {
        if (getModules().size() == 0) return;
        for (RoomGamePanel it : getModules().values()) {
            it.release();
        }
    }

    public final void setRefreshEnabled(final boolean z) {
        // Only touches the layout when the value actually changes.
        if (getViewBinding().refreshLayout.isEnableRefresh() != z) {
            getViewBinding().refreshLayout.setEnableRefresh(z);
        }
    }

    public final void setModules(@NotNull final ArrayMap<Integer, RoomGamePanel> arrayMap) {
        this.mModules = arrayMap;
    }

    public final void setCurrentTab(final int i) {
        this.currentTab = i;
    }

    // Game types 1, 9 and 10 share the tab keyed 0
    public final int filterGameType(final int i) {
        // For example 9 maps to 0, 5 stays 5, and the missing-extra value -1 stays -1.
        return (1 == i || 9 == i || 10 == i) ? 0 : i;
    }

    @Override
    public void onClick(@Nullable final View view) {
        if (AppUtils.isFastClick()) return;

        Integer viewId = view != null ? view.getId() : null;
        // A null view, or any id other than the three below, does nothing; back finishes without a
        // login check.
        if (viewId == null || viewId != R.id.room_back) {
            if (viewId != null && viewId == R.id.room_coin_root) {
                if (checkLoginOrRedirect()) {
                    startActivity(new Intent(this, DepositActivity.class));
                }
            } else if (viewId != null && viewId == R.id.room_msg_iv && checkLoginOrRedirect()) {
                startActivity(new Intent(this, MsgActivity.class));
            }
        } else {
            finish();
        }
    }

    @Override
    public void initData() {

        StatusBarHelper.setTransparent(this);
        StatusBarHelper.setStatusBarPlaceholder(this, getViewBinding().roomTopZw);

        ImageLoader.loadResource(getViewBinding().roomBg, R.drawable.home_bg);
        // The map has to exist before initTabs, because addGameTab stores each panel in it.
        setModules(new ArrayMap());
        initTabs();
    }

    public final void initTabs() {
        // Defaults to -1 when the intent has no extra, which matches no tab.
        int gameType = getIntent().getIntExtra("gameType", -1);
        int filteredType = filterGameType(gameType);
        ArrayList<View> views = new ArrayList();
        ArrayList<MenuItemImpl> items = new ArrayList();
        // Tabs are added in a fixed order: 11, 0, 5, 2, 3. A tab exists only when isGameAllowed
        // is true for its type(s).
        if (App.Companion.getConfig().isGameAllowed(11)) {
            addGameTab(views, items, 11, 11, R.string.home_game_mgc_mgc);
        }
        if (App.Companion.getConfig().isGameAllowed(1) || App.Companion.getConfig().isGameAllowed(9) || App.Companion.getConfig().isGameAllowed(10)) {
            // Tab 0 opens with the requested type when it was 1, 9 or 10, for example 9 gives type
            // 9; otherwise it uses 1, for example 5 or -1 gives type 1.
            int type = (filteredType == 0) ? gameType : 1;
            addGameTab(views, items, 0, type, R.string.home_game_tbj);
        }
        if (App.Companion.getConfig().isGameAllowed(5)) {
            addGameTab(views, items, 5, 5, R.string.home_game_bbl_sf);
        }
        if (App.Companion.getConfig().isGameAllowed(2)) {
            addGameTab(views, items, 2, 2, R.string.home_game_bbl);
        }
        if (App.Companion.getConfig().isGameAllowed(3)) {
            addGameTab(views, items, 3, 3, R.string.home_game_ttq);
        }
        getViewBinding().roomTab.setTabData(getViewBinding().roomViewPager, items, views);
        // Keeps every page alive beside the visible one, so five tabs give a limit of 4; with two
        // tabs or fewer the limit is 1.
        getViewBinding().roomViewPager.setOffscreenPageLimit((views.size() > 2) ? (views.size() - 1) : 1);

        int tabIndex = getViewBinding().roomTab.getTabPosition(filteredType);
        // Position -1 (not found) and position 0 both leave currentTab at its default of 0.
        if (tabIndex != -1 && tabIndex != 0) {
            this.currentTab = tabIndex;
            getViewBinding().roomTab.setCurrentTab(tabIndex, false);
        }

        getViewBinding().roomTab.setOnTabSelectListener(new ItemListener() {
            @Override
            public void onItemSelected(final int i) {
            }

            // The tab-switch handling lives here, because onItemSelected is empty.
            @Override
            public void onItemRemoved(final int i) {
                RoomGamePanel mPrevSelectedPageItem = RoomBaseActivity.this.getModule(RoomBaseActivity.this.getCurrentTab());
                if (mPrevSelectedPageItem != null) {
                    mPrevSelectedPageItem.setNotReady();
                }
                RoomBaseActivity.this.setCurrentTab(i);
                // The new panel is marked ready after a 70 ms delay.
                RoomBaseActivity.this.getViewBinding().roomTab.postDelayed(() -> resumePanelOnTab(RoomBaseActivity.this, i), 70);
            }
        });
        // Does the same reload as the refresh button, but ends the refresh animation at once
        // instead of waiting for the requests.
        getViewBinding().refreshLayout.setOnRefreshListener(it -> {
            switchTab(getViewBinding().roomTab.getCurrentTab(), false);
            getViewBinding().refreshLayout.finishRefresh();
        });
        getViewBinding().roomCoinRoot.setOnClickListener(this);
        getViewBinding().roomMsgIv.setOnClickListener(this);
        getViewBinding().roomBack.setOnClickListener(this);
    }

    private static void resumePanelOnTab(final RoomBaseActivity roomBaseActivity, final int i) {
        RoomGamePanel panel = roomBaseActivity.getModule(i);
        if (panel != null) {
            panel.setReady();
        }
    }

    public final void addGameTab(ArrayList<View> pages, ArrayList<MenuItemImpl> tabs, int key, int gameType, int titleRes) {
        // The panel's game type can differ from the map key, as on tab 0.
        RoomGamePanel roomGamePanel = new RoomGamePanel(this, getViewBinding().roomViewPager, gameType);
        // Pages, tab items and map entries are added together, so list order is tab order and each
        // tab key finds its page's panel.
        pages.add(roomGamePanel.getBinding().getRoot());
        tabs.add(new MenuItemImpl(key, getResString(titleRes)));
        getModules().put(key, roomGamePanel);
    }
}
