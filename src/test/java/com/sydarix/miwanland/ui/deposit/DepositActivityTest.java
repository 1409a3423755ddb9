/*
 * Opens the deposit centre from the Me tab or from a deep link, and checks its tabs, offers,
 * points exchange and charge-card claim against the test game server. Tests keep main and deposit
 * in fields so close can finish and destroy both after each test. Tab helpers find a tab by its
 * type, not its position, because which tabs exist depends on whether the user has topped up. A
 * new user sees [3, 1, 4, 2, 20]; after a top-up, tab 1 is gone.
 */
package com.sydarix.miwanland.ui.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.dialog.GxTipDialog;
import app.util.DeepLinkRouter;
import gameserver.GameServer;

/** The deposit centre, its tabs, the points exchange and the charge-card claim. */
@RunWith(RobolectricTestRunner.class)
public class DepositActivityTest {

    /**
     * The harness's game server, whose users, coins and scores the assertions read.
     */
    private final GameServer server = Harness.server();
    private MainActivity main;
    private DepositActivity deposit;

    @After
    public void close() {
        // Runs even when a test fails. close skips a null or already destroyed screen, so a test
        // that never opened one still passes through.
        DepositScreens.close(deposit);
        DepositScreens.close(main);
    }

    /** The Me tab's coin row opens the deposit centre. */
    private DepositActivity openFromCoins(String mobile) {
        main = DepositScreens.openMain(mobile, false);
        main.findViewById(R.id.main_user).performClick();
        // Lets the Me tab show before its coin row is looked up.
        Harness.idle();
        main.findViewById(R.id.coin_root).performClick();
        // The intent the coin row started becomes the DepositActivity under test.
        deposit = (DepositActivity) Harness.startNext(main);
        // Tabs arrive from the server, so the test waits until at least one exists.
        Harness.waitUntil("the tabs", () -> deposit.getViewBinding().depositTab.getTabCount() > 0);
        return deposit;
    }

    private void tapTab(int type) {
        // indexOfType maps a type to its position. The title view's parent is the view that gets
        // clicked, and a short idle lets the page switch.
        int index = deposit.getViewBinding().depositTab.indexOfType(type);
        ((View) deposit.getViewBinding().depositTab.getTitleView(index).getParent()).performClick();
        Harness.idleFor(100);
    }

    /**
     * Tab types in display order, for comparing with an expected list.
     */
    private List<Integer> tabTypes() {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < deposit.getViewBinding().depositTab.getTabCount(); i++) {
            types.add(deposit.getViewBinding().depositTab.getTabType(i));
        }
        return types;
    }

    @Test
    public void theDepositCentreShowsCoinsAndEachTabsOffers() {
        openFromCoins("13900000301");
        String userId = server.userIdByMobile("13900000301");
        // a new user gets the first-charge tab
        assertEquals(List.of(3, 1, 4, 2, 20), tabTypes());
        // The coin text has to equal the server's coin count written as a decimal string.
        Harness.waitUntil("the coins", () -> String.valueOf(server.coins(userId))
                .contentEquals(deposit.getViewBinding().depositCoinTv.getText()));
        // The first tab, type 3, loads one daily offer.
        Harness.waitUntil("the daily offers", () -> deposit.getDayAdapter().getItemCount() == 1);

        tapTab(1);
        Harness.waitUntil("the first-charge offer", () -> deposit.getFirstAdapter().getItemCount() == 1);
        tapTab(4);
        // the lifetime card fills a row alone, the week and month cards share one
        Harness.waitUntil("the cards", () -> deposit.getCardAdapter().getItemCount() == 2);
        // The first card row's first bean is the lifetime card c403.
        assertEquals("c403", deposit.getCardAdapter().getItem(0).beanOne.chargeId);
        tapTab(2);
        Harness.waitUntil("the coin packs", () -> deposit.getCoinAdapter().getItemCount() == 3);
        tapTab(20);
        // Tab type 20 is the points exchange, with rate text "100:1".
        Harness.waitUntil("the exchange rate", () -> "100:1".contentEquals(deposit.getExBinding().exRate.getText()));
    }

    @Test
    public void pointsExchangeForCoinsOnlyWhenThereAreEnough() {
        openFromCoins("13900000302");
        String userId = server.userIdByMobile("13900000302");
        tapTab(20);
        Harness.waitUntil("the exchange rate", () -> "100:1".contentEquals(deposit.getExBinding().exRate.getText()));
        // Idles 1.5 seconds before the tap, as clickRow does before each of its taps.
        Harness.idleFor(1500);
        deposit.getExBinding().exBtn.performClick();
        // With no points, the exchange is refused and shows deposit_ex_error.
        assertEquals(deposit.getString(R.string.deposit_ex_error), Harness.message());

        // 550 points at 100:1 make 5 coins; a pull to refresh reads them
        server.addScore(userId, 550);
        // Coins before the exchange, kept for the +5 check.
        long coins = server.coins(userId);
        // Calls the static refresh hook directly with rootCopy instead of making a pull gesture.
        DepositActivity.onRefresh(deposit, deposit.getViewBinding().rootCopy);
        Harness.waitUntil("the new points", () -> "5".contentEquals(deposit.getExBinding().exCoin.getText()));
        Harness.idleFor(1500);
        deposit.getExBinding().exBtn.performClick();
        Harness.waitUntil("the exchange tip", () -> Harness.dialog(GxTipDialog.class) != null);
        assertEquals("+5", ((TextView) Harness.dialog(GxTipDialog.class).findViewById(R.id.tv_data)).getText().toString());
        assertEquals(coins + 5, server.coins(userId));
        // 550 − 5×100 leaves 50 points, because the 50 left over do not make a whole coin.
        assertEquals(50, server.score(userId));
    }

    @Test
    public void aChargeCardIsClaimedOnceADayAndALinkPicksTheTab() {
        main = DepositScreens.openMain("13900000303", false);
        String userId = server.userIdByMobile("13900000303");
        // Topping up with c401 before the centre opens removes the first-charge tab.
        Harness.topUp("c401");
        // a link to the coin tab (ddbox deposit?type=2) from a banner or page
        DeepLinkRouter.openLink(main, "ddbox://mall/mall/deposit?type=2");
        deposit = (DepositActivity) Harness.startNext(main);
        Harness.waitUntil("the tabs", () -> deposit.getViewBinding().depositTab.getTabCount() > 0);
        // after a top-up the first-charge tab is gone
        assertEquals(List.of(3, 4, 2, 20), tabTypes());
        // The link's type=2 selects the coin tab. The pager's current index maps back to type 2.
        assertEquals(2, deposit.getViewBinding().depositTab.getTabType(deposit.getViewBinding().depositViewPager.getCurrentItem()));

        // The card root becomes visible once a bought card is waiting to be claimed.
        Harness.waitUntil("the card to claim", () -> deposit.getViewBinding().depositCardRoot.getVisibility() == View.VISIBLE);
        assertEquals(1, deposit.getCardClaimAdapter().getItemCount());
        // The end date is shown as "Ends yyyy.MM.dd".
        assertTrue(deposit.getCardClaimAdapter().getItem(0).chargeEndTime.matches("Ends \\d{4}\\.\\d{2}\\.\\d{2}"));
        long coins = server.coins(userId);
        deposit.getViewBinding().depositCardClaim.performClick();
        Harness.waitUntil("the card tip", () -> Harness.dialog(GxTipDialog.class) != null);
        // Claiming the c401 card gives 60 coins, shown in the tip and added on the server.
        assertEquals("+60", ((TextView) Harness.dialog(GxTipDialog.class).findViewById(R.id.tv_data)).getText().toString());
        assertEquals(coins + 60, server.coins(userId));
        // After the claim, the card row is hidden and the claim list is empty.
        Harness.waitUntil("the claimed card to go", () -> deposit.getViewBinding().depositCardRoot.getVisibility() == View.GONE);
        assertTrue(deposit.getCardClaimAdapter().getItemCount() == 0);
    }
}
