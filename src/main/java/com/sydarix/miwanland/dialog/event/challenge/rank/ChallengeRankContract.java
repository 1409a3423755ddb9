package com.sydarix.miwanland.dialog.event.challenge.rank;

import com.sydarix.miwanland.bean.activity.ChallengeRankBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

public final class ChallengeRankContract {

    public interface Presenter {
        void loadCurrentRank(boolean isRefresh);

        void loadLastRank(boolean isRefresh);
    }

    public interface EventView extends BaseView {
        /**
         * isRefresh is echoed back from the load call, so the view knows whether to open itself.
         */
        void onCurrentRankLoaded(boolean isRefresh, @Nullable List<ChallengeRankBean> list);

        void onLastRankLoaded(boolean isRefresh, @Nullable List<ChallengeRankBean> list);
    }
}
