/*
 * Loads the duel screen's data from the server, reshapes it and passes it to
 * DuelContract.DuelView. getDuelInfo filters the game tabs by config, adds an "all" tab at the
 * front, formats the record texts and stamps times from the local clock. onStateUpdate loads the
 * hall list, drops games the config does not allow, copies per-game values onto the tab beans the
 * view already holds, and sorts the list by duelLive. onRefresh, onRankChanged and onLoadFailed
 * share one real-name gate: either a stored flag or a config check answers at once, or a
 * getRealName request answers while the view's loading indicator is shown.
 */
package com.sydarix.miwanland.ui.duel.main;

import app.util.SpUtils;
import app.util.DateTimeUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.activity.AutoBean;
import com.sydarix.miwanland.bean.duel.DuelBean;
import com.sydarix.miwanland.bean.duel.DuelGameBean;
import com.sydarix.miwanland.bean.duel.DuelHallBaseBean;
import com.sydarix.miwanland.bean.duel.DuelHallBean;
import com.sydarix.miwanland.bean.user.RealNameBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;

public class DuelPresenter extends BasePresenter<DuelContract.DuelView> implements DuelContract.DuelPresenter {

    public DuelPresenter() { }

    @Override
    public void onStateUpdate(int i,String real) {
        // An i of 0 is sent as an empty string and any other value as its decimal text, so 3
        // becomes "3"; real is passed through unchanged.
        subscribeResult(HttpManager.getApi().getDuelHall((i==0)?"":String.valueOf(i), real), new HttpSubscriber<DuelHallBaseBean>() {
            @Override
            public void _onNext(@Nullable DuelHallBaseBean bean) {
                super._onNext(bean);
                // A null bean or an empty list skips all the reshaping, but showHallInfo below
                // still runs and receives the bean, even when it is null.
                if (bean!=null&&bean.resultList!=null&&!bean.resultList.isEmpty()){
                    // Iterator.remove drops entries during the walk; removing through the list
                    // itself inside a for-each would throw ConcurrentModificationException.
                    Iterator<DuelHallBean> iterator = bean.resultList.iterator();
                    while (iterator.hasNext()){
                        DuelHallBean auto = iterator.next();
                        boolean gameShown = App.Companion.getConfig().isGameAllowed(auto.gameType, false);
                        if (!gameShown){
                            iterator.remove();
                        }
                    }

                    // The view's tab beans are changed in place, and the view is not told about it
                    // here; a null list skips this step.
                    List<DuelGameBean> gameList = view.getGameList();
                    if (gameList!=null){
                        for (DuelGameBean gameBean : gameList) {
                            // Each gameType takes one field of the response. A type with no case,
                            // such as 6, 7, 8 or 12, keeps the mPayNum it already had.
                            switch (gameBean.gameType){
                                case 0:
                                    gameBean.mPayNum=bean.mAll;
                                    break;
                                case 1:
                                    gameBean.mPayNum=bean.mLbxy;
                                    break;
                                case 2:
                                    gameBean.mPayNum=bean.mSzxsj;
                                    break;
                                case 3:
                                    gameBean.mPayNum=bean.mBjqq;
                                    break;
                                case 4:
                                    gameBean.mPayNum=bean.mShzqm;
                                    break;
                                case 5:
                                    gameBean.mPayNum=bean.mSfdbz;
                                    break;
                                case 9:
                                    gameBean.mPayNum=bean.mXgxy;
                                    break;
                                case 10:
                                    gameBean.mPayNum=bean.mMflj;
                                    break;
                                case 11:
                                    gameBean.mPayNum=bean.mMgc;
                                    break;
                            }
                        }
                    }
                    for (DuelHallBean duelHallBean : bean.resultList) {
                        duelHallBean.setTargetId();
                    }
                    if (bean.resultList.size()>1){
                        // m2 minus m1 puts larger duelLive values first, so 0,1,0 becomes 1,0,0.
                        // Collections.sort is stable, so ties keep the server's order.
                        Collections.sort(bean.resultList,
                                (m1, m2) ->m2.duelLive-m1.duelLive
                        );
                    }
                }

                view.showHallInfo(bean);
            }
        });
    }

    /**
     * 检查实名认证，未认证时先向服务端查询
     */
    @Override
    public void onRefresh() {
        // A stored flag or the real-name shield (isGameEnabled(2)) skips the server check. Only
        // when both are false does realFlag from the server decide.
        boolean isRealName = SpUtils.getBoolean("user_key_real", false);
        if (isRealName || App.Companion.getConfig().isGameEnabled(2)) {
            // The shortcut answers true without sending a request and without showing the loading
            // indicator.
            view.setRefreshing(true);
            return;
        }
        // onRankChanged and onLoadFailed use the same request and callbacks; only the last view
        // call differs.
        subscribeResult(HttpManager.getApi().getRealName(), new HttpSubscriber<RealNameBean>() {
            @Override
            public void _onError(@Nullable String message, int code) {
                super._onError(message, code);
                view.dismissLoading();
                view.showMessage(message);
            }

            @Override
            public void _onStart() {
                super._onStart();
                // _onStart shows the loader, and both _onNext and _onError dismiss it.
                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable RealNameBean realNameBean) {
                super._onNext(realNameBean);
                view.dismissLoading();
                // A null body shows the user_real_error text and leaves the refreshing state as it
                // was.
                if (realNameBean == null) {
                    view.showMessageRes(R.string.user_real_error);
                }else {
                    view.setRefreshing(realNameBean.realFlag);
                }
            }
        });
    }

    @Override
    public void onRankChanged(int rankLevel) {
        // This is the same gate as in onRefresh; either local check lets the challenge through as
        // true for the given rankLevel.
        boolean isRealName = SpUtils.getBoolean("user_key_real", false);
        if (isRealName || App.Companion.getConfig().isGameEnabled(2)) {
            view.showChallengeState(true, rankLevel);
            return;
        }
        subscribeResult(HttpManager.getApi().getRealName(), new HttpSubscriber<RealNameBean>() {
            @Override
            public void _onError(@Nullable String message, int code) {
                super._onError(message, code);
                view.dismissLoading();
                view.showMessage(message);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable RealNameBean realNameBean) {
                super._onNext(realNameBean);
                view.dismissLoading();
                if (realNameBean == null) {
                    view.showMessageRes(R.string.user_real_error);
                }else {
                    // The anonymous class captured rankLevel when the call was made, so the reply
                    // is reported for that level, even if another was picked meanwhile.
                    view.showChallengeState(realNameBean.realFlag, rankLevel);
                }
            }
        });
    }

    @Override
    public void onLoadFailed() {
        boolean isRealName = SpUtils.getBoolean("user_key_real", false);
        if (isRealName || App.Companion.getConfig().isGameEnabled(2)) {
            // This is showLoading(boolean), which takes the real-name result; it is not the
            // no-argument showLoading called from _onStart.
            view.showLoading(true);
            return;
        }
        subscribeResult(HttpManager.getApi().getRealName(), new HttpSubscriber<RealNameBean>() {
            @Override
            public void _onError(@Nullable String message, int code) {
                super._onError(message, code);
                view.dismissLoading();
                view.showMessage(message);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable RealNameBean realNameBean) {
                super._onNext(realNameBean);
                view.dismissLoading();
                if (realNameBean == null) {
                    view.showMessageRes(R.string.user_real_error);
                }else {
                    view.showLoading(realNameBean.realFlag);
                }
            }
        });
    }

    @Override
    public void getDuelInfo() {
        subscribeResult(HttpManager.getApi().getDuelInfo(), new HttpSubscriber<DuelBean>() {
            @Override
            public void _onNext(@Nullable DuelBean bean) {
                super._onNext(bean);
                if (bean!=null&&bean.configList!=null&&!bean.configList.isEmpty()){
                    Iterator<DuelGameBean> iterator = bean.configList.iterator();
                    while (iterator.hasNext()) {
                        DuelGameBean game = iterator.next();

                        // This uses the one-argument isGameAllowed, while the hall filter in
                        // onStateUpdate passes false as a second argument.
                        boolean gameShown = App.Companion.getConfig().isGameAllowed(game.gameType);
                        if (!gameShown){
                            iterator.remove();
                        }
                    }
                    // The "all" tab is added only if at least one game is left after filtering; if
                    // every game was removed, the list stays empty.
                    if (!bean.configList.isEmpty()){
                        bean.configList.add(0, new DuelGameBean(0, view.getMrString(R.string.duel_all)));
                    }
                }

                if (bean!=null&&bean.recordList!=null&&!bean.recordList.isEmpty()){
                    for (AutoBean autoBean : bean.recordList) {
                        // createTime and endTime are in seconds; 1000L makes each product a long
                        // in milliseconds, so 400 and 1000 give 600000.
                        long time = autoBean.endTime* 1000L - autoBean.createTime* 1000L;
                        autoBean.mTime = DateTimeUtils.getTimeAgo(999, time);

                        // gameName and daraReword are overwritten with formatted text, so
                        // formatting the same bean a second time would wrap the text again.
                        String awsTip = view.getMrString(R.string.duel_aws_tip);
                        autoBean.gameName=String.format(awsTip,autoBean.gameName);

                        String format = view.getMrString(R.string.duel_num_coin);
                        autoBean.daraReword=String.format(format,autoBean.daraReword);
                    }
                }
                if (bean!=null){
                    // A null list is replaced so that the insert below has a list to work on.
                    if (bean.rankLevelList == null || bean.rankLevelList.isEmpty()) {
                        bean.rankLevelList = new ArrayList<>();
                    }
                    // "" is always inserted at index 0, even into an empty list. TelbeNexAdapter
                    // draws "" as the "all" option.
                    bean.rankLevelList.add(0, "");
                }
                if (bean!=null){
                    // remainTime is added to the local clock in milliseconds, so 60000 gives an
                    // end one minute from now; mCurrentTime and mSystemTime both start at that
                    // same instant.
                    long currentTimeMillis = System.currentTimeMillis();
                    bean.mEndTime=bean.remainTime+currentTimeMillis;
                    bean.mCurrentTime=currentTimeMillis;
                    bean.mSystemTime=currentTimeMillis;
                    // Reformatting from the date-time pattern to the date pattern keeps only the
                    // date part of seasonTime.
                    bean.seasonTime=DateTimeUtils.convertDateFormat(bean.seasonTime,"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd");
                    // A null bean reaches no view call here, while onStateUpdate passes a null
                    // bean on to showHallInfo.
                    view.showDuelInfo(bean);
                }
            }
        });
    }
}
