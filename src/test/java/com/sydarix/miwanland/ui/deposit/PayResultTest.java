/*
 * Runs a coin-pack purchase up to the payment answer, then checks what follows on the test game
 * server. openPayDialog logs a user in, passes real-name verification, opens the coin tab by link
 * and taps the first pack. Each test then pays by fused pay (method 3) or WeChat Pay (method 1).
 * If the payment succeeds, it marks the order paid on the server. It then feeds the answer back
 * through the app's callback screen and waits for one more call to the order-check endpoint. close
 * clears the fused-pay answer so it cannot carry into another test.
 */
package com.sydarix.miwanland.ui.deposit;

import static com.sydarix.miwanland.ui.deposit.DepositScreens.buyCoins;
import static com.sydarix.miwanland.ui.deposit.DepositScreens.pay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belnelor.fusedpay.sdk.FusedPayApi;
import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.dialog.deposit.pay.PayDialog;
import com.sydarix.miwanland.ui.main.MainActivity;
import com.sydarix.miwanland.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.util.SpUtils;
import gameserver.GameServer;

/**
 * The payment result reaches bus 105 (fused pay through AlPayResultActivity, WeChat Pay through
 * WXPayEntryActivity); MainActivity then has the server check the order.
 */
@RunWith(RobolectricTestRunner.class)
public class PayResultTest {

    /**
     * Endpoint whose call count shows that the app asked the server to check the order.
     */
    private static final String CHECK = "app/order/check/user/pay";
    private final GameServer server = Harness.server();
    private MainActivity main;
    private DepositActivity deposit;

    @After
    public void close() {
        FusedPayApi.setAnswerForTest(null);
        DepositScreens.close(deposit);
        DepositScreens.close(main);
    }

    private PayDialog openPayDialog(String mobile) {
        main = DepositScreens.openMain(mobile, false);
        // Real-name verification is done before buying.
        DepositScreens.verifyRealName();
        deposit = DepositScreens.openDeposit(main, 2);
        // Taps the first coin pack, which opens the pay dialog.
        return buyCoins(deposit, 0);
    }

    /** The fused-pay SDK answers by opening the callback screen the app named. */
    private void fusedPayAnswers() {
        // Waits for the fused-pay SDK to start the callback screen, then builds that screen from
        // the same intent so it runs its normal lifecycle.
        Harness.waitUntil("the fused-pay answer", () -> shadowOf(deposit).peekNextStartedActivity() != null);
        Intent answer = shadowOf(deposit).getNextStartedActivity();
        assertEquals(AlPayResultActivity.class.getName(), answer.getComponent().getClassName());
        Robolectric.buildActivity(AlPayResultActivity.class, answer).setup();
        Harness.idle();
    }

    @Test
    public void aCancelledFusedPaymentIsCheckedAndGivesNoCoins() {
        PayDialog dialog = openPayDialog("13900000501");
        String userId = server.userIdByMobile("13900000501");
        long coins = server.coins(userId);
        // Counting the earlier checks lets the +1 wait ignore them.
        int checks = server.calls(CHECK);

        pay(dialog, 3);
        fusedPayAnswers();
        Harness.waitUntil("the order check", () -> server.calls(CHECK) == checks + 1);
        // After the check, the stored pay-order key is cleared to an empty string.
        assertEquals("", SpUtils.getString("user_key_pay_order"));
        Harness.idleFor(500);
        // The dialog stays open and no coins arrive.
        assertTrue(dialog.isShowing());
        assertEquals(coins, server.coins(userId));
    }

    @Test
    public void aPaidFusedPaymentClosesTheDialogAndTheCoinsShow() {
        PayDialog dialog = openPayDialog("13900000502");
        String userId = server.userIdByMobile("13900000502");
        long coins = server.coins(userId);
        int checks = server.calls(CHECK);
        // With "00" the SDK answers as paid. With null, as in the cancelled test, the payment ends
        // without coins.
        FusedPayApi.setAnswerForTest("00");

        pay(dialog, 3);
        // the provider confirms the order to the server before the app hears back
        Harness.waitUntil("the order", () -> !SpUtils.getString("user_key_pay_order").isEmpty());
        // markOrderPaid must find the order the app stored. Marking it here stands for the
        // provider's confirmation.
        assertTrue(server.markOrderPaid(SpUtils.getString("user_key_pay_order")));
        fusedPayAnswers();
        Harness.waitUntil("the order check", () -> server.calls(CHECK) == checks + 1);
        assertFalse(dialog.isShowing());
        // The first coin pack gives 600 coins.
        assertEquals(coins + 600, server.coins(userId));
        // back on the deposit centre, the coins shown are the new ones
        DepositScreens.leaveAndReturn();
        Harness.waitUntil("the new coins", () -> String.valueOf(coins + 600)
                .contentEquals(deposit.getViewBinding().depositCoinTv.getText()));
    }

    @Test
    public void aPaidWeChatPaymentComesBackThroughWXPayEntryActivity() {
        PayDialog dialog = openPayDialog("13900000503");
        String userId = server.userIdByMobile("13900000503");
        long coins = server.coins(userId);
        int checks = server.calls(CHECK);
        // Swaps the dialog's mWxAPI for a proxy that records each request sent to WeChat.
        List<BaseReq> sent = DepositScreens.fakeWeChat(dialog, PayDialog.class, "mWxAPI");
        pay(dialog, 1);
        Harness.waitUntil("the WeChat Pay request", () -> !sent.isEmpty());
        // The prepayId of the first WeChat request names the order to mark paid.
        String order = ((PayReq) sent.get(0)).prepayId;
        assertTrue(server.markOrderPaid(order));

        PayResp resp = new PayResp();
        // errCode 0 reports a successful payment in the WeChat SDK.
        resp.errCode = 0;
        resp.prepayId = order;
        // The answer arrives through WXPayEntryActivity, which MainActivity follows with the order
        // check.
        DepositScreens.weChatAnswers(resp, WXPayEntryActivity.class);
        Harness.waitUntil("the order check", () -> server.calls(CHECK) == checks + 1);
        assertFalse(dialog.isShowing());
        assertEquals(coins + 600, server.coins(userId));
    }
}
