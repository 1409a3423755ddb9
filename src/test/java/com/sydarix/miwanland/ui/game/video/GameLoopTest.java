package com.sydarix.miwanland.ui.game.video;

import static org.junit.Assert.assertEquals;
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
import gameserver.GameServer;

/** G0 the common game loop, on the coin pusher screen a seat opens. */
@RunWith(RobolectricTestRunner.class)
public class GameLoopTest {

    /** A new player takes seat 2 of the first coin-pusher machine and watches it over the socket. */
    static TbjActivity sitDown(String mobile) {
        RoomActivity room = RoomActivityTest.openRoom(mobile, 1);
        TakeSeatTest.passRealName(room);
        TakeSeatTest.tapSeat(room, 0, R.id.four2_head_root);
        Harness.waitUntil("the game screen", () -> shadowOf(room).peekNextStartedActivity() != null);
        TbjActivity game = (TbjActivity) Harness.startNext(room);
        Harness.waitUntil("the room over the socket", () -> game.getViewBinding().unStartRoot.getVisibility() == View.VISIBLE);
        return game;
    }

    @Test
    public void playerEntersStartsBetsAndSettles() {
        GameServer server = Harness.server();
        TbjActivity game = sitDown("13760006201");
        String userId = App.getConfig().userId;
        ActivityGameTbjBinding b = game.getViewBinding();
        System.out.println("DBG log " + server.socketLog());
        assertTrue(server.connected(userId));

        RoomActivityTest.tap(b.unStartRoot);
        Harness.waitUntil("the seat", () -> game.isSeated());
        System.out.println("DBG coin " + b.coinTv.getText() + " log " + server.socketLog());
        Harness.waitUntil("the start countdown", () -> b.btnStartTenCoin.isEnabled());
        RoomActivityTest.tap(b.btnStartTenCoin);
        Harness.waitUntil("the bet's answer", () -> "90".equals(b.coinTv.getText().toString()));
        assertEquals(90, server.coins(userId));

        RoomActivityTest.tap(b.ivBack);
        PowerOffDialog leave = (PowerOffDialog) ShadowDialog.getLatestDialog();
        RoomActivityTest.tap(leave.getBinding().tvExit);
        Harness.waitUntil("the result", () -> ShadowDialog.getLatestDialog() instanceof RegretDialog);
        System.out.println("DBG log " + server.socketLog());
    }
}
