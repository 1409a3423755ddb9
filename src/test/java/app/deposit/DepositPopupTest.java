/*
 * Robolectric tests of the deposit popups opened by deep links from the main screen. Each test
 * opens the main screen for a fresh login through DepositScreens, opens a link and waits for the
 * popup. The first two check the popup's contents, tap an offer and read the price on the
 * PayDialog that follows. The third tops up first, then checks that neither first-charge popup
 * replaces the dialog already present.
 */
package app.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.dialog.deposit.pay.PayDialog;
import com.sydarix.miwanland.ui.deposit.DepositScreens;
import com.sydarix.miwanland.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.briretor.NewUserDepositDialog;
import app.util.DeepLinkRouter;

/** The deposit popups (daily / first-charge / card dialog, and the new-user dialog), opened by their links. */
@RunWith(RobolectricTestRunner.class)
public class DepositPopupTest {

    /**
     * Set by each test so that close() tears down the screen that test opened.
     */
    private MainActivity main;

    @After
    public void close() {
        DepositScreens.close(main);
    }

    /**
     * Waits until the pay dialog exists and its method list has items, so the price is read from a
     * filled dialog.
     */
    private static PayDialog payDialog() {
        Harness.waitUntil("the pay methods", () -> Harness.dialog(PayDialog.class) != null
                && Harness.dialog(PayDialog.class).getPayAdapter().getItemCount() > 0);
        return Harness.dialog(PayDialog.class);
    }

    @Test
    public void theCardPopupOpensOnItsCardTabAndSellsTheLifetimeCard() {
        main = DepositScreens.openMain("13900000601", false);
        DepositScreens.verifyRealName();
        // type=4 selects the cards tab, as the tab assertion below checks.
        DeepLinkRouter.openLink(main, "ddbox://mall/mall/depositActivityDialog?type=4");
        Harness.waitUntil("the card popup", () -> Harness.dialog(CardDailyDialog.class) != null);
        CardDailyDialog popup = Harness.dialog(CardDailyDialog.class);
        assertTrue(popup.isShowing());
        // tabs: first charge (10), cards (4), daily (11); the link picked the cards
        assertEquals(3, popup.getBinding().tab.getTabCount());
        // findTabIndex maps type 4 to its tab position, so this check does not depend on the tab
        // order.
        assertEquals(popup.getBinding().tab.findTabIndex(4), popup.getBinding().viewPager.getCurrentItem());
        RecyclerView cards = popup.findViewById(R.id.cd_card_rv);
        assertEquals(2, cards.getAdapter().getItemCount());

        // Lets pending work settle for 1.5 s before the lifetime card is clicked.
        Harness.idleFor(1500);
        popup.findViewById(R.id.cd_card_lifetime).performClick();
        assertEquals("¥198", payDialog().getBinding().payPrice.getText().toString());
    }

    @Test
    public void theNewUserPopupListsTheFirstChargeOfferAndSellsIt() {
        main = DepositScreens.openMain("13900000602", false);
        DepositScreens.verifyRealName();
        DeepLinkRouter.openLink(main, "ddbox://mall/mall/newUserDeposit");
        Harness.waitUntil("the new-user popup", () -> Harness.dialog(NewUserDepositDialog.class) != null);
        NewUserDepositDialog popup = Harness.dialog(NewUserDepositDialog.class);
        assertEquals(1, popup.adapter.getItemCount());
        assertEquals("c101", popup.adapter.getItem(0).chargeId);

        DepositScreens.clickRow(popup.getBinding().recyclerView, 0, 0);
        assertEquals("¥6", payDialog().getBinding().payPrice.getText().toString());
    }

    @Test
    public void afterTheFirstTopUpTheFirstChargePopupsStayClosed() {
        Harness.login("13900000603");
        Harness.topUp("c201");
        main = DepositScreens.openMain("13900000603", false);
        // Whatever new-user dialog exists before the link, possibly none, must still be the same
        // one afterwards, which shows the link opened no new popup.
        NewUserDepositDialog before = Harness.dialog(NewUserDepositDialog.class);
        DeepLinkRouter.openLink(main, "ddbox://mall/mall/newUserDeposit");
        // The link is answered with the deposit_new_discount_empty message instead of a popup.
        Harness.waitUntil("the answer", () -> main.getString(R.string.deposit_new_discount_empty).equals(Harness.message()));
        assertSame(before, Harness.dialog(NewUserDepositDialog.class));

        // the popup on its first-charge tab: nothing to sell there, so it does not open
        int asked = Harness.server().calls("app/activity/v1/user/pop/up/box");
        CardDailyDialog earlier = Harness.dialog(CardDailyDialog.class);
        DeepLinkRouter.openLink(main, "ddbox://mall/mall/depositActivityDialog?type=10");
        Harness.waitUntil("the popup's data", () -> Harness.server().calls("app/activity/v1/user/pop/up/box") > asked);
        // A further 1 s of idling gives the popup time to appear if it were going to open.
        Harness.idleFor(1000);
        assertSame(earlier, Harness.dialog(CardDailyDialog.class));
    }
}
