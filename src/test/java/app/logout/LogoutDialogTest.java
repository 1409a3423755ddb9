/*
 * Drives the account-deletion dialog opened from the settings screen. After binding the bus,
 * logging in a new mobile and reaching settings through the Me tab, the first open shows the
 * confirm layout. Confirming there without ticking the agreement only shows a message. Once the
 * agreement is ticked, confirming sends the request and closes the dialog. A second open shows the
 * give-up layout instead, and cancelling it just closes the dialog.
 */
package app.logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.ui.main.MainActivity;
import com.sydarix.miwanland.ui.user.UserScreens;
import com.sydarix.miwanland.ui.user.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Cancel account from the settings: the notice to agree to, the request, and the pending
 * request shown on the next visit. Withdrawing it succeeds by logging out and ending the process,
 * so that last step is not run here.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutDialogTest {

    /**
     * Set by the test before open is called, since open clicks the deletion button on this screen.
     */
    private SettingActivity settings;

    private LogoutDialog open() {
        // Waiting 1.5 seconds first lets the click pass the app's repeat-tap guard, as Harness.tap
        // does.
        Harness.idleFor(1500);
        // Clearing the shadow's dialog record makes getLatestDialog refer to the dialog this click
        // opens, never to one shown earlier.
        ShadowDialog.reset();
        settings.getViewBinding().tvLogOff.performClick();
        Harness.waitUntil("the deletion dialog", () -> ShadowDialog.getLatestDialog() instanceof LogoutDialog);
        return (LogoutDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void deletionNeedsTheNoticeAgreedThenStaysPending() {
        Harness.connectBus();
        Harness.login(UserScreens.newMobile());
        MainActivity main = UserScreens.startMain();
        UserScreens.openMeTab(main).getViewBinding().userSetting.performClick();
        // The settings screen is built from the intent the Me tab's button started, so it gets
        // whatever extras the app put in it.
        settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        LogoutDialog dialog = open();
        assertEquals(View.VISIBLE, dialog.getBinding().confirmLayout.getVisibility());
        assertEquals(View.GONE, dialog.getBinding().giveUpLayout.getVisibility());

        // The pause before each click keeps the repeat-tap guard from dropping it.
        Harness.idleFor(1500);
        dialog.getBinding().confirmConfirmText.performClick();
        assertEquals("Please agree to the deletion notice first", Harness.message());
        assertTrue(dialog.isShowing());

        dialog.getBinding().confirmAgreementImage.performClick();
        Harness.idleFor(1500);
        dialog.getBinding().confirmConfirmText.performClick();
        Harness.waitUntil("the request to be sent", () -> !dialog.isShowing());
        assertEquals("Deletion request submitted", Harness.message());
        // Submitting the request leaves the settings screen open.
        assertFalse(settings.isFinishing());

        // With a request now pending, the dialog opens in its give-up layout.
        LogoutDialog again = open();
        assertEquals(View.VISIBLE, again.getBinding().giveUpLayout.getVisibility());
        assertEquals(View.GONE, again.getBinding().confirmLayout.getVisibility());
        again.getBinding().giveUpCancelText.performClick();
        assertFalse(again.isShowing());
    }
}
