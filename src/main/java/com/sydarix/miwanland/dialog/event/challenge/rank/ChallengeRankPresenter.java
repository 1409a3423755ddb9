/*
 * Requests a challenge ranking from the API by week type and passes the list to the view's
 * matching callback. The caller's isRefresh goes through unchanged. subscribeResult from
 * BasePresenter runs each request, and the anonymous HttpSubscriber delivers the result in
 * _onNext.
 */
package com.sydarix.miwanland.dialog.event.challenge.rank;

import com.sydarix.miwanland.bean.activity.ChallengeRankBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;

/**
 * Challenge ranking of this week (weekType 1) and of last week (weekType 2).
 */
public class ChallengeRankPresenter extends BasePresenter<ChallengeRankContract.EventView> implements ChallengeRankContract.Presenter {

    @Override
    public void loadCurrentRank(boolean isRefresh) {
        // No error callback is overridden, so on failure the view keeps its old list.
        subscribeResult(HttpManager.getApi().getChallengeRank(1), new HttpSubscriber<List<ChallengeRankBean>>() {
            @Override
            public void _onNext(@Nullable List<ChallengeRankBean> list) {
                super._onNext(list);
                // The list may be null and is passed on as it is, so the view must handle null.
                view.onCurrentRankLoaded(isRefresh, list);
            }
        });
    }

    @Override
    public void loadLastRank(boolean isRefresh) {
        // Same flow as loadCurrentRank, with week type 2 and the last-rank callback.
        subscribeResult(HttpManager.getApi().getChallengeRank(2), new HttpSubscriber<List<ChallengeRankBean>>() {
            @Override
            public void _onNext(@Nullable List<ChallengeRankBean> list) {
                super._onNext(list);
                view.onLastRankLoaded(isRefresh, list);
            }
        });
    }
}
