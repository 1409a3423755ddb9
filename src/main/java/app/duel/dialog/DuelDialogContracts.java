/*
 * Declares the two sides of the duel hall's view–presenter pair. DuelActionListener takes user
 * actions such as accepting a duel, opening a duel or challenge, and confirming a type and rank.
 * DuelHallView is what the hall dialog offers back: it opens child dialogs, refreshes the hall
 * list and returns the current game list.
 */
package app.duel.dialog;

import com.sydarix.miwanland.bean.duel.DuelBean;
import com.sydarix.miwanland.bean.duel.DuelGameBean;
import com.sydarix.miwanland.bean.duel.DuelHallBaseBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

public final class DuelDialogContracts {
    public interface DuelActionListener {
        /**
         * DuelHallDialog passes the row's adapter position in the hall list here.
         */
        void onAcceptDuel(int duelIndex);

        void onDuelDetailSelected(int position, @NotNull DuelBean bean);

        void onOpenChallengeClicked();

        void onOpenDuelClicked();

        void onRankSelected(int rankIndex);

        /**
         * The hall dialog passes a null rank when its rank adapter has not been created.
         */
        void onSelectionConfirmed(int selectedIndex, @Nullable String selectedRank);
    }

    public interface DuelHallView extends BaseView {
        void showChallengeDialog(boolean isInRoom, int typeIndex);

        void updateHallList(@Nullable DuelHallBaseBean bean);

        void showRechargeDialog(boolean isInRoom);

        void showRankDialog(boolean isInRoom);

        void updateDuelInfo(int initialTab, int initialTeam, @Nullable DuelHallBaseBean bean, @NotNull DuelBean duelBean);

        @Nullable
        List<DuelGameBean> getGameList();
    }
}
