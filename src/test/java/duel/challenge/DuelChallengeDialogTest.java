/*
 * Checks the challenge flow from the Duel tab under Robolectric: the pick dialog, the confirm
 * dialog and the game launch, plus the refusal when the player lacks coins. Each test opens the
 * main screen for its own mobile number and passes the real-name check, then taps the tab's
 * challenge entry. The success path ends with a started TbjActivity intent in challenge state. The
 * refusal path ends on the deposit page, with the account at zero coins.
 */
package duel.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.ui.deposit.DepositActivity;
import com.sydarix.miwanland.ui.duel.main.DuelFragment;
import com.sydarix.miwanland.ui.duel.main.DuelScreens;
import com.sydarix.miwanland.ui.game.video.TbjActivity;
import com.sydarix.miwanland.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dialog.TipDialog;
import challenge.confirm.ChallengeConfirmDialog;

/** A challenge from the Duel tab: pick the game and tier, confirm, play in challenge state. */
@RunWith(RobolectricTestRunner.class)
public class DuelChallengeDialogTest {

    @After
    public void tearDown() {
        DuelScreens.close();
    }

    @Test
    public void aConfirmedChallengeStartsTheGameInChallengeState() {
        MainActivity main = DuelScreens.openMain("13911000401");
        DuelScreens.verifyRealName();
        DuelFragment tab = DuelScreens.openDuelTab(main);

        Harness.tap(tab.getViewBinding().tvChallengeOpen);
        DuelChallengeDialog pick = DuelScreens.shown(DuelChallengeDialog.class);
        // The pick dialog lists eight games. tvNow is tapped without choosing anything, so the
        // game and tier are whatever the dialog selects at first, and the confirm dialog shows 100
        // coins.
        assertEquals(8, pick.adapter.getItemCount());
        assertEquals("100-coin room", pick.getBinding().oneCoinTv.getText().toString());
        assertEquals("500-coin room", pick.getBinding().threeCoinTv.getText().toString());
        Harness.tap(pick.getBinding().tvNow);

        // Confirming the pick closes the pick dialog and opens the confirm dialog.
        ChallengeConfirmDialog confirm = DuelScreens.shown(ChallengeConfirmDialog.class);
        assertFalse(pick.isShowing());
        assertEquals("100 coins", confirm.getBinding().oneCoinText.getText().toString());
        // The chosen tier sets a stake of 100 and a target of 300, and the intent below carries
        // them as tzCoin and tzTaskCoin.
        assertEquals("Reach 300 within 5 min to win 500", confirm.getBinding().rule2Text.getText().toString());
        Harness.tap(confirm.getBinding().startText);

        Harness.waitUntil("the game screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent game = shadowOf(main).getNextStartedActivity();
        assertEquals(TbjActivity.class.getName(), game.getComponent().getClassName());
        // A state of 1 is the challenge state. The duel test expects 2 for a duel.
        assertEquals(1, game.getIntExtra("state", -1));
        assertEquals("100", game.getStringExtra("tzCoin"));
        assertEquals("300", game.getStringExtra("tzTaskCoin"));
        assertFalse(confirm.isShowing());
    }

    @Test
    public void tooFewCoinsOfferTheDepositPage() {
        MainActivity main = DuelScreens.openMain("13911000402");
        DuelScreens.verifyRealName();
        // Opening a duel with a 100 stake spends the account's 100 coins first, which leaves too
        // few for the 100-coin challenge.
        DuelScreens.openDuel(1, 100, "");
        DuelFragment tab = DuelScreens.openDuelTab(main);

        Harness.tap(tab.getViewBinding().tvChallengeOpen);
        DuelChallengeDialog pick = DuelScreens.shown(DuelChallengeDialog.class);
        Harness.tap(pick.getBinding().tvNow);
        TipDialog tip = DuelScreens.shown(TipDialog.class);
        assertEquals("A challenge needs at least 100 coins", tip.getBinding().tvTitle.getText().toString());
        // The tip's right button leads to the deposit page, and the server balance stays at 0, so
        // no challenge stake was taken.
        Harness.tap(tip.getBinding().tvRight);
        assertEquals(DepositActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, Harness.server().coins(App.getConfig().userId));
    }
}
