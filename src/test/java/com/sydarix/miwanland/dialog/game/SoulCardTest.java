/*
 * Opens soul-card event pages through ddbox gameActivity links from MainActivity after adding
 * cards to the user on the server. It then reads the lists inside the page's ViewPager. openEvent
 * routes the link, then takes the activity that was started and keeps it in page so that close()
 * can shut it along with main. pager searches the window's view tree for the ViewPager, and list
 * asks that pager's adapter for the view of one page.
 */
package com.sydarix.miwanland.dialog.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.SoulCardBean;
import com.sydarix.miwanland.dialog.game.mgc.soul.SoulCardActivity;
import com.sydarix.miwanland.dialog.game.szxsj.SzxsjSoulCardActivity;
import com.sydarix.miwanland.dialog.game.tbj.soul.TbjSoulCardActivity;
import com.sydarix.miwanland.ui.deposit.DepositActivity;
import com.sydarix.miwanland.ui.deposit.DepositScreens;
import com.sydarix.miwanland.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dialog.GxTipDialog;
import app.dialog.TipDialog;
import app.util.DeepLinkRouter;
import gameserver.GameServer;

/** The soul-card event pages opened by ddbox gameActivity?type= (11, 1/9/10, 2). */
@RunWith(RobolectricTestRunner.class)
public class SoulCardTest {

    private final GameServer server = Harness.server();
    private MainActivity main;
    private Activity page;

    @After
    public void close() {
        DepositScreens.close(page);
        DepositScreens.close(main);
    }

    /**
     * The link starts an activity from main; Harness.startNext brings that activity up, and the
     * result is stored for close().
     */
    private Activity openEvent(int type) {
        DeepLinkRouter.openLink(main, "ddbox://mall/mall/gameActivity?type=" + type);
        page = Harness.startNext(main);
        return page;
    }

    /**
     * Depth-first search that returns the first ViewPager in the tree, or null if there is none.
     */
    private static ViewPager pager(View view) {
        if (view instanceof ViewPager) return (ViewPager) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = pager(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list on page 0 (cards) or 1 (exchange tasks). */
    private RecyclerView list(int index) {
        // instantiateItem returns the page's view, here a RecyclerView; the code relies on the
        // window containing a ViewPager.
        ViewPager pager = pager(page.getWindow().getDecorView());
        return (RecyclerView) pager.getAdapter().instantiateItem(pager, index);
    }

    @Test
    public void theMagicClawEventListsCardsAndExchangesASetForCoins() {
        main = DepositScreens.openMain("13900000701", false);
        String userId = server.userIdByMobile("13900000701");
        // Topping up c401 gives this user a charge card; the 702 test shows that without one the
        // event only offers to buy it.
        Harness.topUp("c401");
        // One card each of souls 1, 2 and 3 for type 11 gives three rows, each with a count of
        // "1".
        for (String soul : new String[] {"1", "2", "3"}) server.addSoulCards(userId, 11, soul, 1);
        SoulCardActivity event = (SoulCardActivity) openEvent(11);
        Harness.waitUntil("the cards", () -> list(0).getAdapter().getItemCount() == 3);
        assertEquals("1", ((BaseQuickAdapter<SoulCardBean, ?>) list(0).getAdapter()).getItem(0).soulNum);

        event.getViewBinding().rbTask.performClick();
        Harness.idleFor(100);
        // The exchange page lists two tasks; tapping child 0 of row 0 exchanges the set, the tip
        // shows +100, and the server's coins rise by exactly 100.
        Harness.waitUntil("the exchanges", () -> list(1).getAdapter().getItemCount() == 2);
        long coins = server.coins(userId);
        DepositScreens.clickRow(list(1), 0, 0);
        Harness.waitUntil("the exchange tip", () -> Harness.dialog(GxTipDialog.class) != null);
        assertEquals("+100", ((TextView) Harness.dialog(GxTipDialog.class).findViewById(R.id.tv_data)).getText().toString());
        assertEquals(coins + 100, server.coins(userId));

        // the set is spent
        Harness.idle();
        event.getViewBinding().rbMeCard.performClick();
        // After the exchange the first card's count reads "0", so the set used up the card that
        // had one copy.
        Harness.waitUntil("the spent cards", () -> "0".equals(((BaseQuickAdapter<SoulCardBean, ?>) list(0).getAdapter()).getItem(0).soulNum));
    }

    @Test
    public void withoutAChargeCardTheEventSendsTheUserToBuyOne() {
        main = DepositScreens.openMain("13900000702", false);
        // Type 2 opens the Szxsj page, and with no charge card it shows a tip offering to buy one.
        openEvent(2);
        assertTrue(page instanceof SzxsjSoulCardActivity);
        Harness.waitUntil("the card tip", () -> Harness.dialog(TipDialog.class) != null);
        TipDialog tip = Harness.dialog(TipDialog.class);
        assertEquals(main.getString(R.string.game_card_goto), tip.getBinding().tvRight.getText().toString());
        // The tip's right button starts DepositActivity with type 4 and finishes the event page.
        tip.getBinding().tvRight.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(DepositActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("type", 0));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theCoinPusherEventsShareTheCoinPusherCards() {
        main = DepositScreens.openMain("13900000703", false);
        String userId = server.userIdByMobile("13900000703");
        Harness.topUp("c401");
        // Four cards of soul "2" are added under type 1, yet the type 9 page shows "4" in row 1,
        // so type 9 reads the type 1 cards.
        server.addSoulCards(userId, 1, "2", 4);
        openEvent(9);
        assertTrue(page instanceof TbjSoulCardActivity);
        Harness.waitUntil("the cards", () -> list(0).getAdapter().getItemCount() == 3);
        assertEquals("4", ((BaseQuickAdapter<SoulCardBean, ?>) list(0).getAdapter()).getItem(1).soulNum);
    }
}
