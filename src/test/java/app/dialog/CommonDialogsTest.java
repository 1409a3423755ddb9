/*
 * Robolectric tests of the shared dialogs, each hosted on a WebActivity. They cover TipDialog's
 * default right button and its listener override, and TipConfirmDialog with and without a
 * listener. They also cover DuelPermissionDialog's setting button, GxTipDialog's jump and listener
 * handling, and the host's reused loading dialog. Every dialog is driven by real clicks through
 * the local tap helper and read back through its binding and Robolectric shadows.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.ui.deposit.DepositActivity;
import com.sydarix.miwanland.ui.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import app.duel.dialog2.DuelPermissionDialog;
import realname.RealNameDialog;

/** The common dialogs: tip, confirm, duel permission, reward tip and loading (the image dialog runs in the Home tab's promo). */
@RunWith(RobolectricTestRunner.class)
public class CommonDialogsTest {

    /**
     * Connects the bus before building the host, so each test gets a fully set-up activity.
     */
    private static WebActivity host() {
        Harness.connectBus();
        return Robolectric.buildActivity(WebActivity.class).setup().get();
    }

    /**
     * Clears the recorded taps, clicks, then idles so that posted work such as dismissals and
     * activity starts finishes before the asserts.
     */
    private static void tap(android.view.View view) {
        Harness.forgetTaps();
        view.performClick();
        Harness.idle();
    }

    @Test
    public void tipDefaultsActByModeAndAConfirmWaitsForItsListener() {
        WebActivity host = host();
        // mode 3 (not enough coins): the right button leads to the deposit page
        TipDialog coins = new TipDialog(host, 3);
        coins.showContent("Not enough coins");
        assertEquals("Not enough coins", coins.getBinding().tvTitle.getText().toString());
        tap(coins.getBinding().tvRight);
        // The deposit page is found as the next activity the host started.
        assertEquals(DepositActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertFalse(coins.isShowing());
        // a caller's listener replaces the default: the dialog stays until the caller closes it
        TipDialog kick = new TipDialog(host, 3);
        AtomicReference<String> clicked = new AtomicReference<>();
        kick.showWithListeners(v -> clicked.set("left"), null);
        tap(kick.getBinding().tvLeft);
        assertEquals("left", clicked.get());
        // It is still showing because the caller's listener replaced the default action, which
        // would have closed it.
        assertTrue(kick.isShowing());

        TipConfirmDialog confirm = new TipConfirmDialog(host, 0);
        AtomicReference<Dialog> confirmed = new AtomicReference<>();
        confirm.httpShow(confirmed::set);
        // After httpShow the dialog cannot be cancelled, so only its buttons close it.
        assertFalse(shadowOf(confirm).isCancelable());
        tap(confirm.getBinding().tvGood);
        assertSame(confirm, confirmed.get());
        // With a listener, tvGood hands over the dialog itself and leaves it open for the caller.
        assertTrue(confirm.isShowing());
        // without a listener the same button only closes it
        TipConfirmDialog plain = new TipConfirmDialog(host, 2);
        plain.httpShow(null);
        tap(plain.getBinding().tvGood);
        assertFalse(plain.isShowing());
        // the duel permission dialog's setting button hands the dialog to the caller
        DuelPermissionDialog permission = new DuelPermissionDialog(host);
        AtomicReference<Dialog> ready = new AtomicReference<>();
        permission.httpShow(ready::set);
        tap(permission.getBinding().tvSetting);
        assertSame(permission, ready.get());
    }

    @Test
    public void rewardTipJumpsOnlyWhenAskedAndOnlyWithoutAListener() {
        WebActivity host = host();
        GxTipDialog bound = new GxTipDialog(host);
        // true asks for the jump, so the confirm tap below opens a RealNameDialog as the latest
        // dialog.
        bound.showTipWithFlag(true, 0, "100", null);
        assertEquals("+100", bound.getBinding().dataText.getText().toString());
        tap(bound.getBinding().confirmText);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RealNameDialog);
        assertFalse(bound.isShowing());

        GxTipDialog noJump = new GxTipDialog(host);
        noJump.showTip(0, "50", null);
        tap(noJump.getBinding().confirmText);
        assertFalse(noJump.isShowing());
        // showTip asks for no jump, so the closed tip is still the latest dialog.
        assertSame(noJump, ShadowDialog.getLatestDialog());

        GxTipDialog withListener = new GxTipDialog(host);
        AtomicReference<String> confirmed = new AtomicReference<>();
        withListener.showTipWithFlag(true, 0, "20", () -> confirmed.set("ok"));
        tap(withListener.getBinding().confirmText);
        assertEquals("ok", confirmed.get());
        // The listener takes over: it runs, and the tip stays open despite the jump flag.
        assertTrue(withListener.isShowing());
    }

    @Test
    public void loadingShowsWhileAskedAndCanShowAgain() {
        WebActivity host = host();
        // loadingDialog is null until the first showLoading creates it.
        assertNull(host.loadingDialog);
        host.showLoading();
        NetLoadDialog loading = host.loadingDialog;
        assertTrue(loading.isShowing());
        host.dismissLoading();
        assertFalse(loading.isShowing());
        host.showLoading();
        // The second showLoading reuses the same dialog object instead of creating a new one.
        assertSame(loading, host.loadingDialog);
        assertTrue(loading.isShowing());
    }
}
