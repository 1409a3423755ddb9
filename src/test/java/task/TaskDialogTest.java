/*
 * Drives the coin pusher's task dialog twice for one user. First the unfinished top-up task is
 * tapped, which closes the task dialog and opens the shop. Then a top-up is made, the same task is
 * tapped again, and its claim adds 100 coins on the server. tapTopUpTask holds the shared open,
 * wait and tap steps.
 */
package task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.ui.game.video.GameLoopTest;
import com.sydarix.miwanland.ui.game.video.TbjActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import deposit.GameDialog;

/** The coin pusher's task dialog: an unfinished top-up task opens the shop, a finished one is claimed. */
@RunWith(RobolectricTestRunner.class)
public class TaskDialogTest {

    /**
     * Opens the dialog from the task button and, once today's list shows "Top up once" (4th) as
     * done or not, taps its state.
     */
    static TaskDialog tapTopUpTask(TbjActivity game, boolean done) {
        GameLoopTest.tapButton(game, 1);
        TaskDialog tasks = Harness.dialog(TaskDialog.class);
        // Waits for both five rows and the wanted state of row 3, so the tap never lands on a list
        // still loading or still showing the state from before the top-up.
        Harness.waitUntil("today's tasks", () -> tasks.mDayAdapter.getItemCount() == 5 && tasks.mDayAdapter.getItem(3).taskFinish == done);
        RecyclerView today = null;
        // Each child of the view pager is cast to RecyclerView, and the one bound to mDayAdapter
        // is today's list, which the tap needs.
        for (int i = 0; i < tasks.getBinding().taskViewPager.getChildCount(); i++) {
            RecyclerView page = (RecyclerView) tasks.getBinding().taskViewPager.getChildAt(i);
            if (page.getAdapter() == tasks.mDayAdapter) today = page;
        }
        Harness.tapItem(today, 3, R.id.tv_state);
        return tasks;
    }

    @Test
    public void unfinishedTopUpOpensTheShopAndAFinishedOneIsClaimed() {
        TbjActivity game = (TbjActivity) Harness.enterGame("13770026001", 1);
        String me = App.getConfig().userId;
        TaskDialog tasks = tapTopUpTask(game, false);
        assertFalse(tasks.isShowing());
        assertTrue(Harness.dialog(GameDialog.class).isShowing());

        Harness.topUp("c301");
        // The balance is read after the top-up, so the claim check below sees only the 100 coins
        // the task adds.
        long coins = Harness.server().coins(me);
        Harness.dialog(GameDialog.class).dismiss();
        tapTopUpTask(game, true);
        Harness.waitUntil("the claim", () -> Harness.server().coins(me) == coins + 100);
        Harness.waitUntil("the task marked claimed", () -> tasks.mDayAdapter.getItem(3).taskFlag);
        assertTrue(tasks.isShowing());
    }
}
