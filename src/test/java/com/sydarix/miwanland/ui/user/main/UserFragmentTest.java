/*
 * Checks the Me tab for a newly logged-in phone account. After the user info loads, it reads the
 * ID, coins, score, VIP level and seven menu rows, then taps the ID, coins, score and level tip in
 * turn. Harness.forgetTaps is called before each new area is tapped, so that tap is not dropped as
 * a repeat of the previous one. It is left out between the two coin taps on purpose, and the
 * second coin tap opens nothing.
 */
package com.sydarix.miwanland.ui.user.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.ui.deposit.DepositActivity;
import com.sydarix.miwanland.ui.main.MainActivity;
import com.sydarix.miwanland.ui.user.UserScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.deposit.ui.ExchangeDialog;
import level.LevelTipDialog;

/** The Me tab: user info and VIP, copy ID, coins, score, level tip, the menu. */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    @Test
    public void meTabShowsTheUserAndOpensItsPages() {
        Harness.connectBus();
        String userId = Harness.login(UserScreens.newMobile());
        MainActivity main = UserScreens.startMain();
        UserFragment me = UserScreens.openMeTab(main);
        // openMeTab waits only for the ID line, and the VIP level fills separately, so it gets its
        // own wait.
        Harness.waitUntil("the VIP level", () -> me.getViewBinding().userLevelTv.getText().length() > 0);
        assertEquals("ID: " + userId, me.getViewBinding().userId.getText().toString());
        // A new account starts with 100 coins, a score of 0 and VIP0.
        assertEquals("100", me.getViewBinding().coinTv.getText().toString());
        assertEquals("0", me.getViewBinding().scoreTv.getText().toString());
        assertEquals("VIP0", me.getViewBinding().userLevelTv.getText().toString());
        assertEquals(7, me.getViewBinding().userRv.getAdapter().getItemCount());

        // Tapping the ID copies the bare id, without the "ID: " shown in front of it.
        me.getViewBinding().userId.performClick();
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(userId, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", Harness.message());

        Harness.forgetTaps();
        me.getViewBinding().coinRoot.performClick();
        assertEquals(DepositActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // a quick second tap opens no second deposit centre
        me.getViewBinding().coinRoot.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        Harness.forgetTaps();
        me.getViewBinding().scoreRoot.performClick();
        // The exchange dialog appears only after a server answer, so the test waits for it rather
        // than idling once.
        Harness.waitUntil("the exchange dialog", () -> ShadowDialog.getLatestDialog() instanceof ExchangeDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        Harness.forgetTaps();
        me.getViewBinding().userLevelTip.performClick();
        Harness.idle();
        // The level tip needs no server answer: one idle pass is enough for it to show.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LevelTipDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
