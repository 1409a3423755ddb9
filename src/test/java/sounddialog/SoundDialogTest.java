/*
 * Seats the player in the coin pusher, opens the sound dialog from the game's button list (type
 * 3), toggles two settings and confirms. The machine-side setting is checked in the sound frame
 * the app sends for the player. The app-side setting is checked in both preferences and the app
 * config.
 */
package sounddialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.ui.game.video.TbjActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.SpUtils;

/** The coin pusher's sound settings: the machine's sound goes over the socket, the rest is kept. */
@RunWith(RobolectricTestRunner.class)
public class SoundDialogTest {

    @Test
    public void turnsTheMachinesMusicOffAndTheKeyClickOff() {
        TbjActivity game = (TbjActivity) Harness.enterGame("13770023001", 1);
        String me = App.getConfig().userId;
        Harness.tap(game.getViewBinding().unStartRoot);
        Harness.waitUntil("the seat is mine", () -> game.isSeated());
        Harness.tap(game.getViewBinding().gameBtnAw);
        int at = -1;
        // Keeps the last position whose item has type 3, the sound button.
        for (int i = 0; i < game.mGameBtnAdapter.getItemCount(); i++) if (game.mGameBtnAdapter.getItem(i).type == 3) at = i;
        Harness.tapItem(game.getViewBinding().rvGameBtn, at, 0);
        SoundDialog sound = Harness.dialog(SoundDialog.class);
        // Counts the sound frames already sent, so the new one is found at that index.
        int sounds = Harness.frames("sound", me).size();

        // The two taps toggle the settings that the assertions below check.
        Harness.tap(sound.getBinding().bgRoot);
        Harness.tap(sound.getBinding().btnRoot);
        Harness.tap(sound.getBinding().tvConfirm);
        // Confirming sends exactly one more sound frame for the player.
        Harness.waitUntil("the sound frame", () -> Harness.frames("sound", me).size() == sounds + 1);
        // Music off, game sound on.
        assertEquals(2, (int) Harness.frames("sound", me).get(sounds).getInteger("soundType"));
        // The app-side setting must be the same in preferences and in the config.
        assertEquals(1, SpUtils.getInt("game_all_btn"));
        assertEquals(1, App.getConfig().gameAllBtn);
        assertFalse(sound.isShowing());
    }
}
