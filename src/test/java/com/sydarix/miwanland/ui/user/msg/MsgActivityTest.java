/*
 * Walks from the Me tab to settings and on to MsgActivity, building each activity from the intent
 * the one before it started. openMessages gives a new user a link message on top of the welcome
 * message and gift they start with. It checks that the unread badge reads 3, then waits for the
 * two system messages. The helpers reach into the pager's views for each tab's list and into the
 * tab strip for each tab's unread dot. The tests check read and claim flags, the page a link
 * opens, coins after claiming and when each dot goes away.
 */
package com.sydarix.miwanland.ui.user.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.user.UserMsgMainBean;
import com.sydarix.miwanland.ui.home.rank.RankActivity;
import com.sydarix.miwanland.ui.main.MainActivity;
import com.sydarix.miwanland.ui.user.UserScreens;
import com.sydarix.miwanland.ui.user.msg.adapter.MsgAdapter;
import com.sydarix.miwanland.ui.user.setting.SettingActivity;
import com.sydarix.miwanland.widget.tablayout.InnerPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.GxTipDialog;
import gameserver.GameServer;

/** Messages: the system and welfare lists, reading, claiming, following a link, unread counts. */
@RunWith(RobolectricTestRunner.class)
public class MsgActivityTest {

    private GameServer server;
    private String userId;
    private SettingActivity settings;
    private MsgActivity msgs;

    /** A new user (a welcome message and a gift) and a link message, then Me, settings, messages. */
    private void openMessages() {
        Harness.connectBus();
        server = Harness.server();
        userId = Harness.login(UserScreens.newMobile());
        // Its ddbox link is expected below to open RankActivity.
        server.sendLinkMessage(userId, "Weekly ranking", "See who is on top", "ddbox://mall/mall/gameRanking?type=0");
        MainActivity main = UserScreens.startMain();
        UserScreens.openMeTab(main).getViewBinding().userSetting.performClick();
        settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Three unread: the welcome message, the link message and the gift.
        Harness.waitUntil("the unread badge", () -> settings.getViewBinding().settingMsgTv.getText().toString().equals("3"));
        assertEquals(View.VISIBLE, settings.getViewBinding().settingMsgTv.getVisibility());
        // Moves the clock on so the tap on the message icon is not taken as a quick repeat.
        Harness.idleFor(1500);
        settings.getViewBinding().settingMsgIv.performClick();
        msgs = Robolectric.buildActivity(MsgActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        // The system tab holds two messages, the welcome and the link; the gift is on the welfare
        // tab.
        Harness.waitUntil("the system messages", () -> list(0).getAdapter().getItemCount() == 2);
    }

    private RecyclerView list(int tab) {
        // The pager adapter keeps one view per tab: 0 is the system list, 1 the welfare list.
        return (RecyclerView) ((InnerPagerAdapter) msgs.getViewBinding().viewPager.getAdapter()).views.get(tab);
    }

    private UserMsgMainBean item(int tab, int position) {
        return ((MsgAdapter) list(tab).getAdapter()).getItem(position);
    }

    private boolean dot(int tab) {
        // A tab's dot is the second child of its FrameLayout in the tab strip, and visible means
        // that tab has unread messages.
        return ((FrameLayout) msgs.getViewBinding().tab.tabsContainer.getChildAt(tab)).getChildAt(1).getVisibility() == View.VISIBLE;
    }

    private void openWelfareTab() {
        msgs.getViewBinding().tab.tabsContainer.getChildAt(1).performClick();
        // The welfare list fills only after the tab is tapped and the server answers, with the one
        // gift.
        Harness.waitUntil("the welfare messages", () -> list(1).getAdapter().getItemCount() == 1);
    }

    @Test
    public void messagesAreReadFollowedAndClaimed() {
        openMessages();
        assertTrue(dot(0));
        assertTrue(dot(1));
        // The link message added in openMessages lists above the welcome message.
        assertEquals("Weekly ranking", item(0, 0).msgTitle);
        assertEquals("Welcome", item(0, 1).msgTitle);

        // Reading a plain message marks it read here and on the server.
        UserScreens.clickRow(list(0), 1);
        Harness.waitUntil("the welcome message read", () -> item(0, 1).readFlag == 1);
        // Reading a plain message shows no reward tip.
        assertFalse(ShadowDialog.getLatestDialog() instanceof GxTipDialog);

        // A message with a link is marked read, then its page opens.
        UserScreens.clickRow(list(0), 0);
        Harness.waitUntil("the linked page", () -> shadowOf(msgs).peekNextStartedActivity() != null);
        assertEquals(RankActivity.class.getName(), shadowOf(msgs).getNextStartedActivity().getComponent().getClassName());
        // The system dot goes only once both of its messages are read, while the welfare dot stays
        // for the unclaimed gift.
        Harness.waitUntil("the system dot to go", () -> !dot(0));
        assertTrue(dot(1));

        // The gift is claimed: its coins are credited and the tip shows them.
        openWelfareTab();
        assertEquals("New player gift", item(1, 0).msgTitle);
        UserScreens.clickRow(list(1), 0);
        Harness.waitUntil("the reward tip", () -> ShadowDialog.getLatestDialog() instanceof GxTipDialog);
        // The gift pays 50: the starting 100 coins become 150.
        assertEquals("+50", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_data)).getText().toString());
        assertEquals(150, server.coins(userId));
        Harness.waitUntil("the welfare dot to go", () -> !dot(1));
    }

    @Test
    public void aClaimedGiftTappedAgainAsksNothing() {
        openMessages();
        openWelfareTab();
        UserScreens.clickRow(list(1), 0);
        Harness.waitUntil("the reward tip", () -> ShadowDialog.getLatestDialog() instanceof GxTipDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // Clears the last recorded dialog, so the null below means the second tap opened no dialog
        // at all.
        ShadowDialog.reset();

        UserScreens.clickRow(list(1), 0);
        Harness.idleFor(500);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, item(1, 0).receiveFlag);
        // The gift stays claimed and the balance stays at 150, so the second tap paid nothing.
        assertEquals(150, server.coins(userId));
        Harness.waitUntil("the welfare dot to go", () -> !dot(1));
    }
}
