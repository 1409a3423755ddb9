package com.sydarix.miwanland.ui.launcher;


import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** What the launch and login tests share: the launcher as Android starts it, consent, WeChat. */
public final class LauncherScreens {

    private static final Random RANDOM = new Random();

    private LauncherScreens() {
    }

    /** A mobile number of these tests' own (the stand-in keeps its users for the whole run). */
    public static String newMobile() {
        return String.format("147%08d", RANDOM.nextInt(100000000));
    }

    /** The launcher on an installed APK's channel, with a new bus service bound. */
    public static ActivityController<LauncherActivity> start(String channel) {
        Harness.freshBus();
        Harness.forgetTaps();
        App.getConfig().channel = channel;
        return Robolectric.buildActivity(LauncherActivity.class).setup();
    }

    /** Ticks the agreement, agrees on the privacy dialog and waits for the start-up to finish. */
    public static void consent(LauncherActivity launcher) {
        launcher.findViewById(R.id.launcher_cb).performClick();
        launcher.findViewById(R.id.privacy_dialog_agree).performClick();
        Harness.waitUntil("the start-up", () -> App.getConfig().versionName != null);
        // Its end reaches the screen from the start-up thread a moment later.
        pause(100);
        Harness.idle();
    }

    /**
     * WeChat as installed on the phone (no WeChat app runs here): the launcher's WeChat API takes
     * what the app sends it; returns the requests, in order.
     */
    public static List<BaseReq> fakeWeChat(LauncherActivity launcher) {
        List<BaseReq> sent = new ArrayList<>();
        IWXAPI api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) sent.add((BaseReq) args[0]);
                    if (method.getName().equals("getWXAppSupportAPI")) return 0x28000800;
                    Class<?> type = method.getReturnType();
                    return type == boolean.class ? Boolean.TRUE : type == int.class ? (Object) 0 : null;
                });
        try {
            Field field = LauncherActivity.class.getDeclaredField("wxApi");
            field.setAccessible(true);
            field.set(launcher, api);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return sent;
    }

    /** Waits in real time without moving the main thread's clock (timers stay where they are). */
    public static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

}
