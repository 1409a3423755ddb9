package com.sydarix.miwanland.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.ui.launcher.LauncherScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * On the main screen the first back press only warns; a second one within 2 s would end the
 * process (System.exit, which would end the test JVM, so it is not pressed here). The no-token guard
 * likewise ends in System.exit and is not run.
 */
@RunWith(RobolectricTestRunner.class)
public class MainExitTest {

    @Test
    public void firstBackPressWarns() {
        MainActivity main = Harness.enterMain(LauncherScreens.newMobile());
        Harness.idleFor(1000);

        main.getOnBackPressedDispatcher().onBackPressed();
        Harness.idle();

        assertEquals(main.getString(R.string.main_exit_app), Harness.message());
        assertFalse(main.isFinishing());
    }
}
