/*
 * Checks what a seat tap in a room's machine list leads to: the coin-pusher game screen, or a
 * refusal for a seat under maintenance, a machine gone offline, or an unfinished game on another
 * machine. Each test opens a room for its own mobile with RoomActivityTest.openRoom, and most call
 * passRealName first, because a new player's first seat tap opens the real-name form instead.
 * Machine state lives on the GameServer shared through Harness, so a test that takes a machine
 * offline or starts a game undoes it in a finally block for the tests after it.
 */
package com.sydarix.miwanland.ui.home.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.game.DeviceBean;
import com.sydarix.miwanland.ui.game.video.TbjActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import gameserver.GameServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import realname.RealNameDialog;

/** Take a seat: real-name check, video config, resume check and score, then the game screen. */
@RunWith(RobolectricTestRunner.class)
public class TakeSeatTest {

    /**
     * machine is the row's position in the room's game list and seatView the id of the seat view
     * inside that row; the list is looked up through RoomActivityTest.current(room), not read from
     * room directly.
     */
    public static void tapSeat(RoomActivity room, int machine, int seatView) {
        Harness.tapItem(RoomActivityTest.current(room).getBinding().gameRv, machine, seatView);
    }

    /** Fills the real-name form the first seat tap of a new player opens, and closes its tip. */
    public static void passRealName(RoomActivity room) {
        // This tap only brings up the form and takes no seat, which the first test confirms by
        // finding no started activity after passRealName returns.
        tapSeat(room, 0, R.id.four1_head_root);
        Harness.waitUntil("the real-name form", () -> ShadowDialog.getLatestDialog() instanceof RealNameDialog);
        RealNameDialog dialog = (RealNameDialog) ShadowDialog.getLatestDialog();
        // The form must open on its entry view; the tip view appears only after a submission.
        assertEquals(View.VISIBLE, dialog.getBinding().enterRoot.getVisibility());
        dialog.getBinding().enterName.setText("Li Lei");
        dialog.getBinding().enterCard.setText("11010519491231002X");
        Harness.tap(dialog.getBinding().enterSubmit);
        // The answer to the submission comes back later, so the test waits for the dialog to
        // switch to its tip view.
        Harness.waitUntil("the verified tip", () -> dialog.getBinding().tipRoot.getVisibility() == View.VISIBLE);
        Harness.tap(dialog.getBinding().tipGotIt);
        // The dialog must be closed after the tip, or later seat taps would not reach the room
        // list.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void newPlayerPassesRealNameThenTheSeatOpensTheCoinPusher() {
        RoomActivity room = RoomActivityTest.openRoom("13760006101", 1);
        passRealName(room);
        assertNull(shadowOf(room).peekNextStartedActivity());

        // four2_head_root is seat 2 of machine 0, so the intent's seat extra and the seat stored
        // in App.getConfig must both be 2, and the stored mac must equal the one the device bean
        // gives for seat 2.
        tapSeat(room, 0, R.id.four2_head_root);
        Harness.waitUntil("the game screen", () -> shadowOf(room).peekNextStartedActivity() != null);
        Intent game = shadowOf(room).getNextStartedActivity();
        assertEquals(TbjActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(2, game.getIntExtra("seat", -1));
        assertEquals(0, game.getIntExtra("state", -1));
        DeviceBean device = game.getParcelableExtra("device");
        assertEquals("mac-g1A-2", device.getGameMac(2));
        assertEquals("sfu1", device.mSfuName);
        assertEquals("mac-g1A-2", App.getConfig().getGameMac());
        assertEquals(2, App.getConfig().getSeat());
    }

    @Test
    public void seatUnderMaintenanceIsRefusedBeforeAnyCheck() {
        GameServer server = Harness.server();
        // The machine goes offline before the room opens, so the list already shows it unavailable
        // when it loads.
        server.setMachineOnline("mac-g1B-3", false);
        try {
            RoomActivity room = RoomActivityTest.openRoom("13760006102", 1);
            // No waitUntil follows: the refusal is expected straight from the tap, with no
            // real-name form, even though this player is new.
            tapSeat(room, 1, R.id.four3_head_root);
            assertEquals(room.getString(R.string.game_under_maintenance), Harness.message());
            assertFalse(ShadowDialog.getLatestDialog() instanceof RealNameDialog);
        } finally {
            server.setMachineOnline("mac-g1B-3", true);
        }
    }

    @Test
    public void machineGoneOfflineAfterTheListIsRefusedByTheScoreCheck() {
        GameServer server = Harness.server();
        RoomActivity room = RoomActivityTest.openRoom("13760006103", 1);
        passRealName(room);
        // The machine goes offline only after the list has loaded, so the list still offers it and
        // the refusal must come from the check the tap starts, which answers asynchronously.
        server.setMachineOnline("mac-g1A-3", false);
        try {
            tapSeat(room, 0, R.id.four3_head_root);
            Harness.waitUntil("the refusal", () -> "The machine is offline, try another one".equals(Harness.message()));
            assertNull(shadowOf(room).peekNextStartedActivity());
        } finally {
            server.setMachineOnline("mac-g1A-3", true);
        }
    }

    @Test
    public void unfinishedGameOnAnotherDeviceStopsWithTheResumeTip() throws Exception {
        RoomActivity room = RoomActivityTest.openRoom("13760006104", 1);
        passRealName(room);
        // After passRealName, the only thing left to stop the tap is the game this same user
        // starts on another machine through a second connection.
        elsewhere("mac-g1B-4", "startGame");
        try {
            tapSeat(room, 0, R.id.four1_head_root);
            Harness.waitUntil("the resume tip", () -> room.getString(R.string.game_resume_game_tip).equals(Harness.message()));
            assertNull(shadowOf(room).peekNextStartedActivity());
        } finally {
            // The same second-connection route sends settleEx for that machine, so later tests do
            // not find this user's started game on the shared server.
            elsewhere("mac-g1B-4", "settleEx");
        }
    }

    /**
     * The same player on another device: enters the machine's room, sends the commands and, once
     * the last is answered, the connection drops (a started game keeps its seat).
     */
    private static void elsewhere(String mac, String... cmds) throws InterruptedException {
        // A count of one: only the answer to the last command releases the wait.
        CountDownLatch answered = new CountDownLatch(1);
        // For cmds {"startGame"} this is the fragment "cmd":"startGame" with its quotes; any
        // incoming message containing it counts as the answer.
        String last = "\"cmd\":\"" + cmds[cmds.length - 1] + "\"";
        // The userId and token from App.getConfig make this socket act as the player already
        // logged in for the room under test.
        String url = Harness.server().socketUrl() + "?userId=" + App.getConfig().userId + "&token=" + App.getConfig().token;
        WebSocket ws = new OkHttpClient().newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket s, okhttp3.Response response) {
                // All commands are sent in onOpen without waiting for answers: enterRoom with
                // userSeat 4 first, then each command in order for the same mac.
                s.send("{\"cmd\":\"enterRoom\",\"mac\":\"" + mac + "\",\"userSeat\":4}");
                for (String cmd : cmds) s.send("{\"cmd\":\"" + cmd + "\",\"mac\":\"" + mac + "\",\"daraStatus\":0}");
            }

            @Override
            public void onMessage(WebSocket s, String text) {
                if (text.contains(last)) answered.countDown();
            }
        });
        // Fails the test if no answer arrives within 10 s; cancel then drops the socket at once,
        // with no close handshake.
        assertTrue(answered.await(10, TimeUnit.SECONDS));
        ws.cancel();
    }
}
