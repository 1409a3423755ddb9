package app.duel.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.ui.duel.main.DuelScreens;
import com.sydarix.miwanland.ui.home.main.HomeFragment;
import com.sydarix.miwanland.ui.home.room.RoomActivity;
import com.sydarix.miwanland.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.duel2.DuelAcceptDialog;
import duel.DuelOpenDialog;

/** The duel hall inside a machine room: it lists open duels and closes once one is opened or joined. */
@RunWith(RobolectricTestRunner.class)
public class DuelHallDialogTest {

    /**
     * JUnit runs this after each test, also when an assertion in the test has failed.
     */
    @After
    public void tearDown() {
        DuelScreens.close();
    }

    /** The Coin Pusher room, from its tile on the Home tab, and its duel hall. */
    static DuelHallDialog openHall(MainActivity main) {
        HomeFragment home = HomeFragment.Companion.getInstance();
        Harness.waitUntil("the game tiles", () -> home.gameAdapter.getItemCount() > 0);
        int tile = 0;
        // The loop keeps the last tile whose gameType is 1. If no tile matches, tile stays 0 and
        // the first tile is tapped.
        for (int i = 0; i < home.gameAdapter.getItemCount(); i++) if (home.gameAdapter.getItem(i).gameType == 1) tile = i;
        DuelScreens.tap(home.getViewBinding().homeRv, tile, 0);
        // startNext builds and resumes the activity the tile tap asked to start, and it fails the
        // test if nothing was started.
        RoomActivity room = (RoomActivity) Harness.startNext(main);
        Harness.tap(room.getViewBinding().navDuel);
        return DuelScreens.shown(DuelHallDialog.class);
    }

    /**
     * Searches the hall's duel list for the room id and returns its position, or -1 when the duel
     * is not listed yet, which is what the waits test against.
     */
    static int row(DuelHallDialog hall, String roomId) {
        for (int i = 0; i < hall.duelAdapter.getItemCount(); i++) if (roomId.equals(hall.duelAdapter.getItem(i).roomId)) return i;
        return -1;
    }

    @Test
    public void openingADuelFromTheRoomClosesTheHall() {
        DuelScreens.login("13911000801");
        String other = DuelScreens.openDuel(1, 100, "");
        MainActivity main = DuelScreens.openMain("13911000802");
        DuelScreens.verifyRealName();
        DuelHallDialog hall = openHall(main);
        assertEquals(9, hall.tabAdapter.getItemCount());
        // The first user's duel reaches the hall through the server, so the test polls until row
        // finds its room id.
        Harness.waitUntil("the open duel", () -> row(hall, other) >= 0);

        Harness.tap(hall.getBinding().tvDuelOpen);
        DuelOpenDialog open = DuelScreens.shown(DuelOpenDialog.class);
        Harness.tap(open.getBinding().tvOpen);
        // The hall closes asynchronously once the server accepts the new duel, so the closing is
        // waited for and not asserted right after the tap.
        Harness.waitUntil("the hall to close", () -> !hall.isShowing());
        assertFalse(open.isShowing());
        assertEquals(0, Harness.server().coins(App.getConfig().userId));
    }

    @Test
    public void joiningADuelFromTheRoomClosesTheHall() {
        DuelScreens.login("13911000811");
        String other = DuelScreens.openDuel(1, 100, "");
        MainActivity main = DuelScreens.openMain("13911000812");
        DuelScreens.verifyRealName();
        DuelHallDialog hall = openHall(main);
        Harness.waitUntil("the open duel", () -> row(hall, other) >= 0);

        // row is called again here, after the wait, so the tap uses the duel's current position in
        // the list.
        DuelScreens.tap(hall.getBinding().rv, row(hall, other), R.id.tv_accept);
        DuelAcceptDialog accept = DuelScreens.shown(DuelAcceptDialog.class);
        Harness.tap(accept.getBinding().tvAccept);
        Harness.waitUntil("the hall to close", () -> !hall.isShowing());
        assertEquals(0, Harness.server().coins(App.getConfig().userId));
    }
}
