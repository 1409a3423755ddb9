/*
 * Checks that the coin-pusher game screen sends the gift-show request again when it is paused and
 * resumed, and that the extra request neither finishes the screen nor opens a dialog. The test
 * waits for the first request, then records the request count and the number of shown dialogs. It
 * drives pause and resume through Robolectric's instrumentation and waits for exactly one more
 * request. After each test, close() releases whatever game screen was entered.
 */
package com.sydarix.miwanland.ui.game.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.ui.deposit.DepositScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;

/** A game screen asks for the gift show each time it comes back; the game shows nothing for it. */
@RunWith(RobolectricTestRunner.class)
public class GiftShowTest {

    /**
     * Server path whose request count the test reads from the GameServer, so it must match the
     * path the game calls.
     */
    private static final String GIFT = "app/activity/v1/user/game/gift/show";
    private Activity game;

    @After
    public void close() {
        // Runs after every test, even when an assertion failed, so the entered game screen does
        // not carry into the next test.
        DepositScreens.close(game);
    }

    @Test
    public void theCoinPusherAsksForTheGiftShowOnResume() {
        Harness.freshBus();
        game = Harness.enterGame("13900001001", 1);
        assertTrue(game instanceof TbjActivity);
        Harness.waitUntil("the first gift show", () -> Harness.server().calls(GIFT) > 0);
        // Both baselines are read only after the first request has arrived. If the opening sent
        // one request, the wait below looks for two.
        int asked = Harness.server().calls(GIFT);
        int dialogs = ShadowDialog.getShownDialogs().size();

        // the player leaves the game for another screen and comes back
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        // Pause and then resume, in that order, stand for the player leaving the game and
        // returning to it.
        instrumentation.callActivityOnPause(game);
        instrumentation.callActivityOnResume(game);
        // One resume must add exactly one request to the baseline.
        Harness.waitUntil("the gift show again", () -> Harness.server().calls(GIFT) == asked + 1);
        // The extra idle time lets any finish or dialog caused by the answer happen before the two
        // checks run.
        Harness.idleFor(500);
        assertFalse(game.isFinishing());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }
}
