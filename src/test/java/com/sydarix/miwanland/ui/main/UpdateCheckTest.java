package com.sydarix.miwanland.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.ui.launcher.LauncherScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * L9: from the second launch on, MainActivity asks the server for the newest version and offers a
 * newer one; the first launch only notes that it happened.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /** Two launches of a logged-in user; the update prompt the second one shows, or null. */
    private static AlertDialog secondLaunchPrompt() {
        String mobile = LauncherScreens.newMobile();
        Harness.enterMain(mobile);
        Harness.idleFor(1000);
        assertNull("no check on the first launch", ShadowAlertDialog.getLatestAlertDialog());

        Harness.enterMain(mobile);
        Harness.idleFor(1000);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void secondLaunchOffersNewVersion() {
        Harness.server().publishRelease("9.0", false);
        try {
            AlertDialog prompt = secondLaunchPrompt();

            assertNotNull(prompt);
            assertEquals(prompt.getContext().getString(R.string.main_version_content),
                    ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
            assertNotNull("an optional update can be put off", prompt.getButton(DialogInterface.BUTTON_NEGATIVE));
        } finally {
            Harness.server().publishRelease(null, false);
        }
    }

    @Test
    public void currentVersionIsNotOffered() {
        assertNull(secondLaunchPrompt());
    }
}
