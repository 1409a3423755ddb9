/*
 * Checks MainActivity's bottom tabs under Robolectric. Each test enters the main screen through
 * Harness with a phone number of its own, then taps tab views or delivers a "page" extra through
 * onNewIntent. After Harness.idle() it reads which tab fragment is hidden, reaching each fragment
 * through its companion accessor. The server's otherFlag decides whether Duel and Task appear. The
 * second test opens that flag and closes it again in finally, so the first test's expectation of a
 * closed flag still holds whatever the order of tests.
 */
package com.sydarix.miwanland.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.ui.duel.main.DuelFragment;
import com.sydarix.miwanland.ui.home.main.HomeFragment;
import com.sydarix.miwanland.ui.task.main.TaskFragment;
import com.sydarix.miwanland.ui.user.main.UserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MainActivity's four tabs: Home, Duel, Task, User; Duel and Task only when the game shield allows them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsSwitchAndTheShieldHidesDuelAndTask() {
        MainActivity main = Harness.enterMain("13851000001");
        // Home is the tab shown on entry, and User starts hidden.
        assertFalse(HomeFragment.Companion.getInstance().isHidden());
        assertTrue(UserFragment.Companion.getOrCreate().isHidden());
        // the stand-in's shield answers otherFlag false: no Duel and no Task
        assertEquals(View.GONE, main.findViewById(R.id.main_duel).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.main_task).getVisibility());

        main.findViewById(R.id.main_user).performClick();
        // Lets the queued fragment transaction run, since isHidden only changes once it has been
        // committed.
        Harness.idle();
        assertFalse(UserFragment.Companion.getOrCreate().isHidden());
        assertTrue(HomeFragment.Companion.getInstance().isHidden());
        // The selected state follows the tapped tab view, and the tab view is what the Home tap
        // below clears again.
        assertTrue(main.findViewById(R.id.main_user).isSelected());

        // a link to the hidden Duel tab (page 1) leaves the screen as it is
        main.onNewIntent(new Intent(main, MainActivity.class).putExtra("page", 1));
        // The page intent goes through the same idle step as a tap before the fragments are read.
        Harness.idle();
        assertTrue(DuelFragment.Companion.getInstance().isHidden());
        // User is still the shown tab, so a page naming a tab that is not visible changes nothing.
        assertFalse(UserFragment.Companion.getOrCreate().isHidden());

        main.findViewById(R.id.main_home).performClick();
        Harness.idle();
        assertFalse(HomeFragment.Companion.getInstance().isHidden());
        // Home is shown again, and User's tab view is no longer selected.
        assertFalse(main.findViewById(R.id.main_user).isSelected());
    }

    @Test
    public void withTheShieldOpenDuelAndTaskShowAndAPageIntentPicksTheTab() {
        // Opened before entering the main screen, so the tab visibility read on entry includes
        // Duel and Task.
        Harness.server().setOtherFlag(true);
        try {
            MainActivity main = Harness.enterMain("13851000002");
            assertEquals(View.VISIBLE, main.findViewById(R.id.main_duel).getVisibility());
            assertEquals(View.VISIBLE, main.findViewById(R.id.main_task).getVisibility());

            // Each tap hides the fragment shown before it: Duel replaces Home here, and Task
            // replaces Duel below.
            main.findViewById(R.id.main_duel).performClick();
            Harness.idle();
            assertFalse(DuelFragment.Companion.getInstance().isHidden());
            assertTrue(HomeFragment.Companion.getInstance().isHidden());

            main.findViewById(R.id.main_task).performClick();
            Harness.idle();
            assertFalse(TaskFragment.Companion.obtainInstance().isHidden());
            assertTrue(DuelFragment.Companion.getInstance().isHidden());

            // a ddbox main link from another screen brings MainActivity back with page 3
            main.onNewIntent(new Intent(main, MainActivity.class).putExtra("page", 3));
            Harness.idle();
            // Page 3 selects the User tab, and the Task fragment it replaces is hidden.
            assertFalse(UserFragment.Companion.getOrCreate().isHidden());
            assertTrue(TaskFragment.Companion.obtainInstance().isHidden());
        } finally {
            // Closes the flag even when an assertion above fails, so later tests start with Duel
            // and Task hidden.
            Harness.server().setOtherFlag(false);
        }
    }
}
