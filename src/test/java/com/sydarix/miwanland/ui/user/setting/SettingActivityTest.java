/*
 * Exercises the settings screen in Robolectric against the local game server. openSettings is the
 * shared entry point: it starts the main screen, opens the Me tab, taps its settings button and
 * builds the started SettingActivity. It then waits until the ID row shows the logged-in user, and
 * the four fields it fills serve the rest of each test. The tests drive the avatar picker, the
 * nickname screen, the deposit-protection toggle and the bind-phone dialog. They check the results
 * in shared preferences through SpUtils and on the server.
 */
package com.sydarix.miwanland.ui.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.ui.main.MainActivity;
import com.sydarix.miwanland.ui.user.UserScreens;
import com.sydarix.miwanland.ui.user.main.UserFragment;
import com.sydarix.miwanland.ui.user.name.SettingNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import app.dialog.GxTipDialog;
import app.util.SpUtils;
import bindphone.BindPhoneDialog;
import gameserver.GameServer;

/** Settings: avatar, nickname, deposit protection, bind phone (log out ends the process: not run). */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private MainActivity main;
    private UserFragment me;
    /**
     * Kept as the controller rather than only the activity, so the tests can drive its pause and
     * resume steps.
     */
    private ActivityController<SettingActivity> screen;
    private SettingActivity settings;

    private void openSettings(String userId) {
        main = UserScreens.startMain();
        me = UserScreens.openMeTab(main);
        me.getViewBinding().userSetting.performClick();
        screen = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        settings = screen.get();
        // Waiting on the ID text makes sure the user info has arrived before any test touches the
        // rows.
        Harness.waitUntil("the settings", () -> settings.getViewBinding().settingId.getText().toString().equals("ID: " + userId));
    }

    @Test
    public void avatarNicknameAndDepositProtectionAreSaved() throws Exception {
        Harness.connectBus();
        GameServer server = Harness.server();
        String userId = Harness.login(UserScreens.newMobile());
        openSettings(userId);

        // Avatar: the picker's image is compressed, uploaded and set as the user's picture.
        Uri picked = UserScreens.photo();
        Harness.idleFor(1500);
        settings.getViewBinding().settingHead.performClick();
        // The avatar tap must start a GET_CONTENT picker for a result; receiveResult then returns
        // the picked Uri as if the user had chosen it.
        ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The stored picture address stays empty until the upload answers, so this poll waits for
        // the whole compress-and-upload path.
        Harness.waitUntil("the new avatar", () -> !SpUtils.getString("user_key_userpic").isEmpty());
        String url = SpUtils.getString("user_key_userpic");
        assertTrue(url.startsWith(server.webBaseUrl() + "upload/user1-"));
        byte[] uploaded;
        try (InputStream in = new URL(url).openStream()) {
            uploaded = in.readAllBytes();
        }
        // An upload that is non-empty and smaller than the picked file shows the image was
        // compressed before it was sent.
        assertTrue(uploaded.length > 0 && uploaded.length < new File(picked.getPath()).length());

        // Nickname: edited on its own screen, saved, and shown when settings come back.
        Harness.idleFor(1500);
        settings.getViewBinding().settingName.performClick();
        // startNext builds whatever activity settings started; the cast fails if the name row
        // opened anything other than SettingNameActivity.
        SettingNameActivity name = (SettingNameActivity) Harness.startNext(settings);
        name.getViewBinding().etName.setText("Lucky Star");
        Harness.idleFor(1500);
        name.getViewBinding().tvSave.performClick();
        Harness.waitUntil("the name screen to close", name::isFinishing);
        assertEquals("Lucky Star", SpUtils.getString("user_key_nickname"));
        // The test relies on this pause and resume cycle for the settings screen to show the saved
        // name.
        screen.pause().resume();
        Harness.waitUntil("the new name", () -> settings.getViewBinding().settingName.getText().toString().equals("Lucky Star"));

        // Deposit protection: stored at once, and the Me tab hides the upgrade text once
        // settings pause (bus 104).
        Harness.idleFor(1500);
        settings.getViewBinding().settingDepositRoot.performClick();
        // The flag is read right after the click with no wait, so the click handler must store it
        // synchronously.
        assertTrue(SpUtils.getBoolean("user_key_deposit", false));
        assertTrue(settings.getViewBinding().settingDepositIv.isSelected());
        Harness.idleFor(1500);
        settings.getViewBinding().settingBack.performClick();
        assertTrue(settings.isFinishing());
        // Finishing alone does not pause a Robolectric activity, so the controller pauses it; that
        // pause is what makes the Me tab hide the upgrade text.
        screen.pause();
        Harness.waitUntil("the Me tab to hide the upgrade text",
                () -> me.getViewBinding().userLevelUpgrade.getVisibility() == View.INVISIBLE);
    }

    @Test
    public void bindPhoneSendsTheCodeBindsTheNumberAndGivesTheReward() {
        Harness.connectBus();
        GameServer server = Harness.server();
        // A WeChat login gives an account with no phone number, which is why the phone row starts
        // empty.
        String userId = UserScreens.wechatLogin("wx-" + UserScreens.newMobile());
        openSettings(userId);
        assertEquals("", settings.getViewBinding().settingPhoneTv.getText().toString());

        Harness.idleFor(1500);
        settings.getViewBinding().settingPhoneRoot.performClick();
        BindPhoneDialog dialog = (BindPhoneDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String mobile = UserScreens.newMobile();
        dialog.getBinding().etPhone.setText(mobile);
        Harness.idleFor(1500);
        dialog.getBinding().tvCdt.performClick();
        // The server keeps the code it would have texted, and the test reads it back instead of
        // receiving an SMS.
        Harness.waitUntil("the SMS code", () -> server.smsCode(mobile) != null);
        dialog.getBinding().etCode.setText(server.smsCode(mobile));
        // Once both the number and the code are filled in, the claim button is already selected
        // before it is clicked.
        assertTrue(dialog.getBinding().tvClaim.isSelected());
        Harness.idleFor(1500);
        dialog.getBinding().tvClaim.performClick();
        Harness.waitUntil("the reward tip", () -> ShadowDialog.getLatestDialog() instanceof GxTipDialog);
        assertFalse(dialog.isShowing());
        // After binding, the mobile number resolves to this account and the bind reward leaves it
        // holding 200 coins.
        assertEquals(userId, server.userIdByMobile(mobile));
        assertEquals(200, server.coins(userId));
    }

    @Test
    public void aNicknameOfOneCharacterIsRefused() {
        Harness.connectBus();
        String userId = Harness.login(UserScreens.newMobile());
        openSettings(userId);
        Harness.idleFor(1500);
        settings.getViewBinding().settingName.performClick();
        SettingNameActivity name = (SettingNameActivity) Harness.startNext(settings);
        name.getViewBinding().etName.setText("A");
        Harness.idleFor(1500);
        name.getViewBinding().tvSave.performClick();
        // A refusal changes nothing the test could wait for, so it uses a fixed 500 ms wait; the
        // name screen must still be open afterwards.
        Harness.idleFor(500);
        assertEquals("Enter a nickname", Harness.message());
        assertFalse(name.isFinishing());
    }

    @Test
    public void bindingRefusesABadNumberAndANumberOfAnotherAccount() {
        Harness.connectBus();
        GameServer server = Harness.server();
        String taken = UserScreens.newMobile();
        // A phone login claims the number first, so the WeChat account created next cannot bind
        // it.
        Harness.login(taken);
        String userId = UserScreens.wechatLogin("wx-" + taken);
        openSettings(userId);
        Harness.idleFor(1500);
        settings.getViewBinding().settingPhoneRoot.performClick();
        BindPhoneDialog dialog = (BindPhoneDialog) ShadowDialog.getLatestDialog();

        dialog.getBinding().etPhone.setText("12345");
        Harness.idleFor(1500);
        dialog.getBinding().tvClaim.performClick();
        // Five digits fail the local check, so the message appears at once, without any SMS being
        // requested.
        assertEquals("Enter a valid phone number", Harness.message());

        dialog.getBinding().etPhone.setText(taken);
        Harness.idleFor(1500);
        dialog.getBinding().tvCdt.performClick();
        Harness.waitUntil("the SMS code", () -> server.smsCode(taken) != null);
        dialog.getBinding().etCode.setText(server.smsCode(taken));
        Harness.idleFor(1500);
        dialog.getBinding().tvClaim.performClick();
        Harness.waitUntil("the refusal", () -> "This phone number is bound to another account".equals(Harness.message()));
        // A refused bind keeps the dialog open, and the number stays with the account that logged
        // in by phone.
        assertTrue(dialog.isShowing());
        assertNotNull(server.userIdByMobile(taken));
        assertFalse(userId.equals(server.userIdByMobile(taken)));
    }
}
