/*
 * Each test logs in a fresh mobile user, opens the Me tab and reaches the teenager dialog through
 * menu row 5. The first test turns the mode on with a four-digit password, reopens the dialog to
 * check the loaded state, is refused a wrong password, and turns the mode off. The second test
 * shows a three-digit password being refused.
 */
package teenager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.ui.user.UserScreens;
import com.sydarix.miwanland.ui.user.main.UserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.SpUtils;

/** Teenager mode from the Me tab's menu: turned on with a password, checked, turned off with it. */
@RunWith(RobolectricTestRunner.class)
public class TeenageModeDialogTest {

    private UserFragment me;

    private TeenageModeDialog openFromMenu() {
        // Clearing the dialog record means the wait below can only succeed on a dialog opened by
        // this tap, not one left from an earlier open.
        ShadowDialog.reset();
        UserScreens.clickRow(me.getViewBinding().userRv, 5);
        Harness.waitUntil("the teenager dialog", () -> ShadowDialog.getLatestDialog() instanceof TeenageModeDialog);
        return (TeenageModeDialog) ShadowDialog.getLatestDialog();
    }

    private void start() {
        Harness.connectBus();
        Harness.login(UserScreens.newMobile());
        me = UserScreens.openMeTab(UserScreens.startMain());
    }

    private static void press(TeenageModeDialog dialog, String password) {
        dialog.getBinding().etPwd.setText(password);
        // Moves the main clock on 1.5 s before each click, so presses made in quick succession
        // within one test are far apart in the app's time.
        Harness.idleFor(1500);
        dialog.getBinding().tvOpenClose.performClick();
    }

    @Test
    public void modeIsSetCheckedAndTurnedOffWithThePassword() {
        start();
        TeenageModeDialog dialog = openFromMenu();
        assertEquals("Off", dialog.getBinding().tvState.getText().toString());
        // 1 is the stored value while the mode is off. Later it becomes 2 when the mode turns on,
        // and returns to 1 when it turns off.
        assertEquals(1, SpUtils.getInt("user_key_teenagers", 0));

        press(dialog, "2468");
        Harness.waitUntil("the mode to be on", () -> dialog.getBinding().tvState.isSelected());
        assertEquals("On", dialog.getBinding().tvState.getText().toString());
        assertEquals("Turn Off", dialog.getBinding().tvOpenClose.getText().toString());
        assertFalse(dialog.getBinding().tvCancel.isEnabled());
        assertEquals(2, SpUtils.getInt("user_key_teenagers", 0));

        // The check asks the server: opened again, the dialog shows the mode on.
        dialog.dismiss();
        // This is a new dialog object, so its selected state can only come from what it loads on
        // opening.
        TeenageModeDialog checked = openFromMenu();
        assertTrue(checked.getBinding().tvState.isSelected());

        press(checked, "1357");
        Harness.waitUntil("the wrong-password tip", () -> checked.getBinding().tvTip.isSelected());
        assertEquals("Wrong password", checked.getBinding().tvTip.getText().toString());
        assertTrue(checked.getBinding().tvState.isSelected());

        press(checked, "2468");
        Harness.waitUntil("the mode to be off", () -> !checked.getBinding().tvState.isSelected());
        assertEquals("Off", checked.getBinding().tvState.getText().toString());
        assertTrue(checked.getBinding().tvCancel.isEnabled());
        assertEquals(1, SpUtils.getInt("user_key_teenagers", 0));
    }

    @Test
    public void aPasswordShorterThanFourIsRefusedWithoutAsking() {
        start();
        TeenageModeDialog dialog = openFromMenu();
        press(dialog, "123");
        // The message is read at once, before any idling, because a three-digit password is
        // refused without a server call.
        assertEquals("Wrong password", Harness.message());
        Harness.idleFor(500);
        assertFalse(dialog.getBinding().tvState.isSelected());
        dialog.dismiss();
        // Reopening the dialog confirms that the mode stayed off on the server as well.
        assertFalse(openFromMenu().getBinding().tvState.isSelected());
    }
}
