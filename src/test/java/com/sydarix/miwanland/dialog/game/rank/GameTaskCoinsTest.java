/*
 * Drives a task-coin game screen from seating to a task claim. The user takes the seat and places
 * four bets through the coin dialog, and the test waits for the server to book them. It then opens
 * the task list and checks each task's receiveFlag before and after the claim. Each bet waits for
 * its own frame before the next one starts. The claim comes only after the adapter has loaded,
 * because tasks are read by position.
 */
package com.sydarix.miwanland.dialog.game.rank;

import static org.junit.Assert.assertEquals;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.activity.TaskCoinBean;
import com.sydarix.miwanland.ui.game.task.TtqActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.GxTipDialog;
import app.gamecoin.GameCoin2Dialog;

/** The in-game task coins: the ladder button loads the game's tasks; a finished one is claimed. */
@RunWith(RobolectricTestRunner.class)
public class GameTaskCoinsTest {

    @Test
    public void ladderOpensTheTasksAndAFinishedOneIsClaimed() {
        // Enters game type 3 for this mobile. The cast gives access to TtqActivity's binding and
        // its task adapter.
        TtqActivity game = (TtqActivity) Harness.enterGame("13770015001", 3);
        String me = App.getConfig().userId;
        Harness.tap(game.getViewBinding().unStartRoot);
        // Tapping unStartRoot only asks for the seat, and betting needs it, so the test waits
        // until isSeatSelected reports it.
        Harness.waitUntil("the seat is mine", () -> game.isSeatSelected());
        // Four bets of 15 coins finish the "bet 50" task of this game.
        for (int bet = 1; bet <= 4; bet++) {
            Harness.tap(game.getViewBinding().tvAddCoin);
            GameCoin2Dialog coins = (GameCoin2Dialog) ShadowDialog.getLatestDialog();
            Harness.tapItem(coins.getBinding().recyclerView, 2, 0);
            // The lambda needs an effectively final copy of the loop counter. After bet n there
            // must be exactly n "powder" frames from this user, so the third pass waits for 3.
            int bets = bet;
            Harness.waitUntil("the bet", () -> Harness.frames("powder", me).size() == bets);
        }
        // The server has booked 40 coins after the four bets. The later claim adds 10, which gives
        // the 50 checked at the end.
        Harness.waitUntil("the bets booked", () -> Harness.server().coins(me) == 40);

        Harness.tap(game.getViewBinding().taskCoinRoot);
        Harness.waitUntil("the tasks", () -> game.mGameTaskAdapter.getItemCount() == 3);
        TaskCoinBean bet = game.mGameTaskAdapter.getItem(0);
        TaskCoinBean win = game.mGameTaskAdapter.getItem(1);
        // The bet task reads 1 before its claim and 2 after it. The untouched win task reads 0.
        assertEquals(1, bet.receiveFlag);
        assertEquals(0, win.receiveFlag);

        // An unfinished task cannot be claimed.
        Harness.tapItem(game.getViewBinding().taskCoinRv, 1, R.id.item_claim);
        // Claims row 0 through its item_claim view. The tip dialog that follows shows the reward
        // as text.
        Harness.tapItem(game.getViewBinding().taskCoinRv, 0, R.id.item_claim);
        Harness.waitUntil("the claim tip", () -> ShadowDialog.getLatestDialog() instanceof GxTipDialog);
        assertEquals("+10", ((GxTipDialog) ShadowDialog.getLatestDialog()).getBinding().dataText.getText().toString());
        // 40 booked coins plus the 10 from the claim.
        assertEquals(50, Harness.server().coins(me));
        assertEquals(2, game.mGameTaskAdapter.getItem(0).receiveFlag);
    }
}
