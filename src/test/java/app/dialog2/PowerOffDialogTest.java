/*
 * Checks that backing out of a seated game asks first and that saying no changes nothing. A new
 * user enters game type 2 through Harness.enterGame and takes a seat. Pressing back shows the
 * PowerOffDialog, and cancelling it must keep both the game screen and the seat.
 */
package app.dialog2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.ui.game.reward.BblActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Leaving a game: the power-off tip asks first; "continue" keeps the seat and settles nothing. */
@RunWith(RobolectricTestRunner.class)
public class PowerOffDialogTest {

    @Test
    public void continueKeepsPlaying() {
        BblActivity game = (BblActivity) Harness.enterGame("13770019001", 2);
        String me = App.getConfig().userId;
        Harness.tap(game.getViewBinding().unStartRoot);
        // A selected tvOffMachine is the test's sign of a held seat. waitUntil keeps running the
        // main looper until the server's answer has set it.
        Harness.waitUntil("the seat is mine", () -> game.getViewBinding().tvOffMachine.isSelected());

        Harness.tap(game.getViewBinding().ivBack);
        PowerOffDialog leave = Harness.dialog(PowerOffDialog.class);
        assertTrue(leave.isShowing());
        Harness.tap(leave.getBinding().tvCancel);
        assertFalse(leave.isShowing());
        assertFalse(game.isFinishing());
        // The looper clock moves on three seconds, so anything the cancel scheduled for later has
        // run before the seat is checked again.
        Harness.idleFor(3000);
        assertTrue(game.getViewBinding().tvOffMachine.isSelected());
        assertTrue(Harness.frames("settleEx", me).isEmpty());
    }
}
