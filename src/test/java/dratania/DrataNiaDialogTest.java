/*
 * Seats a player at the coin pusher and taps button 5 twice. The first tap has no card to use and
 * must give the empty message. The second comes after a week-card claim over the API and must open
 * the card dialog. Confirming that dialog must close it, show tvNoLook and send a userCard frame
 * for this user.
 */
package dratania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.ui.game.video.GameLoopTest;
import com.sydarix.miwanland.ui.game.video.TbjActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** The coin pusher's exclusive card: the card button uses one over the socket; without cards it says so. */
@RunWith(RobolectricTestRunner.class)
public class DrataNiaDialogTest {

    @Test
    public void aSeatedPlayerUsesAnExclusiveCard() {
        TbjActivity game = (TbjActivity) Harness.enterGame("13770024001", 1, "c401");
        String me = App.getConfig().userId;
        Harness.tap(game.getViewBinding().unStartRoot);
        Harness.waitUntil("the seat is mine", game::isSeated);

        GameLoopTest.tapButton(game, 5);
        Harness.waitUntil("the no-card message", () -> game.getString(R.string.game_exclusive_empty).equals(Harness.message()));

        // The week card's daily coins come with an exclusive card.
        AtomicReference<Object> claim = new AtomicReference<>();
        // Both callbacks store into the same reference, so the wait ends on either a result or an
        // error.
        HttpManager.getApi().getCardClaim().subscribe(claim::set, claim::set);
        Harness.waitUntil("the claim", () -> claim.get() != null);
        GameLoopTest.tapButton(game, 5);
        Harness.waitUntil("the card dialog", () -> Harness.dialog(DrataNiaDialog.class) != null);
        DrataNiaDialog card = Harness.dialog(DrataNiaDialog.class);
        Harness.tap(card.getBinding().confirmView);
        assertFalse(card.isShowing());
        Harness.waitUntil("the card in use", () -> game.getViewBinding().tvNoLook.getVisibility() == View.VISIBLE);
        // The first userCard frame recorded for this user carries cardIdOther 1.
        assertEquals("1", Harness.frames("userCard", me).get(0).getString("cardIdOther"));
    }
}
