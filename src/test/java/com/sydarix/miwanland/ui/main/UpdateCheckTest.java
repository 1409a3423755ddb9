/*
 * Covers the update prompt end to end and the version rule in MainPresenter.isUpdateRequired. The
 * first test publishes release 9.0 on the game server, enters the main screen twice with the same
 * number and waits for an AlertDialog, then withdraws the release in finally. The second test sets
 * App.getConfig().versionName and feeds hand-built UpdateAppBean answers to a new presenter, with
 * no server call.
 */
package com.sydarix.miwanland.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.base.UpdateAppBean;
import com.sydarix.miwanland.ui.launcher.LauncherScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * From the second launch on, MainActivity asks the server for the newest version and offers a
 * newer one; the first launch only notes that it happened.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Test
    public void secondLaunchOffersNewVersion() {
        String mobile = LauncherScreens.newMobile();
        Harness.server().publishRelease("9.0", false);
        try {
            Harness.enterMain(mobile);
            Harness.idleFor(1000);
            // The idle time gives a first-launch check the chance to show a dialog, so a null here
            // means none was made.
            assertNull("no check on the first launch", ShadowAlertDialog.getLatestAlertDialog());

            // The same number entering again counts as the second launch; the check answers
            // asynchronously, hence waitUntil.
            Harness.enterMain(mobile);
            Harness.waitUntil("the update prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null);

            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(prompt.isShowing());
            assertEquals(prompt.getContext().getString(R.string.main_version_content),
                    ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
            // The negative button exists only on an optional prompt, matching the false passed to
            // publishRelease.
            assertNotNull("an optional update can be put off", prompt.getButton(DialogInterface.BUTTON_NEGATIVE));
        } finally {
            Harness.server().publishRelease(null, false);
        }
    }

    @Test
    public void onlyANewerVersionWithADownloadIsOffered() {
        // Set directly so the comparisons below do not depend on the version the test build
        // carries.
        App.getConfig().versionName = "1.0";
        MainPresenter presenter = new MainPresenter();
        UpdateAppBean answer = new UpdateAppBean();
        answer.versionNum = "1.0";
        answer.isUpdate = 0;
        answer.url = "http://127.0.0.1/app.apk";
        assertFalse("the running version", presenter.isUpdateRequired(answer));

        answer.versionNum = "0.9";
        assertFalse("an older one", presenter.isUpdateRequired(answer));

        answer.versionNum = "1.1";
        // With versionName 1.0, 1.1 is offered even with isUpdate 0, while isUpdate 2 below is
        // refused.
        assertTrue(presenter.isUpdateRequired(answer));
        answer.isUpdate = 2;
        assertFalse("not marked as an update", presenter.isUpdateRequired(answer));
        answer.isUpdate = 1;
        answer.url = "";
        // A newer version with isUpdate 1 is still refused when its url is empty.
        assertFalse("nothing to download", presenter.isUpdateRequired(answer));

        App.getConfig().versionName = "1.9";
        answer.versionNum = "1.10";
        answer.url = "http://127.0.0.1/app.apk";
        // Parts are compared as numbers: 10 against 9 makes 1.10 newer, where comparing the
        // strings as text would put "1.10" before "1.9".
        assertTrue("1.10 is newer than 1.9", presenter.isUpdateRequired(answer));
    }
}
