/*
 * Opens the app for a user, routes the deep link for the WeChat service-account offer, and checks
 * the welfare dialog that link opens. It checks the offer text, and that saving only shows a
 * loading message while the QR bitmap is still null. It then checks that the image is set once the
 * QR code has loaded and that the close button dismisses the dialog.
 */
package app.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.ui.deposit.DepositScreens;
import com.sydarix.miwanland.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.DeepLinkRouter;

/** The WeChat welfare QR dialog (ddbox wxKF). */
@RunWith(RobolectricTestRunner.class)
public class WxWelfareDialogTest {

    private MainActivity main;

    @After
    public void close() {
        DepositScreens.close(main);
    }

    @Test
    public void theWelfareLinkShowsTheServiceAccountOfferAndItsQrCode() {
        main = DepositScreens.openMain("13900000801", false);
        DeepLinkRouter.openLink(main, "ddbox://mall/mall/wxKF");
        // dialog returns the last WxWelfareDialog shown or null, so a non-null result means the
        // link has been routed to it.
        Harness.waitUntil("the welfare dialog", () -> Harness.dialog(WxWelfareDialog.class) != null);
        WxWelfareDialog dialog = Harness.dialog(WxWelfareDialog.class);
        assertTrue(dialog.isShowing());
        assertEquals("Add our service account to receive 50 coins", dialog.getBinding().tvContent.getText().toString());

        // the QR image may still be loading: saving waits for it
        if (dialog.bitmap == null) {
            dialog.getBinding().llSave.performClick();
            // While bitmap is null, saving only shows this loading message.
            assertEquals(main.getString(R.string.welfare_save_load), Harness.message());
        }
        // The bitmap loads in the background, so it is polled while the main looper keeps running.
        Harness.waitUntil("the QR code", () -> dialog.bitmap != null);
        assertTrue(dialog.getBinding().ivImage.getDrawable() != null);
        // (saving goes to the phone's gallery, which Robolectric does not have)
        dialog.getBinding().tvClose.performClick();
        assertFalse(dialog.isShowing());
    }
}
