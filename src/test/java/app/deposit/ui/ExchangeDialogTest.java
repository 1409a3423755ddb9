/*
 * Robolectric tests of the score-to-coin exchange dialog, opened from a game screen's score badge.
 * The first test takes a seat and places two bets through the coin dialog until the server holds a
 * score. It then opens the exchange, checks the prefilled coin count, exchanges 5 coins and checks
 * the server's coin and score totals. The second opens the exchange with no score and checks the
 * error message and the unchanged coin balance.
 */
package app.deposit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.ui.game.reward.BblActivity;
import com.sydarix.miwanland.ui.game.task.TtqActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.GxTipDialog;
import app.gamecoin.GameCoin2Dialog;

/** Score-to-coin exchange, opened from the score badge of a game screen. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeDialogTest {

    @Test
    public void exchangesWonScoreForCoins() {
        BblActivity game = (BblActivity) Harness.enterGame("13770011001", 2, "c203");
        String me = App.getConfig().userId;
        Harness.tap(game.getViewBinding().unStartRoot);
        Harness.waitUntil("the seat is mine", () -> game.getViewBinding().tvOffMachine.isSelected());
        // Two bets of 1000: the stand-in's multipliers never give nothing twice in a row.
        for (int bet = 1; bet <= 2; bet++) {
            Harness.tap(game.getViewBinding().ivAddCoin);
            GameCoin2Dialog coins = (GameCoin2Dialog) ShadowDialog.getLatestDialog();
            Harness.tapItem(coins.getBinding().recyclerView, 2, 0);
            int bets = bet;
            // Waits until the server has one powder frame per bet for this user; bets copies the
            // loop variable because the lambda needs an effectively final value.
            Harness.waitUntil("the bet", () -> Harness.frames("powder", me).size() == bets);
        }
        Harness.waitUntil("a score", () -> Harness.server().score(me) > 0);
        // Read only after a score appears, as the base for the checks after the exchange.
        long score = Harness.server().score(me);
        long coins = Harness.server().coins(me);

        Harness.tap(game.getViewBinding().coinStarRoot);
        Harness.waitUntil("the exchange dialog", () -> ShadowDialog.getLatestDialog() instanceof ExchangeDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ExchangeDialog exchange = (ExchangeDialog) ShadowDialog.getLatestDialog();
        // VIP2 converts 90 points to a coin.
        assertEquals(String.valueOf(score / 90), exchange.getBinding().etCoin.getText().toString());
        exchange.getBinding().etCoin.setText("5");
        Harness.tap(exchange.getBinding().tvExchange);
        Harness.waitUntil("the tip", () -> ShadowDialog.getLatestDialog() instanceof GxTipDialog);
        assertEquals("+5", ((GxTipDialog) ShadowDialog.getLatestDialog()).getBinding().dataText.getText().toString());
        assertFalse(exchange.isShowing());
        // Worked through: 5 coins at 90 points each take 450 points, which the next check
        // confirms.
        assertEquals(coins + 5, Harness.server().coins(me));
        assertEquals(score - 450, Harness.server().score(me));
    }

    @Test
    public void withoutScoreNothingIsExchanged() {
        TtqActivity game = (TtqActivity) Harness.enterGame("13770011002", 3);
        String me = App.getConfig().userId;
        Harness.tap(game.getViewBinding().coinStarRoot);
        Harness.waitUntil("the exchange dialog", () -> ShadowDialog.getLatestDialog() instanceof ExchangeDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ExchangeDialog exchange = (ExchangeDialog) ShadowDialog.getLatestDialog();
        // With no score the prefill is 0.
        assertEquals("0", exchange.getBinding().etCoin.getText().toString());
        exchange.getBinding().etCoin.setText("1");
        Harness.tap(exchange.getBinding().tvExchange);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.deposit_ex_error), Harness.message());
        // The balance stays at 100, so the refused exchange added nothing.
        assertEquals(100, Harness.server().coins(me));
    }
}
