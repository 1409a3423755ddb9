/*
 * Enters the Bbl screen (game type 2) as a new user and takes the seat. Seat ownership is read
 * from tvOffMachine being selected. The test then checks the frames sent by auto and by the add
 * and remove multiple buttons. Last, it bets from GameCoin2Dialog and checks the server balance,
 * the dialog and the coin label.
 */
package com.sydarix.miwanland.ui.game.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


import com.alibaba.fastjson.JSONObject;
import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.gamecoin.GameCoin2Dialog;

/** Bbl (type 2): start the machine, auto launch, multiple, and a bet from the coin dialog. */
@RunWith(RobolectricTestRunner.class)
public class BblActivityTest {

    @Test
    public void playsAutoLaunchMultipleAndCoinBet() {
        BblActivity game = (BblActivity) Harness.enterGame("13770002001", 2, "c203");
        String me = App.getConfig().userId;
        Harness.tap(game.getViewBinding().unStartRoot);
        Harness.waitUntil("the seat is mine", () -> game.getViewBinding().tvOffMachine.isSelected());

        Harness.tap(game.getViewBinding().ivAuto);
        Harness.tap(game.getViewBinding().ivAdd);
        Harness.tap(game.getViewBinding().ivDel);
        // One add followed by one remove yields two multiple frames, with valueKey 1 and then 0.
        Harness.waitUntil("the frames", () -> Harness.frames("multiple", me).size() == 2);
        List<JSONObject> auto = Harness.frames("autoLaunch", me);
        assertEquals(1, auto.size());
        assertEquals(App.getConfig().getGameMac(), auto.get(0).getString("mac"));
        assertEquals(1, (int) Harness.frames("multiple", me).get(0).getInteger("valueKey"));
        assertEquals(0, (int) Harness.frames("multiple", me).get(1).getInteger("valueKey"));

        Harness.tap(game.getViewBinding().ivAddCoin);
        GameCoin2Dialog coins = (GameCoin2Dialog) ShadowDialog.getLatestDialog();
        assertEquals(3, coins.getAdapter().getItemCount());
        // The balance is captured before the pick, so the bet is checked as a drop of exactly 10.
        long before = Harness.server().coins(me);
        Harness.tapItem(coins.getBinding().recyclerView, 0, 0);
        // The wait ends on any drop in the balance, and the exact amount is then asserted.
        Harness.waitUntil("the bet", () -> Harness.server().coins(me) < before);
        assertEquals("10", Harness.frames("powder", me).get(0).getString("coin"));
        assertEquals(before - 10, Harness.server().coins(me));
        // A pick dismisses the dialog.
        assertFalse(coins.isShowing());
        // The label updates after the server, so it is waited for separately.
        Harness.waitUntil("the coins shown", () -> String.valueOf(Harness.server().coins(me))
                .equals(game.getViewBinding().coinTv.getText().toString()));
    }
}
