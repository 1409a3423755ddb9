/*
 * Checks the Duel tab of MainActivity against duels opened by other players. Two users each open a
 * duel with fee 100 through the API, one of game type 1 and one of type 2. A third user then opens
 * MainActivity and the Duel tab. The test reads the dashboard fields and the counts of the
 * game-tab and star filter lists, and watches the duel list change as filters are tapped. A second
 * test taps the two card counters and checks the message each one shows.
 */
package com.sydarix.miwanland.ui.duel.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.duel.DuelHallBean;
import com.sydarix.miwanland.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The Duel tab's dashboard and its list of open duels by game tab and star; the card counters. */
@RunWith(RobolectricTestRunner.class)
public class DuelFragmentTest {

    @After
    public void tearDown() {
        // close removes the game socket and destroys the MainActivity that DuelScreens holds, so
        // the next openMain builds its tabs from nothing.
        DuelScreens.close();
    }

    @Test
    public void dashboardShowsTheSeasonAndOpenDuelsByTabAndStar() {
        // openDuel runs under whichever user logged in last, so each login must come right before
        // its own openDuel. The returned user id is kept to check the duel's creator at the end.
        String pusher = DuelScreens.login("13911000101");
        // This is game type 1 with fee 100 and no target. openDuel reads the new room id back
        // through getDuelOne.
        String pusherRoom = DuelScreens.openDuel(1, 100, "");
        DuelScreens.login("13911000102");
        String bubbleRoom = DuelScreens.openDuel(2, 100, "");

        // openMain logs in a third user, clears the stored fragment instances and waits for the
        // game socket, so the dashboard belongs to a user who opened neither duel.
        MainActivity main = DuelScreens.openMain("13911000103");
        DuelFragment tab = DuelScreens.openDuelTab(main);
        // The duel list fills asynchronously, so both room ids must be present before the
        // dashboard fields are read.
        Harness.waitUntil("both open duels", () -> rooms(tab).contains(pusherRoom) && rooms(tab).contains(bubbleRoom));
        assertEquals("Player0103", tab.getViewBinding().danDtName.getText().toString());
        assertEquals("Level 1", tab.getViewBinding().danDtLevelTv.getText().toString());
        assertEquals("0", tab.getViewBinding().danKickCard.getText().toString());
        assertTrue(Long.parseLong(tab.getViewBinding().danCoinTv.getText().toString()) >= 200);
        assertTrue(tab.getViewBinding().danDtSeasonTime.getText().toString().matches("Season S1 ends \\d{4}-\\d{2}-\\d{2}"));
        // "all" and one tab per game; "all" and ten star levels
        assertEquals(9, tab.getTabAdapter().getItemCount());
        assertEquals(11, tab.getStarAdapter().getItemCount());

        // tap waits 1500 ms for the fast-click window to pass, then lays the list out at 4000 x
        // 4000 so the row has a view holder, then clicks the whole row. Position 2 follows "all"
        // and the first game tab, and it lists only the type 2 duel.
        DuelScreens.tap(tab.getViewBinding().rvTab, 2, 0);
        Harness.waitUntil("the Bubble Blaster duels", () -> rooms(tab).contains(bubbleRoom) && !rooms(tab).contains(pusherRoom));
        // Star position 0 is "all", so position 2 is two stars. No duel matches, so the list
        // empties.
        DuelScreens.tap(tab.getViewBinding().rvStar, 2, 0);
        Harness.waitUntil("no two-star duels", () -> tab.getDuelAdapter().getItemCount() == 0);
        // One star brings the type 2 duel back, so a fee-100 duel is expected under one star.
        DuelScreens.tap(tab.getViewBinding().rvStar, 1, 0);
        Harness.waitUntil("the one-star duels", () -> rooms(tab).contains(bubbleRoom));
        // The first game tab lists the type 1 duel and drops the type 2 one.
        DuelScreens.tap(tab.getViewBinding().rvTab, 1, 0);
        Harness.waitUntil("the Coin Pusher duels", () -> rooms(tab).contains(pusherRoom) && !rooms(tab).contains(bubbleRoom));
        // Only the Coin Pusher row is checked: its userId must be the first login's id.
        for (DuelHallBean d : tab.getDuelAdapter().getItems()) {
            if (d.roomId.equals(pusherRoom)) assertEquals(pusher, d.userId);
        }
    }

    /**
     * Collects the room ids of the adapter's current items in list order. It is rebuilt on each
     * call, so every poll in waitUntil sees the latest list.
     */
    private static List<String> rooms(DuelFragment tab) {
        List<String> rooms = new ArrayList<>();
        for (DuelHallBean d : tab.getDuelAdapter().getItems()) rooms.add(d.roomId);
        return rooms;
    }

    @Test
    public void cardCountersExplainTheirCards() {
        MainActivity main = DuelScreens.openMain("13911000111");
        DuelFragment tab = DuelScreens.openDuelTab(main);
        // Harness.message is read right after each tap with no wait, so each tip must be the
        // latest message by then.
        Harness.tap(tab.getViewBinding().danChallengeRoot);
        assertEquals(main.getString(R.string.duel_challenge_card_tip), Harness.message());
        Harness.tap(tab.getViewBinding().danKickRoot);
        assertEquals(main.getString(R.string.duel_kick_card_tip), Harness.message());
    }
}
