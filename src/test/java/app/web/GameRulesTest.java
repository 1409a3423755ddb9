package app.web;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.ui.game.task.TtqActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.image.AppConstants;

/** The rules page of a game: the tutorial button opens the game's rule page in the web dialog. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

    @Test
    public void tutorialButtonOpensThisGamesRules() {
        TtqActivity game = (TtqActivity) Harness.enterGame("13770018001", 3);
        Harness.tap(game.getViewBinding().awBottom);
        int at = -1;
        for (int i = 0; i < game.mGameBtnAdapter.getItemCount(); i++) if (game.mGameBtnAdapter.getItem(i).type == 19) at = i;
        Harness.tapItem(game.getViewBinding().rvGameBtn, at, 0);
        WebDialog web = Harness.dialog(WebDialog.class);
        assertTrue(web.isShowing());
        String loaded = shadowOf(web.getBinding().webView).getLastLoadedUrl();
        // The rule address of game type 3, with the app's parameters after it.
        assertTrue(loaded, loaded.startsWith(AppConstants.RULE_URL + "3&params="));
    }
}
