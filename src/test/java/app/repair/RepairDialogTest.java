package app.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.ui.game.video.TbjActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reporting a machine fault from the coin pusher: one report a minute. */
@RunWith(RobolectricTestRunner.class)
public class RepairDialogTest {

    @Test
    public void reportsAFaultAndRefusesAnotherWithinAMinute() {
        TbjActivity game = (TbjActivity) Harness.enterGame("13770022001", 1);
        Harness.tap(game.getViewBinding().unStartRoot);
        Harness.waitUntil("the seat is mine", () -> game.isSeated());
        int reports = Harness.server().feedback().size();

        RepairDialog repair = open(game);
        // open waited for more than one fault, so the row at position 1 exists when it is tapped.
        Harness.tapItem(repair.getBinding().rv, 1, 0);
        Harness.tap(repair.getBinding().tvConfirm);
        Harness.waitUntil("the report", () -> Harness.server().feedback().size() == reports + 1);
        Harness.waitUntil("the dialog closed", () -> !repair.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.game_repair_suc), Harness.message());

        open(game);
        Harness.tap(repair.getBinding().tvConfirm);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.game_repair_time), Harness.message());
        assertEquals(reports + 1, Harness.server().feedback().size());
    }

    static RepairDialog open(TbjActivity game) {
        // The button panel is tapped only when it is not selected, so a second call does not close
        // a panel that is already open.
        if (!game.getViewBinding().gameBtnAw.isSelected()) Harness.tap(game.getViewBinding().gameBtnAw);
        int at = -1;
        // Keeps the position of the last button of type 18. If no button matches, at stays -1.
        for (int i = 0; i < game.mGameBtnAdapter.getItemCount(); i++) if (game.mGameBtnAdapter.getItem(i).type == 18) at = i;
        Harness.tapItem(game.getViewBinding().rvGameBtn, at, 0);
        RepairDialog repair = Harness.dialog(RepairDialog.class);
        // The fault list is loaded from the server, so the dialog is returned only after the list
        // holds more than one item.
        Harness.waitUntil("the faults", () -> repair.getBinding().rv.getAdapter().getItemCount() > 1);
        return repair;
    }
}
