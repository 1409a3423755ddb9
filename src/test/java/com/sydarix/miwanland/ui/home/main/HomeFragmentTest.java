/*
 * Exercises the Home tab of MainActivity against the test GameServer. It checks the dashboard
 * counts and texts, how banner slots and the promo image open web pages or in-app screens, the
 * customer-service request, and the shortcut buttons. The helper openHome waits for banners, the
 * coin text and the promo button before a test starts. The helper tap clears the repeat-tap guard,
 * clicks, idles and returns the next started Intent, which is null when nothing opened. The helper
 * bannerSlot forces a layout of the banner pager so its first page's view exists.
 */
package com.sydarix.miwanland.ui.home.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.dialog.game.tbj.soul.TbjSoulCardActivity;
import com.sydarix.miwanland.ui.deposit.DepositActivity;
import com.sydarix.miwanland.ui.duel.main.DuelFragment;
import com.sydarix.miwanland.ui.main.MainActivity;
import com.sydarix.miwanland.ui.user.msg.MsgActivity;
import com.sydarix.miwanland.ui.user.setting.SettingActivity;
import com.sydarix.miwanland.ui.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.NetLoadDialog;
import gameserver.GameServer;
import imagedialog.ImageDialog;

/** The Home tab: dashboard, banners, promo, customer service, shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Casts without checking, so every view passed in must be a TextView.
     */
    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    @Test
    public void dashboardShowsHallUserAndBannersAndRefreshesOnPullAndShow() {
        GameServer server = Harness.server();
        MainActivity main = Harness.enterMain("13852000001");
        String userId = App().userId;
        HomeFragment home = HomeFragment.Companion.getInstance();
        // The game tiles, banners, coin text and lottery button arrive separately, so all four
        // conditions are polled together.
        Harness.waitUntil("the dashboard", () -> home.gameAdapter.getItemCount() > 0
                && home.bannerAdapter.getItemCount() > 0 && text(home.getViewBinding().coinTv).length() > 0
                && home.getViewBinding().navLottery.getVisibility() == View.VISIBLE);
        // every game type the shield shows has its hall
        assertEquals(8, home.gameAdapter.getItemCount());
        assertEquals("100", text(home.getViewBinding().coinTv));
        assertEquals("0", text(home.getViewBinding().coinStarTv));
        assertEquals("VIP0", text(home.getViewBinding().userVipTv));
        // the welcome message and the new player gift are unread
        assertEquals("2", text(home.getViewBinding().homeMsgTv));
        // three banners make one page of four slots
        assertEquals(1, home.bannerAdapter.getItemCount());
        assertEquals("Top up", home.bannerAdapter.getItem(0).bean3.activityName);
        assertEquals(View.VISIBLE, home.getViewBinding().noticeRoot.getVisibility());
        assertEquals("Machines are serviced every Monday 02:00-04:00.", text(home.getViewBinding().noticeMarquess));
        // one free spin a day: the lottery badge shows it
        assertEquals("1", text(home.getViewBinding().navLotteryTv));

        // The new message makes three unread messages on the server, while the badge shows 2 until
        // a refresh happens.
        server.sendMessage(userId, "News", "Something new", 0);
        // pull to refresh
        home.getViewBinding().refreshLayout.autoRefresh();
        Harness.waitUntil("the refreshed badge", () -> "3".equals(text(home.getViewBinding().homeMsgTv)));

        // A fourth unread message; only leaving the tab and coming back is expected to raise the
        // badge to 4.
        server.sendMessage(userId, "More news", "Something else", 0);
        main.findViewById(R.id.main_user).performClick();
        // Idling between the two clicks lets the switch to the user tab finish before Home is
        // selected again.
        Harness.idle();
        main.findViewById(R.id.main_home).performClick();
        Harness.waitUntil("the badge after the tab shows again", () -> "4".equals(text(home.getViewBinding().homeMsgTv)));
    }

    /**
     * Also waits for navUserIv to be visible, because the promo test taps it immediately after
     * this returns.
     */
    private static HomeFragment openHome(String mobile) {
        Harness.enterMain(mobile);
        HomeFragment home = HomeFragment.Companion.getInstance();
        Harness.waitUntil("the dashboard", () -> home.bannerAdapter.getItemCount() > 0
                && text(home.getViewBinding().coinTv).length() > 0 && home.getViewBinding().navUserIv.getVisibility() == View.VISIBLE);
        return home;
    }

    /** Taps a view as the user does (past the repeat-tap guard) and returns the screen it started. */
    private static Intent tap(HomeFragment home, View view) {
        // Several taps in one test would otherwise fall inside the repeat-tap window and be
        // dropped.
        Harness.forgetTaps();
        view.performClick();
        Harness.idle();
        // This call removes the Intent it returns from the shadow's queue, so each tap's result is
        // read only once.
        return shadowOf(home.getMContext()).getNextStartedActivity();
    }

    private static View bannerSlot(HomeFragment home, int slot) {
        View pager = home.getViewBinding().viewPager;
        // Measuring and laying the pager out at a fixed 1080 by 600 size makes its inner
        // RecyclerView bind page 0. Without this, findViewHolderForAdapterPosition could return
        // null.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 600);
        // The code relies on the pager's child 0 being the RecyclerView that holds its pages.
        RecyclerView pages = (RecyclerView) home.getViewBinding().viewPager.getChildAt(0);
        // Only page 0 is looked at; the slot id picks one of its four images.
        return pages.findViewHolderForAdapterPosition(0).itemView.findViewById(slot);
    }

    @Test
    public void aBannerOpensItsActivityPage() {
        HomeFragment home = openHome("13852000002");
        Intent web = tap(home, bannerSlot(home, R.id.one_image));
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The page URL is the server's web base followed by the banner's path.
        assertEquals(Harness.server().webBaseUrl() + "activity/welcome", web.getStringExtra("url"));
        // needHead 0: the page has no title bar
        assertEquals("", web.getStringExtra("title"));
    }

    @Test
    public void inAppBannerLinksGoThroughTheRouter() {
        HomeFragment home = openHome("13852000003");
        Intent soul = tap(home, bannerSlot(home, R.id.two_image));
        assertEquals(TbjSoulCardActivity.class.getName(), soul.getComponent().getClassName());
        // The soul-card screen receives game type 1 from the banner link.
        assertEquals(1, soul.getIntExtra("gameType", 0));
        Intent deposit = tap(home, bannerSlot(home, R.id.three_image));
        assertEquals(DepositActivity.class.getName(), deposit.getComponent().getClassName());
        // The deposit screen receives type 2 from the banner link.
        assertEquals(2, deposit.getIntExtra("type", 0));
        // the fourth slot of the page is empty: nothing opens
        assertNull(tap(home, bannerSlot(home, R.id.four_image)));
    }

    @Test
    public void newUserPromoShowsItsImageAndOpensItsPage() {
        HomeFragment home = openHome("13852000004");
        tap(home, home.getViewBinding().navUserIv);
        // Requires both the dialog type and isShowing, since an ImageDialog that was created but
        // not shown would not count.
        Harness.waitUntil("the promo image", () -> ShadowDialog.getLatestDialog() instanceof ImageDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ImageDialog promo = (ImageDialog) ShadowDialog.getLatestDialog();
        Intent page = tap(home, promo.getBinding().contentImage);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(Harness.server().webBaseUrl() + "activity/newcomer", page.getStringExtra("url"));
        // Opening the page also dismisses the promo dialog.
        assertFalse(promo.isShowing());
    }

    @Test
    public void customerServiceAsksTheServerForTheChat() {
        HomeFragment home = openHome("13852000005");
        Harness.forgetTaps();
        // Clicks directly instead of using tap(), which idles; idling first could close the
        // loading dialog before it is checked.
        home.getViewBinding().navKf.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof NetLoadDialog && loading.isShowing());
        // the answer (corp id and chat url) goes to WeChat, which this machine lacks: the loading just ends
        Harness.waitUntil("the customer-service answer", () -> !loading.isShowing());
        // No toast appears, so no error was reported to the user.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void shortcutsOpenSettingsDepositMessagesStatementAndTheDuelTab() {
        // The flag is turned on before the user enters, and reset in finally so that a failed
        // assertion does not leave it on for later tests.
        Harness.server().setOtherFlag(true);
        try {
            HomeFragment home = openHome("13852000006");
            MainActivity main = home.getMContext();
            assertEquals(SettingActivity.class.getName(), tap(home, home.getViewBinding().userHead).getComponent().getClassName());
            assertEquals(DepositActivity.class.getName(), tap(home, home.getViewBinding().coinRoot).getComponent().getClassName());
            assertEquals(MsgActivity.class.getName(), tap(home, home.getViewBinding().homeMsgIv).getComponent().getClassName());
            Intent statement = tap(home, home.getViewBinding().homeStatement);
            assertEquals(WebActivity.class.getName(), statement.getComponent().getClassName());
            assertEquals(Harness.server().webBaseUrl() + "yun", statement.getStringExtra("url"));

            // The Duel shortcut starts no activity; it switches MainActivity to the Duel tab
            // instead.
            assertNull(tap(home, home.getViewBinding().duelRoot));
            Harness.waitUntil("the Duel tab", () -> !DuelFragment.Companion.getInstance().isHidden());
            assertTrue(home.isHidden());
            // The Duel tab's bottom-bar item becomes selected along with the fragment switch.
            assertTrue(main.findViewById(R.id.main_duel).isSelected());
        } finally {
            Harness.server().setOtherFlag(false);
        }
    }

    /**
     * Short accessor for the shared config, used to read the logged-in user's id.
     */
    private static com.sydarix.miwanland.app.AppConfig App() {
        return com.sydarix.miwanland.app.App.Companion.getConfig();
    }
}
