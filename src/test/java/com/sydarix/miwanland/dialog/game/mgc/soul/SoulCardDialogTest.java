/*
 * Plays the Mgc game (type 11) as a user given by a mobile number and optional charge ids, opens
 * the soul-card dialog from the game's button list, and reads its card and task pages. play enters
 * through Harness.enterGame and waits until this user holds the seat. realSleep blocks the real
 * thread for waits measured in wall-clock time, which idling Robolectric does not cover. The first
 * test bets until cards accumulate and then exchanges a ready task. The second enters without a
 * charge and follows the tip to the deposit tab.
 */
package com.sydarix.miwanland.dialog.game.mgc.soul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.game.SoulCardBean;
import com.sydarix.miwanland.bean.game.SoulCardTaskBean;
import com.sydarix.miwanland.dialog.landscape.LandscapeOperateDialog;
import com.sydarix.miwanland.ui.game.bounty.MgcActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.GxTipDialog;
import app.dialog.TipDialog;
import app.gamecoin.GameCoinDialog;

/** Soul cards of the Mgc game: cards won by playing, their tasks, and an exchange for coins. */
@RunWith(RobolectricTestRunner.class)
public class SoulCardDialogTest {

    /**
     * Tapping unStartRoot claims the seat; the wait ends when the game reports this user as its
     * owner.
     */
    static MgcActivity play(String mobile, String... chargeIds) {
        MgcActivity game = (MgcActivity) Harness.enterGame(mobile, 11, chargeIds);
        Harness.tap(game.getViewBinding().unStartRoot);
        Harness.waitUntil("the seat is mine", () -> game.isOwnerSelected());
        return game;
    }

    /**
     * An interrupt is rethrown as AssertionError so that the test fails instead of continuing
     * early.
     */
    static void realSleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the soul card button of the game's button list. */
    static SoulCardDialog openSoulCards(MgcActivity game) {
        // The loop keeps the last button of type 4; if there is none, soul stays -1 and the tap
        // has no valid row.
        Harness.tap(game.getViewBinding().awBottom);
        int soul = -1;
        for (int i = 0; i < game.mGameBtnAdapter.getItemCount(); i++) if (game.mGameBtnAdapter.getItem(i).type == 4) soul = i;
        Harness.tapItem(game.getViewBinding().rvGameBtn, soul, 0);
        Harness.waitUntil("the soul cards", () -> Harness.dialog(SoulCardDialog.class) != null);
        return Harness.dialog(SoulCardDialog.class);
    }

    /** The list of one page of the dialog (0 cards, 1 tasks). */
    static BaseQuickAdapter<?, ?> page(SoulCardDialog dialog, int page) {
        // The page index is used directly as a pager child index, so both pages must already be
        // attached.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) dialog.getBinding().viewPager.getChildAt(page)).getAdapter();
    }

    @Test
    public void cardsWonByPlayingAreExchangedForCoins() {
        MgcActivity game = play("13770014001", "c401");
        String me = App.getConfig().userId;
        // Fifteen 1-coin bets: big wins (x2, x3) give soul cards in turn, enough for a task.
        for (int bet = 1; bet <= 15; bet++) {
            realSleep(2000); // the coin list takes one pick per 2 s of wall-clock time
            Harness.tap(game.getViewBinding().exitRoot);
            // Tapping exitRoot brings up the coin picker as the latest dialog; row 0 places the
            // 1-coin bet.
            GameCoinDialog coins = (GameCoinDialog) ShadowDialog.getLatestDialog();
            Harness.tapItem(coins.getBinding().recyclerView, 0, 0);
            // The loop counter is copied into an effectively final local so the lambda can read
            // it.
            int bets = bet;
            // Each bet is confirmed by the server recording one more "powder" frame from this user
            // before the next bet is placed.
            Harness.waitUntil("the bet", () -> Harness.frames("powder", me).size() == bets);
        }
        SoulCardDialog dialog = openSoulCards(game);
        Harness.waitUntil("the cards", () -> page(dialog, 0).getItemCount() == 3);
        int cards = 0;
        // soulNum is a string count; the sum across the three card rows must reach at least 6.
        for (Object card : page(dialog, 0).getItems()) cards += Integer.parseInt(((SoulCardBean) card).soulNum);
        assertTrue(cards >= 6);

        Harness.tap(dialog.getBinding().rbTask);
        Harness.idleFor(100);
        Harness.waitUntil("the tasks", () -> page(dialog, 1).getItemCount() == 2);
        int ready = -1;
        // Picks the last task whose mEx flag is set; if none is set, ready stays -1 and getItem
        // fails.
        for (int i = 0; i < 2; i++) if (((SoulCardTaskBean) page(dialog, 1).getItem(i)).mEx) ready = i;
        SoulCardTaskBean task = (SoulCardTaskBean) page(dialog, 1).getItem(ready);
        long coins = Harness.server().coins(me);
        Harness.tapItem((RecyclerView) dialog.getBinding().viewPager.getChildAt(1), ready, 0);
        Harness.waitUntil("the exchange tip", () -> ShadowDialog.getLatestDialog() instanceof GxTipDialog);
        // The tip shows "+" followed by the task's coin value, the server's coins rise by that
        // amount, and the task bean reads as finished.
        assertEquals("+" + task.coin, ((GxTipDialog) ShadowDialog.getLatestDialog()).getBinding().dataText.getText().toString());
        assertEquals(coins + Long.parseLong(task.coin), Harness.server().coins(me));
        assertEquals(1, task.taskFinish);
    }

    @Test
    public void withoutDepositCardTheTipOffersTheCardTab() {
        // No charge ids, so the user has no deposit card: the tip appears, and the first task is
        // not exchangeable.
        MgcActivity game = play("13770014002");
        SoulCardDialog dialog = openSoulCards(game);
        Harness.waitUntil("the card tip", () -> Harness.dialog(TipDialog.class) != null);
        TipDialog tip = Harness.dialog(TipDialog.class);
        Harness.tap(dialog.getBinding().rbTask);
        Harness.idleFor(100);
        Harness.waitUntil("the tasks", () -> page(dialog, 1).getItemCount() == 2);
        assertFalse(((SoulCardTaskBean) page(dialog, 1).getItem(0)).mEx);

        // The tip's right button closes both dialogs and opens LandscapeOperateDialog on page 0
        // with its deposit tab set to type 4.
        Harness.tap(tip.getBinding().tvRight);
        assertFalse(dialog.isShowing());
        assertFalse(tip.isShowing());
        LandscapeOperateDialog panel = Harness.dialog(LandscapeOperateDialog.class);
        assertTrue(panel.isShowing());
        assertEquals(0, panel.getBinding().viewPager.getCurrentItem());
        assertEquals(4, panel.depositPage.getBinding().tab.getTabType(panel.depositPage.getBinding().tab.getCurrentTab()));
    }
}
