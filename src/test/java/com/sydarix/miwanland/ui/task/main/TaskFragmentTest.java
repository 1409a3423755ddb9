/*
 * Drives the Task tab of MainActivity against the game server. openTaskTab opens the main screen
 * through DepositScreens, taps the Task tab and waits until the sign-in grid holds seven slots;
 * the @After method closes the screen again. The tests then tap sign-in slots and task state
 * buttons, comparing server.coins before and after with the amount shown in the GxTipDialog. The
 * fields server, userId, main and tab are set by openTaskTab and read by the helpers, so each test
 * must call it first. Each test uses its own mobile number, so one test's sign-in or claim never
 * shows in another.
 */
package com.sydarix.miwanland.ui.task.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.activity.TaskBean;
import com.sydarix.miwanland.ui.deposit.DepositActivity;
import com.sydarix.miwanland.ui.deposit.DepositScreens;
import com.sydarix.miwanland.ui.duel.main.DuelFragment;
import com.sydarix.miwanland.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dialog.GxTipDialog;
import gameserver.GameServer;

/** Daily sign-in and daily/weekly tasks, from the Task tab of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class TaskFragmentTest {

    private GameServer server;
    private String userId;
    private MainActivity main;
    private TaskFragment tab;

    @After
    public void closeMain() {
        // Runs after every test, passed or failed, so an open main screen does not carry over into
        // the next test.
        DepositScreens.close(main);
    }

    /** The Task tab shows when the server's game shield opens it (otherFlag). */
    private void openTaskTab(String mobile) {
        server = Harness.server();
        main = DepositScreens.openMain(mobile, true);
        // The server's id for this account, used to read its coin balance.
        userId = server.userIdByMobile(mobile);
        main.findViewById(R.id.main_task).performClick();
        Harness.idle();
        tab = TaskFragment.Companion.obtainInstance();
        assertFalse(tab.isHidden());
        // The grid fills only after a server answer, so the test waits for all seven slots rather
        // than idling once.
        Harness.waitUntil("the sign-in grid", () -> tab.mSignAdapter.getItemCount() == 7);
    }

    /**
     * Returns the position of the slot whose isToday is 1, and fails the test when no slot is
     * marked.
     */
    private int todayIndex() {
        for (int i = 0; i < tab.mSignAdapter.getItemCount(); i++) {
            if (tab.mSignAdapter.getItem(i).isToday == 1) return i;
        }
        throw new AssertionError("no slot for today");
    }

    /**
     * Looks a task up by its server id rather than by position, so the order the server lists
     * tasks in does not matter.
     */
    private TaskBean task(TaskAdapter list, String id) {
        for (int i = 0; i < list.getItemCount(); i++) {
            if (list.getItem(i).id.equals(id)) return list.getItem(i);
        }
        throw new AssertionError("no task " + id);
    }

    private void clickState(RecyclerView list, TaskAdapter adapter, String id) {
        // Turns the task's id into its adapter position and taps that row's tv_state view.
        DepositScreens.clickRow(list, adapter.getItems().indexOf(task(adapter, id)), R.id.tv_state);
    }

    /**
     * Reads the amount line of the open GxTipDialog, e.g. "+20".
     */
    private static String tipAmount() {
        return ((TextView) Harness.dialog(GxTipDialog.class).findViewById(R.id.tv_data)).getText().toString();
    }

    @Test
    public void signInTodayShowsTheRewardAndMarksTheSlot() {
        openTaskTab("13900000101");
        long before = server.coins(userId);
        int today = todayIndex();
        // Today's slot carries mStyle true before it is signed.
        assertTrue(tab.mSignAdapter.getItem(today).mStyle);

        DepositScreens.clickRow(tab.getViewBinding().taskSignRv, today, 0);
        Harness.waitUntil("the reward tip", () -> Harness.dialog(GxTipDialog.class) != null);

        // The reward is read from the server rather than fixed in the test: a gain of 30 must show
        // as "+30".
        long gained = server.coins(userId) - before;
        assertTrue(gained > 0);
        assertEquals("+" + gained, tipAmount());
        // The grid updates after the tip, so isSign is waited for rather than read at once.
        Harness.waitUntil("the grid to show today signed", () -> tab.mSignAdapter.getItem(today).isSign);
    }

    @Test
    public void signedOrOtherDaySlotsOnlyShowAMessage() {
        openTaskTab("13900000102");
        int today = todayIndex();
        DepositScreens.clickRow(tab.getViewBinding().taskSignRv, today, 0);
        Harness.waitUntil("today signed", () -> tab.mSignAdapter.getItem(today).isSign);
        long after = server.coins(userId);

        DepositScreens.clickRow(tab.getViewBinding().taskSignRv, today, 0);
        assertEquals(main.getString(R.string.task_sign_in_current), Harness.message());
        // Picks a slot that is not today: slot 1 when today is slot 0, otherwise slot 0.
        DepositScreens.clickRow(tab.getViewBinding().taskSignRv, today == 0 ? 1 : 0, 0);
        assertEquals(main.getString(R.string.task_sign_in_day), Harness.message());
        Harness.idleFor(500);
        // After half a second the balance is still the one after signing, so neither tap signed in
        // again.
        assertEquals(after, server.coins(userId));
    }

    @Test
    public void anUnfinishedTaskFollowsItsLinkAndAFinishedOneClaimsItsReward() {
        openTaskTab("13900000103");
        RecyclerView day = (RecyclerView) tab.getViewBinding().taskViewPager.getChildAt(0);
        // The day page's list fills after a server answer; five daily tasks are expected.
        Harness.waitUntil("today's tasks", () -> tab.mDayAdapter.getItemCount() == 5);

        // "Top up once" is not done yet: its link opens the deposit centre
        clickState(day, tab.mDayAdapter, "t4");
        assertEquals(DepositActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // signing in finishes "Sign in today"; the tab reloads when it is shown again
        DepositScreens.clickRow(tab.getViewBinding().taskSignRv, todayIndex(), 0);
        Harness.waitUntil("the sign-in", () -> Harness.dialog(GxTipDialog.class) != null);
        // Closes the sign-in tip so that the tip read after the claim is a new one.
        Harness.dialog(GxTipDialog.class).findViewById(R.id.tv_confirm).performClick();
        main.findViewById(R.id.main_home).performClick();
        main.findViewById(R.id.main_task).performClick();
        Harness.waitUntil("the task finished", () -> task(tab.mDayAdapter, "t1").taskFinish);
        long before = server.coins(userId);

        clickState(day, tab.mDayAdapter, "t1");
        Harness.waitUntil("the claimed flag", () -> task(tab.mDayAdapter, "t1").taskFlag);
        // Claiming "Sign in today" pays 20 coins, and the tip shows the same amount.
        assertEquals(before + 20, server.coins(userId));
        assertEquals("+20", tipAmount());

        // claimed: a tap does nothing more
        Harness.dialog(GxTipDialog.class).findViewById(R.id.tv_confirm).performClick();
        clickState(day, tab.mDayAdapter, "t1");
        Harness.idleFor(500);
        // The balance stays at before + 20, so the second tap on a claimed task paid nothing.
        assertEquals(before + 20, server.coins(userId));
    }

    @Test
    public void theWeekTabListsWeeklyTasksAndAGameTaskLeadsToTheDuelTab() {
        openTaskTab("13900000104");
        tab.getViewBinding().taskTabWeek.performClick();
        Harness.idleFor(100);
        // The week tab moves the pager to page 1.
        assertEquals(1, tab.getViewBinding().taskViewPager.getCurrentItem());
        Harness.waitUntil("this week's tasks", () -> tab.mWeekAdapter.getItemCount() == 3);
        // The week's time line is visible on that page.
        assertEquals(View.VISIBLE, tab.getViewBinding().taskTimeWeek.getVisibility());

        // "Play 20 games" links to the main screen's page 1: MainActivity switches to the Duel tab
        RecyclerView week = (RecyclerView) tab.getViewBinding().taskViewPager.getChildAt(1);
        clickState(week, tab.mWeekAdapter, "w1");
        Harness.waitUntil("the Duel tab", () -> !DuelFragment.Companion.getInstance().isHidden());
        // Following the link also hides the Task tab itself.
        assertTrue(tab.isHidden());
    }
}
