/*
 * Drives the Mgc screen (game type 11) and checks the socket frames and server state that its
 * controls produce. start enters the game, taps the start control and waits until the seat is the
 * user's, and every test begins with it. touch gives a view exact 300 x 300 bounds and feeds it
 * one MotionEvent. The tests cover four areas: joystick, launch, fire and auto; leaving with a
 * screenshot upload before the settle; the bounty list and its claim; and a bet from the coin
 * dialog.
 */
package com.sydarix.miwanland.ui.game.bounty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.GxTipDialog;
import app.dialog2.PowerOffDialog;
import app.gamecoin.GameCoinDialog;
import app.dialog2.RegretDialog;

/** Mgc (type 11): joystick and stop, the launch button, auto launch, then settle with its screenshot. */
@RunWith(RobolectricTestRunner.class)
public class MgcActivityTest {

    /** A touch at (x, y) of a view laid out at 300 x 300, as a finger would give it. */
    static void touch(View view, int action, float x, float y) {
        // Without a measure and layout the view has zero size, and a point such as (150, 10) would
        // fall outside it.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both the current time, and metaState is 0.
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
        // Lets the main looper run whatever the touch posted before the caller checks anything.
        Harness.idle();
    }

    static MgcActivity start(String mobile, String... chargeIds) {
        MgcActivity game = (MgcActivity) Harness.enterGame(mobile, 11, chargeIds);
        Harness.tap(game.getViewBinding().unStartRoot);
        // Controls are exercised only after the seat is owned, as the frames below require.
        Harness.waitUntil("the seat is mine", () -> game.isOwnerSelected());
        return game;
    }

    @Test
    public void joystickLaunchAutoAndSettleWithScreenshot() {
        MgcActivity game = start("13770004001", "c203");
        String me = App.getConfig().userId;

        // (150, 10) is the top centre of the 300 x 300 joystick. It is pressed and then released
        // at the same point.
        touch(game.getViewBinding().jvRocker, MotionEvent.ACTION_DOWN, 150, 10);
        touch(game.getViewBinding().jvRocker, MotionEvent.ACTION_UP, 150, 10);
        // The launch button gets only a down event and is never released.
        touch(game.getViewBinding().btnLaunch, MotionEvent.ACTION_DOWN, 10, 150);
        Harness.tap(game.getViewBinding().btnFire);
        Harness.tap(game.getViewBinding().btnAutoRoot);
        Harness.idleFor(1500);
        // Exactly one multiple frame and one stop frame, and at least one operation frame, must
        // have arrived before the single checks below.
        Harness.waitUntil("the frames", () -> Harness.frames("multiple", me).size() == 1
                && !Harness.frames("operation", me).isEmpty() && Harness.frames("stop", me).size() == 1);
        assertEquals(1, Harness.frames("up", me).size());
        assertEquals(1, (int) Harness.frames("autoLaunch", me).get(0).getInteger("autoType"));
        assertEquals(App.getConfig().getGameMac(), Harness.frames("stop", me).get(0).getString("mac"));

        // The upload count is taken before leaving, so the wait below counts only an upload made
        // after exit.
        int uploads = Harness.server().uploads().size();
        Harness.tap(game.getViewBinding().ivBack);
        PowerOffDialog leave = (PowerOffDialog) ShadowDialog.getLatestDialog();
        Harness.tap(leave.getBinding().tvExit);
        // The bitmap is handed in after exit. The test expects an upload whose path contains
        // "settle-", the machine mac and a dash.
        game.onFrame(Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        Harness.waitUntil("the screenshot upload", () -> Harness.server().uploads().size() > uploads);
        String mac = App.getConfig().getGameMac();
        assertTrue(Harness.server().uploads().stream().anyMatch(p -> p.contains("settle-" + mac + "-")));
        // Right after the upload no settleEx frame exists yet. It appears only after the 3000 ms
        // idle, together with the result dialog, and carries downType 2.
        assertTrue(Harness.frames("settleEx", me).isEmpty());
        Harness.idleFor(3000);
        Harness.waitUntil("the result", () -> ShadowDialog.getLatestDialog() instanceof RegretDialog);
        assertEquals(2, (int) Harness.frames("settleEx", me).get(0).getInteger("downType"));
    }

    @Test
    public void bountyTasksListAndClaimAfterPlaying() {
        MgcActivity game = start("13770004002");
        String me = App.getConfig().userId;
        Harness.tap(game.getViewBinding().taskCoinRoot);
        Harness.waitUntil("the bounty list", () -> game.mMgcBjAdapter.getItemCount() > 0);
        // -1 marks a game type that is not in the list. If the list lacks type 11 or type 1,
        // getItem(-1) below fails the test.
        int mgc = -1;
        int unplayed = -1;
        for (int i = 0; i < game.mMgcBjAdapter.getItemCount(); i++) {
            // When several rows share a type, the last one wins.
            if (game.mMgcBjAdapter.getItem(i).gameType == 11) mgc = i;
            if (game.mMgcBjAdapter.getItem(i).gameType == 1) unplayed = i;
        }
        // These are the values the test relies on: 0 for the game just played, 2 for a game not
        // played today, and 1 once the reward has been claimed.
        assertEquals(0, game.mMgcBjAdapter.getItem(mgc).receiveStatus);
        assertEquals(2, game.mMgcBjAdapter.getItem(unplayed).receiveStatus);
        // The balance is read before the claim, so the check after it is relative: coins + 20.
        long coins = Harness.server().coins(me);

        // A game not played today has nothing to claim: the tap does nothing.
        Harness.tapItem(game.getViewBinding().taskCoinRv, unplayed, 0);
        Harness.tapItem(game.getViewBinding().taskCoinRv, mgc, 0);
        Harness.waitUntil("the reward tip", () -> ShadowDialog.getLatestDialog() instanceof GxTipDialog);
        assertEquals("+20", ((GxTipDialog) ShadowDialog.getLatestDialog()).getBinding().dataText.getText().toString());
        assertEquals(coins + 20, Harness.server().coins(me));
        assertEquals(1, game.mMgcBjAdapter.getItem(mgc).receiveStatus);
    }

    @Test
    public void coinDialogBetsTheChosenAmount() {
        MgcActivity game = start("13770004003");
        String me = App.getConfig().userId;
        Harness.tap(game.getViewBinding().exitRoot);
        GameCoinDialog coins = (GameCoinDialog) ShadowDialog.getLatestDialog();
        // The dialog offers three amounts, and position 1 bets "10". The absolute 90 below ties
        // the test to the new user's starting balance: 100 - 10 = 90.
        assertEquals(3, coins.getAdapter().getItemCount());
        Harness.tapItem(coins.getBinding().recyclerView, 1, 0);
        Harness.waitUntil("the bet", () -> Harness.frames("powder", me).size() == 1);
        assertEquals("10", Harness.frames("powder", me).get(0).getString("coin"));
        // coinTv must catch up with the server's balance before the exact value is checked.
        Harness.waitUntil("the coins shown", () -> String.valueOf(Harness.server().coins(me))
                .equals(game.getViewBinding().coinTv.getText().toString()));
        assertEquals(90, Harness.server().coins(me));
    }
}
