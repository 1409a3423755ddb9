package com.sydarix.miwanland.ui.duel.main;

import android.app.Dialog;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.base.BaseResponse;
import com.sydarix.miwanland.bean.user.KFBean;
import com.sydarix.miwanland.event.bus.EventBus;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.ui.home.main.HomeFragment;
import com.sydarix.miwanland.ui.launcher.LauncherContract;
import com.sydarix.miwanland.ui.launcher.LauncherPresenter;
import com.sydarix.miwanland.ui.main.MainActivity;
import com.sydarix.miwanland.ui.task.main.TaskFragment;
import com.sydarix.miwanland.ui.user.main.UserFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * What the duel tests share: a user logged in as the launcher leaves them (phone login, then the
 * shield check that stores the Duel tab switch), MainActivity and its Duel tab, list clicks, and
 * another player's moves made through the app's own API under that player's session.
 */
public final class DuelScreens {
    private static ActivityController<MainActivity> main;

    private DuelScreens() {
    }

    /** Phone login, then the launcher's shield check (the server has the Duel tab switched on). */
    public static String login(String mobile) {
        Harness.server().setOtherFlag(true);
        String userId = Harness.login(mobile);
        AtomicBoolean done = new AtomicBoolean();
        LauncherPresenter shield = new LauncherPresenter();
        shield.attachView(new LauncherContract.View() {
            public void onStartupDone() { }
            public void setLoadingState(int state) { done.set(true); }
            public void showKF(KFBean kfBean) { }
            public void showToast(int toastType, String msg) { }
            public void showMessageRes(int messageId) { }
            public void showMessage(String msg) { }
            public String getString2(int res) { return RuntimeEnvironment.getApplication().getString(res); }
            public void showLoading() { }
            public void dismissLoading() { }
        });
        shield.checkShield(null);
        Harness.waitUntil("the shield check", done::get);
        return userId;
    }

    /** The user passes real-name verification (as RealNameDialog sends it). */
    public static void verifyRealName() {
        HttpManager.getApi().saveRealName("Test Player", "110101199003071234").toBlocking().first();
    }

    /** MainActivity for a new user, with its tabs built afresh. */
    public static MainActivity openMain(String mobile) {
        Harness.forgetTaps();
        Harness.connectBus();
        login(mobile);
        HomeFragment.Companion.setCurrent(null);
        DuelFragment.Companion.setCurrent(null);
        TaskFragment.Companion.setInstance(null);
        UserFragment.Companion.setInstance(null);
        // an earlier user's game socket goes, as at a log-out; MainActivity opens the user's own
        EventBus.INSTANCE.sendSocketRemove();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        Harness.waitUntil("the game socket", EventBus.INSTANCE::isSocketOpen);
        return main.get();
    }

    public static DuelFragment openDuelTab(MainActivity activity) {
        activity.findViewById(R.id.main_duel).performClick();
        Harness.idle();
        DuelFragment tab = DuelFragment.Companion.getInstance();
        Harness.waitUntil("the duel dashboard", () -> tab.tabAdapter != null && tab.getTabAdapter().getItemCount() > 0);
        return tab;
    }

    /** Destroys the MainActivity opened last (its tabs and duel window let go of the app). */
    public static void close() {
        EventBus.INSTANCE.sendSocketRemove();
        if (main != null) {
            main.pause().stop().destroy();
            main = null;
        }
    }

    public static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 4000);
    }

    /** Taps a row's child view (or the row itself when id is 0), after the fast-click window. */
    public static void tap(RecyclerView list, int position, int id) {
        Harness.idleFor(1500);
        layout(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        Harness.idle();
    }

    /** Waits for the message the app shows last to be this one. */
    public static void message(String text) {
        Harness.waitUntil("the message " + text, () -> text.equals(Harness.message()));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Dialog> T shown(Class<T> type) {
        Harness.waitUntil(type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog())
                && ShadowDialog.getLatestDialog().isShowing());
        return (T) ShadowDialog.getLatestDialog();
    }

    private static <T> T ok(BaseResponse<T> answer) {
        if (!answer.success()) {
            throw new AssertionError(answer.info);
        }
        return answer.data;
    }

    /** Opens a duel of the game type and fee under the current session; returns its room id. */
    public static String openDuel(int gameType, long fee, String target) {
        ok(HttpManager.getApi().getDuelCreate("d" + gameType + "-" + fee, gameType, "", "", "", 0, target).toBlocking().first());
        return ok(HttpManager.getApi().getDuelOne().toBlocking().first()).recordInfo.roomId;
    }

    /** Joins a duel under the current session. */
    public static void joinDuel(String roomId, String creatorId, int gameType) {
        ok(HttpManager.getApi().getDuelAcceptCreate(roomId, creatorId, gameType, "", "", "").toBlocking().first());
    }

    /**
     * Two other players play a Coin Pusher duel to its end on their own devices (sockets of their
     * own): the opener scores, the joiner settles with nothing. Returns {opener id, joiner id}.
     */
    public static String[] playDuel(String openerMobile, String joinerMobile) {
        String joiner = login(joinerMobile);
        String opener = login(openerMobile);
        claimGift(opener);
        String roomId = openDuel(1, 100, "");
        Player openerDevice = new Player(opener);
        login(joinerMobile);
        claimGift(joiner);
        joinDuel(roomId, opener, 1);
        Player joinerDevice = new Player(joiner);
        login(openerMobile);
        ok(HttpManager.getApi().getDuelStart(1, roomId, "100").toBlocking().first());
        openerDevice.play(roomId, true);
        joinerDevice.play(roomId, false);
        return new String[]{opener, joiner};
    }

    /** Claims the new-player gift message (50 coins). */
    private static void claimGift(String userId) {
        ok(HttpManager.getApi().getMsgRead("m2-" + userId).toBlocking().first());
    }

    /** Another player's game client on the stand-in's socket. */
    private static final class Player extends WebSocketListener {
        final BlockingQueue<JsonObject> frames = new LinkedBlockingQueue<>();
        final Gson gson = new Gson();
        final WebSocket socket;

        Player(String userId) {
            String url = Harness.server().socketUrl() + "?userId=" + userId + "&token=" + App.getConfig().token;
            socket = new OkHttpClient().newWebSocket(new Request.Builder().url(url).build(), this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            frames.add(gson.fromJson(text, JsonObject.class));
        }

        JsonObject await(String cmd) {
            try {
                for (JsonObject f; (f = frames.poll(10, TimeUnit.SECONDS)) != null; ) {
                    if (cmd.equals(f.get("cmd").getAsString())) return f;
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            throw new AssertionError("no " + cmd + " frame");
        }

        void send(Object... keysAndValues) {
            Map<String, Object> frame = new HashMap<>();
            for (int i = 0; i < keysAndValues.length; i += 2) frame.put((String) keysAndValues[i], keysAndValues[i + 1]);
            socket.send(gson.toJson(frame));
        }

        /** Takes the machine the duel gave, starts, bets until something is won (or not at all) and settles. */
        void play(String roomId, boolean score) {
            JsonObject mac = await("duelStart").getAsJsonObject("macInfo");
            send("cmd", "enterRoom", "mac", mac.get("gameMac").getAsString(), "userSeat", mac.get("seat").getAsInt(), "duelRoomId", roomId);
            send("cmd", "startGame", "daraStatus", 0);
            await("startGame");
            for (int i = 0; score && i < 5; i++) {
                send("cmd", "powder", "coin", 1);
                if (!"0".equals(await("reward").get("aclScore").getAsString())) break;
            }
            send("cmd", "settleEx");
            await("settleEx");
            socket.close(1000, null);
        }
    }
}
