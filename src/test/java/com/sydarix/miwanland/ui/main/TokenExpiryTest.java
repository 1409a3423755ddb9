package com.sydarix.miwanland.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.ui.launcher.LauncherActivity;
import com.sydarix.miwanland.ui.launcher.LauncherScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import app.util.SpUtils;
import gameserver.GameServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * When the server answers code 100 (the token is no longer valid), the app drops the session
 * (bus 103) and the home tab sends the user back to LauncherActivity. Here the account logs in on
 * another device, then the user taps the Me tab, which asks the server for the user's info.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenExpiryTest {

    /** The same phone number logs in on another device: the server gives the account a new token. */
    private static void loginElsewhere(String mobile) throws IOException {
        GameServer server = Harness.server();
        OkHttpClient device = new OkHttpClient();
        RequestBody empty = RequestBody.create(null, new byte[0]);
        String api = server.apiBaseUrl() + "app/user/v1/register";
        device.newCall(new Request.Builder().url(api + "/sms?smsType=1&mobile=" + mobile).post(empty).build()).execute().close();
        String login = api + "?loginType=5&mobile=" + mobile + "&smsCode=" + server.smsCode(mobile);
        device.newCall(new Request.Builder().url(login).post(empty).build()).execute().close();
    }

    @Test
    public void expiredTokenSendsUserBackToLauncher() throws IOException {
        String mobile = LauncherScreens.newMobile();
        MainActivity main = Harness.enterMain(mobile);
        Harness.idleFor(1000);
        shadowOf(main).clearNextStartedActivities();
        assertTrue(App.getConfig().isLoggedIn());

        loginElsewhere(mobile);
        Harness.idleFor(1500);
        main.findViewById(R.id.main_user).performClick();
        Harness.waitUntil("the launcher", () -> shadowOf(main).peekNextStartedActivity() != null);

        assertEquals(LauncherActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(App.getConfig().isLoggedIn());
        assertEquals("", SpUtils.getString("user_key_token"));
    }
}
