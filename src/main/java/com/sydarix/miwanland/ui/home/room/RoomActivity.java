/*
 * Runs the room screen: it keeps the selected tab's game panel in step with the activity
 * lifecycle, wires the top-bar buttons and shows what RoomPresenter returns. Each button handler
 * drops fast clicks and requires a login before acting. The refresh button, the seat button and
 * pull-to-refresh all go through switchTab; its boolean picks either the panel's own refresh or a
 * full reload of user info, panel and duel count. onResume marks the current panel ready and
 * onPause marks it not ready, so a panel is only ready while the screen is in front. The presenter
 * calls back into showUserInfo, showDuelNum and showKf.
 */
package com.sydarix.miwanland.ui.home.room;

import android.text.TextUtils;
import android.view.View;

import app.duel.dialog.DuelHallDialog;
import app.event.ConferenceSession;
import app.event.VideoWebRtc;
import app.hall.RoomGamePanel;
import app.util.AppUtils;

import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.user.KFBean;
import com.sydarix.miwanland.bean.user.UserInfoBean;
import com.sydarix.miwanland.databinding.ActivityRoomBinding;
import com.sydarix.miwanland.event.bus.EventBus;
import com.sydarix.miwanland.ui.user.main.UserFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoomActivity extends RoomBaseActivity<RoomPresenter, ActivityRoomBinding> implements RoomContract.View {
    @Nullable
    public DuelHallDialog duelHallDialog;

    @Override
    public void showDuelNum(final int i, @Nullable final String str) {
        // A null, empty or "0" count hides the badge; for example "0" hides it and "3" shows 3.
        // The int argument is not used.
        if (str == null || str.length() == 0 || TextUtils.equals("0", str)) {
            getViewBinding().navDuelTv.setVisibility(View.GONE);
        } else {
            getViewBinding().navDuelTv.setVisibility(View.VISIBLE);
            getViewBinding().navDuelTv.setValue(str);
        }
    }

    @Override
    public void switchTab(final int i, final boolean z) {
        // True only asks the current panel to refresh itself; false also reloads the coin, score
        // and unread counts and the duel badge.
        if (z) {
            RoomGamePanel module = getModule(i);
            if (module != null) {
                module.reloadWithRefresh();
            }
        } else {
            this.presenter.loadUserInfo();
            RoomGamePanel module2 = getModule(i);
            if (module2 != null) {
                // The panel's onPause is its reload: room data and rank config.
                module2.onPause();
            }
            // Passing 0 makes the presenter send an empty string as the duel parameter.
            this.presenter.loadDuelNum(0);
        }
    }

    @Override
    public void initView() {
        (this.presenter = new RoomPresenter()).attachView(this);
    }

    @Override
    public void showKf(@NotNull final KFBean kFBean) {
        UserFragment.Companion.getOrCreate().showKf(kFBean);
    }

    @Override
    public void onDestroy() {
        // Panels and the dialog are released before the superclass teardown; the dialog only
        // exists if the duel button was tapped.
        releaseModules();
        DuelHallDialog dialog = this.duelHallDialog;
        if (dialog != null) dialog.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        RoomGamePanel moduleConcat = getModule(getViewBinding().roomTab.getCurrentTab());
        if (moduleConcat != null) moduleConcat.setNotReady();
        DuelHallDialog dialog = this.duelHallDialog;
        // The dialog is dismissed here so that it is not left showing while the screen is paused.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The conference and WebRTC objects are only torn down when an instance already exists.
        EventBus.INSTANCE.sendSocketExitDevices(0);
        if (ConferenceSession.instance != null) ConferenceSession.getInstance().destroy();
        if (VideoWebRtc.instance != null) VideoWebRtc.getInstance().stop();
        RoomGamePanel moduleConcat = getModule(getViewBinding().roomTab.getCurrentTab());
        if (moduleConcat != null) {
            // Pull-to-refresh is allowed only while the panel's app bar is fully expanded.
            setRefreshEnabled(moduleConcat.isAppBarExpanded());
            moduleConcat.setReady();
        }
        this.presenter.loadUserInfo();
        this.presenter.loadDuelNum(0);
    }

    @Override
    public void initData() {
        super.initData();
        getViewBinding().navKf.setOnClickListener(view -> {
            if (!AppUtils.isFastClick() && checkLoginOrRedirect()) {
                this.presenter.getKF();
            }
        });
        getViewBinding().navRefresh.setOnClickListener(view -> {
            if (!AppUtils.isFastClick() && checkLoginOrRedirect()) {
                showLoading();
                switchTab(getViewBinding().roomTab.getCurrentTab(), false);
                // The loading view is dismissed after a fixed 300 ms, whether or not the requests
                // have finished.
                getViewBinding().navRefresh.postDelayed(() -> dismissLoading(), 300L);
            }
        });
        getViewBinding().navSeat.setOnClickListener(view -> {
            if (!AppUtils.isFastClick() && checkLoginOrRedirect()) {
                showLoading();
                // True takes the refresh-only path in switchTab, unlike the refresh button.
                switchTab(getViewBinding().roomTab.getCurrentTab(), true);
                getViewBinding().navRefresh.postDelayed(() -> dismissLoading(), 300L);
            }
        });

        getViewBinding().navDuelTv.setVisibility(View.GONE);
        // The badge starts hidden until showDuelNum reports a non-zero count; the button itself
        // depends on the config for game 0.
        getViewBinding().navDuel.setVisibility(App.Companion.getConfig().isGameEnabled(0) ? View.VISIBLE : View.GONE);
        getViewBinding().navDuel.setOnClickListener(view -> {
            if (!AppUtils.isFastClick() && checkLoginOrRedirect()) {
                showSelectDialog();
            }
        });
    }

    // 选赛事
    public final void showSelectDialog() {
        // Nothing is shown when the current tab has no panel; otherwise the panel's room count is
        // passed to the dialog.
        if (duelHallDialog == null) {
            duelHallDialog = new DuelHallDialog(this, 0);
        }
        RoomGamePanel moduleConcat = getModule(getViewBinding().roomTab.getCurrentTab());
        if (moduleConcat != null) {
            int duelType = moduleConcat.getRoomCount();
            DuelHallDialog dialog = this.duelHallDialog;
            if (dialog != null) dialog.onRankPicked(duelType);
        }
    }

    @Override
    public void showUserInfo(@NotNull final UserInfoBean userInfo) {
        getViewBinding().roomCoinStarTv.setValue(userInfo.gameScore);
        getViewBinding().roomCoinTv.setValue(userInfo.gameCoin);
        // Same rule as the duel badge: a missing unreadMsg, an empty sum or "0" hides the badge.
        if (userInfo.unreadMsg == null || TextUtils.isEmpty(userInfo.unreadMsg.sum) || TextUtils.equals(userInfo.unreadMsg.sum, "0")) {
            getViewBinding().roomMsgTv.setVisibility(View.GONE);
        } else {
            getViewBinding().roomMsgTv.setVisibility(View.VISIBLE);
            getViewBinding().roomMsgTv.setValue(userInfo.unreadMsg.sum);
        }
    }
}
