/*
 * Groups the two interfaces of the home screen's presenter and view. The presenter side has
 * parameterless request and get calls, two boolean setters and requestBrireTor. The view extends
 * BaseView and gets one show method per kind of data. Several of these take nullable lists or
 * beans that implementations must handle.
 */
package com.sydarix.miwanland.ui.home.main;

import com.sydarix.miwanland.bean.activity.BannerMainBean;
import com.sydarix.miwanland.bean.activity.GxBean;
import com.sydarix.miwanland.bean.activity.HomeBannerBase;
import com.sydarix.miwanland.bean.activity.LotteryNumBean;
import com.sydarix.miwanland.bean.deposit.BrireTorBase;
import com.sydarix.miwanland.bean.game.DeviceBean;
import com.sydarix.miwanland.bean.game.GameHallBean;
import com.sydarix.miwanland.bean.game.HotPlayBean;
import com.sydarix.miwanland.bean.user.KFBean;
import com.sydarix.miwanland.bean.user.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

public final class HomeContract {

    public interface HomePresenter {
        void getGameHall();

        void getGxList();

        void getHotPlay();

        void getKF();

        void getResumeGame();

        void requestBanner();

        void requestDevice();

        void requestLotteryNum();

        /**
         * Accepts null, and forwards the same nullable type to showBrireTor.
         */
        void requestBrireTor(@Nullable BrireTorBase brireTorBean);

        void requestRefresh();

        void requestUserInfo();

        void setLoadingVisible(boolean isVisible);

        void setRefreshing(boolean isFresh);
    }

    public interface HomeView extends BaseView {
        /**
         * The bean is required, while the list of banner rows may be null.
         */
        void showBanner(@NotNull BannerMainBean bannerMainBean, @Nullable List<? extends HomeBannerBase> list);

        void showCountdown(boolean isCountdown, int countdownTime);

        /**
         * The DeviceBean may be null, while the int is always passed.
         */
        void showDevice(int countdownTime, @Nullable DeviceBean deviceBean);

        void showGameHall(@Nullable List<? extends GameHallBean> gameHallEntity);

        /**
         * Unlike showGameHall and showHotPlay, this takes a concrete ArrayList that is never null.
         */
        void showGxList(@NotNull ArrayList<GxBean> gxBeanList);

        void showHotPlay(@Nullable List<? extends HotPlayBean> userHotPlayList);

        void showKf(@NotNull KFBean kfBean);

        /**
         * The bean is non-null even when isShow is false, so implementations get it in both cases.
         */
        void showLotteryNum(boolean isShow, @NotNull LotteryNumBean lotteryNumBean);

        void showLotteryWinner(@NotNull LotteryNumBean lotteryNumBean);

        void showNotice(@Nullable String notice);

        void showBrireTor(@Nullable BrireTorBase brireTorBean);

        void showUserInfo(@NotNull UserInfoBean userInfoBean);
    }
}
