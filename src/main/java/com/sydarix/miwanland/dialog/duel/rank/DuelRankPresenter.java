/*
 * Fetches a duel leaderboard for a rank type and passes the list, with that type, to the view.
 */
package com.sydarix.miwanland.dialog.duel.rank;

import com.sydarix.miwanland.bean.duel.DuelRankBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;

public class DuelRankPresenter extends BasePresenter<DuelRankContract.View> implements DuelRankContract.Presenter {

    @Override
    public void getDuelRank(int rankType) {
        // Only types 1, 2 and 3 send a request, each with its own type as the argument; any other
        // value does nothing and the view gets no callback.
        switch (rankType) {
            case 1:
                subscribeResult(HttpManager.getApi().getDuelRank(1), new HttpSubscriber<List<? extends DuelRankBean>>() {
                    // No error callback is overridden here, so showDuelRank is called only when a
                    // request succeeds.
                    @Override
                    public void _onNext(@Nullable List<? extends DuelRankBean> list) {
                        super._onNext(list);
                        // Passing rankType back lets one view tell apart the replies for different
                        // boards.
                        view.showDuelRank(rankType,list);
                    }
                });
                break;
            case 2:
                subscribeResult(HttpManager.getApi().getDuelRank(2), new HttpSubscriber<List<? extends DuelRankBean>>() {
                    @Override
                    public void _onNext(@Nullable List<? extends DuelRankBean> list) {
                        super._onNext(list);
                        view.showDuelRank(rankType,list);
                    }
                });
                break;
            case 3:
                subscribeResult(HttpManager.getApi().getDuelRank(3), new HttpSubscriber<List<? extends DuelRankBean>>() {
                    @Override
                    public void _onNext(@Nullable List<? extends DuelRankBean> list) {
                        super._onNext(list);
                        view.showDuelRank(rankType,list);
                    }
                });
                break;
        }
    }
}
