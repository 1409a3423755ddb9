/*
 * Plays the coin pusher until the player wins and checks that the ranking dialog lists the player
 * at the top for this game. button expands the game's button list with the arrow, finds the
 * adapter position whose item has the given type and taps it; type 2 opens the ranking. Bets go
 * through the start button after the setting dialog is confirmed, and a powder frame confirms each
 * bet.
 */
package rank;

import static org.junit.Assert.assertEquals;

import app.veltanor.VeltaNorDialog;
import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.ui.game.video.TbjActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The coin pusher's ranking dialog: the player's wins put them on this game's list. */
@RunWith(RobolectricTestRunner.class)
public class RankDialogTest {

    /** Tbj's button of this type; the arrow expands the list first. */
    static void button(TbjActivity game, int type) {
        Harness.tap(game.getViewBinding().gameBtnAw);
        int at = -1;
        // Keeps the last adapter position whose item type matches.
        for (int i = 0; i < game.mGameBtnAdapter.getItemCount(); i++) if (game.mGameBtnAdapter.getItem(i).type == type) at = i;
        Harness.tapItem(game.getViewBinding().rvGameBtn, at, 0);
    }

    @Test
    public void winnersOfThisGameAreRanked() {
        TbjActivity game = (TbjActivity) Harness.enterGame("13770021001", 1);
        String me = App.getConfig().userId;
        Harness.tap(game.getViewBinding().unStartRoot);
        Harness.waitUntil("the seat is mine", () -> game.isSeated());
        // The start button enables only after the countdown, so the bet taps wait for it.
        Harness.waitUntil("the start countdown", () -> game.getViewBinding().btnStartTenCoin.isEnabled());
        Harness.tap(game.getViewBinding().btnStartTenSetting);
        // Confirms the setting dialog that the setting button opened, before betting.
        Harness.tap(((VeltaNorDialog) ShadowDialog.getLatestDialog()).getBinding().tvConfirm);
        for (int bet = 1; bet <= 2; bet++) {
            Harness.tap(game.getViewBinding().btnStartTenCoin);
            int bets = bet;
            Harness.waitUntil("the bet", () -> Harness.frames("powder", me).size() == bets);
        }
        Harness.waitUntil("a win", () -> Harness.server().score(me) > 0);

        button(game, 2);
        RankDialog rank = Harness.dialog(RankDialog.class);
        Harness.waitUntil("the ranking", () -> rank.getMCurrentAdapter().getItemCount() > 0);
        // The tab adapter preselects game type 1, the coin pusher that enterGame opened.
        assertEquals(1, rank.getMRankTabAdapter().getSelectedGameType());
        // The player's row is expected at position 0, the top of this game's list.
        assertEquals(me, rank.getMCurrentAdapter().getItem(0).userId);
    }
}
