/*
 * Exercises the landscape operation panel of the Bbl game screen, one page at a time. seated
 * enters game type 2 and takes the seat. button opens the bottom button list and taps the row of a
 * given button type, which opens the panel. Each test then reads one page from panel.pages by
 * index (1 tasks, 2 rank, 3 sound, 4 repair) and checks what it shows or what the test game server
 * received. The deposit test opens the panel from the coin badge without taking a seat.
 */
package com.sydarix.miwanland.dialog.landscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.activity.RankBean;
import com.sydarix.miwanland.ui.game.reward.BblActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import app.deposit2.DepositLaPage;
import app.gamecoin.GameCoin2Dialog;
import app.rank.RankLaPage;
import app.util.SpUtils;
import landscape.sound.SoundOptionsPanel;
import repair.RepairLaView;

/**
 * The landscape side panel of the game screens (here Bbl), with its pages: ranking,
 * Machine fault report, sound settings, deposit and tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class LandscapeOperateDialogTest {

    /**
     * Enters game type 2 and asks for the seat. A selected tvOffMachine is how the taken seat
     * shows on this screen.
     */
    static BblActivity seated(String mobile) {
        BblActivity game = (BblActivity) Harness.enterGame(mobile, 2);
        Harness.tap(game.getViewBinding().unStartRoot);
        Harness.waitUntil("the seat is mine", () -> game.getViewBinding().tvOffMachine.isSelected());
        return game;
    }

    /** Taps the game's button of this type (the list opens from its arrow). */
    static LandscapeOperateDialog button(BblActivity game, int type) {
        // The awBottom arrow opens the button list before any of its rows can be tapped.
        Harness.tap(game.getViewBinding().awBottom);
        int at = -1;
        // Scans every row and keeps the last one whose type matches. at stays -1 if no row has
        // that type.
        for (int i = 0; i < game.mGameBtnAdapter.getItemCount(); i++) if (game.mGameBtnAdapter.getItem(i).type == type) at = i;
        Harness.tapItem(game.getViewBinding().rvGameBtn, at, 0);
        // After the tap, the panel is looked up by its class.
        return Harness.dialog(LandscapeOperateDialog.class);
    }

    /**
     * Resolves a string resource, so assertions compare with the same text the app shows.
     */
    static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    @Test
    public void rankPageListsTheWinsOfThisGame() {
        BblActivity game = seated("13770012001");
        String me = App.getConfig().userId;
        // Two bets from the first coin item. Each wait counts this user's "powder" frames, so pass
        // n waits for n of them.
        for (int bet = 1; bet <= 2; bet++) {
            Harness.tap(game.getViewBinding().ivAddCoin);
            GameCoin2Dialog coins = (GameCoin2Dialog) ShadowDialog.getLatestDialog();
            Harness.tapItem(coins.getBinding().recyclerView, 0, 0);
            int bets = bet;
            Harness.waitUntil("the bet", () -> Harness.frames("powder", me).size() == bets);
        }
        // Waits until the server records a positive score, because the rank page must later show
        // it.
        Harness.waitUntil("a win", () -> Harness.server().score(me) > 0);

        // Button type 2 opens the panel on page 2, the rank page.
        LandscapeOperateDialog panel = button(game, 2);
        assertEquals(2, panel.getBinding().viewPager.getCurrentItem());
        RankLaPage rank = (RankLaPage) panel.pages.get(2);
        int bbl = -1;
        // Finds the rank tab whose gameType is 2, the game entered above. As in button, the last
        // match wins and bbl stays -1 if none matches.
        for (int i = 0; i < rank.mRankTabAdapter.getItemCount(); i++) if (rank.mRankTabAdapter.getItem(i).gameType == 2) bbl = i;
        Harness.tapItem(rank.getBinding().rvTab, bbl, 0);
        Harness.waitUntil("the ranking", () -> rank.mCurrentAdapter.getItemCount() > 0);
        RankBean first = rank.mCurrentAdapter.getItem(0);
        assertEquals(me, first.userId);
        // The rank row holds the score as a string, so the server's number is compared as its
        // decimal text.
        assertEquals(String.valueOf(Harness.server().score(me)), first.score);
    }

    @Test
    public void repairPageReportsTheChosenFaultOnlyForThePlayer() {
        // The user is not seated yet. The scan below repeats button's steps but expects a refusal
        // message instead of a panel.
        BblActivity game = (BblActivity) Harness.enterGame("13770012002", 2);
        // Watching, not playing: the repair button is refused.
        Harness.tap(game.getViewBinding().awBottom);
        int at = -1;
        for (int i = 0; i < game.mGameBtnAdapter.getItemCount(); i++) if (game.mGameBtnAdapter.getItem(i).type == 18) at = i;
        Harness.tapItem(game.getViewBinding().rvGameBtn, at, 0);
        // For a watcher, button type 18 only shows the game_restricted_use message.
        assertEquals(text(R.string.game_restricted_use), Harness.message());
        Harness.tap(game.getViewBinding().unStartRoot);
        Harness.waitUntil("the seat is mine", () -> game.getViewBinding().tvOffMachine.isSelected());

        LandscapeOperateDialog panel = button(game, 18);
        RepairLaView repair = (RepairLaView) panel.pages.get(4);
        // Waits for more than one fault entry before picking the first.
        Harness.waitUntil("the faults", () -> repair.getAdapter().getItemCount() > 1);
        Harness.tapItem(repair.getBinding().rv, 0, 0);
        String fault = repair.getAdapter().getSelectedContent();
        // Counts the reports already on the server, so the new report is found at index reports no
        // matter what earlier tests sent.
        int reports = Harness.server().feedback().size();
        Harness.tap(repair.getBinding().confirm);
        Harness.waitUntil("the report", () -> Harness.server().feedback().size() > reports);
        Map<String, Object> sent = Harness.server().feedback().get(reports);
        // The sent form is a map. The test only requires that one of its values equals the chosen
        // fault text.
        assertTrue(sent.containsValue(fault));
        // Confirming closes the panel and then shows the repair success message.
        Harness.waitUntil("the panel closed", () -> !panel.isShowing());
        assertEquals(text(R.string.game_repair_suc), Harness.message());
    }

    @Test
    public void soundPageSendsTheChoiceToTheMachineAndKeepsIt() {
        BblActivity game = seated("13770012003");
        String me = App.getConfig().userId;
        LandscapeOperateDialog panel = button(game, 3);
        SoundOptionsPanel sound = (SoundOptionsPanel) panel.pages.get(3);
        // Counts the sound frames already sent, so the new frame's index is known.
        int sounds = Harness.frames("sound", me).size();
        // Tapping gameRoot flips the game sound. Background sound is left as it was.
        Harness.tap(sound.getBinding().gameRoot);
        Harness.tap(sound.getBinding().confirm);
        Harness.waitUntil("the sound frame", () -> Harness.frames("sound", me).size() == sounds + 1);
        // Background on, game sound off.
        assertEquals(1, (int) Harness.frames("sound", me).get(sounds).getInteger("soundType"));
        // The choice is kept in two places: App's config holds gameAllGame 1, and preferences hold
        // 0 under "game_all_btn".
        assertEquals(1, App.getConfig().gameAllGame);
        assertEquals(0, SpUtils.getInt("game_all_btn"));
        // Confirming also closes the panel.
        assertFalse(panel.isShowing());
    }

    @Test
    public void coinBadgeOpensTheDepositPageAndTheTaskTabListsTasks() {
        BblActivity game = (BblActivity) Harness.enterGame("13770012004", 2);
        // The coin badge opens the panel on page 0, the deposit page, even without a seat.
        Harness.tap(game.getViewBinding().coinRoot);
        LandscapeOperateDialog panel = Harness.dialog(LandscapeOperateDialog.class);
        assertTrue(panel.isShowing());
        assertEquals(0, panel.getBinding().viewPager.getCurrentItem());
        DepositLaPage deposit = panel.depositPage;
        // Rows in any one of the three deposit lists count as loaded.
        Harness.waitUntil("the deposit items", () -> deposit.mCoinAdapter.getItemCount() + deposit.mDayAdapter.getItemCount()
                + deposit.mCardAdapter.getItemCount() > 0);

        // The task radio switches the pager to page 1.
        Harness.tap(panel.getBinding().taskRadio);
        com.sydarix.miwanland.ui.task.main.TaskLaPage tasks = (com.sydarix.miwanland.ui.task.main.TaskLaPage) panel.pages.get(1);
        assertEquals(1, panel.getBinding().viewPager.getCurrentItem());
        // The daily task list must hold exactly five rows.
        Harness.waitUntil("the daily tasks", () -> tasks.mDayAdapter.getItemCount() == 5);
    }
}
