/*
 * Plays the landscape Sfdbz game until the player wins, then checks that the rank dialog shows the
 * server's score for the player and the place found in its own list. The test seats the player and
 * places two bets through the coin dialog, each confirmed by a new powder frame sent for the
 * player. It then waits for the server to report a positive score.
 */
package pay;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.ui.game.sfdbz.SfdbzActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.gamecoin.GameCoin2Dialog;

/** The in-game rank dialog of a landscape game (Sfdbz): today's winners, the player's score and place. */
@RunWith(RobolectricTestRunner.class)
public class GameRankDialogTest {

    @Test
    public void showsThePlayersScoreAndPlace() {
        SfdbzActivity game = (SfdbzActivity) Harness.enterGame("13770016001", 5);
        String me = App.getConfig().userId;
        Harness.tap(game.getViewBinding().unStartRoot);
        Harness.waitUntil("the seat is mine", () -> game.getViewBinding().tvOffMachine.isSelected());
        // bets is an effectively final copy of the loop counter for the lambda. One powder frame
        // is expected after the first tap and two after the second.
        for (int bet = 1; bet <= 2; bet++) {
            Harness.tap(game.getViewBinding().ivAddCoin);
            GameCoin2Dialog rules = (GameCoin2Dialog) ShadowDialog.getLatestDialog();
            // Taps the first entry of the coin dialog's list to place the bet.
            Harness.tapItem(rules.getBinding().recyclerView, 0, 0);
            int bets = bet;
            Harness.waitUntil("the bet", () -> Harness.frames("powder", me).size() == bets);
        }
        Harness.waitUntil("a win", () -> Harness.server().score(me) > 0);

        Harness.tap(game.getViewBinding().gameBxRoot);
        GameRankDialog rank = Harness.dialog(GameRankDialog.class);
        Harness.waitUntil("the ranking", () -> rank.adapter.getItemCount() > 0);
        int place = 0;
        // The place is the 1-based index of the player's row in the adapter, or 0 if the row is
        // not there.
        for (int i = 0; i < rank.adapter.getItemCount(); i++) if (me.equals(rank.adapter.getItem(i).userId)) place = i + 1;
        // The score view must match the server's score for the player, as text.
        assertEquals(String.valueOf(Harness.server().score(me)), rank.getBinding().numView.getText().toString());
        assertEquals(View.VISIBLE, rank.getBinding().rankView.getVisibility());
        assertEquals(String.valueOf(place), rank.getBinding().rankView.getText().toString());
    }
}
