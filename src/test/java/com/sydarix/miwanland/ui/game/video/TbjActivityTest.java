/*
 * Drives the coin-pusher game screen against the test GameServer. Each test seats a new mobile,
 * either directly through GameLoopTest or from a room, starts play and taps the bet controls. It
 * then checks the "powder" frames the user sent, the server's coin balance and the text on screen.
 * The tests cover a bet changed on the coin wheel, a bet larger than the balance, auto coin for a
 * topped-up player, and the type-10 mini pusher, which sends its settle frame only after a
 * countdown.
 */
package com.sydarix.miwanland.ui.game.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.activity.TaskCoinBean;
import com.sydarix.miwanland.databinding.ActivityGameTbjBinding;
import com.sydarix.miwanland.ui.home.room.RoomActivity;
import com.sydarix.miwanland.ui.home.room.RoomActivityTest;
import com.sydarix.miwanland.ui.home.room.TakeSeatTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.dialog2.PowerOffDialog;
import app.dialog2.RegretDialog;
import app.ui.autocoin.AutoCoinDialog;
import app.veltanor.VeltaNorDialog;
import deposit.GameDialog;
import gameserver.GameServer;

/** The coin pusher (types 1, 9, 10): bets by type, the coin wheel, the task-coin ladder, auto coin. */
@RunWith(RobolectricTestRunner.class)
public class TbjActivityTest {

    @Test
    public void coinWheelBetIsPushedAndTheTaskLadderShowsTheProgress() {
        GameServer server = Harness.server();
        TbjActivity game = GameLoopTest.sitDown("13760006301", 0);
        String userId = App.getConfig().userId;
        ActivityGameTbjBinding b = game.getViewBinding();
        GameLoopTest.start(game);
        // Before the wheel is touched, the bet multiplier reads x10.
        assertEquals("x10", b.btnStartTenNum.getText().toString());

        Harness.tap(b.btnStartTenSetting);
        VeltaNorDialog wheel = (VeltaNorDialog) ShadowDialog.getLatestDialog();
        // Confirming the wheel as it opens sets the multiplier to x1, so the next push bets a
        // single unit.
        Harness.tap(wheel.getBinding().tvConfirm);
        assertEquals("x1", b.btnStartTenNum.getText().toString());
        Harness.tap(b.btnStartTenCoin);
        // Waits on the balance the screen shows after the push's answer; the server's own count is
        // checked against the same value below.
        Harness.waitUntil("the push's answer", () -> "90".equals(b.coinTv.getText().toString()));
        // The first "powder" frame from this user is the push; its coin field carries the wheel's
        // x1.
        JSONObject push = Harness.frames("powder", userId).get(0);
        assertEquals("1", push.getString("coin"));
        assertEquals(2, push.getIntValue("type"));
        assertEquals(90, server.coins(userId));

        Harness.tap(b.taskCoinRoot);
        // Opening the task panel triggers a load, and the idle gives it time before the wait polls
        // the adapter.
        Harness.idleFor(2000);
        Harness.waitUntil("the task ladder", () -> game.mGameTaskAdapter.getItemCount() == 3);
        List<TaskCoinBean> tasks = game.mGameTaskAdapter.getItems();
        // The ladder's first entry needs 10 finishes and its third needs 1.
        assertEquals("10", tasks.get(0).taskFinishNum);
        assertEquals("1", tasks.get(2).taskFinishNum);

        // Without the top-up used in the auto-coin test, the auto button only shows the VIP
        // message and does not start auto coin.
        Harness.tap(b.btnStartAutoIv);
        assertEquals(game.getString(R.string.game_auto_vip), Harness.message());
        assertTrue(!b.btnStartAuto.isAutoRunning());
    }

    @Test
    public void betBeyondTheCoinsOpensTheTopUpInsteadOfPushing() {
        TbjActivity game = GameLoopTest.sitDown("13760006302", 1);
        String userId = App.getConfig().userId;
        GameLoopTest.start(game);
        // The machine's score per play is 50, more than this new player's balance.
        assertEquals("50", game.getScore());

        Harness.tap(game.getViewBinding().btnStartTenCoin);
        // The top-up dialog appears in place of a push.
        assertNotNull(Harness.showing(GameDialog.class));
        Harness.idleFor(1000);
        // A second of idle time still produces no "powder" frame, so nothing was sent in the
        // background.
        assertEquals(0, Harness.frames("powder", userId).size());
    }

    @Test
    public void autoCoinOfAVipTwoPlayerPushesOnEveryTickUntilStopped() {
        RoomActivity room = RoomActivityTest.openRoom("13760006303", 1);
        String userId = App.getConfig().userId;
        // The top-up happens before sitting down, which is what lets auto coin start here, unlike
        // in the first test.
        Harness.topUp("c203");
        TakeSeatTest.passRealName(room);
        TbjActivity game = GameLoopTest.sitDown(room, 0, R.id.four3_head_root);
        ActivityGameTbjBinding b = game.getViewBinding();
        GameLoopTest.start(game);

        Harness.tap(b.btnStartAutoIv);
        Harness.waitUntil("the auto coin choice", () -> ShadowDialog.getLatestDialog() instanceof AutoCoinDialog);
        AutoCoinDialog auto = (AutoCoinDialog) ShadowDialog.getLatestDialog();
        Harness.tap(auto.getBinding().confirmView);
        assertTrue(b.btnStartAuto.isAutoRunning());
        assertEquals(game.getString(R.string.game_cancel), b.btnStartAuto.getText().toString());
        // Two or more frames with no further taps show that auto coin keeps pushing on its own.
        Harness.waitUntil("two pushes", () -> Harness.frames("powder", userId).size() >= 2);
        assertEquals("2", Harness.frames("powder", userId).get(0).getString("coin"));

        // A second tap on the same button stops auto coin and restores its label.
        Harness.tap(b.btnStartAutoIv);
        assertTrue(!b.btnStartAuto.isAutoRunning());
        assertEquals(game.getString(R.string.game_auto), b.btnStartAuto.getText().toString());
    }

    @Test
    public void miniPusherIsALiveGameThatSettlesAfterTheCountdown() {
        RoomActivity room = RoomActivityTest.openRoom("13760006304", 10);
        String userId = App.getConfig().userId;
        // Opening a room for type 10 preselects the mini-pusher kind on the room panel.
        assertTrue(RoomActivityTest.current(room).getBinding().tbjRbMflj.isChecked());
        TakeSeatTest.passRealName(room);
        TbjActivity game = GameLoopTest.sitDown(room, 0, R.id.four2_head_root);
        ActivityGameTbjBinding b = game.getViewBinding();
        // This game shows the online panel and hides the gameDc panel.
        assertEquals(View.VISIBLE, b.onlineRoot.getVisibility());
        assertEquals(View.GONE, b.gameDcRoot.getVisibility());
        GameLoopTest.start(game);

        Harness.tap(b.btnStartTenCoin);
        Harness.waitUntil("the push", () -> Harness.frames("powder", userId).size() == 1);
        // The push frame carries type 1 here, while the push after the wheel in the first test
        // carried type 2.
        assertEquals(1, Harness.frames("powder", userId).get(0).getIntValue("type"));

        Harness.tap(b.ivBack);
        PowerOffDialog leave = (PowerOffDialog) ShadowDialog.getLatestDialog();
        Harness.tap(leave.getBinding().tvExit);
        // Leaving sends no settle frame at once; the frame is expected only after the five-second
        // idle below.
        assertEquals(0, Harness.frames("settleEx", userId).size());
        Harness.idleFor(5000);
        Harness.waitUntil("the result", () -> ShadowDialog.getLatestDialog() instanceof RegretDialog);
        // Exactly one "settleEx" frame is sent once the result dialog appears.
        assertEquals(1, Harness.frames("settleEx", userId).size());
    }
}
