package com.sydarix.miwanland.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.SpUtils;

/**
 * With a stored session the launcher runs the real-name, teenager, VIP and shield checks and
 * opens MainActivity; a token the server rejects shows the login screen instead.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {

    @Test
    public void storedSessionOpensMain() {
        String mobile = LauncherScreens.newMobile();

        MainActivity main = Harness.enterMain(mobile);

        assertEquals(Harness.server().userIdByMobile(mobile), App.getConfig().userId);
        assertFalse(main.isFinishing());
        assertFalse(SpUtils.getBoolean("user_key_real", true));
        assertEquals(1, SpUtils.getInt("user_key_teenagers", 0));
        assertEquals(0, SpUtils.getInt("user_vip_tag", -1));
        assertEquals(",1,2,3,4,5,9,10,11,", SpUtils.getString("user_game_show"));
    }

    @Test
    public void rejectedTokenShowsLogin() {
        Harness.login(LauncherScreens.newMobile());
        // A token the server no longer knows (it gave this account a new one elsewhere).
        SpUtils.putString("user_key_token", "0123456789abcdef");
        App.getConfig().token = "0123456789abcdef";
        SpUtils.putBoolean("novice_kye_privacy", true);

        LauncherActivity launcher = LauncherScreens.start("tdhw").get();
        Harness.waitUntil("the login screen", () -> launcher.findViewById(R.id.launcher_logon_phone).isShown());

        assertEquals(launcher.getString(R.string.launcher_token_error), Harness.message());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(App.getConfig().isLoggedIn());
    }
}
