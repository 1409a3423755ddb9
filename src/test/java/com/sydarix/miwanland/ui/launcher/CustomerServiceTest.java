/*
 * Checks the launcher's customer-service button before login. After consent, a tap makes the
 * launcher fetch the service link and send one open-chat request to the WeChat API that
 * LauncherScreens.fakeWeChat swapped in, and the test reads that request from the recorded list.
 * Without consent the tap shows the privacy message and sends nothing.
 */
package com.sydarix.miwanland.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Customer service before login: the launcher asks the server for the service link and opens
 * WeChat's customer-service chat with it; not before the privacy consent.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    @Test
    public void opensWeChatCustomerServiceChat() {
        LauncherActivity launcher = LauncherScreens.start("tdhw").get();
        LauncherScreens.consent(launcher);
        List<BaseReq> sent = LauncherScreens.fakeWeChat(launcher);

        // The same 1.5 s the other launcher tests let pass before a button tap.
        Harness.idleFor(1500);
        launcher.findViewById(R.id.launcher_kf).performClick();
        // The link comes from the server first, so the request shows up later; the test waits for
        // it rather than for a fixed time.
        Harness.waitUntil("the chat request", () -> !sent.isEmpty());

        WXOpenCustomerServiceChat.Req req = (WXOpenCustomerServiceChat.Req) sent.get(0);
        assertEquals("ww-standin", req.corpId);
        // The chat url is the server's web base with "kf" appended, for example a base ending in
        // "/" plus "kf".
        assertEquals(Harness.server().webBaseUrl() + "kf", req.url);
    }

    @Test
    public void waitsForPrivacyConsent() {
        LauncherActivity launcher = LauncherScreens.start("tdhw").get();
        List<BaseReq> sent = LauncherScreens.fakeWeChat(launcher);
        // This ticks only the agreement box; the privacy dialog's agree button is never pressed,
        // so consent stays missing.
        launcher.findViewById(R.id.launcher_cb).performClick();

        Harness.idleFor(1500);
        launcher.findViewById(R.id.launcher_kf).performClick();
        Harness.idleFor(1000);

        // Refused with the privacy message, and the recorded list stays empty.
        assertEquals(launcher.getString(R.string.launcher_check_privacy), Harness.message());
        assertTrue(sent.isEmpty());
    }
}
