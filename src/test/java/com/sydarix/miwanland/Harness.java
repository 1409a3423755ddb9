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
import android.widget.TextView;

import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.event.bus.EventBus;
import com.sydarix.miwanland.event.bus.EventBusService;
import com.sydarix.miwanland.ui.duel.main.DuelFragment;
import com.sydarix.miwanland.ui.home.main.HomeFragment;
import com.sydarix.miwanland.ui.launcher.LauncherActivity;
import com.sydarix.miwanland.ui.main.MainActivity;
import com.sydarix.miwanland.ui.task.main.TaskFragment;
import com.sydarix.miwanland.ui.user.main.UserFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sydarix.miwanland.bean.game.DeviceBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.ui.home.room.RoomActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.cache.UserSession;
import app.hall.RoomGamePanel;
import realname.RealNameDialog;
import app.util.SpUtils;
import app.image.AppConstants;
import app.util.NetworkUtils;
import gameserver.GameServer;
import login.LoginContract;
import login.LoginPresenter;

/**
 * What the tests and the start share: one game-server stand-in on this machine for the whole run
 * (the app builds its HTTP client once), the event-bus service bound as Android would bind it, and
 * waiting for the app's background work.
 */
public final class Harness {

    private static GameServer server;
    private static EventBusService busService;
    /** The screens startNext opened, so that a later test can pause those an earlier one left. */
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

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
        busService = Robolectric.setupService(EventBusService.class);
        IBinder binder = busService.onBind(intent);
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
        long end = System.currentTimeMillis() + 30000;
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
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, next).setup();
            started.add(screen);
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Logs a user in by phone as the login dialog does (SMS code from the stand-in, then
     * LoginPresenter, whose answer stores the session through UserSession); returns the user id.
     */
    public static String login(String mobile) {
        GameServer s = server();
        // Screens an earlier test left open are paused, so their timers stop asking the stand-in,
        // and answers to that test's requests run first, while nobody is logged in: one that ran
        // after this login would carry the stand-in's "log in again" and end the new session.
        for (ActivityController<? extends Activity> screen : new ArrayList<>(started)) {
            if (screen.get().getApplication() == RuntimeEnvironment.getApplication()) continue;
            started.remove(screen);
            try {
                screen.pause();
            } catch (RuntimeException ignored) {
                // already paused or finished in its own test
            }
        }
        long end = System.currentTimeMillis() + 500;
        waitUntil("earlier answers", () -> System.currentTimeMillis() > end);
        AtomicReference<UserSession> session = new AtomicReference<>();
        LoginPresenter presenter = new LoginPresenter();
        presenter.attachView(new LoginContract.View() {
            public void onLoginSuccess(UserSession event) { session.set(event); }
            public void showToast(int toastType, String msg) { }
            public void showMessageRes(int messageId) { }
            public void showMessage(String msg) { }
            public String getString2(int res) { return RuntimeEnvironment.getApplication().getString(res); }
            public void showLoading() { }
            public void dismissLoading() { }
        });
        presenter.sendSms(mobile);
        waitUntil("the SMS code", () -> s.smsCode(mobile) != null);
        presenter.login(5, mobile, s.smsCode(mobile), "Player", "");
        waitUntil("the login", () -> session.get() != null);
        return s.userIdByMobile(mobile);
    }

    /**
     * Logs a user in, then opens the app as for a returning user who gave consent before: the
     * launcher checks the stored session (real name, teenager mode, VIP, game shield) and opens
     * MainActivity, whose tabs are built afresh.
     */
    public static MainActivity enterMain(String mobile) {
        connectBus();
        login(mobile);
        return reopenMain();
    }

    /** The launcher's way into MainActivity for the session stored last (as enterMain, without a new login). */
    public static MainActivity reopenMain() {
        SpUtils.putBoolean("novice_kye_privacy", true);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitUntil("MainActivity", () -> shadowOf(launcher).peekNextStartedActivity() != null);
        HomeFragment.Companion.setCurrent(null);
        DuelFragment.Companion.setCurrent(null);
        TaskFragment.Companion.setInstance(null);
        UserFragment.Companion.setInstance(null);
        return (MainActivity) startNext(launcher);
    }

    /**
     * Binds a new bus service, as a new process has: screens earlier tests left open stay on the
     * old one and no longer hear this test's events. App registers its listener again.
     */
    public static void freshBus() {
        try {
            Field service = EventBus.class.getDeclaredField("service");
            service.setAccessible(true);
            service.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        connectBus();
        App app = (App) RuntimeEnvironment.getApplication();
        if (app.eventBusManager != null && app.eventBusManager.mOnBusEventListener != null) {
            app.eventBusManager.register();
        }
    }

    /**
     * Forgets earlier tests' taps: NetworkUtils.isFastClick keeps them in a static map, on a clock
     * each test starts again, so a tap can look "too fast" after a test that ran the clock far on.
     */
    public static void forgetTaps() {
        try {
            Field times = NetworkUtils.class.getDeclaredField("lastClickTimes");
            times.setAccessible(true);
            ((Map<?, ?>) times.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Buys a shop item as the deposit screen does (an order through the app's API), then confirms
     * it as the payment provider would; the user's VIP level follows what was paid.
     */
    public static void topUp(String chargeId) {
        AtomicReference<String> order = new AtomicReference<>();
        HttpManager.getApi().getPayCreate(1, 1, 2, chargeId, "", "", "")
                .subscribe(r -> order.set(r.data.platformOrder), e -> order.set(""));
        waitUntil("the order", () -> order.get() != null);
        if (!server().markOrderPaid(order.get())) throw new AssertionError("order not created for " + chargeId);
    }

    /**
     * Ends what an earlier test's app left running in this JVM, as the end of its process would:
     * its bus service (listeners and game socket) and EventBus's hold on it, so the next login
     * connects its own socket.
     */
    public static void endPreviousProcess() {
        if (busService != null) {
            busService.onDestroy();
            busService = null;
        }
        try {
            for (String name : new String[] {"service", "connected"}) {
                Field f = EventBus.class.getDeclaredField(name);
                f.setAccessible(true);
                f.set(EventBus.INSTANCE, name.equals("service") ? null : Boolean.FALSE);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Plays a new user into a game screen as the app does: Home tab tile, the machine room, a tap
     * on the first free seat, real-name entry when the app asks for it, then the game screen the
     * Home tab starts. With chargeIds the user first buys those items (e.g. for a VIP level).
     */
    public static Activity enterGame(String mobile, int gameType, String... chargeIds) {
        forgetTaps();
        endPreviousProcess();
        MainActivity main = enterMain(mobile);
        for (String id : chargeIds) topUp(id);
        HomeFragment home = HomeFragment.Companion.getInstance();
        waitUntil("the game tiles", () -> home.gameAdapter.getItemCount() > 0);
        int tile = 0;
        for (int i = 0; i < home.gameAdapter.getItemCount(); i++) if (home.gameAdapter.getItem(i).gameType == gameType) tile = i;
        tapItem(home.getViewBinding().homeRv, tile, 0);
        RoomActivity room = (RoomActivity) startNext(main);
        RoomGamePanel panel = room.getModule(room.getViewBinding().roomTab.getCurrentTab());
        waitUntil("the machines", () -> panel.mGameAdapter.getItemCount() > 0);
        View seat = null;
        for (int row = 0; row < panel.mGameAdapter.getItemCount() && seat == null; row++) {
            DeviceBean d = panel.mGameAdapter.getItem(row);
            int[] heads = d.roomUserNum == 4
                    ? new int[] {R.id.four1_head_root, R.id.four2_head_root, R.id.four3_head_root, R.id.four4_head_root}
                    : new int[] {R.id.head1_root, R.id.head2_root, R.id.head3_root, R.id.head5_root, R.id.head6_root, R.id.head7_root};
            for (int h : heads) {
                int index = panel.mGameAdapter.resolveHeadIndex(h, d.roomUserNum);
                if (seat == null && index > 0 && android.text.TextUtils.isEmpty(d.getUserId(index))) {
                    tapItem(panel.binding.gameRv, row, h);
                    seat = panel.binding.gameRv.findViewHolderForAdapterPosition(row).itemView.findViewById(h);
                }
            }
        }
        if (seat == null) throw new AssertionError("no free seat for game type " + gameType);
        waitUntil("the game or real-name entry", () -> shadowOf(main).peekNextStartedActivity() != null
                || ShadowDialog.getLatestDialog() instanceof RealNameDialog);
        if (shadowOf(main).peekNextStartedActivity() == null) {
            RealNameDialog realName = (RealNameDialog) ShadowDialog.getLatestDialog();
            realName.getBinding().enterName.setText("Li Lei");
            realName.getBinding().enterCard.setText("11010519491231002X");
            idleFor(1500);
            realName.getBinding().enterSubmit.performClick();
            waitUntil("the verified tip", () -> realName.getBinding().tipRoot.isShown());
            idleFor(1500);
            realName.getBinding().tipGotIt.performClick();
            idleFor(1500);
            seat.performClick();
            waitUntil("the game screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        }
        Activity game = startNext(main);
        idle();
        return game;
    }

    /** A user's tap on a view, past the app's repeat-tap guard. */
    public static void tap(View view) {
        idleFor(1500);
        view.performClick();
        idle();
    }

    /** Lays a list out on a large screen and taps a row (viewId 0) or a view inside it. */
    public static void tapItem(RecyclerView list, int position, int viewId) {
        idleFor(1500);
        for (int pass = 0; pass < 2; pass++) {
            // A second pass scrolls to a row the first layout left out (rows as wide as the list).
            if (pass == 1) list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            if (list.findViewHolderForAdapterPosition(position) != null) break;
        }
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        idle();
    }

    /** The last dialog of this type the app has shown (showing or not), or null. */
    public static <T> T dialog(Class<T> type) {
        T found = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d)) found = type.cast(d);
        return found;
    }

    /** The first dialog of this type that is showing now, or null. */
    public static <T extends android.app.Dialog> T showing(Class<T> type) {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        return null;
    }

    /** The text of the app's last message (ToastUtils shows its own view), or null. */
    public static String message() {
        if (ShadowToast.getLatestToast() == null) return null;
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString();
    }

    /** The socket frames the stand-in received with this cmd from this user, oldest first. */
    public static List<JSONObject> frames(String cmd, String userId) {
        List<JSONObject> list = new ArrayList<>();
        for (String text : server().socketLog()) {
            JSONObject f = JSON.parseObject(text);
            if (cmd.equals(f.getString("cmd")) && userId.equals(f.getString("userId"))) list.add(f);
        }
        return list;
    }

    public static boolean visible(View view) {
        return view != null && view.isShown();
    }
}
