/*
 * Robolectric tests of a game screen's admin panel, driven through Harness. An admin-flagged login
 * sees the admin icon and opens the panel. It restarts the machine, and the panel closes. It takes
 * the seat, opens the panel again and kicks the player, then waits for the game screen to finish.
 * A plain login sees no icon, and no admin dialog exists.
 */
package admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.ui.game.reward.BblActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The admin panel of a game screen: restart the machine, kick the player off the seat. */
@RunWith(RobolectricTestRunner.class)
public class AdminDialogTest {

    @Test
    public void adminRestartsTheMachineAndKicksThePlayer() {
        String mobile = "13770017001";
        // The bus is connected before entering the game because the kick check depends on a bus
        // event reaching the screen.
        Harness.connectBus();
        Harness.server().setAdmin(Harness.login(mobile), true);
        BblActivity game = (BblActivity) Harness.enterGame(mobile, 2);
        assertEquals(View.VISIBLE, game.getViewBinding().adminIv.getVisibility());

        Harness.tap(game.getViewBinding().adminIv);
        AdminDialog admin = Harness.dialog(AdminDialog.class);
        Harness.tap(admin.getBinding().gameRestart);
        Harness.waitUntil("the restart", () -> !admin.isShowing());

        // The kick needs a seated player, so the test takes the seat first; tvOffMachine turning
        // selected marks it as taken.
        Harness.tap(game.getViewBinding().unStartRoot);
        Harness.waitUntil("the seat is mine", () -> game.getViewBinding().tvOffMachine.isSelected());
        Harness.tap(game.getViewBinding().adminIv);
        AdminDialog again = Harness.dialog(AdminDialog.class);
        Harness.tap(again.getBinding().kickUser);
        // The kicked player's screen closes on the server's "userRemove".
        Harness.waitUntil("the kick", () -> game.isFinishing());
        Harness.waitUntil("the panel closed", () -> !again.isShowing());
    }

    @Test
    public void playersHaveNoAdminButton() {
        BblActivity game = (BblActivity) Harness.enterGame("13770017002", 2);
        assertEquals(View.GONE, game.getViewBinding().adminIv.getVisibility());
        // Harness.dialog gives null here, so no admin panel was ever created for a plain player.
        assertTrue(Harness.dialog(AdminDialog.class) == null);
    }
}
