/*
 * Checks the privacy consent on the launcher's first start: agreeing with the agreement ticked
 * stores consent and shows the login buttons; agreeing without it is refused; stored consent skips
 * the dialog. Each test starts a launcher through LauncherScreens and reads the result from the
 * views and SpUtils.
 */
package com.sydarix.miwanland.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.SpUtils;

/**
 * The first start asks for privacy consent; agreeing stores it and goes on to the login
 * screen. (Refusing kills the process and exits the JVM, so it is not run here.)
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {

    @Test
    public void agreeingStoresConsentAndShowsLogin() {
        LauncherActivity launcher = LauncherScreens.start("tdhw").get();
        // With no stored consent, the privacy dialog must be showing as soon as the launcher is
        // set up.
        assertTrue(launcher.findViewById(R.id.privacy_dialog_root).isShown());

        LauncherScreens.consent(launcher);

        assertTrue(SpUtils.getBoolean("novice_kye_privacy", false));
        assertFalse(launcher.findViewById(R.id.privacy_dialog_root).isShown());
        assertTrue(launcher.findViewById(R.id.launcher_logon_phone).isShown());
        assertTrue(launcher.findViewById(R.id.launcher_logon).isShown());
        // Even after consent, no dialog may be left showing over the login buttons.
        Dialog top = ShadowDialog.getLatestDialog();
        assertFalse("nothing covers the login buttons", top != null && top.isShowing());
    }

    @Test
    public void agreeWithoutTickedAgreementIsRefused() {
        LauncherActivity launcher = LauncherScreens.start("tdhw").get();

        // Agree pressed without ticking launcher_cb is refused, nothing is stored and the dialog
        // stays up.
        launcher.findViewById(R.id.privacy_dialog_agree).performClick();
        Harness.idleFor(500);

        assertEquals(launcher.getString(R.string.launcher_check_agreement), Harness.message());
        assertFalse(SpUtils.getBoolean("novice_kye_privacy", false));
        assertTrue(launcher.findViewById(R.id.privacy_dialog_root).isShown());
    }

    @Test
    public void storedConsentSkipsTheDialog() {
        // Stored before start, so the launcher reads consent as given and goes straight on toward
        // the login screen.
        SpUtils.putBoolean("novice_kye_privacy", true);
        LauncherActivity launcher = LauncherScreens.start("tdhw").get();

        assertFalse(launcher.findViewById(R.id.privacy_dialog_root).isShown());
        Harness.waitUntil("the login screen", () -> launcher.findViewById(R.id.launcher_logon_phone).isShown());
    }
}
