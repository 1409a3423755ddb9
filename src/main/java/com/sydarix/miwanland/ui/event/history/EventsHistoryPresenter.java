/*
 * Loads past ladder seasons through the single getEventHistory endpoint. loadTabs asks with an
 * empty time and passes the season list to the view. getEventHistory asks for one season and
 * passes that season's ranking to the view. Each reply goes through subscribeResult with an
 * HttpSubscriber, whose _onNext receives the parsed body.
 */
package com.sydarix.miwanland.ui.event.history;

import com.sydarix.miwanland.bean.activity.EventsHistoryBaseBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;

/**
 * Past ladder seasons: the season list (topic) and one season's ranking (rankList), both from
 * getEventHistory.
 */
public class EventsHistoryPresenter extends BasePresenter<EventsHistoryContract.EventView> implements EventsHistoryContract.Presenter {

    @Override
    public void loadTabs() {
        // An empty time asks for the season list; a reply without one shows nothing.
        subscribeResult(HttpManager.getApi().getEventHistory(""), new HttpSubscriber<EventsHistoryBaseBean>() {
            @Override
            public void _onNext(@Nullable EventsHistoryBaseBean bean) {
                super._onNext(bean);
                if (bean != null && bean.topic != null && !bean.topic.isEmpty()) {
                    view.onHistoryLoaded(bean.topic);
                }
            }
        });
    }

    @Override
    public void getEventHistory(@Nullable String lastQuarterTime) {
        subscribeResult(HttpManager.getApi().getEventHistory(lastQuarterTime), new HttpSubscriber<EventsHistoryBaseBean>() {
            @Override
            public void _onNext(@Nullable EventsHistoryBaseBean bean) {
                super._onNext(bean);
                if (bean != null) {
                    // Runs before rankList is read, so the view gets the list as setLadderInfoData
                    // leaves it.
                    bean.setLadderInfoData();
                    // Hands back the requested lastQuarterTime rather than any value from the
                    // reply, so the view can match the reply to its request. A null rankList is
                    // still passed on.
                    view.onLevelsLoaded(lastQuarterTime, bean.rankList);
                }
            }
        });
    }
}
