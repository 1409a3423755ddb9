/*
 * Stand-in for the game server the app talks to (AppConstants.API_BASE_URL, WEB_BASE_URL and
 * SOCKET_URL): a plain in-memory server on 127.0.0.1 for the tests and the start command. This
 * file: public API, test hooks, routing.
 */
package gameserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stands in for the game server behind AppConstants.API_BASE_URL, WEB_BASE_URL and SOCKET_URL: the
 * HTTP API of http/HttpApi, plain web pages and images, and the game websocket read by
 * app/event/GameSocketClient. It runs on 127.0.0.1 on a free port and keeps everything in memory
 * (see Store). Replies use BaseResponse's shape: code "0" and data on success, another code and
 * info otherwise; a call that needs a login and carries no valid token gets code "100".
 * Test hooks read what a real server would have sent elsewhere (SMS codes), confirm payments and
 * push the frames a server sends on its own.
 */
public final class GameServer {
    /** MockWebServer logs every request at INFO; kept here so the level set in start() sticks. */
    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    final Store store = new Store();
    final Gson gson = new Gson();
    final GameSocket socket = new GameSocket(this);
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Integer> calls = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Set<String> raw = new HashSet<>();
    private final MockWebServer server = new MockWebServer();

    private GameServer() {
        UserApi.install(this);
        HallApi.install(this);
        DuelApi.install(this);
        TaskApi.install(this);
        DepositApi.install(this);
    }

    /** Starts a new, empty server on 127.0.0.1 and an ephemeral port. */
    public static GameServer start() {
        LOG.setLevel(Level.WARNING);
        GameServer g = new GameServer();
        g.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return g.handle(request);
            }
        });
        try {
            g.server.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new IllegalStateException("game server did not start", e);
        }
        g.store.web = g.webBaseUrl();
        return g;
    }

    public String apiBaseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public String webBaseUrl() {
        return apiBaseUrl() + "h5/";
    }

    public String socketUrl() {
        return "ws://127.0.0.1:" + server.getPort() + "/socket";
    }

    public void shutdown() {
        socket.closeAll();
        try {
            server.shutdown();
        } catch (IOException ignored) {
        }
    }

    // ---- test hooks -------------------------------------------------------------------------

    /** The last SMS code issued for a mobile number and not used yet, or null. */
    public String smsCode(String mobile) {
        synchronized (store) {
            return store.smsCodes.get(mobile);
        }
    }

    /** Marks an order paid, as the payment provider's callback would; credits its coins once. */
    public boolean markOrderPaid(String platformOrder) {
        synchronized (store) {
            return DepositApi.pay(store, store.orders.get(platformOrder));
        }
    }

    /** Adds won points, as rounds won on a machine do. */
    public void addScore(String userId, long points) {
        synchronized (store) {
            user(userId).score += points;
        }
    }

    /** Adds soul cards of a game type, as rounds won on its machines do. */
    public void addSoulCards(String userId, int gameType, String soulType, long cards) {
        synchronized (store) {
            user(userId).soul.put(gameType + ":" + soulType, TaskApi.soul(user(userId), gameType, soulType) + cards);
        }
    }

    /** How many calls of this API path (e.g. "app/order/check/user/pay") the app has made. */
    public int calls(String path) {
        synchronized (store) {
            return calls.getOrDefault(path, 0);
        }
    }

    public String userIdByMobile(String mobile) {
        synchronized (store) {
            Store.User u = store.find("mobile", mobile);
            return u == null ? null : u.id;
        }
    }

    public long coins(String userId) {
        synchronized (store) {
            return user(userId).coins;
        }
    }

    public long score(String userId) {
        synchronized (store) {
            return user(userId).score;
        }
    }

    /** Sets the game shield's otherFlag that every user gets from now on. */
    public void setOtherFlag(boolean on) {
        synchronized (store) {
            store.otherFlag = on;
        }
    }

    /** Sets whether logins from now on require real-name verification (forceRealFlag). */
    public void setForceRealName(boolean on) {
        synchronized (store) {
            store.forceReal = on;
        }
    }

    public void setAdmin(String userId, boolean admin) {
        synchronized (store) {
            user(userId).admin = admin;
        }
    }

    public void setMachineOnline(String mac, boolean online) {
        synchronized (store) {
            Store.Seat s = store.seat(mac);
            if (s != null) s.online = online;
        }
    }

    /** Sends a system message, as an operator would; a positive reward can be claimed from it. */
    public void sendMessage(String userId, String title, String content, long rewardCoins) {
        synchronized (store) {
            user(userId).msg(rewardCoins > 0 ? 2 : 1, title, content, rewardCoins > 0 ? 1 : 0, rewardCoins);
        }
    }

    /** Counts a won round's points on a game, as a round played on a machine does (rankings read them). */
    public void countWin(String userId, int gameType, long points) {
        synchronized (store) {
            user(userId).count("win", points);
            user(userId).count("win" + gameType, points);
        }
    }

    /** Sends a system message whose tap opens a link (an app page as ddbox://..., or a web page). */
    public void sendLinkMessage(String userId, String title, String content, String url) {
        synchronized (store) {
            user(userId).msg(1, title, content, 0, 0);
            user(userId).msgs.get(0).put("url", url);
        }
    }

    /** The install reports received (web/admin/channel/statistics), oldest first. */
    public List<Map<String, Object>> installs() {
        synchronized (store) {
            return new ArrayList<>(store.installs);
        }
    }

    /** Publishes a new app version, as an operator would (null withdraws it); forced ones cannot be declined. */
    public void publishRelease(String versionNum, boolean forced) {
        synchronized (store) {
            store.releaseVersion = versionNum;
            store.releaseForced = forced;
        }
    }

    public List<Map<String, Object>> feedback() {
        synchronized (store) {
            return new ArrayList<>(store.feedback);
        }
    }

    /** Paths (under the web address) of the files the app has uploaded, in no order. */
    public List<String> uploads() {
        synchronized (store) {
            return new ArrayList<>(store.files.keySet());
        }
    }

    /** True while the user has a game socket open. */
    public boolean connected(String userId) {
        return socket.connected(userId);
    }

    /** Every text frame the app has sent over the socket, oldest first. */
    public List<String> socketLog() {
        return socket.log();
    }

    /** Pushes "duelPop" with the user's own open duel (someone joined or left it). */
    public void pushDuelPop(String userId) {
        synchronized (store) {
            socket.send(userId, m("cmd", "duelPop", "popInfo", DuelApi.hallBean(store, DuelApi.ownOpen(store, userId))));
        }
    }

    /** Pushes "duelStart" with a free machine of the given game type. */
    public void pushDuelStart(String userId, int gameType) {
        synchronized (store) {
            Store.Seat s = store.freeSeat(gameType, 0);
            socket.send(userId, m("cmd", "duelStart", "macInfo", s == null ? null : store.device(s)));
        }
    }

    public void pushKickPop(String userId) {
        socket.send(userId, m("cmd", "kickPop"));
    }

    public void pushUserRemove(String userId) {
        socket.send(userId, m("cmd", "userRemove"));
    }

    /** Pushes any frame; it must carry a "cmd". */
    public void push(String userId, Map<String, Object> frame) {
        socket.send(userId, frame);
    }

    private Store.User user(String userId) {
        Store.User u = store.users.get(userId);
        if (u == null) throw new IllegalArgumentException("no user " + userId);
        return u;
    }

    // ---- HTTP -------------------------------------------------------------------------------

    interface Route {
        Object on(Req q);
    }

    /** A failed call: BaseResponse with this code and info. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String info) {
            this("1", info);
        }

        Fail(String code, String info) {
            super(info);
            this.code = code;
        }
    }

    /** One request: its query fields, and the caller when a token was sent. */
    static final class Req {
        final HttpUrl url;
        final RecordedRequest raw;
        Store.User u;

        Req(HttpUrl url, RecordedRequest raw) {
            this.url = url;
            this.raw = raw;
        }

        String s(String key) {
            String v = url.queryParameter(key);
            return v == null ? "" : v.trim();
        }

        int i(String key) {
            return (int) l(key);
        }

        long l(String key) {
            try {
                return Long.parseLong(s(key));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The content of the (single) multipart part, or the whole body. */
        byte[] file() {
            byte[] body = raw.getBody().clone().readByteArray();
            String type = raw.getHeader("Content-Type");
            int b = type == null ? -1 : type.indexOf("boundary=");
            if (b < 0) return body;
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String boundary = "--" + type.substring(b + 9).replace("\"", "");
            int start = text.indexOf("\r\n\r\n", Math.max(0, text.indexOf(boundary))) + 4;
            int end = text.indexOf("\r\n" + boundary, start);
            return start < 4 || end < 0 ? body : Arrays.copyOfRange(body, start, end);
        }
    }

    /** A call that needs a valid token. */
    void auth(String path, Route r) {
        routes.put(path, r);
    }

    /** A call that works without a login. */
    void open(String path, Route r) {
        routes.put(path, r);
        open.add(path);
    }

    /** A call answered with the bean itself, without the BaseResponse envelope. */
    void bare(String path, Route r) {
        open(path, r);
        raw.add(path);
    }

    private MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath().substring(1);
        if (path.equals("socket")) return socket.upgrade(url);
        if (path.startsWith("h5/")) return web(path);
        Route route = routes.get(path);
        if (route == null) return json(m("code", "404", "info", "Unknown call " + path)).setResponseCode(404);
        synchronized (store) {
            calls.merge(path, 1, Integer::sum);
            Req q = new Req(url, request);
            q.u = store.byToken(request.getHeader("token"));
            try {
                String userId = url.queryParameter("userId");
                boolean wrongUser = q.u != null && userId != null && !userId.isEmpty() && !userId.equals(q.u.id);
                if (!open.contains(path) && (q.u == null || wrongUser)) throw new Fail("100", "Please log in again");
                Object data = route.on(q);
                return json(raw.contains(path) ? data : m("code", "0", "info", "success", "data", data));
            } catch (Fail f) {
                return json(m("code", f.code, "info", f.getMessage()));
            }
        }
    }

    private MockResponse web(String path) {
        byte[] file;
        synchronized (store) {
            file = store.files.get(path);
        }
        if (file != null || path.endsWith(".png")) {
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(file != null ? file : PNG));
        }
        String title = path.substring(3).replace("<", "").replace("&", "");
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>");
    }

    private MockResponse json(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setHeader("Cache-Control", "no-store").setBody(gson.toJson(body));
    }

    // ---- shared helpers ---------------------------------------------------------------------

    static Map<String, Object> m(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    static String gameName(int gameType) {
        switch (gameType) {
            case 1: return "Coin Pusher";
            case 2: return "Bubble Blaster";
            case 3: return "Tower Toss";
            case 4: return "Claw Catcher";
            case 5: return "Spin Fortune";
            case 9: return "Star Pusher";
            case 10: return "Mini Pusher";
            case 11: return "Magic Claw";
            default: return "Game " + gameType;
        }
    }

    /** One page (1-based) of a list. */
    static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * (size <= 0 ? 10 : size));
        return from >= list.size() ? new ArrayList<T>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + (size <= 0 ? 10 : size))));
    }
}
