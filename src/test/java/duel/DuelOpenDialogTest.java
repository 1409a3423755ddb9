/*
 * Tests opening a duel from the Duel tab through the DuelScreens helpers, and tearDown closes what
 * they opened after each test. A verified player gets DuelOpenDialog, and picking options then
 * tapping open must list the duel and take its fee. An unverified player meets RealNameDialog, and
 * a fee above the player's coins is refused; both cases leave the balance at 100. duelOf finds a
 * user's duel in the tab's adapter by user id.
 */
package duel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.duel.DuelHallBean;
import com.sydarix.miwanland.ui.duel.main.DuelFragment;
import com.sydarix.miwanland.ui.duel.main.DuelScreens;
import com.sydarix.miwanland.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import realname.RealNameDialog;

/** Opening a duel from the Duel tab: real-name gate, the game's options, create. */
@RunWith(RobolectricTestRunner.class)
public class DuelOpenDialogTest {

    @After
    public void tearDown() {
        DuelScreens.close();
    }

    static DuelHallBean duelOf(DuelFragment tab, String userId) {
        // Returns null while the user has no listed duel, which is what the list wait polls on.
        for (DuelHallBean d : tab.getDuelAdapter().getItems()) if (userId.equals(d.userId)) return d;
        return null;
    }

    @Test
    public void openingADuelHoldsTheFeeAndListsIt() {
        MainActivity main = DuelScreens.openMain("13911000201");
        String me = App.getConfig().userId;
        DuelScreens.verifyRealName();
        DuelFragment tab = DuelScreens.openDuelTab(main);

        Harness.tap(tab.getViewBinding().tvDuelOpen);
        DuelOpenDialog open = DuelScreens.shown(DuelOpenDialog.class);
        assertEquals(2, open.starAdapter.getItemCount());
        assertEquals("Coin Pusher", open.getBinding().tvGame.getText().toString());
        // the stake comes back with 80% on top
        assertEquals("180", open.getBinding().tvReward.getText().toString());
        assertEquals(3, open.targetAdapter.getItemCount());
        DuelScreens.tap(open.getBinding().rvTarget, 1, 0);
        Harness.tap(open.getBinding().tvOpen);

        Harness.waitUntil("my duel in the list", () -> duelOf(tab, me) != null);
        assertTrue(!open.isShowing());
        // The listed duel shows 500 for the chosen target, and the 100-coin stake, which returns
        // 180 when won, takes the 100 starting coins to zero.
        assertEquals("500", duelOf(tab, me).daraTask);
        assertEquals(0, Harness.server().coins(me));
    }

    @Test
    public void anUnverifiedPlayerIsAskedForTheirRealName() {
        MainActivity main = DuelScreens.openMain("13911000202");
        DuelFragment tab = DuelScreens.openDuelTab(main);
        Harness.tap(tab.getViewBinding().tvDuelOpen);
        DuelScreens.shown(RealNameDialog.class);
        assertEquals(100, Harness.server().coins(App.getConfig().userId));
    }

    @Test
    public void aFeeAboveTheCoinsIsRefused() {
        MainActivity main = DuelScreens.openMain("13911000203");
        DuelScreens.verifyRealName();
        DuelFragment tab = DuelScreens.openDuelTab(main);
        Harness.tap(tab.getViewBinding().tvDuelOpen);
        DuelOpenDialog open = DuelScreens.shown(DuelOpenDialog.class);
        DuelScreens.tap(open.getBinding().rvStar, 1, 0);
        // The second star's reward of 900 means a 500-coin stake (500 plus 80%), which is above
        // the 100 coins held.
        assertEquals("900", open.getBinding().tvReward.getText().toString());
        Harness.tap(open.getBinding().tvOpen);

        DuelScreens.message("Not enough coins");
        assertTrue(open.isShowing());
        assertEquals(100, Harness.server().coins(App.getConfig().userId));
    }
}
