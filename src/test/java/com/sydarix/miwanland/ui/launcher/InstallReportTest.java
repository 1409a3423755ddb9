/*
 * Checks that the install report is sent once: after consent the first launcher start posts one
 * report to the server, and a second start, which needs no consent, adds none.
 */
package com.sydarix.miwanland.ui.launcher;

import static org.junit.Assert.assertEquals;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gameserver.GameServer;

/** The first start after consent reports the install to the server; later starts do not. */
@RunWith(RobolectricTestRunner.class)
public class InstallReportTest {

    @Test
    public void onlyTheFirstStartReportsTheInstall() {
        GameServer server = Harness.server();
        // The server keeps reports for the whole run, so the count is taken first and the new
        // report is looked up at index before.
        int before = server.installs().size();

        LauncherScreens.consent(LauncherScreens.start("tdhw").get());
        Harness.waitUntil("the install report", () -> server.installs().size() > before);
        assertEquals(3, server.installs().get(before).get("sourceType"));

        LauncherActivity again = LauncherScreens.start("tdhw").get();
        Harness.waitUntil("the login screen", () -> again.findViewById(R.id.launcher_logon_phone).isShown());
        // One more second after the login screen gives a late report time to arrive before the
        // count is checked to still be before + 1.
        Harness.idleFor(1000);
        assertEquals(before + 1, server.installs().size());
    }
}
