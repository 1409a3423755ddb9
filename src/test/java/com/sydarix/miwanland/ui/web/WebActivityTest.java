package com.sydarix.miwanland.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.dialog.deposit.pay.PayDialog;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.ui.deposit.DepositActivity;
import com.sydarix.miwanland.ui.home.main.HomeFragment;
import com.sydarix.miwanland.ui.launcher.LauncherActivity;
import com.sydarix.miwanland.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import share.ShareDialog;

/** The web page screen: its address, the page's ixScheme commands and the in-app links it hands on. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /** Opens the statement page from the Home tab, as a logged-in user does. */
    private static WebActivity openStatement(String mobile) {
        MainActivity main = Harness.enterMain(mobile);
        HomeFragment home = HomeFragment.Companion.getInstance();
        // The statement button needs the statement address from the user info, so the tap waits
        // until the Home fragment has one.
        Harness.waitUntil("the user info", () -> home.getStatementUrl() != null);
        Harness.forgetTaps();
        home.getViewBinding().homeStatement.performClick();
        Harness.idle();
        return (WebActivity) Harness.startNext(main);
    }

    /** What the page asks for: a navigation the web view hands to the screen's client. */
    private static boolean navigate(WebActivity page, String url) {
        WebView web = page.getViewBinding().webView;
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Only getUrl carries the link; the other methods describe a user-started, top-level GET,
        // so the client handles it like a real navigation.
        boolean handled = client.shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
        // Idles so that any activity start or dialog the client posted has happened before the
        // caller checks.
        Harness.idle();
        return handled;
    }

    private static String loaded(WebActivity page) {
        return shadowOf(page.getViewBinding().webView).getLastLoadedUrl();
    }

    @Test
    public void pageLoadsWithTheAppsParamsAndItsBackCommandCloses() {
        WebActivity page = openStatement("13855000001");
        String url = loaded(page);
        // The statement address gets the app's marketPac and params query fields added before it
        // is loaded.
        assertTrue(url, url.startsWith(Harness.server().webBaseUrl() + "yun?marketPac="));
        assertTrue(url.contains("&params="));
        // an ordinary link stays in the page
        assertFalse(navigate(page, Harness.server().webBaseUrl() + "other"));
        // a page from another site may not send the app's commands
        WebView web = page.getViewBinding().webView;
        // While the last finished page is from a foreign site, webBack is still taken but ignored;
        // once a page from the server's base address finishes, the same command closes the screen.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://elsewhere.example/offer");
        assertTrue(navigate(page, "ddbox://mall/mall/webBack?ixScheme=0"));
        assertFalse(page.isFinishing());
        shadowOf(web).getWebViewClient().onPageFinished(web, Harness.server().webBaseUrl() + "other");
        assertTrue(navigate(page, "ddbox://mall/mall/webBack?ixScheme=0"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void otherInAppLinksGoToTheRouter() {
        WebActivity page = openStatement("13855000002");
        assertTrue(navigate(page, "ddbox://mall/mall/deposit?type=2&login=true"));
        Intent deposit = shadowOf(page).getNextStartedActivity();
        assertEquals(DepositActivity.class.getName(), deposit.getComponent().getClassName());
        // The router turns the query into extras: type=2 becomes an int extra of 2 on the
        // DepositActivity intent.
        assertEquals(2, deposit.getIntExtra("type", 0));
        assertFalse(page.isFinishing());
        // the main screen's tabs: the page closes as it hands over
        assertTrue(navigate(page, "ddbox://mall/mall/main?page=3"));
        Intent main = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // page=3 reaches MainActivity as the int extra page.
        assertEquals(3, main.getIntExtra("page", -1));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aLinkThatNeedsALoginSendsAGuestToTheLauncher() {
        Harness.connectBus();
        // With params set to false, the screen loads the bare address, and loaded confirms it is
        // unchanged.
        Intent open = new Intent().putExtra("url", Harness.server().webBaseUrl() + "agreement").putExtra("params", false);
        WebActivity page = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        assertEquals(Harness.server().webBaseUrl() + "agreement", loaded(page));
        assertTrue(navigate(page, "ddbox://mall/mall/deposit?type=2&login=true"));
        // A guest following a login=true link is sent to the launcher, and nothing else is
        // started, not even the deposit screen.
        assertEquals(LauncherActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void pageCommandsRefreshLoginShareUpdateAndPay() {
        // a verified user, so that paying goes straight to the pay methods
        Harness.login("13855000003");
        HttpManager.getApi().saveRealName("Li Lei", "11010519491231002X").toBlocking().first();
        WebActivity page = openStatement("13855000003");
        String url = loaded(page);

        assertTrue(navigate(page, "ddbox://mall/mall/webLoginApp?ixScheme=0"));
        // webLoginApp answers by loading a javascript:getParams call into the page; refreshUi then
        // reloads the original address.
        assertTrue(loaded(page), loaded(page).startsWith("javascript:getParams('"));
        assertTrue(navigate(page, "ddbox://mall/mall/refreshUi?ixScheme=0"));
        assertEquals(url, loaded(page));

        assertTrue(navigate(page, "ddbox://mall/mall/shareDialog?ixScheme=0&shareTitle=Play&shareDescribe=Come"
                + "&shareUrl=" + Uri.encode(Harness.server().webBaseUrl() + "share") + "&shareCode=AB12"));
        assertNotNull(Harness.showing(ShareDialog.class));
        Harness.showing(ShareDialog.class).dismiss();
        // a share page whose address has a query gets the code after "&"
        assertTrue(navigate(page, "ddbox://mall/mall/shareDialog?ixScheme=0&shareTitle=Play&shareDescribe=Come"
                + "&shareUrl=" + Uri.encode(Harness.server().webBaseUrl() + "share?from=web") + "&shareCode=AB12"));
        String link = Harness.showing(ShareDialog.class).shareUrl;
        // The code is inserted as code=AB12, followed by further fields after another "&".
        assertTrue(link, link.startsWith(Harness.server().webBaseUrl() + "share?from=web&code=AB12&"));

        assertTrue(navigate(page, "ddbox://mall/mall/update?ixScheme=0"));
        // The update command's answer is the main_update string, shown as a message.
        Harness.waitUntil("the update answer", () -> page.getString(R.string.main_update).equals(Harness.message()));

        // The card JSON describes a 6 RMB coin charge, c201. It is Base64-encoded without line
        // breaks and then URL-encoded into cardInfo.
        String card = "{\"chargeId\":\"c201\",\"tabType\":2,\"amount\":\"6\",\"amountScore\":\"600\",\"amountSend\":\"0\","
                + "\"amountShow\":\"0\",\"tabTypeDesc\":\"Coins\",\"chargeFlag\":true}";
        assertTrue(navigate(page, "ddbox://mall/mall/gamePlay?ixScheme=0&cardInfo="
                + Uri.encode(Base64.encodeToString(card.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP))));
        Harness.waitUntil("the pay dialog", () -> Harness.showing(PayDialog.class) != null);
        // Paying opens the pay dialog over the page and does not close the page.
        assertFalse(page.isFinishing());
    }
}
