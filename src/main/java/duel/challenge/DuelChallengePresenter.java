/*
 * Fetches the challenge configs, reshapes them into one tab per game and hands the result to the
 * view. Loading shows when the request starts. An error or a null body hides it and reports null,
 * which makes the view close or release itself. On success the flat config list is folded by
 * gameType into group beans that hold up to three coin tiers. Groups for games the app config
 * disallows are dropped, and each remaining group gets a merged success list, an icon and relative
 * times; the grouped list replaces data.macConfigs just before the callback.
 */
package duel.challenge;

import android.text.TextUtils;

import app.mvp.BasePresenter;
import app.util.DateTimeUtils;
import app.util.NumberUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.activity.AutoBean;
import com.sydarix.miwanland.bean.activity.ChallengeBaseBean;
import com.sydarix.miwanland.bean.activity.ChallengeBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public class DuelChallengePresenter extends BasePresenter<ChallengeContract.ChallengeView> implements ChallengeContract.ChallengeUserCallback {

    @Override
    public void getChallengeUser() {
        subscribeResult(HttpManager.getApi().getChallengeUser(), new HttpSubscriber<ChallengeBaseBean>() {

            @Override
            public void _onError(@Nullable String message, int errorCode) {
                super._onError(message, errorCode);
                view.dismissLoading();
                view.onChallengeDataLoaded(null);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable ChallengeBaseBean data) {
                super._onNext(data);
                view.dismissLoading();
                if (data == null) {
                    view.onChallengeDataLoaded(null);
                    return;
                }
                // Totals above 900000 are shortened to units of ten thousand with no decimals, so
                // "1250000" becomes "125W+". Values at or below 900000, and unparsable ones read
                // as 0, stay as they are.
                if (NumberUtils.toDouble(data.totalReward, 0) > 900000) {
                    data.totalReward = String.format("%sW+", NumberUtils.divide(data.totalReward, "10000", 0));
                }
                // An empty config list is passed on unchanged, and the view treats it as nothing
                // to show.
                if (data.macConfigs == null || data.macConfigs.isEmpty()) {
                    view.onChallengeDataLoaded(data);
                    return;
                }
                // 按游戏类型合并配置，按金币数排成三档
                List<ChallengeBean> groupList = new ArrayList<>();
                for (ChallengeBean challengeBean : data.macConfigs) {
                    // Only a value that contains a comma is split into mCoinList; a single value
                    // leaves mCoinList as the bean already had it.
                    if (!TextUtils.isEmpty(challengeBean.dareCoin) && challengeBean.dareCoin.contains(",")) {
                        challengeBean.mCoinList = CollectionsKt.toMutableList(StringsKt.split(challengeBean.dareCoin, new String[]{","}, false, 0));
                    }
                    // The first bean of each game type becomes that type's group head, with its
                    // own values copied into tier 3; tiers 1 and 2 start empty.
                    if (groupList.size() == 0) {
                        challengeBean.mGameCoin3 = challengeBean.gameCoin;

                        challengeBean.mDareCard3 = challengeBean.daraCard;
                        challengeBean.mRankLevel3 = challengeBean.rankLevel;
                        challengeBean.mDareTask3 = challengeBean.daraTask;
                        challengeBean.mDareReward3 = challengeBean.dareReward;
                        challengeBean.mCoinList3 = challengeBean.mCoinList;
                        groupList.add(challengeBean);
                        continue;
                    }
                    ChallengeBean changeType = findSameGameBean(groupList, challengeBean);
                    if (changeType == null) {
                        challengeBean.mGameCoin3 = challengeBean.gameCoin;
                        challengeBean.mDareCard3 = challengeBean.daraCard;
                        challengeBean.mRankLevel3 = challengeBean.rankLevel;
                        challengeBean.mDareTask3 = challengeBean.daraTask;
                        challengeBean.mDareReward3 = challengeBean.dareReward;
                        challengeBean.mCoinList3 = challengeBean.mCoinList;
                        groupList.add(challengeBean);
                        continue;
                    }
                    // Empty coin tiers compare as "0"; the card, rank, task, reward and list
                    // fields are carried over as they are, even when empty.
                    String coin1 = TextUtils.isEmpty(changeType.mGameCoin1) ? "0" : changeType.mGameCoin1;
                    String coin2 = TextUtils.isEmpty(changeType.mGameCoin2) ? "0" : changeType.mGameCoin2;
                    String coin3 = TextUtils.isEmpty(changeType.mGameCoin3) ? "0" : changeType.mGameCoin3;
                    String newCoin = TextUtils.isEmpty(challengeBean.gameCoin) ? "0" : challengeBean.gameCoin;
                    String card2 = changeType.mDareCard2;
                    String card3 = changeType.mDareCard3;
                    String newCard = challengeBean.daraCard;
                    String rank2 = changeType.mRankLevel2;
                    String rank3 = changeType.mRankLevel3;
                    String newRank = challengeBean.rankLevel;
                    String task2 = changeType.mDareTask2;
                    String task3 = changeType.mDareTask3;
                    String newTask = challengeBean.daraTask;
                    String result2 = changeType.mDareReward2;
                    String result3 = changeType.mDareReward3;
                    String newResult = challengeBean.dareReward;
                    List<String> list2 = changeType.mCoinList2;
                    List<String> list3 = changeType.mCoinList3;
                    List<String> newList = challengeBean.mCoinList;

                    // Tiers stay in rising order from 1 to 3 by shifting. A larger coin pushes
                    // tier 3 to 2 and tier 2 to 1, and the old tier 1 is lost. Example for coins
                    // 200, 500, 100 of one game: 200 goes to tier 3. 500 beats 200, giving 0, 200,
                    // 500. 100 beats neither 500 nor 200 and fills tier 1, giving 100, 200, 500.
                    if (NumberUtils.isGreaterThan(newCoin, coin3)) {
                        changeType.mGameCoin3 = newCoin;
                        changeType.mGameCoin2 = coin3;
                        changeType.mGameCoin1 = coin2;
                        changeType.mDareCard3 = newCard;
                        changeType.mDareCard2 = card3;
                        changeType.mDareCard1 = card2;
                        changeType.mRankLevel3 = newRank;
                        changeType.mRankLevel2 = rank3;
                        changeType.mRankLevel1 = rank2;
                        changeType.mDareTask3 = newTask;
                        changeType.mDareTask2 = task3;
                        changeType.mDareTask1 = task2;
                        changeType.mDareReward3 = newResult;
                        changeType.mDareReward2 = result3;
                        changeType.mDareReward1 = result2;

                        changeType.mCoinList3 = newList;
                        changeType.mCoinList2 = list3;
                        changeType.mCoinList1 = list2;
                    } else if (NumberUtils.isGreaterThan(newCoin, coin2)) {
                        changeType.mGameCoin2 = newCoin;
                        changeType.mGameCoin1 = coin2;
                        changeType.mDareCard2 = newCard;
                        changeType.mDareCard1 = card2;
                        changeType.mRankLevel2 = newRank;
                        changeType.mRankLevel1 = rank2;
                        changeType.mDareTask2 = newTask;
                        changeType.mDareTask1 = task2;
                        changeType.mDareReward2 = newResult;
                        changeType.mDareReward1 = result2;

                        changeType.mCoinList2 = newList;
                        changeType.mCoinList1 = list2;
                    } else {
                        changeType.mGameCoin1 = newCoin;
                        changeType.mDareCard1 = newCard;
                        changeType.mRankLevel1 = newRank;
                        changeType.mDareTask1 = newTask;
                        changeType.mDareReward1 = newResult;

                        changeType.mCoinList1 = newList;
                    }
                }
                if (!groupList.isEmpty()) {
                    // The iterator is used so groups can be removed during the loop; a game the
                    // app config does not allow loses its whole tab.
                    for (Iterator<ChallengeBean> iterator = groupList.iterator(); iterator.hasNext(); ) {
                        ChallengeBean typeBean = iterator.next();
                        if (!App.Companion.getConfig().isGameAllowed(typeBean.gameType)) {
                            iterator.remove();
                        } else {
                            if (data.macConfigs != null && !data.macConfigs.isEmpty()) {
                                // data.macConfigs still holds the raw, ungrouped beans here, so
                                // the success entries of every config of this game are gathered.
                                // This must happen before the grouped list replaces
                                // data.macConfigs below; after that swap only the group heads
                                // would be read.
                                typeBean.successList = getSuccessListByType(typeBean.gameType, data);
                            }
                            // Game types 2 and 5 share one icon, 11 has another, and any other
                            // type gets the star; bindChallenge shows it beside the task count.
                            switch (typeBean.gameType) {
                                case 2:
                                case 5:
                                    typeBean.mIcon = R.drawable.gm_coin1;
                                    break;
                                case 11:
                                    typeBean.mIcon = R.drawable.gm_coin3;
                                    break;
                                default:
                                    typeBean.mIcon = R.drawable.ic_star;
                                    break;
                            }
                        }
                    }
                }

                if (!groupList.isEmpty()) {
                    for (ChallengeBean groupBean : groupList) {
                        if (groupBean.successList != null && !groupBean.successList.isEmpty()) {
                            for (AutoBean voucherBean : groupBean.successList) {
                                // Each entry's elapsed time is the server's nowTime minus its
                                // dareTime, turned into a relative label by DateTimeUtils.
                                voucherBean.mTime = DateTimeUtils.getTimeAgo(1, data.nowTime - voucherBean.dareTime);
                            }
                        }
                    }
                }
                // From here on the view sees only the grouped, filtered beans, one per allowed
                // game.
                data.macConfigs = groupList;
                view.onChallengeDataLoaded(data);
            }
        });
    }

    /**
     * Joins, in config order, the success lists of every config whose gameType matches. The result
     * is a new list, empty when nothing matches or all matching lists are empty, and never null.
     */
    public final List<AutoBean> getSuccessListByType(int gameType, ChallengeBaseBean data) {
        List<AutoBean> result = new ArrayList<>();
        for (ChallengeBean bean1 : data.macConfigs) {
            if (gameType == bean1.gameType) {
                if (bean1.successList != null && !bean1.successList.isEmpty()) {
                    result.addAll(bean1.successList);
                }
            }
        }
        return result;
    }

    /**
     * Linear search by gameType that returns the first match or null. groupList holds one head per
     * type, so a match is that type's head and null starts a new group.
     */
    public final ChallengeBean findSameGameBean(List<? extends ChallengeBean> list, ChallengeBean listBean) {
        for (ChallengeBean boxBean : list) {
            if (listBean.gameType == boxBean.gameType) {
                return boxBean;
            }
        }
        return null;
    }
}
