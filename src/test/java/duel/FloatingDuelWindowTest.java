/*
 * Drives the floating duel window under Robolectric through the opener's and the joiner's flows.
 * joinedDuel logs both players in against the test game server and leaves the opener's duel
 * joined. Each test then opens the main screen as one player and waits, through shownWindow, for
 * the window that the server's duel message brings up. The tests tap the window's buttons and
 * their confirm dialogs, then check the server's coin balances and the app's side: the started
 * game intent, which controls show and whether the window is visible.
 */
package duel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.databinding.DialogDuelWindowBinding;
import com.sydarix.miwanland.ui.duel.main.DuelScreens;
import com.sydarix.miwanland.ui.game.video.TbjActivity;
import com.sydarix.miwanland.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dialog.TipDialog;
import gameserver.GameServer;

/**
 * The live duel window: the pending duel (2000) or the server's duelPop (2001) shows it, the
 * opener starts (duelStart, 2002, then the duel game), kicks or cancels, a joined player leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingDuelWindowTest {

    @After
    public void tearDown() {
        // Closes whatever DuelScreens opened, so no window or session is left for the next test,
        // which logs in with its own mobile numbers.
        DuelScreens.close();
    }

    /** A Coin Pusher duel opened by the first player and joined by the second; returns its room. */
    static String joinedDuel(String openerMobile, String joinerMobile) {
        // Logs the joiner in, then switches to the opener, whose returned id joinDuel needs later.
        // The last login as the joiner makes joinDuel act for the second player.
        DuelScreens.login(joinerMobile);
        String opener = DuelScreens.login(openerMobile);
        // The first test expects these arguments back as a Coin Pusher game (TbjActivity), a stake
        // of "100" in tzCoin and a score target of "500" in tzTaskCoin.
        String room = DuelScreens.openDuel(1, 100, "500");
        DuelScreens.login(joinerMobile);
        DuelScreens.joinDuel(room, opener, 1);
        return room;
    }

    static DialogDuelWindowBinding shownWindow(MainActivity main) {
        // Takes the binding before the wait so the lambda polls this window. The window shows only
        // after the server's duel message reaches the app, so an immediate assertion could fail.
        DialogDuelWindowBinding window = main.floatingView.getBinding();
        Harness.waitUntil("the duel window", () -> window.getRoot().isShown());
        return window;
    }

    @Test
    public void theOpenerStartsTheDuelGameFromTheWindow() {
        // The opener's main screen opens after the join, so the window it shows already holds both
        // players.
        joinedDuel("13911000901", "13911000902");
        MainActivity main = DuelScreens.openMain("13911000901");
        DialogDuelWindowBinding window = shownWindow(main);
        assertEquals("Player0901", window.duelExpandedName1.getText().toString());
        assertEquals("Player0902", window.duelExpandedName2.getText().toString());
        assertEquals("Score target 500", window.duelExpandedState.getText().toString());
        // Btn2 is the start control. The kick test expects it hidden again once the second seat is
        // empty.
        assertTrue(window.duelExpandedBtn2.isShown());

        Harness.tap(window.duelExpandedBtn2);
        // The start goes through the server first, so the intent arrives later. peek polls without
        // consuming it, and get then takes it.
        Harness.waitUntil("the duel game", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent game = shadowOf(main).getNextStartedActivity();
        assertEquals(TbjActivity.class.getName(), game.getComponent().getClassName());
        // A state of 2 marks a duel game. The challenge test expects 1 for challenge state.
        assertEquals(2, game.getIntExtra("state", -1));
        assertEquals("100", game.getStringExtra("tzCoin"));
        assertEquals("500", game.getStringExtra("tzTaskCoin"));
        // Starting the game hides the window.
        assertFalse(window.getRoot().isShown());
    }

    @Test
    public void theOpenerKicksTheJoinedPlayerThenCancels() {
        GameServer server = Harness.server();
        joinedDuel("13911000911", "13911000912");
        String joiner = server.userIdByMobile("13911000912");
        MainActivity main = DuelScreens.openMain("13911000911");
        DialogDuelWindowBinding window = shownWindow(main);

        // Del kicks the joined player, and the TipDialog's left button confirms it. The cancel
        // below confirms with the right button instead.
        Harness.tap(window.duelExpandedDel);
        Harness.tap(DuelScreens.shown(TipDialog.class).getBinding().tvLeft);
        // the server sends the duel again, now waiting for a player
        Harness.waitUntil("the duel without the player", () -> window.getRoot().isShown() && window.duelExpandedHead2Seat.isShown());
        // With the seat empty again, the start button is gone.
        assertFalse(window.duelExpandedBtn2.isShown());
        // New accounts hold 100 coins and the stake is 100, so a balance of 100 means the kicked
        // joiner's stake came back.
        assertEquals(100, server.coins(joiner));

        // Btn1 cancels the duel for the opener. The refund is checked on the server before the
        // window is expected to close.
        Harness.tap(window.duelExpandedBtn1);
        Harness.tap(DuelScreens.shown(TipDialog.class).getBinding().tvRight);
        Harness.waitUntil("the refund", () -> server.coins(server.userIdByMobile("13911000911")) == 100);
        // the stand-in refunds before its answer reaches the app, which then closes the window
        Harness.waitUntil("the window closed", () -> !window.getRoot().isShown());
    }

    @Test
    public void aJoinedPlayerSeesTheDuelAndLeavesIt() {
        GameServer server = Harness.server();
        String opener = DuelScreens.login("13911000921");
        String room = DuelScreens.openDuel(1, 100, "");
        // This time the joiner's main screen is already open when the join happens, so the window
        // has to appear in answer to the join rather than on opening.
        MainActivity main = DuelScreens.openMain("13911000922");
        DuelScreens.joinDuel(room, opener, 1);
        DialogDuelWindowBinding window = shownWindow(main);
        // A joined player gets the leave control (duelExpandedTeam) and not the opener's Btn1.
        assertTrue(window.duelExpandedTeam.isShown());
        assertFalse(window.duelExpandedBtn1.isShown());

        Harness.tap(window.duelExpandedTeam);
        Harness.tap(DuelScreens.shown(TipDialog.class).getBinding().tvRight);
        Harness.waitUntil("the window to close", () -> !window.getRoot().isShown());
        // Leaving returns the 100-coin stake, so the balance is back at the starting 100.
        assertEquals(100, server.coins(server.userIdByMobile("13911000922")));
    }

    @Test
    public void aLongPressedWindowMovesWithTheFinger() {
        joinedDuel("13911000931", "13911000932");
        MainActivity main = DuelScreens.openMain("13911000931");
        shownWindow(main);
        FrameLayout box = main.floatingView.container;

        // All events share the down time t. The MOVE is sent only after the looper has idled past
        // the long-press timeout plus 100 ms, so the container treats it as a drag of a
        // long-pressed window.
        long t = SystemClock.uptimeMillis();
        box.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        Harness.idleFor(ViewConfiguration.getLongPressTimeout() + 100);
        box.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 110, 105, 0));
        // the window moves as far as the finger did
        assertEquals(10f, box.getTranslationX(), 0.01f);
        // A move from (100, 100) to (110, 105) gives translations of 10 and 5.
        assertEquals(5f, box.getTranslationY(), 0.01f);
        // Lifts the finger so the gesture ends before teardown.
        box.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 110, 105, 0));
    }
}
