/*
 * Tests the duel records dialog opened from the Duel tab's record button. Each test has
 * DuelScreens.playDuel run a duel between two phone numbers, then opens the app as one of those
 * two players. The first test expects one record; tapping it opens a details dialog that replaces
 * the list and shows the other player, the game and a reward of 180. The second test switches game
 * tabs and expects that record only under the Coin Pusher tab.
 */
package app.ui.duel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.ui.duel.main.DuelFragment;
import com.sydarix.miwanland.ui.duel.main.DuelScreens;
import com.sydarix.miwanland.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player's duel records and a record's details, from the Duel tab. */
@RunWith(RobolectricTestRunner.class)
public class DuelRecordDialog2Test {

    @After
    public void tearDown() {
        DuelScreens.close();
    }

    @Test
    public void aWonDuelIsListedAndItsDetailsShowTheOpponent() {
        String[] players = DuelScreens.playDuel("13911000601", "13911000602");
        MainActivity main = DuelScreens.openMain("13911000601");
        DuelFragment tab = DuelScreens.openDuelTab(main);

        Harness.tap(tab.getViewBinding().danDtRecord);
        DuelRecordDialog2 records = DuelScreens.shown(DuelRecordDialog2.class);
        // "all" and one tab per game
        assertEquals(9, records.getBinding().tabList.getAdapter().getItemCount());
        // The records come from the server, so the count is polled. Exactly one means only the
        // duel just played is listed for this user.
        Harness.waitUntil("the record", () -> records.getBinding().recordList.getAdapter().getItemCount() == 1);
        DuelScreens.tap(records.getBinding().recordList, 0, 0);

        DuelRecordDialog details = DuelScreens.shown(DuelRecordDialog.class);
        // Opening a record's details dismisses the records list.
        assertFalse(records.isShowing());
        assertEquals("Player0602", details.getBinding().userNameText.getText().toString());
        assertEquals("Coin Pusher", details.getBinding().gameNameText.getText().toString());
        assertEquals("180", details.getBinding().rewardText.getText().toString());
        // The state tag must be visible on screen for a won duel.
        assertEquals(true, details.getBinding().stateTag.isShown());
    }

    @Test
    public void aGameTabListsOnlyThatGamesRecords() {
        DuelScreens.playDuel("13911000611", "13911000612");
        // The other player of the same duel opens the app here, so this player's list also holds
        // that one record.
        MainActivity main = DuelScreens.openMain("13911000612");
        DuelFragment tab = DuelScreens.openDuelTab(main);

        Harness.tap(tab.getViewBinding().danDtRecord);
        DuelRecordDialog2 records = DuelScreens.shown(DuelRecordDialog2.class);
        Harness.waitUntil("the record", () -> records.getBinding().recordList.getAdapter().getItemCount() == 1);
        // Tab 2 must show no records and tab 1 must show the single record, so each game tab
        // filters the list to its own game.
        DuelScreens.tap(records.getBinding().tabList, 2, 0);
        Harness.waitUntil("no Bubble Blaster records", () -> records.getBinding().recordList.getAdapter().getItemCount() == 0);
        DuelScreens.tap(records.getBinding().tabList, 1, 0);
        Harness.waitUntil("the Coin Pusher record", () -> records.getBinding().recordList.getAdapter().getItemCount() == 1);
    }
}
