package com.sydarix.miwanland.ui.event.history;

import com.sydarix.miwanland.bean.activity.EventLevelBean;
import com.sydarix.miwanland.bean.activity.EventsHistoryTab;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

public final class EventsHistoryContract {

    public interface Presenter {
        void loadTabs();

        void getEventHistory(@Nullable String lastQuarterTime);
    }

    public interface EventView extends BaseView {
        /**
         * level is the lastQuarterTime the list was asked for, so the view can drop stale replies.
         */
        void onLevelsLoaded(@Nullable String level, @Nullable List<EventLevelBean> list);

        void onHistoryLoaded(@NotNull List<EventsHistoryTab> list);
    }
}
