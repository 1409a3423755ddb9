/*
 * Drives the Me tab's redeem-code entry against the test game server, reading the code back from
 * the lucky-bag API. openFromMenu clears the recorded dialogs, taps the first menu row and waits
 * for whichever dialog the account's state calls for, so the same row yields phone binding,
 * real-name verification or the code dialog in turn. claim types a code, idles, then taps claim.
 * The first test walks every gate and redeems; the second checks the refusals and that a code pays
 * only once.
 */
package exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.ui.user.UserScreens;
import com.sydarix.miwanland.ui.user.main.UserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.GxTipDialog;
import bindphone.BindPhoneDialog;
import gameserver.GameServer;
import realname.RealNameDialog;

/**
 * Redeem code from the Me tab's menu: without a phone the bind dialog comes first, without a
 * real name the verification, then the code is redeemed for its coins.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeRewardDialogTest {

    /**
     * Each test sets both fields before calling openFromMenu, which clicks rows on me.
     */
    private GameServer server;
    private UserFragment me;

    private <T> T openFromMenu(Class<T> expected) {
        // The reset keeps getLatestDialog from returning a dialog left over from an earlier step.
        ShadowDialog.reset();
        UserScreens.clickRow(me.getViewBinding().userRv, 0);
        Harness.waitUntil(expected.getSimpleName(), () -> expected.isInstance(ShadowDialog.getLatestDialog()));
        return expected.cast(ShadowDialog.getLatestDialog());
    }

    /** Today's code, which players find in the lucky-bag dialog. */
    private static String todaysCode() {
        // Reads the first code of today's lucky-bag response synchronously. Both tests redeem this
        // code.
        return HttpManager.getApi().getLuck().toBlocking().first().data.codeList.get(0).scoreCode;
    }

    private static void claim(ExchangeRewardDialog dialog, String code) {
        dialog.getBinding().editText.setText(code);
        Harness.idleFor(1500);
        dialog.getBinding().claimView.performClick();
    }

    @Test
    public void theCodeIsRedeemedAfterThePhoneAndRealNameGates() {
        Harness.connectBus();
        server = Harness.server();
        // A WeChat login leaves the account without a phone, so the first menu tap brings up the
        // binding dialog.
        String userId = UserScreens.wechatLogin("wx-" + UserScreens.newMobile());
        me = UserScreens.openMeTab(UserScreens.startMain());

        BindPhoneDialog bind = openFromMenu(BindPhoneDialog.class);
        String mobile = UserScreens.newMobile();
        bind.getBinding().etPhone.setText(mobile);
        Harness.idleFor(1500);
        bind.getBinding().tvCdt.performClick();
        // The server records each SMS it sends, so the test reads the code there rather than from
        // a phone.
        Harness.waitUntil("the SMS code", () -> server.smsCode(mobile) != null);
        bind.getBinding().etCode.setText(server.smsCode(mobile));
        Harness.idleFor(1500);
        bind.getBinding().tvClaim.performClick();
        // A GxTipDialog appearing marks the phone as bound.
        Harness.waitUntil("the binding", () -> ShadowDialog.getLatestDialog() instanceof GxTipDialog);

        RealNameDialog real = openFromMenu(RealNameDialog.class);
        real.getBinding().enterName.setText("Li Ming");
        real.getBinding().enterCard.setText("110105199003072311");
        Harness.idleFor(1500);
        real.getBinding().enterSubmit.performClick();
        Harness.waitUntil("the verified view", () -> real.getBinding().tipRoot.getVisibility() == View.VISIBLE);
        Harness.idleFor(1500);
        real.getBinding().tipGotIt.performClick();
        // Dismissing the verified view opens the redeem dialog at once, without another menu tap.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExchangeRewardDialog);
        ExchangeRewardDialog redeem = (ExchangeRewardDialog) ShadowDialog.getLatestDialog();
        assertTrue(redeem.isShowing());

        claim(redeem, todaysCode());
        Harness.waitUntil("the reward", () -> !redeem.isShowing());
        // The code pays 88 coins, and the message shows that amount.
        assertEquals("88", Harness.message());
        // The balance is 100 at the start, 100 more earned through the gates and 88 from the code.
        assertEquals(100 + 100 + 88, server.coins(userId));

        // Phone and real name are on the account now: the menu opens the code dialog at once.
        assertTrue(openFromMenu(ExchangeRewardDialog.class).isShowing());
    }

    @Test
    public void aShortAWrongAndAUsedCodeAreRefused() {
        Harness.connectBus();
        server = Harness.server();
        String userId = Harness.login(UserScreens.newMobile());
        // The account comes from a phone login and its real name is saved through the API, so the
        // menu goes straight to the code dialog.
        HttpManager.getApi().saveRealName("Li Ming", "110105199003072311").toBlocking().first();
        me = UserScreens.openMeTab(UserScreens.startMain());
        ExchangeRewardDialog dialog = openFromMenu(ExchangeRewardDialog.class);

        // A four-character code is refused on the spot: the claim button stays unselected and a
        // message asks for a valid code.
        claim(dialog, "GL12");
        assertFalse(dialog.getBinding().claimView.isSelected());
        assertEquals("Enter a valid code", Harness.message());

        claim(dialog, "GL000000X");
        // A well-formed but unknown code is refused by the server, so the test waits for the
        // message. The dialog stays open for another try.
        Harness.waitUntil("the refusal", () -> "Invalid redeem code".equals(Harness.message()));
        assertTrue(dialog.isShowing());

        claim(dialog, todaysCode());
        Harness.waitUntil("the reward", () -> !dialog.isShowing());
        ExchangeRewardDialog again = openFromMenu(ExchangeRewardDialog.class);
        // The same code, redeemed a second time, is refused.
        claim(again, todaysCode());
        Harness.waitUntil("the second refusal", () -> "This code has already been used".equals(Harness.message()));
        assertTrue(again.isShowing());
        // The balance is the starting 100 plus 88 once, so the refused attempts added nothing.
        assertEquals(100 + 88, server.coins(userId));
    }
}
