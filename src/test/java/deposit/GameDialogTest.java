package deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.ui.game.video.TbjActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The in-game deposit dialog of the coin pusher, opened from its coin badge to top up before leaving. */
@RunWith(RobolectricTestRunner.class)
public class GameDialogTest {

    @Test
    public void coinBadgeOpensTheShopOnItsFirstTab() {
        TbjActivity game = (TbjActivity) Harness.enterGame("13770020001", 1);
        Harness.tap(game.getViewBinding().coinRoot);
        GameDialog shop = Harness.dialog(GameDialog.class);
        assertTrue(shop.isShowing());
        Harness.waitUntil("the tabs", () -> shop.getBinding().depositTab.getTabCount() > 0);
        // Leaving (type -1) keeps the first tab: the daily offer.
        assertEquals(3, shop.getBinding().depositTab.getTabType(shop.getBinding().depositTab.getCurrentTab()));
        Harness.waitUntil("the daily offer", () -> shop.mDayAdapter.getItemCount() == 1);
        assertEquals("3", shop.mDayAdapter.getItem(0).amount);
    }
}
