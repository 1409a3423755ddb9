/*
 * Runs PayDialog end to end under Robolectric against the GameServer from Harness.server(), and
 * checks the server's counters and the stored preferences. Each test opens MainActivity for its
 * own mobile number through DepositScreens, so its server-side user, coins and orders start apart
 * from the other tests. It may pass real-name verification, then reaches the pay dialog either
 * from DepositActivity or from a ddbox link handled by WebActivity. The three activity fields hold
 * whichever screens a test opened so that close() can hand each to DepositScreens.close; the
 * screens a test never opened stay null.
 */
package com.sydarix.miwanland.dialog.deposit.pay;

import static com.sydarix.miwanland.ui.deposit.DepositScreens.buyCoins;
import static com.sydarix.miwanland.ui.deposit.DepositScreens.pay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.ui.deposit.DepositActivity;
import com.sydarix.miwanland.ui.deposit.DepositScreens;
import com.sydarix.miwanland.ui.main.MainActivity;
import com.sydarix.miwanland.ui.web.WebActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import app.util.SpUtils;
import gameserver.GameServer;
import realname.RealNameDialog;

/** Paying for an item (real-name gate, pay methods, the order, the route by channel) and the H5 top-up command. */
@RunWith(RobolectricTestRunner.class)
public class PayDialogTest {

    /**
     * Endpoint path whose call count stands for created orders; tests record the count before
     * acting and compare against it, so orders from earlier steps or tests do not affect the
     * result.
     */
    private static final String CREATE = "app/order/v1/game/create";
    private final GameServer server = Harness.server();
    private MainActivity main;
    private DepositActivity deposit;
    private WebActivity web;

    /**
     * Closes in reverse order of opening: the web page, the deposit screen, then the main screen
     * underneath them.
     */
    @After
    public void close() {
        DepositScreens.close(web);
        DepositScreens.close(deposit);
        DepositScreens.close(main);
    }

    /**
     * Common path to a pay dialog: main screen for a new number, real-name verification, the
     * deposit screen opened with 2, then the coin pack at index 0; it returns the dialog that
     * buyCoins opened for that pack.
     */
    private PayDialog openPayDialog(String mobile) {
        main = DepositScreens.openMain(mobile, false);
        DepositScreens.verifyRealName();
        deposit = DepositScreens.openDeposit(main, 2);
        return buyCoins(deposit, 0);
    }

    @Test
    public void payingByAlipayCreatesAnOrderThatStaysUnpaid() {
        PayDialog dialog = openPayDialog("13900000401");
        String userId = server.userIdByMobile("13900000401");
        // A verified user sees four pay methods, and the first coin pack is priced ¥6.
        assertEquals(4, dialog.getPayAdapter().getItemCount());
        assertEquals("¥6", dialog.getBinding().payPrice.getText().toString());
        // Coins and order calls are snapshotted here so the assertions below are relative to this
        // user's state just before paying.
        long coins = server.coins(userId);
        int orders = server.calls(CREATE);

        // Index 0 is the Alipay method; its result arrives later, so the test waits first for the
        // order and then for the check.
        pay(dialog, 0);
        Harness.waitUntil("the order", () -> server.calls(CREATE) == orders + 1);
        // Alipay's answer (cancelled) reaches MainActivity, which checks the order: no coins
        Harness.waitUntil("the order check", () -> server.calls("app/order/check/user/pay") > 0
                && "".equals(SpUtils.getString("user_key_pay_order")));
        // The extra half-second lets any late reaction to the cancelled payment run before the
        // test asserts that the dialog is still open and the coins are unchanged.
        Harness.idleFor(500);
        assertTrue(dialog.isShowing());
        assertEquals(coins, server.coins(userId));
    }

    @Test
    public void anUnverifiedUserIsSentToRealNameVerification() {
        // No verifyRealName here, so the user reaches the deposit screen unverified.
        main = DepositScreens.openMain("13900000402", false);
        deposit = DepositScreens.openDeposit(main, 2);
        int orders = server.calls(CREATE);
        // Waits for the three coin packs so that buyCoins has a row to click before the gate is
        // hit.
        Harness.waitUntil("the coin packs", () -> deposit.getCoinAdapter().getItemCount() == 3);
        try {
            buyCoins(deposit, 0);
        } catch (AssertionError expected) {
            // no pay methods: the gate stopped the purchase
        }
        // The gate shows RealNameDialog; no pay dialog is visible and the order endpoint was never
        // called.
        assertTrue(Harness.dialog(RealNameDialog.class).isShowing());
        PayDialog dialog = Harness.dialog(PayDialog.class);
        assertTrue(dialog == null || !dialog.isShowing());
        assertEquals(orders, server.calls(CREATE));
    }

    @Test
    public void weChatPayGetsThePrepaidOrderAndTheWebRouteOpensThePayPage() {
        PayDialog dialog = openPayDialog("13900000403");
        // The returned list collects each request the dialog sends through its mWxAPI field, so
        // the WeChat Pay request can be inspected without leaving the app.
        List<BaseReq> sent = DepositScreens.fakeWeChat(dialog, PayDialog.class, "mWxAPI");
        pay(dialog, 1);
        Harness.waitUntil("the WeChat Pay request", () -> !sent.isEmpty());
        PayReq req = (PayReq) sent.get(0);
        // The prepayId must equal the order id stored under user_key_pay_order, which ties the
        // WeChat request to the order just created.
        assertEquals(SpUtils.getString("user_key_pay_order"), req.prepayId);
        assertEquals("Sign=WXPay", req.packageValue);

        // Pay method 2 is the web route: the deposit screen starts WebActivity with a url ending
        // in pay?order= followed by the stored order id.
        pay(dialog, 2);
        Harness.waitUntil("the pay page", () -> shadowOf(deposit).peekNextStartedActivity() != null);
        Intent page = shadowOf(deposit).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("pay?order=" + SpUtils.getString("user_key_pay_order")));
        // coming back from the page closes the dialog
        DepositScreens.leaveAndReturn();
        assertFalse(dialog.isShowing());
    }

    /** What a web page's link asks of the web screen (the WebView hands its client the request). */
    private static WebResourceRequest link(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    @Test
    public void aWebPageTopUpCommandOpensThePayDialogForItsItem() {
        main = DepositScreens.openMain("13900000404", false);
        DepositScreens.verifyRealName();
        web = Robolectric.buildActivity(WebActivity.class, new Intent(main, WebActivity.class)
                .putExtra("url", server.webBaseUrl() + "shop").putExtra("title", "Shop")).setup().get();
        // Card JSON for charge c202 priced at 30; NO_WRAP keeps line breaks out of the Base64
        // text, and Uri.encode then escapes its +, / and = for the query parameter.
        String card = "{\"chargeId\":\"c202\",\"tabType\":2,\"amount\":\"30\",\"amountScore\":\"3000\",\"amountSend\":\"300\","
                + "\"amountShow\":\"0\",\"chargeFlag\":true,\"tabTypeDesc\":\"Coins\"}";
        String cardInfo = Base64.encodeToString(card.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        WebView view = web.getViewBinding().webView;
        // A true result means the web screen handled the ddbox link itself instead of loading it
        // in the WebView.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view,
                link("ddbox://mall/mall/gamePlay?ixScheme=0&cardInfo=" + Uri.encode(cardInfo))));
        // The dialog can appear before its pay methods load, so the wait checks both before
        // reading the dialog.
        Harness.waitUntil("the pay methods", () -> Harness.dialog(PayDialog.class) != null
                && Harness.dialog(PayDialog.class).getPayAdapter().getItemCount() > 0);
        PayDialog dialog = Harness.dialog(PayDialog.class);
        // The price shows the card's amount "30" as ¥30, and the subtitle carries its chargeId.
        assertEquals("¥30", dialog.getBinding().payPrice.getText().toString());
        assertEquals("c202", dialog.getSubtitle());
        // No activity was started: the pay dialog opened on top of the web screen.
        assertNull(shadowOf(web).getNextStartedActivity());
    }
}
