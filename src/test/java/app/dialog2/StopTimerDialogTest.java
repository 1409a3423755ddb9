package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.ui.game.video.TbjActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The idle timer of a seat: at its end the stop dialog asks; "cancel" plays on, "stop" settles. */
@RunWith(RobolectricTestRunner.class)
public class StopTimerDialogTest {

    /** Lets the 90 s idle timer (a wall-clock Timer) run out within two seconds. */
    static StopTimerDialog idleOut(TbjActivity game) {
        // Setting the countdown view to 2 leaves only two ticks before the time-out. Because the
        // timer runs on wall-clock time, it is waitUntil's real sleeps between looper runs that
        // let it reach zero.
        game.getViewBinding().eagView.setCurrent(2);
        Harness.waitUntil("the stop dialog", () -> Harness.showing(StopTimerDialog.class) != null);
        // showing returns only a StopTimerDialog that is open now, so a dialog dismissed in an
        // earlier round is never returned.
        return Harness.showing(StopTimerDialog.class);
    }

    @Test
    public void cancelPlaysOnAndStopSettles() {
        TbjActivity game = (TbjActivity) Harness.enterGame("13770025001", 1);
        String me = App.getConfig().userId;
        Harness.tap(game.getViewBinding().unStartRoot);
        Harness.waitUntil("the seat is mine", game::isSeated);

        StopTimerDialog stop = idleOut(game);
        Harness.tap(stop.getBinding().tvCancel);
        assertFalse(stop.isShowing());
        assertTrue(game.isSeated());
        // The cancel must restart the countdown well above zero. The check is that more than 60 of
        // its seconds are left, not that it is exact.
        assertTrue(game.getViewBinding().eagView.currentNumber > 60);
        assertTrue(Harness.frames("settleEx", me).isEmpty());

        // The second time-out must show the same dialog instance again rather than build a new
        // one.
        assertEquals(stop, idleOut(game));
        Harness.tap(stop.getBinding().tvExit);
        assertFalse(stop.isShowing());
        Harness.waitUntil("the settle", () -> Harness.frames("settleEx", me).size() == 1);
    }
}
