/*
 * Fetches duel details and sends the accept request, showing and hiding the DuelView's loading
 * indicator around each call. Details get a target id and, when the amounts allow, reward figures
 * and a freeze message before showDuelInfo. Failures and empty replies send null, which the dialog
 * treats as a reason to close.
 */
package app.duel2;

import android.text.TextUtils;

import com.google.gson.JsonNull;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.duel.DuelAcceptBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;
import app.util.NumberUtils;

public class DuelPresenterImpl extends BasePresenter<DuelContract.DuelView> implements DuelContract.DuelPresenter {

    @Override
    public void getDuelAccept(@Nullable String duelId) {
        subscribeResult(HttpManager.getApi().getDuelAccept(duelId), new HttpSubscriber<DuelAcceptBean>() {
            @Override
            public void _onError(@Nullable String error, int code) {
                super._onError(error, code);
                view.dismissLoading();
                view.showMessage(error);
                view.showDuelInfo(null);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable DuelAcceptBean t) {
                super._onNext(t);
                view.dismissLoading();
                if (t == null || t.duelInfo == null) {
                    view.showDuelInfo(null);
                    return;
                }
                // Runs before showDuelInfo, which uses the resulting mTargetId as a format.
                t.duelInfo.setTargetId(false);

                // 判断金额，设置冻结弹层提示
                if (t.duelInfo.daraReward != null && t.duelInfo.daraReward.length() > 0 && !TextUtils.equals("0", t.duelInfo.daraReward) && t.duelInfo.daraFreeze != null && t.duelInfo.daraFreeze.length() > 0) {
                    // daraReward becomes a fraction and the totals are computed from it; e.g.
                    // reward "20" and freeze "500" give 0.20, a total of 100 and a win reward of
                    // 600.
                    t.duelInfo.daraReward = NumberUtils.divide(t.duelInfo.daraReward, "100", 2);
                    t.duelInfo.mTotalReward = NumberUtils.multiply(t.duelInfo.daraFreeze, t.duelInfo.daraReward, 0);
                    t.duelInfo.mWinReward = NumberUtils.add(t.duelInfo.daraFreeze, t.duelInfo.mTotalReward, 0);
                    // The format string gets the total once and the win reward three times.
                    t.duelInfo.mFreezeDesc = String.format(view.getMrString(R.string.duel_freeze_desc), t.duelInfo.mTotalReward, t.duelInfo.mWinReward, t.duelInfo.mWinReward, t.duelInfo.mWinReward);
                }
                view.showDuelInfo(t);
            }
        });
    }

    @Override
    public void getDuelAcceptCreate(@Nullable String duelId, @Nullable String creatorId, int gameType, @Nullable String nickname, @Nullable String userPic, @Nullable String gameCode) {
        subscribeResult(HttpManager.getApi().getDuelAcceptCreate(duelId, creatorId, gameType, nickname, userPic, gameCode), new HttpSubscriber<JsonNull>() {
            @Override
            public void _onError(@Nullable String error, int code) {
                super._onError(error, code);
                view.dismissLoading();
                view.showMessage(error);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable JsonNull t) {
                super._onNext(t);
                view.dismissLoading();
                // The accept body is JsonNull, so success carries no data; the view is only told
                // that the duel was created.
                view.onDuelCreated();
            }
        });
    }
}
