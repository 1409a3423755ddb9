/*
 * Presents the duel hall: it fetches hall entries from the API, drops entries whose game type the
 * app config does not allow, copies per-game counts from the response onto the game tabs, and
 * sorts the entries by duelLive, highest first, before handing them to the view. Opening a duel,
 * accepting one and opening a challenge share one gate: a stored flag or a config check opens the
 * matching dialog with true at once, and otherwise a real-name request decides the flag.
 * onRankSelected loads duel info, normalises it, then chains into onDuelDetailSelected, which
 * fetches the hall and reports the tab index, hall and info together. The loading indicator shown
 * by onRankSelected stays up until the chained request's callback dismisses it.
 */
package app.duel.dialog;

import app.util.DateTimeUtils;
import app.util.SpUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;

/**
 * Holds no state of its own: each handler reads the view and config at call time and changes
 * response beans in place before passing them to the view.
 */
public class DuelHallPresenter extends BasePresenter<DuelDialogContracts.DuelHallView> implements DuelDialogContracts.DuelActionListener {
    @Override
    public void onSelectionConfirmed(int gameType, @Nullable String duelName) {
        // Game type 0 means all games and is sent as an empty filter
        String game_type = gameType == 0 ? "" : String.valueOf(gameType);
        // Only _onNext is overridden, so this request shows no loading indicator and never calls
        // the view on failure.
        subscribeResult(HttpManager.getApi().getDuelHall(game_type, duelName), new HttpSubscriber<DuelHallBaseBean>() {
            @Override
            public void _onNext(@Nullable DuelHallBaseBean duelHallBaseBean) {
                super._onNext(duelHallBaseBean);
                if (null != duelHallBaseBean) {
                    if (null != duelHallBaseBean.resultList && !duelHallBaseBean.resultList.isEmpty()) {
                        // An explicit Iterator lets entries be removed while walking; removing
                        // through the list inside a for-each would throw
                        // ConcurrentModificationException.
                        Iterator<DuelHallBean> it = duelHallBaseBean.resultList.iterator();
                        while (it.hasNext()) {
                            DuelHallBean duelHallBean = it.next();
                            boolean typeSupport = App.Companion.getConfig().isGameAllowed(duelHallBean.gameType, false);
                            if (!typeSupport) {
                                it.remove();
                            }
                        }
                        // This block sits inside the non-empty resultList check, so an empty or
                        // missing hall list leaves the tab counts as they were.
                        List<DuelGameBean> gameBeans = view.getGameList();
                        if (null != gameBeans) {
                            for (DuelGameBean gameBean : gameBeans) {
                                // Each tab's gameType picks one count field of the response, with
                                // 0 taking the all-games total; a type with no case here keeps its
                                // previous mPayNum.
                                switch (gameBean.gameType) {
                                    case 0:
                                        gameBean.mPayNum = duelHallBaseBean.mAll;
                                        break;
                                    case 1:
                                        gameBean.mPayNum = duelHallBaseBean.mLbxy;
                                        break;
                                    case 2:
                                        gameBean.mPayNum = duelHallBaseBean.mSzxsj;
                                        break;
                                    case 3:
                                        gameBean.mPayNum = duelHallBaseBean.mBjqq;
                                        break;
                                    case 4:
                                        gameBean.mPayNum = duelHallBaseBean.mShzqm;
                                        break;
                                    case 5:
                                        gameBean.mPayNum = duelHallBaseBean.mSfdbz;
                                        break;
                                    case 9:
                                        gameBean.mPayNum = duelHallBaseBean.mXgxy;
                                        break;
                                    case 10:
                                        gameBean.mPayNum = duelHallBaseBean.mMflj;
                                        break;
                                    case 11:
                                        gameBean.mPayNum = duelHallBaseBean.mMgc;
                                        break;
                                }
                            }
                        }
                        // Runs after filtering, so only the entries that are kept get their target
                        // id set.
                        for (DuelHallBean duelHallBean : duelHallBaseBean.resultList) {
                            duelHallBean.setTargetId();
                        }
                        if (duelHallBaseBean.resultList.size() > 1) {
                            // The comparator returns b2 minus b1, which orders by duelLive
                            // descending: values [2, 5, 0] become [5, 2, 0]. Collections.sort is
                            // stable, so entries with equal duelLive keep the server's order.
                            Collections.sort(duelHallBaseBean.resultList, (b1, b2) -> b2.duelLive - b1.duelLive);
                        }
                    }
                }
                // Called for every response, including a null bean or an empty list, so
                // updateHallList receives null when the body is missing.
                view.updateHallList(duelHallBaseBean);
            }
        });
    }

    @Override
    public void onOpenDuelClicked() {
        // Skip the real-name request when the user is already verified
        boolean realName = SpUtils.getBoolean("user_key_real", false);
        // The fast path skips the network and always passes true to the dialog.
        if (realName || App.Companion.getConfig().isGameEnabled(2)) {
            view.showRankDialog(true);
            return;
        }
        // _onStart shows loading, and both callbacks dismiss it. On error the server message is
        // shown and no dialog opens.
        subscribeResult(HttpManager.getApi().getRealName(), new HttpSubscriber<RealNameBean>() {

            @Override
            public void _onError(@Nullable String errorMsg, int code) {
                super._onError(errorMsg, code);
                view.dismissLoading();
                view.showMessage(errorMsg);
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
                if (null == realNameBean) {
                    view.showMessageRes(R.string.user_real_error);
                    return;
                }
                // realFlag is passed straight through, so a false flag still opens the rank
                // dialog, only with false.
                view.showRankDialog(realNameBean.realFlag);
            }
        });
    }

    @Override
    public void onAcceptDuel(int duelMs) {
        // Same gate as onOpenDuelClicked. duelMs is forwarded unchanged to the challenge dialog on
        // both paths.
        boolean realName = SpUtils.getBoolean("user_key_real", false);
        if (realName || App.Companion.getConfig().isGameEnabled(2)) {
            view.showChallengeDialog(true, duelMs);
            return;
        }
        subscribeResult(HttpManager.getApi().getRealName(), new HttpSubscriber<RealNameBean>() {

            @Override
            public void _onError(@Nullable String errorMsg, int code) {
                super._onError(errorMsg, code);
                view.dismissLoading();
                view.showMessage(errorMsg);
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
                if (null == realNameBean) {
                    view.showMessageRes(R.string.user_real_error);
                    return;
                }
                view.showChallengeDialog(realNameBean.realFlag, duelMs);
            }
        });
    }

    @Override
    public void onOpenChallengeClicked() {
        // Same gate as onOpenDuelClicked, but both paths end in the recharge dialog.
        boolean realName = SpUtils.getBoolean("user_key_real", false);
        if (realName || App.Companion.getConfig().isGameEnabled(2)) {
            view.showRechargeDialog(true);
            return;
        }
        subscribeResult(HttpManager.getApi().getRealName(), new HttpSubscriber<RealNameBean>() {

            @Override
            public void _onError(@Nullable String errorMsg, int code) {
                super._onError(errorMsg, code);
                view.dismissLoading();
                view.showMessage(errorMsg);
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
                if (null == realNameBean) {
                    view.showMessageRes(R.string.user_real_error);
                    return;
                }
                view.showRechargeDialog(realNameBean.realFlag);
            }
        });
    }

    @Override
    public void onRankSelected(int gameType) {
        // The info request takes no game type; gameType is only carried through to
        // onDuelDetailSelected to pick the tab.
        subscribeResult(HttpManager.getApi().getDuelInfo(), new HttpSubscriber<DuelBean>() {

            @Override
            public void _onError(@Nullable String errorMsg, int code) {
                super._onError(errorMsg, code);
                view.dismissLoading();
                view.showMessage(errorMsg);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable DuelBean duelBean) {
                super._onNext(duelBean);
                if (null != duelBean) {
                    if (null != duelBean.configList && !duelBean.configList.isEmpty()) {
                        // This list is filtered with isGameAllowed(gameType), which may reload the
                        // list from preferences, unlike the hall entries, which pass false.
                        Iterator<DuelGameBean> it = duelBean.configList.iterator();
                        while (it.hasNext()) {
                            DuelGameBean duelGameBean = it.next();
                            boolean typeSupport = App.Companion.getConfig().isGameAllowed(duelGameBean.gameType);
                            if (!typeSupport) {
                                it.remove();
                            }
                        }
                        // The leading all-games tab is added only when at least one game survives
                        // the filter, so an emptied list stays empty instead of holding a lone all
                        // tab.
                        if (!duelBean.configList.isEmpty()) {
                            String shoAllStr = view.getString2(R.string.duel_all);
                            duelBean.configList.add(0, new DuelGameBean(0, shoAllStr));
                        }
                    }
                    // A missing or empty list is replaced with a fresh ArrayList so the insert
                    // below has a list to work on.
                    if (null == duelBean.rankLevelList || duelBean.rankLevelList.isEmpty()) {
                        duelBean.rankLevelList = new ArrayList<>();
                    }
                    // Every rank list gets a leading empty entry: for example ["A", "B"] becomes
                    // ["", "A", "B"], and an empty list becomes [""].
                    duelBean.rankLevelList.add(0, "");
                    // One clock read feeds all three stamps, so mEndTime minus mCurrentTime is
                    // exactly remainTime, treated as milliseconds. For example, remainTime 90000
                    // at clock 1000 gives an end of 91000.
                    long currentTime = System.currentTimeMillis();
                    duelBean.mEndTime = currentTime + duelBean.remainTime;
                    duelBean.mCurrentTime = currentTime;
                    duelBean.mSystemTime = currentTime;
                    // Reformats the season time to date only, dropping the hours, minutes and
                    // seconds.
                    duelBean.seasonTime = DateTimeUtils.convertDateFormat(duelBean.seasonTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                    // Loading is not dismissed here; the chained request's success and error
                    // callbacks dismiss it.
                    onDuelDetailSelected(gameType, duelBean);
                } else {
                    // A null body ends the chain: no hall request is made and updateDuelInfo is
                    // not called.
                    view.dismissLoading();
                    view.showMessageRes(R.string.lottery_error);
                }
            }
        });
    }

    @Override
    public void onDuelDetailSelected(int gameType, @NotNull DuelBean duelBean) {
        // Fetches the hall with no name filter, and fills duelBean's tabs in place before passing
        // it on.
        String game_type = gameType == 0 ? "" : String.valueOf(gameType);
        String duelName = "";
        subscribeResult(HttpManager.getApi().getDuelHall(game_type, duelName), new HttpSubscriber<DuelHallBaseBean>() {

            @Override
            public void _onNext(@Nullable DuelHallBaseBean duelHallBaseBean) {
                super._onNext(duelHallBaseBean);
                view.dismissLoading();
                List<DuelGameBean> gameBeans = duelBean.configList;
                // selectPos defaults to 0, the all-games tab when present, if gameType matches no
                // tab. With tab types [0, 1, 3] and gameType 3 it becomes 2, and if several tabs
                // match, the last one wins.
                int selectPos = 0;
                if (null != gameBeans) {
                    int size = gameBeans.size();
                    for (int j = 0; j < size; j++) {
                        DuelGameBean gameBean = gameBeans.get(j);
                        if (gameBean.gameType == gameType) {
                            selectPos = j;
                        }
                        // The tab index is still worked out when the body is null; only the count
                        // copy is skipped.
                        if (null != duelHallBaseBean) {
                            switch (gameBean.gameType) {
                                case 0:
                                    gameBean.mPayNum = duelHallBaseBean.mAll;
                                    break;
                                case 1:
                                    gameBean.mPayNum = duelHallBaseBean.mLbxy;
                                    break;
                                case 2:
                                    gameBean.mPayNum = duelHallBaseBean.mSzxsj;
                                    break;
                                case 3:
                                    gameBean.mPayNum = duelHallBaseBean.mBjqq;
                                    break;
                                case 4:
                                    gameBean.mPayNum = duelHallBaseBean.mShzqm;
                                    break;
                                case 5:
                                    gameBean.mPayNum = duelHallBaseBean.mSfdbz;
                                    break;
                                case 9:
                                    gameBean.mPayNum = duelHallBaseBean.mXgxy;
                                    break;
                                case 10:
                                    gameBean.mPayNum = duelHallBaseBean.mMflj;
                                    break;
                                case 11:
                                    gameBean.mPayNum = duelHallBaseBean.mMgc;
                                    break;
                            }
                        }
                    }
                }

                // Same filtering, target-id setting and duelLive ordering as onSelectionConfirmed.
                if (null != duelHallBaseBean) {
                    if (null != duelHallBaseBean.resultList && !duelHallBaseBean.resultList.isEmpty()) {
                        Iterator<DuelHallBean> it = duelHallBaseBean.resultList.iterator();
                        while (it.hasNext()) {
                            DuelHallBean hallBean = it.next();
                            boolean typeSupport = App.Companion.getConfig().isGameAllowed(hallBean.gameType, false);
                            if (!typeSupport) {
                                it.remove();
                            }
                        }
                        for (DuelHallBean duelHallBean : duelHallBaseBean.resultList) {
                            duelHallBean.setTargetId();
                        }
                        if (duelHallBaseBean.resultList.size() > 1) {
                            Collections.sort(duelHallBaseBean.resultList, (b1, b2) -> b2.duelLive - b1.duelLive);
                        }
                    }
                }

                // duelHallBaseBean may be null here, while duelBean is always the info loaded by
                // onRankSelected.
                view.updateDuelInfo(selectPos, gameType, duelHallBaseBean, duelBean);
            }

            // A failed hall request still reports the duel info with a null hall, so the info can
            // be shown without hall entries, and the tab counts are left untouched.
            @Override
            public void _onError(@Nullable String errorMsg, int code) {
                super._onError(errorMsg, code);
                view.dismissLoading();
                int selectPos = 0;
                List<DuelGameBean> gameBeans = duelBean.configList;
                if (null != gameBeans) {
                    int size = gameBeans.size();
                    for (int j = 0; j < size; j++) {
                        DuelGameBean gameBean = gameBeans.get(j);
                        if (gameBean.gameType == gameType) {
                            selectPos = j;
                        }
                    }
                }
                view.updateDuelInfo(selectPos, gameType, null, duelBean);
            }
        });
    }
}
