/*
 * Declares the one leaderboard request and its callback, which returns the rank type with the list
 * so the view knows which board to fill.
 */
package com.sydarix.miwanland.dialog.duel.rank;

import com.sydarix.miwanland.bean.duel.DuelRankBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

public final class DuelRankContract {

    public interface Presenter {
        void getDuelRank(int rankType);
    }

    public interface View extends BaseView {
        void showDuelRank(int rankType, @Nullable List<? extends DuelRankBean> list);
    }

}
