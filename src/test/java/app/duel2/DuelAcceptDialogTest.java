/*
 * Tests accepting an open duel from the Duel tab. accept waits until the tab's list shows the duel
 * of a given room, then taps the accept view in that row, and row finds that row by room id in the
 * tab's adapter. In the first test a second user accepts another user's duel; it checks the
 * dialog's texts, that the list row now names the acceptor, and that the acceptor has zero coins.
 * In the second test a user tries to accept their own duel, and it expects a refusal message with
 * the dialog still open.
 */
package app.duel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.duel.DuelHallBean;
import com.sydarix.miwanland.ui.duel.main.DuelFragment;
import com.sydarix.miwanland.ui.duel.main.DuelScreens;
import com.sydarix.miwanland.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Accepting an open duel from the Duel tab's list. */
@RunWith(RobolectricTestRunner.class)
public class DuelAcceptDialogTest {

    @After
    public void tearDown() {
        DuelScreens.close();
    }

    /** Taps "accept" on the list row of the duel in that room. */
    static void accept(DuelFragment tab, String roomId) {
        // The list fills from the server, so the search repeats until the row appears. The tap
        // then searches again, so it uses the row's position at that moment.
        Harness.waitUntil("the duel in the list", () -> row(tab, roomId) >= 0);
        RecyclerView list = tab.getViewBinding().rv;
        DuelScreens.tap(list, row(tab, roomId), R.id.tv_accept);
    }

    /**
     * Returns the adapter position of the duel in that room, or -1 when the duel is absent.
     */
    static int row(DuelFragment tab, String roomId) {
        for (int i = 0; i < tab.getDuelAdapter().getItemCount(); i++) {
            if (roomId.equals(tab.getDuelAdapter().getItem(i).roomId)) return i;
        }
        return -1;
    }

    @Test
    public void acceptingADuelJoinsItAndHoldsTheFee() {
        String opener = DuelScreens.login("13911000301");
        // The third argument comes back as the dialog's target text, "Target: 800 points" below.
        String room = DuelScreens.openDuel(1, 100, "800");
        MainActivity main = DuelScreens.openMain("13911000302");
        String me = App.getConfig().userId;
        DuelScreens.verifyRealName();
        DuelFragment tab = DuelScreens.openDuelTab(main);

        accept(tab, room);
        DuelAcceptDialog dialog = DuelScreens.shown(DuelAcceptDialog.class);
        assertEquals("Player0301", dialog.getBinding().tvUserName.getText().toString());
        assertEquals("Coin Pusher", dialog.getBinding().tvGameName.getText().toString());
        assertEquals("Target: 800 points", dialog.getBinding().tvTarget.getText().toString());
        // the stake comes back with 80% on top, as the opener was told
        assertEquals("180", dialog.getBinding().tvReward.getText().toString());
        Harness.tap(dialog.getBinding().tvAccept);

        // The wait ends only when the row's oneUserId is this user, which means the server has
        // recorded the join. The row is looked up again inside the condition in case the list was
        // refreshed between the two calls.
        Harness.waitUntil("the duel with me in it", () -> row(tab, room) >= 0
                && me.equals(tab.getDuelAdapter().getItem(row(tab, room)).oneUserId));
        assertTrue(!dialog.isShowing());
        assertEquals(0, Harness.server().coins(me));
        DuelHallBean duel = tab.getDuelAdapter().getItem(row(tab, room));
        // After the join the opener stays in the row's userId while the acceptor is held in
        // oneUserId.
        assertEquals(opener, duel.userId);
    }

    @Test
    public void yourOwnDuelCannotBeAccepted() {
        MainActivity main = DuelScreens.openMain("13911000303");
        DuelScreens.verifyRealName();
        // The same user who is logged in opens the duel here, after real-name verification, so the
        // listed duel is their own.
        String room = DuelScreens.openDuel(1, 100, "");
        DuelFragment tab = DuelScreens.openDuelTab(main);

        accept(tab, room);
        DuelAcceptDialog dialog = DuelScreens.shown(DuelAcceptDialog.class);
        Harness.tap(dialog.getBinding().tvAccept);
        DuelScreens.message("You cannot join your own duel");
        // A refused accept leaves the dialog open, so the user can still dismiss it.
        assertTrue(dialog.isShowing());
        assertEquals(0, Harness.server().coins(App.getConfig().userId));
    }
}
