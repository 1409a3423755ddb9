/*
 * Checks which popup the Home tab opens after login, depending on the account's state. The states
 * are a new user, a user who has paid, teenager mode, a required real name, and an unfinished game
 * seat. Each test prepares the state on the server or through the API, enters MainActivity and
 * waits for one dialog type. It then asserts that the competing offer dialog is not showing.
 * waitFor adds a second of idle time after the dialog appears, so a popup that opens later would
 * be seen by the null checks.
 */
package com.sydarix.miwanland.ui.home.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.dialog.deposit.first.FirstUserViewHolder;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.ui.game.video.TbjActivity;
import com.sydarix.miwanland.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.briretor.NewUserDepositDialog;
import app.deposit.CardDailyDialog;
import device.DeviceDialog;
import realname.RealNameDialog;
import teenager.TeenageModeDialog;

/** The popups the Home tab opens once a user has logged in. */
@RunWith(RobolectricTestRunner.class)
public class HomePopupsTest {

    /**
     * Returns whatever dialog of the type is showing after the extra idle time, which may be null
     * if it closed in the meantime.
     */
    private static <T extends Dialog> T waitFor(Class<T> type) {
        Harness.waitUntil(type.getSimpleName(), () -> Harness.showing(type) != null);
        Harness.idleFor(1000);
        return Harness.showing(type);
    }

    @Test
    public void aNewUserIsOfferedTheFirstTopUp() {
        Harness.enterMain("13853000001");
        NewUserDepositDialog offer = waitFor(NewUserDepositDialog.class);
        assertEquals(1, offer.adapter.getItemCount());
        assertEquals("First top-up", offer.adapter.getItem(0).tabTypeDesc);
        // the offer's badge: 300 extra coins on 600
        RecyclerView list = offer.getBinding().recyclerView;
        // Creating and binding a row by hand lets the test read the discount badge without laying
        // out the list.
        FirstUserViewHolder row = offer.adapter.onCreateViewHolder(list.getContext(), list, 0);
        offer.adapter.onBindViewHolder(row, 0, offer.adapter.getItem(0));
        assertEquals("+50%", row.getBinding().tvDiscount.getText().toString());
        // A new user is offered the first top-up and not the daily cards.
        assertNull(Harness.showing(CardDailyDialog.class));
    }

    @Test
    public void aUserWhoHasPaidIsOfferedTheDailyCards() {
        Harness.login("13853000002");
        // The top-up is made before MainActivity opens, so the popup choice sees a paying user
        // from the start.
        Harness.topUp("c201");
        Harness.enterMain("13853000002");
        assertTrue(waitFor(CardDailyDialog.class).isShowing());
        assertNull(Harness.showing(NewUserDepositDialog.class));
    }

    @Test
    public void teenagerModeAsksForItsPasswordInsteadOfOffers() {
        Harness.login("13853000003");
        // Blocks on the request, so teenager mode is already on at the server before the Home tab
        // asks which popup to show.
        HttpManager.getApi().getTeenager("1234", 1).toBlocking().first();
        Harness.enterMain("13853000003");
        TeenageModeDialog teen = waitFor(TeenageModeDialog.class);
        assertTrue(teen.getBinding().tvState.isSelected());
        assertNull(Harness.showing(NewUserDepositDialog.class));
    }

    @Test
    public void aRequiredRealNameIsAskedForInsteadOfOffers() {
        // The flag is reset in finally, so a failure here cannot force real names in later tests.
        Harness.server().setForceRealName(true);
        try {
            Harness.enterMain("13853000004");
            RealNameDialog realName = waitFor(RealNameDialog.class);
            assertEquals(View.VISIBLE, realName.getBinding().enterRoot.getVisibility());
            assertNull(Harness.showing(NewUserDepositDialog.class));
        } finally {
            Harness.server().setForceRealName(false);
        }
    }

    @Test
    public void anUnfinishedGameIsOfferedToResume() {
        TbjActivity first = (TbjActivity) Harness.enterGame("13853000005", 1);
        // The unStart panel becomes visible only once the room state has arrived over the socket;
        // tapping it earlier would have no effect.
        Harness.waitUntil("the room over the socket", () -> first.getViewBinding().unStartRoot.getVisibility() == View.VISIBLE);
        Harness.forgetTaps();
        first.getViewBinding().unStartRoot.performClick();
        Harness.waitUntil("the seat", first::isSeated);
        // The app is closed mid-game and opened again.
        Harness.endPreviousProcess();
        // After the process ends, the bus must be connected again before MainActivity is reopened.
        Harness.connectBus();
        MainActivity main = Harness.reopenMain();
        DeviceDialog resume = waitFor(DeviceDialog.class);
        Harness.forgetTaps();
        resume.getBinding().tvResume.performClick();
        // peek waits without removing the Intent, and the next line then takes it.
        Harness.waitUntil("the game screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent game = shadowOf(main).getNextStartedActivity();
        assertEquals(TbjActivity.class.getName(), game.getComponent().getClassName());
        // The two fallback values differ, so the check cannot pass when the seat extra is missing
        // from both intents.
        assertEquals(first.getIntent().getIntExtra("seat", -1), game.getIntExtra("seat", -2));
    }
}
