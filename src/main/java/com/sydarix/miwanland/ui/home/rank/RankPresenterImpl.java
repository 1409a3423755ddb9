/*
 * Fetches ranking lists through HttpManager and builds the game tab list, handing each result to
 * the attached RankView. The two rank loaders send the same getRank request apart from its last
 * argument, and they route the returned rankList to different view methods. Each reply is tagged
 * with the gameType that was requested. loadGameTabs makes no request and reads only the app
 * config.
 */
package com.sydarix.miwanland.ui.home.rank;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.activity.RankBaseBean;
import com.sydarix.miwanland.bean.game.GameRoomCoinBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;

public class RankPresenterImpl extends BasePresenter<RankContract.RankView> implements RankContract.RankPresenter {

    @Override
    public void loadRewardRank(int gameType) {
        // This differs from loadExpectedRewardRank only in the final getRank argument, which is 1
        // here and 0 there.
        subscribeResult(HttpManager.getApi().getRank(gameType, 1, 0, 1),
                new HttpSubscriber<RankBaseBean>() {
                    @Override
                    public void _onNext(@Nullable RankBaseBean result) {
                        super._onNext(result);
                        // gameType is captured from the call, so a late reply still carries the
                        // type it was requested for; a null result becomes a null list.
                        RankPresenterImpl.this.view.showRewardRank(gameType, result == null ? null : result.rankList);
                    }
                });
    }

    @Override
    public void loadExpectedRewardRank(int gameType) {
        subscribeResult(HttpManager.getApi().getRank(gameType, 1, 0, 0),
                new HttpSubscriber<RankBaseBean>() {
                    @Override
                    public void _onNext(@Nullable RankBaseBean result) {
                        super._onNext(result);
                        RankPresenterImpl.this.view.showExpectedRewardRank(gameType, result == null ? null : result.rankList);
                    }
                });
    }

    @Override
    public void loadGameTabs() {
        // Only games enabled in the config get a tab
        List<GameRoomCoinBean> dataList = new ArrayList<>();
        // Tabs appear in this fixed order, 1, 9, 10, 5, 11, 2, 3, rather than sorted by type, and
        // each takes its label from the view's strings.
        if (App.Companion.getConfig().isGameAllowed(1)) {
            dataList.add(new GameRoomCoinBean(1, "", view.getString(R.string.home_game_tbj_lbxy)));
        }
        if (App.Companion.getConfig().isGameAllowed(9)) {
            dataList.add(new GameRoomCoinBean(9, "", view.getString(R.string.home_game_tbj_xgxy)));
        }
        if (App.Companion.getConfig().isGameAllowed(10)) {
            dataList.add(new GameRoomCoinBean(10, "", view.getString(R.string.home_game_tbj_mflj)));
        }
        if (App.Companion.getConfig().isGameAllowed(5)) {
            dataList.add(new GameRoomCoinBean(5, "", view.getString(R.string.home_game_bbl_sf)));
        }
        if (App.Companion.getConfig().isGameAllowed(11)) {
            dataList.add(new GameRoomCoinBean(11, "", view.getString(R.string.home_game_mgc_mgc)));
        }
        if (App.Companion.getConfig().isGameAllowed(2)) {
            dataList.add(new GameRoomCoinBean(2, "", view.getString(R.string.home_game_bbl)));
        }
        if (App.Companion.getConfig().isGameAllowed(3)) {
            dataList.add(new GameRoomCoinBean(3, "", view.getString(R.string.home_game_ttq)));
        }
        // This is called even when no game is allowed, in which case the view gets an empty list.
        view.showGameTabs(dataList);
    }
}
