/*
 * Declares the two halves of the ranking screen: the presenter loads reward rankings,
 * expected-reward rankings and game tabs, and reports each result through the matching RankView
 * method.
 */
package com.sydarix.miwanland.ui.home.rank;

import com.sydarix.miwanland.bean.activity.RankBean;
import com.sydarix.miwanland.bean.game.GameRoomCoinBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

public final class RankContract {

    public interface RankView extends BaseView {

        /**
         * dataList is null when the response carried no result.
         */
        void showRewardRank(int gameType, @Nullable List<? extends RankBean> dataList);

        void showExpectedRewardRank(int gameType, @Nullable List<? extends RankBean> dataList);

        void showGameTabs(@NotNull List<? extends GameRoomCoinBean> dataList);
    }

    public interface RankPresenter {

        void loadRewardRank(int gameType);

        void loadExpectedRewardRank(int gameType);

        void loadGameTabs();
    }
}
