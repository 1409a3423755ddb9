/*
 * Pairs the duel screen's presenter and view interfaces. The presenter takes load, refresh, state
 * and rank events, and the view shows hall and duel data, the challenge state, and loading or
 * refreshing progress.
 */
package com.sydarix.miwanland.ui.duel.main;

import com.sydarix.miwanland.bean.duel.DuelBean;
import com.sydarix.miwanland.bean.duel.DuelGameBean;
import com.sydarix.miwanland.bean.duel.DuelHallBaseBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

public final class DuelContract {

    public interface DuelPresenter {

        void onLoadFailed();

        void onRefresh();

        void getDuelInfo();

        void onStateUpdate(int pos,@Nullable String tag);

        void onRankChanged(int ds);
    }

    public interface DuelView extends BaseView {

        void showHallInfo(@Nullable DuelHallBaseBean hallInfo);

        /**
         * Nullable, so a view may have no game list to return.
         */
        @Nullable
        List<DuelGameBean> getGameList();

        void showChallengeState(boolean chanOpen, int i);

        void setRefreshing(boolean b);

        void showDuelInfo(@NotNull DuelBean duelInfo);

        void showLoading(boolean isLoading);
    }
}
