/*
 * Drives the home screen: each public method sends one request through HttpManager's API,
 * subscribes with the base class's subscribeResult or subscribeResultThread, and in the callback
 * reshapes the response before handing it to the view held by BasePresenter. Most requests stand
 * alone, but requestRefresh chains into requestBrireTor, which makes a second request and then
 * reports the first response whatever the second returns. Where a spinner is shown from _onStart,
 * it is dismissed in both _onNext and _onError so it cannot stay up. The static getHomeView gives
 * LotteryNumSubscriber, used by setLoadingVisible, the same view.
 */
package com.sydarix.miwanland.ui.home.main;

import android.text.TextUtils;
import android.util.Base64;

import app.util.DateTimeUtils;
import app.util.SpUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.activity.AutoBean;
import com.sydarix.miwanland.bean.activity.BannerMainBean;
import com.sydarix.miwanland.bean.activity.GxBaseBean;
import com.sydarix.miwanland.bean.activity.HomeBannerBase;
import com.sydarix.miwanland.bean.activity.LotteryNumBean;
import com.sydarix.miwanland.bean.activity.VipLevelBean;
import com.sydarix.miwanland.bean.base.BannerBean;
import com.sydarix.miwanland.bean.deposit.BrireTorBase;
import com.sydarix.miwanland.bean.game.DeviceBean;
import com.sydarix.miwanland.bean.game.GameHallBean;
import com.sydarix.miwanland.bean.game.HotPlayBean;
import com.sydarix.miwanland.bean.user.KFBean;
import com.sydarix.miwanland.bean.user.UserInfoBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import app.account.LocaleUtils;
import app.mvp.BasePresenter;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public class HomeMainPresenter extends BasePresenter<HomeContract.HomeView> implements HomeContract.HomePresenter {

    /**
     * Gives subscribers outside this class access to the presenter's view.
     */
    public static HomeContract.HomeView getHomeView(HomeMainPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void requestBanner() {
        // Fetches lottery data behind the spinner. A response counts as usable only when
        // new1888LinkUrl is non-empty; a null body or empty link shows the lottery_empty message
        // instead of showLotteryWinner.
        subscribeResult(HttpManager.getApi().getLotteryNum(), new HttpSubscriber<LotteryNumBean>() {
            @Override
            public void _onError(@Nullable String errorMessage, int errorCode) {
                super._onError(errorMessage, errorCode);
                view.dismissLoading();
                view.showMessage(errorMessage);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable LotteryNumBean result) {
                super._onNext(result);
                view.dismissLoading();
                if (result != null && !TextUtils.isEmpty(result.new1888LinkUrl)) {
                    view.showLotteryWinner(result);
                } else {
                    view.showMessageRes(R.string.lottery_empty);
                }
            }
        });
    }

    @Override
    public void requestBrireTor(@Nullable BrireTorBase depositBase) {
        // A null deposit base skips the VIP request and tells the view there is nothing to show.
        if (depositBase == null) {
            view.showBrireTor(null);
        } else {
            // The VIP level is fetched only so setAppVipName runs on it. The view receives the
            // original depositBase on success and on error alike, so a failed VIP request never
            // withholds the deposit data.
            subscribeResult(HttpManager.getApi().getVipLevel(), new HttpSubscriber<VipLevelBean>() {

                @Override
                public void _onError(@Nullable String errorMessage, int errorCode) {
                    super._onError(errorMessage, errorCode);
                    view.showBrireTor(depositBase);
                }

                @Override
                public void _onNext(@Nullable VipLevelBean result) {
                    super._onNext(result);
                    if (result != null) {
                        result.setAppVipName();
                    }
                    view.showBrireTor(depositBase);
                }
            });
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        subscribeResultThread(HttpManager.getApi().getTeenagerCheck(), new HttpSubscriber<Boolean>() {
            @Override
            public void _onError(@Nullable String errorMessage, int errorCode) {
                super._onError(errorMessage, errorCode);
                // On error nothing is stored and the view gets 0, which is distinct from the two
                // values saved on success.
                view.showCountdown(refreshing, 0);
            }

            @Override
            public void _onNext(@Nullable Boolean result) {
                super._onNext(result);
                // Maps the check to 2 for true and to 1 for false or a null body, stores it under
                // user_key_teenagers and passes the same value to the view. For example, a null
                // body stores 1.
                SpUtils.putInt("user_key_teenagers", result != null && result ? 2 : 1);
                view.showCountdown(refreshing, result != null && result ? 2 : 1);
            }
        });
    }

    @Override
    public void requestLotteryNum() {
        // Sends an empty string argument and forwards the raw result, which may be null, to
        // showNotice. Errors fall to HttpSubscriber's own _onError because none is overridden
        // here.
        subscribeResult(HttpManager.getApi().getDuelNum(""), new HttpSubscriber<String>() {
            @Override
            public void _onNext(@Nullable String result) {
                super._onNext(result);
                view.showNotice(result);
            }
        });
    }

    @Override
    public void requestUserInfo() {
        // Fetches banner data with argument 1. It stamps countdown times on banners, pages them
        // four at a time and adds relative times to duel records, then makes a single showBanner
        // call.
        subscribeResult(HttpManager.getApi().getBanner(1), new HttpSubscriber<BannerMainBean>() {
            @Override
            public void _onNext(@Nullable BannerMainBean result) {
                super._onNext(result);
                if (result != null) {
                    List<HomeBannerBase> homeBannerList = new ArrayList<>();
                    if (result.bannerList != null && !result.bannerList.isEmpty()) {
                        // One system timestamp is taken before the loop, so every banner in this
                        // response shares the same local reference time alongside the server's
                        // nowTime.
                        long systemTime = System.currentTimeMillis();
                        for (BannerBean value : result.bannerList) {
                            // Banners without an endTime keep their time fields unset but are
                            // still paged below.
                            if (!TextUtils.isEmpty(value.endTime)) {
                                value.mEndTime = DateTimeUtils.parseDate(value.endTime, "yyyy-MM-dd HH:mm:ss");
                                value.mCurrentTime = result.nowTime;
                                value.mSystemTime = systemTime;
                                value.setBannerTime(systemTime);
                            }
                        }
                        // group the banners four to a page
                        for (int i = 0; i < result.bannerList.size(); i += 4) {
                            // The first slot always fills because i is below the size, while
                            // trailing slots stay null on the last page. For example, 6 banners
                            // give two pages, and the second holds only bean1 and bean2.
                            HomeBannerBase homeBannerBase = new HomeBannerBase();
                            if (i < result.bannerList.size()) {
                                homeBannerBase.bean1 = result.bannerList.get(i);
                            }
                            if (i + 1 < result.bannerList.size()) {
                                homeBannerBase.bean2 = result.bannerList.get(i + 1);
                            }
                            if (i + 2 < result.bannerList.size()) {
                                homeBannerBase.bean3 = result.bannerList.get(i + 2);
                            }
                            if (i + 3 < result.bannerList.size()) {
                                homeBannerBase.bean4 = result.bannerList.get(i + 3);
                            }
                            homeBannerList.add(homeBannerBase);
                        }
                        // The flat list is cleared once paged, so the view works from
                        // homeBannerList. With no banners that list stays empty, but showBanner is
                        // still called.
                        result.bannerList = null;
                    }
                    if (result.boxGameUserDuelRecords != null && !result.boxGameUserDuelRecords.isEmpty()) {
                        for (AutoBean autoBean : result.boxGameUserDuelRecords) {
                            // createTime is scaled by 1000 before it is subtracted from nowTime,
                            // so the code treats it as seconds against a millisecond nowTime. For
                            // example, nowTime 90000 and createTime 30 give 60000 for getTimeAgo.
                            autoBean.mTime = DateTimeUtils.getTimeAgo(999, result.nowTime
                                    - autoBean.createTime * 1000);
                        }
                    }
                    // Reached for any non-null result; a null result leaves the view untouched.
                    view.showBanner(result, homeBannerList);
                }
            }
        });
    }

    @Override
    public void setLoadingVisible(boolean loadingVisible) {
        // Makes the same lottery request as requestBanner, but the callbacks live in
        // LotteryNumSubscriber, where loadingVisible decides whether the spinner and error
        // messages appear.
        subscribeResult(HttpManager.getApi().getLotteryNum(), new LotteryNumSubscriber(loadingVisible, this));
    }

    @Override
    public void getGameHall() {
        subscribeResult(HttpManager.getApi().getGameHall(), new HttpSubscriber<ArrayList<GameHallBean>>() {

            @Override
            public void _onNext(@Nullable ArrayList<GameHallBean> result) {
                super._onNext(result);
                if (result != null && !result.isEmpty()) {
                    // An explicit Iterator is required because games are removed during traversal;
                    // removing inside a for-each loop would throw ConcurrentModificationException.
                    Iterator<GameHallBean> iterator = result.iterator();
                    while (iterator.hasNext()){
                        GameHallBean value = iterator.next();
                        // Games whose type the app config does not allow are removed from the list
                        // the view receives.
                        if (!App.Companion.getConfig().isGameAllowed(value.gameType)) {
                            iterator.remove();
                        } else {
                            // A missing online count is defaulted to "0" so the view always has a
                            // number string.
                            if (TextUtils.isEmpty(value.onlineNum)) {
                                value.onlineNum = "0";
                            }
                            if (!TextUtils.isEmpty(value.documentReviewNum)) {
                                value.documentReviewNum = LocaleUtils.getStringFormatted(R.string.home_document_review,
                                        value.documentReviewNum);
                            }
                            // pushPrompt is "<base64 head>,<name>"
                            if (!TextUtils.isEmpty(value.pushPrompt)) {
                                try {
                                    // Split with limit 0 keeps every piece. A value with no comma
                                    // yields one element, so get(1) throws; invalid Base64 makes
                                    // decode throw. Both cases land in the catch with mGxState 0,
                                    // and mGxState becomes 1 only when both parts are read.
                                    List<String> gxList = StringsKt.split(value.pushPrompt, new String[]{","}, false, 0);
                                    byte[] bytes = Base64.decode(gxList.get(0), Base64.DEFAULT);
                                    value.mGxHead = new String(bytes, Charset.defaultCharset());
                                    value.mGxName = gxList.get(1);
                                    value.mGxState = 1;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    value.mGxState = 0;
                                }
                            } else {
                                value.mGxState = 0;
                            }
                        }
                    }
                }
                // Called even when the result is null or empty, and in that case the list is
                // passed through unfiltered.
                view.showGameHall(result);
            }
        });
    }

    @Override
    public void getGxList() {
        subscribeResult(HttpManager.getApi().getGxList(), new HttpSubscriber<GxBaseBean>() {
            @Override
            public void _onNext(@Nullable GxBaseBean result) {
                super._onNext(result);
                // showGxList is not called at all when the body or detailList is null or empty.
                if (result != null && result.detailList != null && !result.detailList.isEmpty()) {
                    view.showGxList(result.detailList);
                }
            }
        });
    }

    @Override
    public void getHotPlay() {
        subscribeResultThread(HttpManager.getApi().getHotPlay(), new HttpSubscriber<ArrayList<String>>() {
            @Override
            public void _onNext(@Nullable ArrayList<String> result) {
                super._onNext(result);
                List<HotPlayBean> hotPlayList = new ArrayList<>();
                if (result != null && !result.isEmpty()) {
                    for (String value : result) {
                        // each entry is two base64 parts separated by a comma
                        if (value.length() > 0 && StringsKt.contains(value, ",", false)) {
                            // Both values start empty, so a failed decode leaves empty strings. If
                            // the first part decodes and the second fails, the decoded text is
                            // kept and the name stays empty.
                            String text = "";
                            String name = "";
                            try {
                                List<String> hotList = StringsKt.split(value, new String[]{","}, false, 0) ;
                                byte[] bytes = Base64.decode(hotList.get(0), Base64.DEFAULT);
                                text = new String(bytes, Charset.defaultCharset());
                                byte[] last = Base64.decode(hotList.get(1), Base64.DEFAULT);
                                name = new String(last, Charset.defaultCharset());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // An entry is kept when at least one of its two parts decoded to
                            // non-empty text.
                            if (text.length() != 0 || name.length() != 0) {
                                hotPlayList.add(new HotPlayBean(name, text));
                            }
                        }
                    }
                    if (!hotPlayList.isEmpty()) {
                        if (hotPlayList.size() > 2) {
                            // The order is randomized on each response.
                            Collections.shuffle(hotPlayList);
                        }
                    }
                }
                // Fewer than five usable entries sends null rather than a short list, so four
                // decoded entries show nothing.
                if (hotPlayList.size() < 5) {
                    view.showHotPlay(null);
                } else {
                    view.showHotPlay(hotPlayList);
                }
            }
        });
    }

    @Override
    public void getKF() {
        // Loads support contact data behind the spinner. A null body shows the main_kf_error
        // message, and a request error shows the server message.
        subscribeResult(HttpManager.getApi().getKF(), new HttpSubscriber<KFBean>() {
            @Override
            public void _onError(@Nullable String errorMessage, int errorCode) {
                super._onError(errorMessage, errorCode);
                view.dismissLoading();
                view.showMessage(errorMessage);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable KFBean result) {
                super._onNext(result);
                view.dismissLoading();
                if (result == null) {
                    view.showMessageRes(R.string.main_kf_error);
                } else {
                    view.showKf(result);
                }
            }
        });
    }

    @Override
    public void getResumeGame() {
        subscribeResult(HttpManager.getApi().getResumeGame(), new HttpSubscriber<DeviceBean>() {
            @Override
            public void _onError(@Nullable String errorMessage, int errorCode) {
                super._onError(errorMessage, errorCode);
                view.showDevice(0, null);
            }

            @Override
            public void _onNext(@Nullable DeviceBean result) {
                super._onNext(result);
                // A resumable device needs a non-empty gameMac; otherwise seat 0 and null are
                // sent, the same as on error.
                if (result != null && !TextUtils.isEmpty(result.gameMac)) {
                    // The seat is captured before any setSpliceBaseData call runs and is passed to
                    // the view unchanged.
                    int seat = result.seat;
                    // When gameType is 11 and sub-results exist, each entry is merged into the
                    // outer bean through setSpliceBaseData and the list is then dropped. Otherwise
                    // the bean splices its own data.
                    if (result.gameType == 11 && result.resultList != null && !result.resultList.isEmpty()) {
                        for (DeviceBean bean : result.resultList) {
                            result.setSpliceBaseData(bean);
                        }
                        result.resultList = null;
                    } else {
                        result.setSpliceBaseData(result);
                    }
                    view.showDevice(seat, result);
                } else {
                    view.showDevice(0, null);
                }
            }
        });
    }

    @Override
    public void requestDevice() {
        // Fetches user info with argument 1 and runs the three setters on it before showUserInfo.
        // A null body shows nothing.
        subscribeResult(HttpManager.getApi().getUserInfo(1), new HttpSubscriber<UserInfoBean>() {
            @Override
            public void _onNext(@Nullable UserInfoBean result) {
                super._onNext(result);
                if (result != null) {
                    result.setAppConfig();
                    result.setCoinMax();
                    result.setScoreMax();
                    view.showUserInfo(result);
                }
            }
        });
    }

    @Override
    public void requestRefresh() {
        // Fetches deposit data with arguments 0, 2 and 0. setBaseDeposit runs before the hand-off
        // to requestBrireTor, which then makes the VIP request. A null body goes straight to
        // requestBrireTor(null), which shows null without a second request.
        subscribeResult(HttpManager.getApi().getBrireTor(
                0,
                2,
                0
        ), new HttpSubscriber<BrireTorBase>() {
            @Override
            public void _onNext(@Nullable BrireTorBase result) {
                super._onNext(result);
                if (result != null) {
                    result.setBaseDeposit();
                    requestBrireTor(result);
                } else {
                    requestBrireTor(null);
                }
            }
        });
    }
}
