/*
 * Tests the machine room reached from a Home game tile: the game tabs, the machine list, the coin
 * filter tabs, the pusher-kind buttons, the rank entries and the header. openRoom is shared with
 * other test classes. It clears taps and the previous process, enters MainActivity, taps the tile
 * for a game type and waits for the current panel's machines. current() gives the RoomGamePanel of
 * the selected tab, and the list helpers reduce tabs, coin filters and machines to strings so
 * whole lists can be compared.
 */
package com.sydarix.miwanland.ui.home.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Message;
import android.view.View;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.DeviceBean;
import com.sydarix.miwanland.databinding.ActivityRoomBinding;
import com.sydarix.miwanland.ui.deposit.DepositActivity;
import com.sydarix.miwanland.ui.home.main.HomeFragment;
import com.sydarix.miwanland.ui.home.room.adapter.RoomGameNewViewHolder;
import com.sydarix.miwanland.ui.main.MainActivity;
import com.sydarix.miwanland.ui.user.UserScreens;
import com.sydarix.miwanland.ui.user.msg.MsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.hall.RoomGamePanel;
import gameserver.GameServer;

/** The machine room, opened from a game tile on the Home tab. */
@RunWith(RobolectricTestRunner.class)
public class RoomActivityTest {

    /** Logs a new user in, opens MainActivity and taps the Home tab's tile of the game type. */
    public static RoomActivity openRoom(String mobile, int gameType) {
        // Clearing the repeat-tap guard and the previous process first lets other classes call
        // openRoom without leftovers from an earlier room.
        Harness.forgetTaps();
        Harness.endPreviousProcess();
        MainActivity main = Harness.enterMain(mobile);
        HomeFragment home = HomeFragment.Companion.getInstance();
        Harness.waitUntil("the game tiles", () -> home.gameAdapter.getItemCount() > 0);
        // The position stays -1 when no tile has the type, and the last matching tile wins when
        // several do.
        int position = -1;
        for (int i = 0; i < home.gameAdapter.getItemCount(); i++) {
            if (home.gameAdapter.getItem(i).gameType == gameType) position = i;
        }
        Harness.tapItem(home.getViewBinding().homeRv, position, 0);
        RoomActivity room = (RoomActivity) Harness.startNext(main);
        // Returns only after the selected panel has machines, so callers can read its adapter at
        // once.
        Harness.waitUntil("the machines", () -> current(room).mGameAdapter.getItemCount() > 0);
        return room;
    }

    public static RoomGamePanel current(RoomActivity room) {
        // The selected tab's index is mapped to its panel, so the result changes whenever the tab
        // changes.
        return room.getModule(room.getViewBinding().roomTab.getCurrentTab());
    }

    private static List<String> tabTitles(ActivityRoomBinding b) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < b.roomTab.getTabCount(); i++) titles.add(b.roomTab.getTitleView(i).getText().toString());
        return titles;
    }

    private static List<String> coinTabs(RoomGamePanel panel) {
        List<String> tips = new ArrayList<>();
        for (int i = 0; i < panel.mTabAdapter.getItemCount(); i++) tips.add(panel.mTabAdapter.getItem(i).tip);
        return tips;
    }

    private static List<String> machineCoins(RoomGamePanel panel) {
        List<String> coins = new ArrayList<>();
        // Each machine becomes "type:score"; for example, a type-1 machine with score 10 becomes
        // "1:10".
        for (DeviceBean d : panel.mGameAdapter.getItems()) coins.add(d.gameType + ":" + d.getScore());
        return coins;
    }

    @Test
    public void coinPusherTileOpensTheRoomWithMachinesCoinsAndRanks() {
        RoomActivity room = openRoom("13760006001", 1);
        ActivityRoomBinding b = room.getViewBinding();
        assertEquals(List.of("MGC", "Coin Pusher", "SFDBZ", "BBL", "TTQ"), tabTitles(b));
        assertEquals("Coin Pusher", b.roomTab.getTitleView(b.roomTab.getCurrentTab()).getText().toString());
        RoomGamePanel panel = current(room);
        assertTrue(panel.getBinding().tbjRbLbxy.isChecked());
        // With the pusher kind tbjRbLbxy checked, the panel lists two type-1 machines.
        assertEquals(List.of("1:10", "1:50"), machineCoins(panel));
        DeviceBean machine = panel.mGameAdapter.getItem(0);
        assertEquals(4, machine.roomUserNum);
        assertEquals("mac-g1A-4", machine.getGameMac(4));
        assertEquals(List.of("All", "10 coins/play", "50 coins/play"), coinTabs(panel));
        // The rank entries load separately from the machines, so the test waits for them.
        Harness.waitUntil("the rank entries", () -> panel.mRankAdapter.getItemCount() == 2);
        assertEquals("Top winners", panel.mRankAdapter.getItem(0).rankName);
        Harness.waitUntil("the header", () -> "100".equals(b.roomCoinTv.getText().toString()));
        assertEquals("0", b.roomCoinStarTv.getText().toString());
        // The badge must be both visible and showing the two unread messages.
        assertTrue(b.roomMsgTv.getVisibility() == View.VISIBLE && "2".equals(b.roomMsgTv.getText().toString()));
        assertEquals(View.GONE, b.navDuelTv.getVisibility());

        Harness.tap(b.roomCoinRoot);
        assertEquals(DepositActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
        Harness.tap(b.roomMsgIv);
        assertEquals(MsgActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
        Harness.tap(b.navKf);
        // Customer service produces no toast after half a second of idle time.
        Harness.idleFor(500);
        assertNull(ShadowToast.getLatestToast());
        Harness.tap(b.roomBack);
        assertTrue(room.isFinishing());
    }

    @Test
    public void coinTabAndPusherKindChooseTheMachines() {
        RoomActivity room = openRoom("13760006002", 1);
        RoomGamePanel panel = current(room);
        // a timer message queued for the first machine, whose holder now shows the second, leaves
        // that row as it is
        UserScreens.layout(panel.getBinding().gameRv);
        RoomGameNewViewHolder second = (RoomGameNewViewHolder) panel.getBinding().gameRv.findViewHolderForAdapterPosition(1);
        String shown = second.getBinding().tvReward.getText().toString();
        panel.mGameAdapter.getItem(0).mReward4 = "Won 500";
        // The message pairs item 0 (arg1) with the holder at position 1 (obj); the reward set on
        // item 0 must not reach that holder's text.
        Message stale = panel.mGameAdapter.handler.obtainMessage();
        stale.arg1 = 0;
        stale.obj = second;
        stale.sendToTarget();
        Harness.idle();
        assertEquals(shown, second.getBinding().tvReward.getText().toString());

        // Tab 2 is the "50 coins/play" filter, so only the 50-score machine remains.
        Harness.tapItem(panel.getBinding().tabRv, 2, 0);
        Harness.waitUntil("the 50-coin machines", () -> machineCoins(panel).equals(List.of("1:50")));
        assertEquals(2, panel.mTabAdapter.getSelectedPosition());

        panel.getBinding().tbjRbXgxy.performClick();
        Harness.waitUntil("the type 9 machines", () -> machineCoins(panel).equals(List.of("9:10", "9:50")));
        // Switching the pusher kind resets the coin filter to "All" and loads the type-9 machines.
        assertEquals(0, panel.mTabAdapter.getSelectedPosition());
        assertEquals(9, panel.getRoomCount());
    }

    @Test
    public void anotherGameTileSelectsItsTabWithoutPusherKinds() {
        RoomActivity room = openRoom("13760006003", 2);
        ActivityRoomBinding b = room.getViewBinding();
        // Opening with game type 2 selects the BBL tab.
        assertEquals("BBL", b.roomTab.getTitleView(b.roomTab.getCurrentTab()).getText().toString());
        RoomGamePanel panel = current(room);
        // The pusher-kind buttons are hidden for games other than the coin pusher.
        assertEquals(View.GONE, panel.getBinding().tbjRoot.getVisibility());
        assertEquals(List.of("2:10", "2:50"), machineCoins(panel));
        assertEquals(6, panel.mGameAdapter.getItem(0).roomUserNum);

        ((View) b.roomTab.getTitleView(b.roomTab.getTabPosition(3)).getParent()).performClick();
        Harness.idleFor(100);
        RoomGamePanel ttq = current(room);
        // Right after the switch, the current panel is the one for game type 3.
        assertEquals(3, ttq.getRoomCount());
        Harness.waitUntil("the type 3 machines", () -> machineCoins(ttq).equals(List.of("3:10", "3:50")));
    }

    @Test
    public void refreshReloadsTheHeaderFromTheServer() {
        GameServer server = Harness.server();
        RoomActivity room = openRoom("13760006004", 1);
        ActivityRoomBinding b = room.getViewBinding();
        Harness.waitUntil("the unread count", () -> "2".equals(b.roomMsgTv.getText().toString()));
        // The message is sent after the header has shown 2, so any later count comes from a new
        // request.
        server.sendMessage(server.userIdByMobile("13760006004"), "Notice", "Machines serviced tonight", 0);

        Harness.tap(b.navSeat);
        Harness.idleFor(1000);
        // Taking a seat does not reload the header, so the badge still shows 2 after a second.
        assertEquals("2", b.roomMsgTv.getText().toString());
        Harness.tap(b.navRefresh);
        // The refresh button reloads the header and picks up the third unread message.
        Harness.waitUntil("the new unread count", () -> "3".equals(b.roomMsgTv.getText().toString()));
    }
}
