/*
 * Checks real-name verification from the Me tab's menu row at index 3 against the test game
 * server. start logs in a new phone account and opens the Me tab. openFromMenu clears the recorded
 * dialogs, taps the row and waits for the real-name dialog. A valid name and ID number switch the
 * dialog from its entry view to its verified view, set the user_key_real preference and stay on
 * the account. A one-letter name or a malformed number is refused with a message, and nothing is
 * saved.
 */
package realname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.ui.user.UserScreens;
import com.sydarix.miwanland.ui.user.main.UserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.SpUtils;

/** Real-name verification from the Me tab's menu: name and ID number, saved on the account. */
@RunWith(RobolectricTestRunner.class)
public class RealNameDialogTest {

    /**
     * A well-formed ID number. The refusal test changes only its last digit to make it malformed.
     */
    private static final String ID_NUMBER = "110105199003072311";

    private UserFragment me;

    private RealNameDialog openFromMenu() {
        ShadowDialog.reset();
        UserScreens.clickRow(me.getViewBinding().userRv, 3);
        Harness.waitUntil("the real-name dialog", () -> ShadowDialog.getLatestDialog() instanceof RealNameDialog);
        return (RealNameDialog) ShadowDialog.getLatestDialog();
    }

    private void start() {
        Harness.connectBus();
        Harness.login(UserScreens.newMobile());
        me = UserScreens.openMeTab(UserScreens.startMain());
    }

    @Test
    public void nameAndIdNumberAreSavedAndShownAsVerified() {
        start();
        RealNameDialog dialog = openFromMenu();
        assertEquals(View.VISIBLE, dialog.getBinding().enterRoot.getVisibility());
        dialog.getBinding().enterName.setText("Li Ming");
        dialog.getBinding().enterCard.setText(ID_NUMBER);
        // The submit button turns selected as soon as both fields hold acceptable input, before
        // any click.
        assertTrue(dialog.getBinding().enterSubmit.isSelected());
        Harness.idleFor(1500);
        dialog.getBinding().enterSubmit.performClick();
        Harness.waitUntil("the verified view", () -> dialog.getBinding().tipRoot.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dialog.getBinding().enterRoot.getVisibility());
        // The verified state is also kept locally, in preferences.
        assertTrue(SpUtils.getBoolean("user_key_real", false));
        Harness.idleFor(1500);
        dialog.getBinding().tipGotIt.performClick();
        assertFalse(dialog.isShowing());

        // The account keeps it: the menu now opens straight on the verified view.
        RealNameDialog again = openFromMenu();
        // On reopening, the dialog starts on the verified view, with the entry view hidden.
        assertEquals(View.VISIBLE, again.getBinding().tipRoot.getVisibility());
        assertEquals(View.GONE, again.getBinding().enterRoot.getVisibility());
    }

    @Test
    public void aShortNameOrAMalformedIdNumberIsRefused() {
        start();
        RealNameDialog dialog = openFromMenu();
        // The one-letter name is refused even though the number is valid, and the check runs on
        // click.
        dialog.getBinding().enterName.setText("L");
        dialog.getBinding().enterCard.setText(ID_NUMBER);
        Harness.idleFor(1500);
        dialog.getBinding().enterSubmit.performClick();
        assertEquals("Enter your real name", Harness.message());

        dialog.getBinding().enterName.setText("Li Ming");
        // Changing only the last digit makes the number fail the dialog's check, so the button
        // stays unselected.
        dialog.getBinding().enterCard.setText("110105199003072312");
        assertFalse(dialog.getBinding().enterSubmit.isSelected());
        Harness.idleFor(1500);
        dialog.getBinding().enterSubmit.performClick();
        assertEquals("Enter your ID number", Harness.message());
        Harness.idleFor(500);
        // After a further 500 ms the entry view still shows and the preference is still unset, so
        // nothing was saved.
        assertEquals(View.VISIBLE, dialog.getBinding().enterRoot.getVisibility());
        assertFalse(SpUtils.getBoolean("user_key_real", false));
    }
}
