/*
 * Tests the VIP page against the local game server. The page is reached by opening the main screen
 * through DepositScreens, tapping the user tab and then the level row. openVip waits until the
 * task list holds ten rows, and row finds a task's adapter position by its id, so clicks do not
 * depend on list order. The first test checks the level labels, claims the finished login task and
 * follows the page's two buttons. The second checks that an unfinished task and an already claimed
 * task pay nothing. The After method closes the two screens after each test.
 */
package com.sydarix.miwanland.ui.user.vip;

import static com.sydarix.miwanland.ui.deposit.DepositScreens.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.activity.VipTaskItemBean;
import com.sydarix.miwanland.ui.deposit.DepositActivity;
import com.sydarix.miwanland.ui.deposit.DepositScreens;
import com.sydarix.miwanland.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dialog.GxTipDialog;
import gameserver.GameServer;
import level.LevelTipDialog;

/** The VIP page, opened from the Me tab's level row. */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    private MainActivity main;
    private VipActivity vip;

    @After
    public void close() {
        // Closes the VIP screen first, then the main screen that started it.
        DepositScreens.close(vip);
        DepositScreens.close(main);
    }

    private VipActivity openVip(String mobile) {
        main = DepositScreens.openMain(mobile, false);
        main.findViewById(R.id.main_user).performClick();
        Harness.idle();
        main.findViewById(R.id.user_level_main).performClick();
        vip = (VipActivity) Harness.startNext(main);
        // Ten is the full task list the server sends, and waiting for all of it ensures later row
        // lookups see every task.
        Harness.waitUntil("the VIP tasks", () -> vip.getAdapter().getItemCount() == 10);
        return vip;
    }

    private int row(String id) {
        for (int i = 0; i < vip.getAdapter().getItemCount(); i++) {
            if (vip.getAdapter().getItem(i).id.equals(id)) return i;
        }
        // Failing here names the missing id, instead of letting a later click land on a bad
        // position.
        throw new AssertionError("no VIP task " + id);
    }

    @Test
    public void theVipPageShowsTheLevelAndClaimsAFinishedTask() {
        GameServer server = Harness.server();
        openVip("13900000201");
        String userId = server.userIdByMobile("13900000201");
        Harness.waitUntil("the level", () -> "VIP0".contentEquals(vip.getViewBinding().levelVipTv.getText()));
        assertEquals("VIP1", vip.getViewBinding().levelNum.getText().toString());
        // the first login day finished the first login task
        assertEquals("1/10", vip.getViewBinding().dayProgressTv.getText().toString());
        VipTaskItemBean login = vip.getAdapter().getItem(row("v-login-1"));
        // A taskReceive of 2 marks the login task as finished but not yet claimed; after the claim
        // it reads 1.
        assertEquals(2, login.taskReceive);

        long before = server.coins(userId);
        clickRow(vip.getViewBinding().recyclerView, row("v-login-1"), R.id.tv_claim);
        Harness.waitUntil("the reward tip", () -> Harness.dialog(GxTipDialog.class) != null);
        assertEquals("+10", ((TextView) Harness.dialog(GxTipDialog.class).findViewById(R.id.tv_data)).getText().toString());
        // The +10 in the tip matches the server balance, which rises by exactly 10.
        assertEquals(before + 10, server.coins(userId));
        assertEquals(1, login.taskReceive);
        Harness.dialog(GxTipDialog.class).findViewById(R.id.tv_confirm).performClick();

        // the level row explains the levels; the deposit button opens the deposit centre
        Harness.idleFor(1500);
        vip.getViewBinding().levelLvRoot.performClick();
        assertNotNull(Harness.dialog(LevelTipDialog.class));
        assertTrue(Harness.dialog(LevelTipDialog.class).isShowing());
        Harness.idleFor(1500);
        vip.getViewBinding().levelDeposit.performClick();
        assertEquals(DepositActivity.class.getName(),
                shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unfinishedAndClaimedTasksIgnoreTheClaimButton() {
        GameServer server = Harness.server();
        openVip("13900000202");
        String userId = server.userIdByMobile("13900000202");
        long before = server.coins(userId);

        // "charge 10" is not reached: its button reads "claimed/locked" and does nothing
        int charge = row("v-charge-10");
        // A taskFinish of 2 is the unfinished state here, so the claim click that follows must
        // change nothing.
        assertEquals(2, vip.getAdapter().getItem(charge).taskFinish);
        clickRow(vip.getViewBinding().recyclerView, charge, R.id.tv_claim);
        // claim the login task, then tap it again
        clickRow(vip.getViewBinding().recyclerView, row("v-login-1"), R.id.tv_claim);
        Harness.waitUntil("the claim", () -> server.coins(userId) == before + 10);
        clickRow(vip.getViewBinding().recyclerView, row("v-login-1"), R.id.tv_claim);
        // The second tap on the already claimed task gets 500 ms; a balance still at before + 10
        // shows the reward is paid only once.
        Harness.idleFor(500);
        assertEquals(before + 10, server.coins(userId));
    }
}
