package com.sydarix.miwanland;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.ui.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import gameserver.GameServer;
import login.PhoneLoginDialog;

/**
 * The start: runs the program under Robolectric as Android would start it (App from the manifest,
 * then the launcher activity the manifest names) against the game-server stand-in, plays a new
 * user through privacy consent and phone login, and prints where it lands.
 *
 * <p>Run it with the README's start command. Phone login is offered on the app-store channels
 * (tdmi, tdbaidu, tdhw), which an installed APK carries; the start says which one it plays with
 * -Dchannel (default tdhw).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static void say(String line) {
        System.out.println("[start] " + line);
    }

    @Test
    public void start() {
        GameServer server = Harness.server();
        say("game-server stand-in at " + server.apiBaseUrl());
        Application app = RuntimeEnvironment.getApplication();
        say("application " + app.getClass().getName() + ", package " + app.getPackageName());
        App.getConfig().channel = System.getProperty("channel", "tdhw");
        Harness.connectBus();

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        String launcherName = launchers.get(0).activityInfo.name;
        say("launcher activity from the manifest: " + launcherName);
        main.setClassName(app, launcherName);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, main).setup().get();

        say("privacy dialog shown: " + launcher.findViewById(R.id.privacy_dialog_root).isShown());
        launcher.findViewById(R.id.launcher_cb).performClick();
        launcher.findViewById(R.id.privacy_dialog_agree).performClick();
        Harness.waitUntil("the login buttons", () -> launcher.findViewById(R.id.launcher_logon_phone).isShown());
        say("consent stored; login screen shown");

        launcher.findViewById(R.id.launcher_logon_phone).performClick();
        Harness.idle();
        PhoneLoginDialog dialog = (PhoneLoginDialog) ShadowDialog.getLatestDialog();
        String mobile = "13800001234";
        dialog.getBinding().phoneEdit.setText(mobile);
        dialog.getBinding().countDownText.performClick();
        Harness.waitUntil("the SMS code", () -> server.smsCode(mobile) != null);
        say("SMS code " + server.smsCode(mobile) + " sent to " + mobile);
        dialog.getBinding().codeEdit.setText(server.smsCode(mobile));
        dialog.getBinding().agreementCheckbox.performClick();
        Harness.idleFor(1500);
        dialog.getBinding().logonText.performClick();
        Harness.waitUntil("MainActivity", () -> shadowOf(launcher).peekNextStartedActivity() != null);

        Activity landed = Harness.startNext(launcher);
        Harness.idleFor(1000);
        say("logged in as user " + App.getConfig().userId);
        say("landed on " + landed.getClass().getName());
        for (Fragment tab : ((FragmentActivity) landed).getSupportFragmentManager().getFragments()) {
            say("tab " + tab.getClass().getSimpleName() + (tab.isHidden() ? " (hidden)" : " (shown)"));
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            say("last message: " + ShadowToast.getTextOfLatestToast());
        }
        server.shutdown();
    }
}
