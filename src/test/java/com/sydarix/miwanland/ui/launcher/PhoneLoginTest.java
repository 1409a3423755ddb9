/*
 * Drives the phone-login dialog from the launcher. openDialog starts the launcher, consents and
 * opens the dialog, and requestCode types a number and asks for a code. The success test reads the
 * code the server sent for that mobile and expects MainActivity with the session stored. The other
 * tests change one input at a time to hit each refusal message. A wrong code and a missing network
 * keep the dialog open and leave the user logged out.
 */
package com.sydarix.miwanland.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.NetLoadDialog;
import app.util.SpUtils;
import gameserver.GameServer;
import login.PhoneLoginDialog;

/**
 * Phone login from the launcher: an SMS code, then login with mobile and code, then the auto-login
 * checks and MainActivity. The dialog refuses bad numbers and codes with their messages.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    /**
     * Set by openDialog, which every test calls first; tests read strings and started activities
     * from it.
     */
    private LauncherActivity launcher;

    /**
     * The dialog is taken as the latest one shown, so nothing else may open a dialog between the
     * click and this read.
     */
    private PhoneLoginDialog openDialog() {
        launcher = LauncherScreens.start("tdhw").get();
        LauncherScreens.consent(launcher);
        Harness.idleFor(1500);
        launcher.findViewById(R.id.launcher_logon_phone).performClick();
        Harness.idle();
        return (PhoneLoginDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * The 1.5 s after typing passes before the count-down button is clicked, as before the other
     * taps in these tests.
     */
    private static void requestCode(PhoneLoginDialog dialog, String mobile) {
        dialog.getBinding().phoneEdit.setText(mobile);
        Harness.idleFor(1500);
        dialog.getBinding().countDownText.performClick();
    }

    @Test
    public void phoneLoginOpensMain() {
        GameServer server = Harness.server();
        PhoneLoginDialog dialog = openDialog();
        String mobile = LauncherScreens.newMobile();

        requestCode(dialog, mobile);
        // The server creates the code when it handles the request, so the test waits until it can
        // read it for this mobile.
        Harness.waitUntil("the SMS code", () -> server.smsCode(mobile) != null);
        dialog.getBinding().codeEdit.setText(server.smsCode(mobile));
        dialog.getBinding().agreementCheckbox.performClick();
        Harness.idleFor(1500);
        dialog.getBinding().logonText.performClick();
        Harness.waitUntil("MainActivity", () -> shadowOf(launcher).peekNextStartedActivity() != null);

        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.userIdByMobile(mobile), App.getConfig().userId);
        // Login must save the token it received, so the stored token equals the one in memory.
        assertEquals(App.getConfig().token, SpUtils.getString("user_key_token"));
        assertEquals(1, SpUtils.getInt("user_key_teenagers", 0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyOrInvalidNumberIsRefused() {
        PhoneLoginDialog dialog = openDialog();
        String message = launcher.getString(R.string.user_phone_msg);
        // A code is filled in first so that only the phone number can cause the refusal.
        dialog.getBinding().codeEdit.setText("1234");

        // With the number empty, login is refused with the phone message.
        dialog.getBinding().logonText.performClick();
        assertEquals(message, Harness.message());

        // Swapping the first two digits for "12" keeps 11 digits but makes the number invalid; the
        // count-down button must then be disabled.
        dialog.getBinding().phoneEdit.setText("12" + LauncherScreens.newMobile().substring(2));
        assertFalse("no code for an invalid number", dialog.getBinding().countDownText.isEnabled());
        // Exactly one new toast, so the refusal is shown once per click.
        int shown = ShadowToast.shownToastCount();
        dialog.getBinding().logonText.performClick();
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals(message, Harness.message());
        assertFalse(App.getConfig().isLoggedIn());
    }

    @Test
    public void loginNeedsCodeAndAgreement() {
        PhoneLoginDialog dialog = openDialog();
        dialog.getBinding().phoneEdit.setText(LauncherScreens.newMobile());

        // A 2-digit code is refused with the SMS message; "1234" gets past that check and the
        // click then stops at the unticked agreement.
        dialog.getBinding().codeEdit.setText("12");
        dialog.getBinding().logonText.performClick();
        assertEquals(launcher.getString(R.string.user_sms_msg), Harness.message());

        dialog.getBinding().codeEdit.setText("1234");
        dialog.getBinding().logonText.performClick();
        assertEquals(launcher.getString(R.string.launcher_check_agreement), Harness.message());
    }

    @Test
    public void wrongCodeKeepsTheDialogOpen() {
        PhoneLoginDialog dialog = dialogWithAWrongCode();
        dialog.getBinding().logonText.performClick();
        // The server's answer arrives asynchronously, so the test waits for its message.
        Harness.waitUntil("the answer", () -> "Wrong verification code".equals(Harness.message()));

        assertTrue(dialog.isShowing());
        assertFalse(App.getConfig().isLoggedIn());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    /** Without a network a failed login ends the loading and asks the user to check the network. */
    @Test
    public void aFailedLoginWithoutNetworkSaysSo() {
        PhoneLoginDialog dialog = dialogWithAWrongCode();
        // The network is removed only after the code was sent, so only the login call runs without
        // it.
        shadowOf(App.Companion.getApp().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        dialog.getBinding().logonText.performClick();
        Harness.waitUntil("the answer", () -> "Network error, please check network settings".equals(Harness.message()));

        // The loading dialog must be closed again after the failure.
        assertNull(Harness.showing(NetLoadDialog.class));
        assertTrue(dialog.isShowing());
    }

    /** The dialog after a code was sent, with a wrong code typed in and the agreement ticked. */
    private PhoneLoginDialog dialogWithAWrongCode() {
        // "abcd" never matches the code the server sent, so a login with it is refused.
        GameServer server = Harness.server();
        PhoneLoginDialog dialog = openDialog();
        String mobile = LauncherScreens.newMobile();
        requestCode(dialog, mobile);
        Harness.waitUntil("the SMS code", () -> server.smsCode(mobile) != null);
        dialog.getBinding().codeEdit.setText("abcd");
        dialog.getBinding().agreementCheckbox.performClick();
        Harness.idleFor(1500);
        return dialog;
    }
}
