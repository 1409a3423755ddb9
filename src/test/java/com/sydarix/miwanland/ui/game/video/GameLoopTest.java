/*
 * Runs the common game loop on TbjActivity, the coin pusher screen, and gives other tests public
 * helpers to reach it. sitDown opens room type 1, passes the real-name check, taps a seat and
 * waits for the game screen to show its start control. start taps that control and waits until the
 * user is seated and the ten-coin button is enabled. The tests cover three paths: a full play and
 * leave, another player's socket taking the seat, and the server removing the user.
 */
package com.sydarix.miwanland.ui.game.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.databinding.ActivityGameTbjBinding;
import com.sydarix.miwanland.ui.home.room.RoomActivity;
import com.sydarix.miwanland.ui.home.room.RoomActivityTest;
import com.sydarix.miwanland.ui.home.room.TakeSeatTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog2.PowerOffDialog;
import app.dialog2.RegretDialog;
import app.event.ConferenceSession;
import gameserver.GameServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** The common game loop, on the coin pusher screen a seat opens. */
@RunWith(RobolectricTestRunner.class)
public class GameLoopTest {

    /** Taps the seat view of the machine in the room (real name already passed) and waits for the room over the socket. */
    public static TbjActivity sitDown(RoomActivity room, int machine, int seatView) {
        TakeSeatTest.tapSeat(room, machine, seatView);
        // startNext needs an activity that the room has already started, so the test waits for one
        // to be queued.
        Harness.waitUntil("the game screen", () -> shadowOf(room).peekNextStartedActivity() != null);
        TbjActivity game = (TbjActivity) Harness.startNext(room);
        // The start control is expected to appear only once the room state has arrived over the
        // socket.
        Harness.waitUntil("the room over the socket", () -> game.getViewBinding().unStartRoot.getVisibility() == View.VISIBLE);
        return game;
    }

    /** A new player opens the coin-pusher room, passes the real-name check and sits at the machine's seat 2. */
    public static TbjActivity sitDown(String mobile, int machine) {
        RoomActivity room = RoomActivityTest.openRoom(mobile, 1);
        TakeSeatTest.passRealName(room);
        // four2_head_root is the view for seat 2.
        return sitDown(room, machine, R.id.four2_head_root);
    }

    /** Opens the game's button panel when closed and taps the button of this type (1 tasks, 5 exclusive card). */
    public static void tapButton(TbjActivity game, int type) {
        // Tapping the panel toggle while it is selected would close the panel, so the toggle is
        // tapped only when it is not selected.
        if (!game.getViewBinding().gameBtnAw.isSelected()) Harness.tap(game.getViewBinding().gameBtnAw);
        int at = -1;
        // The last button of the given type wins. at stays -1 when no button matches.
        for (int i = 0; i < game.mGameBtnAdapter.getItemCount(); i++) if (game.mGameBtnAdapter.getItem(i).type == type) at = i;
        Harness.tapItem(game.getViewBinding().rvGameBtn, at, 0);
    }

    /** Starts the game from the seat and waits until the start countdown frees the controls. */
    public static void start(TbjActivity game) {
        Harness.tap(game.getViewBinding().unStartRoot);
        Harness.waitUntil("the seat", game::isSeated);
        // The ten-coin button stays disabled until the start countdown ends.
        Harness.waitUntil("the start countdown", () -> game.getViewBinding().btnStartTenCoin.isEnabled());
    }

    @Test
    public void playerEntersStartsBetsSettlesAndLeaves() {
        GameServer server = Harness.server();
        TbjActivity game = sitDown("13760006201", 0);
        String userId = App.getConfig().userId;
        ActivityGameTbjBinding b = game.getViewBinding();
        // The server must hold this user's socket. The video renderer must be the screen's
        // surfaceView, with its URL at sfu/token?type=1.
        assertTrue(server.connected(userId));
        assertEquals("Coin Pusher_2P", b.tvName.getText().toString());
        assertEquals(b.surfaceView, ConferenceSession.getInstance().renderer);
        assertEquals(server.webBaseUrl() + "sfu/token?type=1", ConferenceSession.getInstance().serverUrl);

        start(game);
        assertEquals(View.VISIBLE, b.btnStartRoot.getVisibility());
        // The screen shows 100 coins before the ten-coin start. After the start both the label and
        // the server show 0.
        assertEquals("100", b.coinTv.getText().toString());
        Harness.tap(b.btnStartTenCoin);
        Harness.waitUntil("the bet's answer", () -> "0".equals(b.coinTv.getText().toString()));
        assertEquals(0, server.coins(userId));

        Harness.tap(b.ivBack);
        PowerOffDialog leave = (PowerOffDialog) ShadowDialog.getLatestDialog();
        Harness.tap(leave.getBinding().tvExit);
        Harness.waitUntil("the result", () -> ShadowDialog.getLatestDialog() instanceof RegretDialog);
        RegretDialog result = (RegretDialog) ShadowDialog.getLatestDialog();
        // Mode 1 of the result dialog is expected on this path. The seat is freed before the
        // dialog's button is tapped.
        assertEquals(1, result.getMode());
        assertFalse(game.isSeated());
        Harness.tap(result.getBinding().tvBtn);
        assertTrue(game.isFinishing());
        // Exactly one settle is sent, and the balance stays 0.
        assertEquals(1, Harness.frames("settleEx", userId).size());
        assertEquals(0, server.coins(userId));
    }

    @Test
    public void anotherPlayerTakingTheSeatTurnsTheScreenToWatching() throws Exception {
        // The other user logs in first so that their id and token can be saved. sitDown then logs
        // in a new user, and App.getConfig switches to that user.
        Harness.login("13760006202");
        String otherId = App.getConfig().userId;
        String otherToken = App.getConfig().token;
        TbjActivity game = sitDown("13760006203", 1);
        ActivityGameTbjBinding b = game.getViewBinding();

        WebSocket other = new OkHttpClient().newWebSocket(new Request.Builder()
                .url(Harness.server().socketUrl() + "?userId=" + otherId + "&token=" + otherToken).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket s, okhttp3.Response response) {
                // Both frames name seat 2 of the machine by its mac string, as soon as the socket
                // opens.
                s.send("{\"cmd\":\"enterRoom\",\"mac\":\"mac-g1B-2\",\"userSeat\":2}");
                s.send("{\"cmd\":\"startGame\",\"mac\":\"mac-g1B-2\",\"daraStatus\":0}");
            }
        });
        try {
            // When the seat is taken, the screen switches to watching. The no-start view shows,
            // both start views hide, the user is not seated, and the play user becomes the other
            // id.
            Harness.waitUntil("the other player", () -> b.unStartNoRoot.getVisibility() == View.VISIBLE);
            assertEquals(View.INVISIBLE, b.unStartRoot.getVisibility());
            assertEquals(View.INVISIBLE, b.btnStartRoot.getVisibility());
            assertFalse(game.isSeated());
            assertEquals(otherId, App.getConfig().getPlayUserId());
        } finally {
            // The settle and close run in finally, so the other player leaves the machine even
            // when an assertion fails.
            other.send("{\"cmd\":\"settleEx\"}");
            other.close(1000, null);
        }
    }

    @Test
    public void removalFromTheMachineLeavesTheRoomAndCloses() {
        GameServer server = Harness.server();
        TbjActivity game = sitDown("13760006204", 0);
        String userId = App.getConfig().userId;
        start(game);

        // The server pushes a removal of the seated user. The screen must finish, the socket must
        // drop, and exactly one exitRoom frame must be sent.
        server.pushUserRemove(userId);
        Harness.waitUntil("the screen to close", game::isFinishing);
        Harness.waitUntil("the room left", () -> !server.connected(userId));
        assertEquals(1, Harness.frames("exitRoom", userId).size());
    }
}
