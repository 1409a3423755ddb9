package com.sydarix.miwanland;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.sydarix.miwanland.event.bus.EventBus;
import com.sydarix.miwanland.event.bus.EventBusService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.image.AppConstants;
import gameserver.GameServer;

/**
 * What the tests and the start share: one game-server stand-in on this machine for the whole run
 * (the app builds its HTTP client once), the event-bus service bound as Android would bind it, and
 * waiting for the app's background work.
 */
public final class Harness {

    private static GameServer server;

    private Harness() {
    }

    /** The stand-in, started on first use; the app's addresses point at it. */
    public static synchronized GameServer server() {
        if (server == null) {
            server = GameServer.start();
            AppConstants.API_BASE_URL = server.apiBaseUrl();
            AppConstants.WEB_BASE_URL = server.webBaseUrl();
            AppConstants.SOCKET_URL = server.socketUrl();
        }
        return server;
    }

    /** Lets EventBusService answer the app's bindService, then binds it. */
    public static void connectBus() {
        server();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, EventBusService.class);
        IBinder binder = Robolectric.setupService(EventBusService.class).onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, EventBusService.class), binder);
        EventBus.INSTANCE.bind(app);
        idle();
    }

    /** Runs what is due on the main thread, moving the clock on by the given time. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main thread until the condition holds (network answers come from other threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            idleFor(50);
            SystemClock.sleep(0);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** The activity the app started last, built and resumed as Android would. */
    public static Activity startNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        try {
            Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static boolean visible(View view) {
        return view != null && view.isShown();
    }
}
