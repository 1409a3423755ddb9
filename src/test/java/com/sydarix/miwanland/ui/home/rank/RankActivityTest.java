/*
 * Opens the ranking page the way a user reaches it: from the Me tab through settings into
 * messages, then by clicking a message whose link is a ddbox gameRanking address. The test records
 * wins on the server for a rival and for the user, then builds each next screen from the Intent
 * the previous one started. On the ranking page it checks the game tabs, this week's list, last
 * week's list, and how choosing another game reloads the visible list. The helper page(position)
 * reaches the RankAdapter of one week page, and ranks() reports whether a user id appears in it.
 */
package com.sydarix.miwanland.ui.home.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.ui.main.MainActivity;
import com.sydarix.miwanland.ui.user.UserScreens;
import com.sydarix.miwanland.ui.user.msg.MsgActivity;
import com.sydarix.miwanland.ui.user.setting.SettingActivity;
import com.sydarix.miwanland.widget.tablayout.InnerPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import gameserver.GameServer;

/** The ranking page, opened by a ddbox gameRanking link (here a message's). */
@RunWith(RobolectricTestRunner.class)
public class RankActivityTest {

    private RankActivity rank;

    /**
     * Each entry of the pager's views list is expected to be a RecyclerView with a RankAdapter;
     * any other view would fail the casts.
     */
    private RankAdapter page(int position) {
        return (RankAdapter) ((RecyclerView) ((InnerPagerAdapter) rank.getViewBinding().viewPager.getAdapter())
                .views.get(position)).getAdapter();
    }

    private static boolean ranks(RankAdapter list, String userId) {
        // Linear scan; the result is false for an empty list.
        for (int i = 0; i < list.getItemCount(); i++) if (userId.equals(list.getItem(i).userId)) return true;
        return false;
    }

    @Test
    public void aRankingLinkOpensTheRanksByGameAndWeek() {
        Harness.connectBus();
        GameServer server = Harness.server();
        String rival = Harness.login(UserScreens.newMobile());
        // The rival and the user both win in game 1, and the user's score of 500000 is the larger
        // one, so the user is expected at the top.
        server.countWin(rival, 1, 300);
        String userId = Harness.login(UserScreens.newMobile());
        server.countWin(userId, 1, 500000);
        server.sendLinkMessage(userId, "Weekly ranking", "See who is on top", "ddbox://mall/mall/gameRanking?type=0");

        MainActivity main = UserScreens.startMain();
        UserScreens.openMeTab(main).getViewBinding().userSetting.performClick();
        // Robolectric does not launch the Intent that main started, so the settings screen is
        // built from it by hand.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Harness.idleFor(1500);
        settings.getViewBinding().settingMsgIv.performClick();
        MsgActivity msgs = Robolectric.buildActivity(MsgActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView system = (RecyclerView) ((InnerPagerAdapter) msgs.getViewBinding().viewPager.getAdapter()).views.get(0);
        // Waits for both rows before clicking, because a click on an empty list would find no row
        // 0.
        Harness.waitUntil("the messages", () -> system.getAdapter().getItemCount() == 2);
        UserScreens.clickRow(system, 0);
        Harness.waitUntil("the ranking page", () -> shadowOf(msgs).peekNextStartedActivity() != null);
        rank = Robolectric.buildActivity(RankActivity.class, shadowOf(msgs).getNextStartedActivity()).setup().get();

        // One tab per game the account may play, the first one selected: this week's ranks.
        RankTabAdapter games = (RankTabAdapter) rank.getViewBinding().tabList.getAdapter();
        // One tab for each of the seven games this account may play.
        assertEquals(7, games.getItemCount());
        assertEquals(1, games.getSelectedGameType());
        assertTrue(rank.getViewBinding().currentTab.isChecked());
        Harness.waitUntil("this week's ranks", () -> page(0).getItemCount() >= 2);
        // The higher score is first: 500000 ahead of the rival's 300.
        assertEquals(userId, page(0).getItem(0).userId);
        assertEquals("500000", page(0).getItem(0).score);

        // Last week's tab loads its own list.
        rank.getViewBinding().lastTab.performClick();
        // A short idle lets the pager move to page 1 before its current item is read.
        Harness.idleFor(100);
        assertEquals(1, rank.getViewBinding().viewPager.getCurrentItem());
        // Polls until last week's list includes the user, since that list is loaded separately.
        Harness.waitUntil("last week's ranks", () -> ranks(page(1), userId));

        // Another game reloads the visible list for that game.
        UserScreens.clickRow(rank.getViewBinding().tabList, 1);
        // The second game tab is type 9.
        assertEquals(9, games.getSelectedGameType());
        // The wins were recorded only for game 1, so after the switch the visible list must stop
        // including the user.
        Harness.waitUntil("the other game's ranks", () -> !ranks(page(1), userId));
    }
}
