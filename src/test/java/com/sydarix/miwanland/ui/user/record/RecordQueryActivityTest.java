/*
 * Drives the records screen end to end in Robolectric. It logs a fresh user in, creates one
 * deposit order and marks it paid on the game server, then opens the records screen from the Me
 * tab's menu row and checks the rows each tab shows. The private helpers reach into the screen's
 * view pager: page finds a tab's RecyclerView through the InnerPagerAdapter's views list, rows
 * counts that page's items, and openTab clicks a tab header and idles so the page can load. The
 * test then deletes the deposit row and switches between the two year buttons to check what each
 * year returns.
 */
package com.sydarix.miwanland.ui.user.record;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.bean.deposit.PayOrderBean;
import com.sydarix.miwanland.databinding.ItemRecordDepositBinding;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.ui.main.MainActivity;
import com.sydarix.miwanland.ui.user.UserScreens;
import com.sydarix.miwanland.ui.user.main.UserFragment;
import com.sydarix.miwanland.ui.user.record.adapter.RecordDepositViewHolder;
import com.sydarix.miwanland.widget.tablayout.InnerPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import gameserver.GameServer;

/** Records: the tabs by year, from the Me tab's menu; deleting a deposit record. */
@RunWith(RobolectricTestRunner.class)
public class RecordQueryActivityTest {

    /**
     * Set once the screen is built inside the test; every helper reads it, so they work only after
     * that point.
     */
    private RecordQueryActivity records;

    private RecyclerView page(int position) {
        // The casts assume the pager's adapter is an InnerPagerAdapter and that each page view is
        // a RecyclerView; position 1 is the coin page and 2 the deposit page.
        return (RecyclerView) ((InnerPagerAdapter) records.getViewBinding().recordViewPager.getAdapter()).views.get(position);
    }

    private int rows(int position) {
        return page(position).getAdapter().getItemCount();
    }

    private void openTab(int position) {
        records.getViewBinding().recordTab.tabsContainer.getChildAt(position).performClick();
        // The click only starts the switch, so 100 ms of idling lets queued work run before the
        // caller polls the page.
        Harness.idleFor(100);
    }

    @Test
    public void recordsShowByTabAndYearAndADepositCanBeDeleted() {
        Harness.connectBus();
        GameServer server = Harness.server();
        Harness.login(UserScreens.newMobile());
        // The order uses charge c201 and is marked paid directly on the server, so the deposit and
        // its coins exist before the screen first loads.
        PayOrderBean order = HttpManager.getApi().getPayCreate(1, 1, 2, "c201", "", "", "").toBlocking().first().data;
        server.markOrderPaid(order.platformOrder);

        MainActivity main = UserScreens.startMain();
        UserFragment me = UserScreens.openMeTab(main);
        UserScreens.clickRow(me.getViewBinding().userRv, 1);
        records = Robolectric.buildActivity(RecordQueryActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertEquals(year, records.getViewBinding().dateOneTv.getText().toString());
        // Pages: game, coin, deposit, score, challenge; the menu opens the game records.
        assertEquals(0, records.getViewBinding().recordTab.getCurrentTab());

        openTab(1);
        Harness.waitUntil("the coin records", () -> rows(1) == 2);
        openTab(2);
        Harness.waitUntil("the deposit record", () -> rows(2) == 1);
        UserScreens.layout(page(2));
        ItemRecordDepositBinding row = ((RecordDepositViewHolder) page(2).findViewHolderForAdapterPosition(0)).getBinding();
        assertEquals("6  RMB", row.tvRmb.getText().toString());
        assertEquals("+600", row.tvCoin.getText().toString());

        Harness.idleFor(1500);
        row.deleteRoot.performClick();
        Harness.waitUntil("the deletion", () -> rows(2) == 0);
        assertEquals("Record deleted", Harness.message());

        // Last year holds nothing; this year's coins come back, the deleted deposit does not.
        records.getViewBinding().dateTwo.performClick();
        openTab(1);
        Harness.waitUntil("last year's coin records", () -> rows(1) == 0);
        records.getViewBinding().dateOne.performClick();
        Harness.waitUntil("this year's coin records", () -> rows(1) == 2);
        // A direct API query for this year, with arguments 1, 1 and 10, must come back empty after
        // the deletion.
        assertEquals(0, HttpManager.getApi().getUserRecord(year, 1, 1, 10).toBlocking().first().data.size());
        // The game, score and challenge pages stay empty, and there is no count change to wait
        // for, so each page gets a fixed 500 ms before its rows are counted.
        for (int tab : new int[]{0, 3, 4}) {
            openTab(tab);
            Harness.idleFor(500);
            assertEquals(0, rows(tab));
        }
    }
}
