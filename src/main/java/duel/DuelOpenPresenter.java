/*
 * Loads the games of one tab type and creates duels for DuelOpenDialog through the app's HTTP API,
 * reporting loading, errors and results back to the attached view. loadGames derives reward
 * figures, a freeze description and a task list for each game. It then copies the tab list without
 * its first type-0 tab and chooses the tab position before calling showGames. createDuel sends the
 * chosen game and target and calls onCreateSuccess on success.
 */
package duel;

import android.text.TextUtils;

import app.mvp.BasePresenter;
import app.util.NumberUtils;
import app.util.SpUtils;

import com.google.gson.JsonNull;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.duel.DuelGameBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DuelOpenPresenter extends BasePresenter<DuelContract.View> implements DuelContract.Presenter {

    /**
     * The request carries the game id, tab type, the nickname and avatar stored in SpUtils, the
     * main game id, the app's device id and the target id. Loading is shown on start and hidden on
     * error or success.
     */
    @Override
    public void createDuel(@Nullable String gameId, int tabType, @Nullable String mainGameId, @Nullable String targetId) {
        // The request also sends the stored nickname, avatar and the user's VIP rank (duelLive).
        subscribeResult(HttpManager.getApi().getDuelCreate(gameId, tabType, SpUtils.getString("user_key_nickname"),
                SpUtils.getString("user_key_userpic"), mainGameId, App.Companion.getInstance().getDeviceId(), targetId),
                new HttpSubscriber<JsonNull>() {
            @Override
            public void _onError(@Nullable String message, int code) {
                super._onError(message, code);
                view.dismissLoading();
                // The dialog stays open after a failed create so the user can retry.
                view.showMessage(message);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable JsonNull data) {
                super._onNext(data);
                view.dismissLoading();
                view.onCreateSuccess();
            }
        });
    }

    @Override
    public void loadGames(int selectedIndex, boolean init, int type, @NotNull List<? extends DuelGameBean> mTabList) {
        // Each call fires a new request for the given type; the anonymous subscriber captures
        // selectedIndex, init and mTabList for use when the reply arrives.
        subscribeResult(HttpManager.getApi().getDuelOpen(type), new HttpSubscriber<ArrayList<DuelGameBean>>() {
            @Override
            public void _onError(@Nullable String message, int code) {
                super._onError(message, code);
                view.dismissLoading();
                view.showMessage(message);
                // A failed load still reaches showGames, with no games and tab 0. On a first load
                // this closes or releases the dialog; on a tab switch nothing changes.
                view.showGames(init, 0, null, mTabList);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable ArrayList<DuelGameBean> dataBeans) {
                super._onNext(dataBeans);
                view.dismissLoading();
                if (dataBeans != null && !dataBeans.isEmpty()) {
                    for (DuelGameBean data : dataBeans) {
                        data.setTargetId(true);
                        CharSequence s = data.daraReward;
                        // Reward figures are derived only when daraReward is non-empty and not "0"
                        // and daraFreeze is non-empty; otherwise mTotalReward, mWinReward and
                        // mFreezeDesc keep their default values.
                        if (((s != null) && s.length() != 0)) {
                            if (!TextUtils.equals("0", data.daraReward)) {
                                CharSequence charSequence = data.daraFreeze;
                                if (((charSequence != null) && charSequence.length() != 0)) {
                                    // daraReward is divided by 100 with 2 as the last argument,
                                    // and the result replaces daraReward before the multiplication
                                    // uses it.
                                    String reward = NumberUtils.divide(data.daraReward, "100", 2);
                                    data.daraReward = reward;
                                    // The total is daraFreeze times the divided reward, and the
                                    // win amount is daraFreeze plus that total; the last argument
                                    // of both calls is 0.
                                    data.mTotalReward = NumberUtils.multiply(data.daraFreeze, reward, 0);
                                    data.mWinReward = NumberUtils.add(data.daraFreeze, data.mTotalReward, 0);
                                    String string = view.getMrString(R.string.duel_freeze_desc);
                                    // The description string receives the total once and the win
                                    // amount three times, in that order.
                                    data.mFreezeDesc = String.format(string,
                                            Arrays.copyOf(new Object[]{data.mTotalReward, data.mWinReward, data.mWinReward, data.mWinReward}, 4));
                                }
                            }
                        }
                        String s1 = data.daraTaskList;
                        if (((s1 != null) && !s1.isEmpty())) {
                            // The task string is split on commas only when it contains one; for
                            // example "a,b" becomes [a, b], while a single entry such as "a"
                            // leaves mTaskList as it was.
                            if (StringsKt.contains(data.daraTaskList, ",", false)) {
                                String data1 = data.daraTaskList;
                                data.mTaskList = StringsKt.split(data1, new String[]{","}, false, 0);
                            }
                        }
                    }
                }
                // Works on a copy so the caller's tab list is not changed, then removes only the
                // first tab whose gameType is 0; later type-0 tabs remain.
                ArrayList mDataTabs = new ArrayList(mTabList);
                Iterator iterator2 = mDataTabs.iterator();
                // leave out the first tab of game type 0
                while (iterator2.hasNext()) {
                    Object next = iterator2.next();
                    if (((DuelGameBean) next).gameType == 0) {
                        iterator2.remove();
                        break;
                    }
                }
                // A tab click supplies its own position, which is used as is.
                if (selectedIndex != -1) {
                    view.showGames(init, selectedIndex, dataBeans, mDataTabs);
                    return;
                }
                // For a first load the first tab whose gameType equals the requested type is
                // selected, falling back to 0; for example, tabs of types 1 and 2 with type 2
                // select position 1.
                int selectedPosition = 0;
                int length = mDataTabs.size();
                for (int i = 0; i < length; i++) {
                    if (((DuelGameBean) mDataTabs.get(i)).gameType == type) {
                        selectedPosition = i;
                        break;
                    }
                }
                view.showGames(init, selectedPosition, dataBeans, mDataTabs);
            }
        });
    }
}
