/*
 * Enters the Ttq screen (game type 3) without charge ids, takes the seat and plays through to the
 * end. Auto sends a multiple frame, and a bet is placed from GameCoin2Dialog. Back opens
 * PowerOffDialog, and exit from it settles the game. The result dialog's button then closes the
 * screen.
 */
package com.sydarix.miwanland.ui.game.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog2.PowerOffDialog;
import app.dialog2.RegretDialog;
import app.gamecoin.GameCoin2Dialog;

/** Ttq (type 3): start, multiple, a bet from the coin dialog, then settle and leave. */
@RunWith(RobolectricTestRunner.class)
public class TtqActivityTest {

    @Test
    public void playsMultipleBetsAndSettles() {
        TtqActivity game = (TtqActivity) Harness.enterGame("13770003001", 3);
        String me = App.getConfig().userId;
        Harness.tap(game.getViewBinding().unStartRoot);
        // Ttq reports its seat through isSeatSelected, not through a selected view.
        Harness.waitUntil("the seat is mine", () -> game.isSeatSelected());

        Harness.tap(game.getViewBinding().ivAuto);
        Harness.waitUntil("the multiple frame", () -> Harness.frames("multiple", me).size() == 1);
        // On this screen the multiple frame sent by auto has no valueKey field.
        assertFalse(Harness.frames("multiple", me).get(0).containsKey("valueKey"));

        Harness.tap(game.getViewBinding().tvAddCoin);
        GameCoin2Dialog coins = (GameCoin2Dialog) ShadowDialog.getLatestDialog();
        // The first option is "10". Position 2 must send a powder of "15".
        assertEquals("10", coins.getAdapter().getItem(0).coin);
        Harness.tapItem(coins.getBinding().recyclerView, 2, 0);
        Harness.waitUntil("the bet", () -> Harness.frames("powder", me).size() == 1);
        assertEquals("15", Harness.frames("powder", me).get(0).getString("coin"));

        Harness.tap(game.getViewBinding().ivBack);
        PowerOffDialog leave = (PowerOffDialog) ShadowDialog.getLatestDialog();
        // The leave dialog must be showing before its exit is tapped.
        assertTrue(leave.isShowing());
        Harness.tap(leave.getBinding().tvExit);
        Harness.waitUntil("the result", () -> ShadowDialog.getLatestDialog() instanceof RegretDialog);
        // Exit sends a settleEx frame with downType 2. The seat is freed before the result dialog
        // is dismissed.
        assertEquals(2, (int) Harness.frames("settleEx", me).get(0).getInteger("downType"));
        assertFalse(game.isSeatSelected());
        RegretDialog result = (RegretDialog) ShadowDialog.getLatestDialog();
        Harness.tap(result.getBinding().tvBtn);
        // Only the result dialog's button finishes the activity.
        assertTrue(game.isFinishing());
    }
}
