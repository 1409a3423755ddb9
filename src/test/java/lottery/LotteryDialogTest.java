/*
 * Tests the Home tab's lottery turntable: a single spin, a ten-spin that needs ten chances, and
 * the phone gate for accounts without a phone. latest finds the newest showing dialog of a type,
 * and openTurntable waits for the Home entry and then for the wheel through it. tap clears the
 * recorded taps, clicks and idles the looper, so each click's effects have run before the next
 * check.
 */
package lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.ui.home.main.HomeFragment;
import com.sydarix.miwanland.ui.user.UserScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import bindphone.BindPhoneDialog;

/** The lottery turntable of the Home tab: spins, their results, and the phone gate. */
@RunWith(RobolectricTestRunner.class)
public class LotteryDialogTest {

    /** The newest showing dialog of the type (the Home tab's own popups may open over it). */
    private static <T extends Dialog> T latest(Class<T> type) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks the shown dialogs from the end, newest first, and skips dismissed ones, so a
        // closed wheel counts as gone.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i)) && shown.get(i).isShowing()) return type.cast(shown.get(i));
        }
        // Returning null lets callers poll through waitUntil until the dialog appears.
        return null;
    }

    /** Taps the turntable on the Home tab and waits for it to open. */
    private static LotteryDialog openTurntable() {
        HomeFragment home = HomeFragment.Companion.getInstance();
        Harness.waitUntil("the lottery entry", () -> Harness.visible(home.getViewBinding().navLottery));
        tap(home.getViewBinding().navLottery);
        Harness.waitUntil("the turntable", () -> latest(LotteryDialog.class) != null);
        return latest(LotteryDialog.class);
    }

    private static void tap(android.view.View view) {
        Harness.forgetTaps();
        view.performClick();
        Harness.idle();
    }

    @Test
    public void oneSpinTurnsTheWheelAndShowsItsReward() {
        Harness.enterMain("13854000001");
        String userId = App.Companion.getConfig().userId;
        LotteryDialog wheel = openTurntable();
        // A new account starts with one spin.
        assertEquals("Spins left: 1", ((TextView) wheel.getBinding().tvNum).getText().toString());

        tap(wheel.getBinding().btnV1);
        // the wheel turns, then gives way to the reward
        Harness.waitUntil("the reward", () -> latest(LotteryReceiveOneDialog.class) != null);
        LotteryReceiveOneDialog reward = latest(LotteryReceiveOneDialog.class);
        // The single spin pays 10 coins: the starting 100 becomes 110 on the server.
        assertEquals("10 coins", reward.getBinding().tvScoreCoin.getText().toString());
        assertFalse(wheel.isShowing());
        assertEquals(110, Harness.server().coins(userId));
    }

    @Test
    public void tenSpinsNeedTenChancesAndShowTheirList() {
        Harness.enterMain("13854000002");
        LotteryDialog wheel = openTurntable();
        tap(wheel.getBinding().btnV10);
        // With only one chance, the ten-spin is refused. The wheel neither starts spinning nor
        // closes.
        Harness.waitUntil("the refusal", () -> "No spins left today".equals(Harness.message()));
        assertFalse(wheel.isSpinning);
        assertTrue(wheel.isShowing());

        // each top-up today adds a chance
        for (int i = 0; i < 9; i++) Harness.topUp("c201");
        // One chance plus nine top-ups makes ten, enough for the ten-spin, which shows a list of
        // ten rewards.
        tap(wheel.getBinding().btnV10);
        Harness.waitUntil("the rewards", () -> latest(LotteryReceiveListDialog.class) != null);
        LotteryReceiveListDialog list = latest(LotteryReceiveListDialog.class);
        assertEquals(10, list.getBinding().recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aUserWithoutPhoneIsAskedToBindOneFirst() {
        Harness.connectBus();
        // The WeChat login leaves the account without a phone, and nanoTime makes the login id
        // differ on each run.
        String userId = UserScreens.wechatLogin("lottery-" + System.nanoTime());
        Harness.reopenMain();
        LotteryDialog wheel = openTurntable();
        tap(wheel.getBinding().btnV1);
        Harness.waitUntil("the phone binding", () -> latest(BindPhoneDialog.class) != null);
        assertFalse(wheel.isSpinning);
        // The gate stops the spin before any coins move, so the balance stays at the starting 100.
        assertEquals(100, Harness.server().coins(userId));
    }
}
