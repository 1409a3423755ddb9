package com.sydarix.miwanland.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.ui.launcher.LauncherScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.SpUtils;

/**
 * App starts from the manifest (package check, config, its bus listener, analytics pre-init);
 * the launcher's bus 106 starts the rest of analytics and, on a TD channel, the conversion tracker.
 */
@RunWith(RobolectricTestRunner.class)
public class AppBootstrapTest {

    @Test
    public void launchStartsAnalyticsThroughTheBus() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());
        assertEquals("mwtdofficial", App.getConfig().channel);
        // A new process: analytics has not started yet (the flag is static and the JVM is shared).
        UmengInitializer.initStarted.set(false);
        SpUtils.putBoolean("novice_kye_privacy", true);

        LauncherScreens.start("tdtt");
        // Idling without moving the clock keeps the launcher's start-up (400 ms on) from running.
        for (int i = 0; i < 500 && SpUtils.getString("user_key_market_hume").isEmpty(); i++) {
            Harness.idle();
            LauncherScreens.pause(10);
        }

        assertTrue(UmengInitializer.initStarted.get());
        assertEquals("tdtt", SpUtils.getString("user_key_market_hume"));
        assertNull("App listens for 106 only once", app.eventBusManager.mOnBusEventListener);
    }
}
