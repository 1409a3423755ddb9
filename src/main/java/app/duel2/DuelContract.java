/*
 * Pairs the duel view with its presenter: the presenter fetches duel details and accepts a duel,
 * and reports back through showDuelInfo, null meaning no data, and onDuelCreated.
 */
package app.duel2;

import com.sydarix.miwanland.bean.duel.DuelAcceptBean;

import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

public final class DuelContract {

    public interface DuelView extends BaseView {
        /** 显示 Duel 游戏信息 */
        void showDuelInfo(@Nullable DuelAcceptBean data);

        /** PK 接受成功 */
        void onDuelCreated();
    }

    public interface DuelPresenter {
        /** 获取 Duel 信息 */
        void getDuelAccept(@Nullable String duelId);

        /** 接受 Duel */
        void getDuelAcceptCreate(@Nullable String duelId, @Nullable String creatorId, int gameType, @Nullable String nickname, @Nullable String userPic, @Nullable String gameCode);
    }
}
