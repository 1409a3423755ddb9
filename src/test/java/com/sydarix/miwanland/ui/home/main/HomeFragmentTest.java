package com.sydarix.miwanland.ui.home.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gameserver.GameServer;

/** The Home tab: H1 dashboard, H2 banners, H4 promo, H5 customer service, H7 shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    @Test
    public void dashboardShowsHallUserAndBannersAndRefreshesOnPullAndShow() {
        GameServer server = Harness.server();
        MainActivity main = Harness.enterMain("13852000001");
        String userId = App().userId;
        HomeFragment home = HomeFragment.Companion.getInstance();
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

        server.sendMessage(userId, "News", "Something new", 0);
        Harness.idleFor(3000);
        System.out.println("DBG autoRefresh=" + home.getViewBinding().refreshLayout.autoRefresh() + " state=" + home.getViewBinding().refreshLayout.getState() + " h=" + home.getViewBinding().refreshLayout.getHeight()+ " hdr=" + home.getViewBinding().refreshLayout.getRefreshHeader());
        for (int i = 0; i < 10; i++) { Harness.idleFor(500); System.out.println("DBG " + home.getViewBinding().refreshLayout.getState()); }
        Harness.waitUntil("the refreshed badge", () -> "3".equals(text(home.getViewBinding().homeMsgTv)));

        server.sendMessage(userId, "More news", "Something else", 0);
        main.findViewById(R.id.main_user).performClick();
        Harness.idle();
        main.findViewById(R.id.main_home).performClick();
        Harness.waitUntil("the badge after the tab shows again", () -> "4".equals(text(home.getViewBinding().homeMsgTv)));
    }

    private static com.sydarix.miwanland.app.AppConfig App() {
        return com.sydarix.miwanland.app.App.Companion.getConfig();
    }
}
