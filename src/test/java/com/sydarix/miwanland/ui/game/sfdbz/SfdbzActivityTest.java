/*
 * Enters the Sfdbz screen (game type 5) as a new user and takes the seat. It then picks a rule
 * from GameCoin2Dialog, and that rule bets its powder. Last, it checks the frames from auto launch
 * and one press of the multiple button.
 */
package com.sydarix.miwanland.ui.game.sfdbz;

import static org.junit.Assert.assertEquals;


import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.gamecoin.GameCoin2Dialog;

/** Sfdbz (type 5): start, a rule pick that bets its powder, auto launch and multiple. */
@RunWith(RobolectricTestRunner.class)
public class SfdbzActivityTest {

    @Test
    public void rulePickAutoLaunchAndMultiple() {
        SfdbzActivity game = (SfdbzActivity) Harness.enterGame("13770005001", 5, "c203");
        String me = App.getConfig().userId;
        Harness.tap(game.getViewBinding().unStartRoot);
        Harness.waitUntil("the seat is mine", () -> game.getViewBinding().tvOffMachine.isSelected());

        // Here the coin dialog lists three rules. Position 1 bets 100 powder, and the powder frame
        // carries the same amount as a string.
        Harness.tap(game.getViewBinding().ivAddCoin);
        GameCoin2Dialog rules = (GameCoin2Dialog) ShadowDialog.getLatestDialog();
        assertEquals(3, rules.getAdapter().getItemCount());
        long before = Harness.server().coins(me);
        Harness.tapItem(rules.getBinding().recyclerView, 1, 0);
        // The balance must drop by exactly 100. The label must then show before - 100.
        Harness.waitUntil("the bet", () -> Harness.server().coins(me) == before - 100);
        assertEquals("100", Harness.frames("powder", me).get(0).getString("coin"));
        Harness.waitUntil("the coins shown", () -> String.valueOf(before - 100)
                .equals(game.getViewBinding().coinTv.getText().toString()));

        // Auto and add are tapped back to back, so the wait needs both frames.
        Harness.tap(game.getViewBinding().ivAuto);
        Harness.tap(game.getViewBinding().ivAdd);
        Harness.waitUntil("the frames", () -> Harness.frames("autoLaunch", me).size() == 1
                && Harness.frames("multiple", me).size() == 1);
        // A single press of add gives valueKey 1.
        assertEquals(1, (int) Harness.frames("multiple", me).get(0).getInteger("valueKey"));
        assertEquals(App.getConfig().getGameMac(), Harness.frames("autoLaunch", me).get(0).getString("mac"));
    }
}
