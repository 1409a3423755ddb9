/*
 * Stand-in for the game server's websocket (app/event/GameSocketClient's peer).
 */
package gameserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import gameserver.Store.Seat;
import gameserver.Store.User;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

import static gameserver.GameServer.m;

/**
 * Stands in for the game server's websocket (the socket of app/event/GameSocketClient and
 * MessageBuilder): JSON text frames with a "cmd". On connect it sends "open" with a game code;
 * "heartbeat" gets "heatTime"; entering or leaving a room sends "playUser"/"exitRoom" to everyone
 * in the room group; "startGame" takes the seat; each "powder"/"daraPowder" bet is answered with
 * the bet's frame and a "reward" frame whose win is the bet times the seat's next multiplier
 * (Store.MULT); "settleEx" ends the game ("settleEx" then "downMachine"). Failures come back as
 * ret 2 (code 2 = not enough coins). Challenges (daraStatus 1) and duels are settled here too.
 */
final class GameSocket {
    static final long[] DARE_COINS = {100, 300, 500};
    static final long DARE_TARGET = 3, DARE_REWARD = 5;

    private final GameServer g;
    private final List<Conn> conns = new CopyOnWriteArrayList<>();
    private final List<String> log = new CopyOnWriteArrayList<>();

    GameSocket(GameServer g) {
        this.g = g;
    }

    MockResponse upgrade(HttpUrl url) {
        synchronized (g.store) {
            User u = g.store.byToken(url.queryParameter("token"));
            if (u == null || !u.id.equals(url.queryParameter("userId"))) return new MockResponse().setResponseCode(401);
            return new MockResponse().withWebSocketUpgrade(new Conn(u));
        }
    }

    void send(String userId, Map<String, Object> frame) {
        for (Conn c : conns) if (c.u.id.equals(userId)) c.send(frame);
    }

    boolean connected(String userId) {
        for (Conn c : conns) if (c.u.id.equals(userId)) return true;
        return false;
    }

    List<String> log() {
        return new ArrayList<>(log);
    }

    void closeAll() {
        for (Conn c : conns) c.ws.close(1001, "server stopped");
    }

    /** One app connection: the room it is in and the game it plays there. */
    private final class Conn extends WebSocketListener {
        final User u;
        WebSocket ws;
        Seat seat;
        boolean playing;
        long session, remain, dareCoin;
        String duelRoomId = "";

        Conn(User u) {
            this.u = u;
        }

        void send(Map<String, Object> frame) {
            if (ws != null) ws.send(g.gson.toJson(frame));
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            ws = webSocket;
            conns.add(this);
            synchronized (g.store) {
                send(m("cmd", "open", "gameCode", g.store.hex(8)));
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            log.add(text);
            synchronized (g.store) {
                try {
                    on(g.gson.fromJson(text, JsonObject.class));
                } catch (RuntimeException e) {
                    send(m("cmd", "error", "ret", 2, "code", 1, "msg", "Bad frame"));
                }
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            gone();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            gone();
        }

        /** A dropped connection leaves the room but keeps a taken seat, so the game can be resumed. */
        private void gone() {
            conns.remove(this);
            synchronized (g.store) {
                if (seat != null) seat.watchers--;
                seat = null;
            }
        }

        private void on(JsonObject o) {
            String cmd = s(o, "cmd");
            switch (cmd) {
                case "heartbeat":
                    send(m("cmd", "heatTime", "time", System.currentTimeMillis()));
                    break;
                case "enterRoom":
                    enter(o);
                    break;
                case "exitRoom":
                    if (seat != null) {
                        Seat s = seat;
                        if (mine()) end();
                        s.watchers--;
                        seat = null;
                        room(s, "exitRoom", null);
                    }
                    break;
                case "startGame":
                    start((int) l(o, "daraStatus"), l(o, "coin"));
                    break;
                case "powder":
                case "daraPowder":
                    bet(cmd, l(o, "coin"));
                    break;
                case "settleEx":
                    settle();
                    break;
                case "userCard":
                    card((int) l(o, "cardIdOther"));
                    break;
                case "duelPool":
                    pool();
                    break;
                default:
                    // autoLaunch, multiple, operation, next/up/left/right, stop, stopEx, sound: machine
                    // controls with no reply.
                    break;
            }
        }

        private void enter(JsonObject o) {
            Seat s = g.store.seat(s(o, "mac"));
            if (s == null) {
                for (Seat each : g.store.group(s(o, "roomGroup"))) if (each.seat == l(o, "userSeat")) s = each;
            }
            if (s == null) {
                send(m("cmd", "playUser", "ret", 2, "code", 1, "msg", "Machine not found"));
                return;
            }
            if (seat != null) seat.watchers--;
            seat = s;
            s.watchers++;
            duelRoomId = s(o, "duelRoomId");
            playing = s.started && u.id.equals(s.userId);
            Map<String, Object> me = m("userId", u.id, "userNick", u.nickName, "userImage", u.userPic, "userSeat", (int) l(o, "userSeat"));
            room(s, "playUser", me);
        }

        /** True while this connection plays the seat it is in (an admin kick or a restart ends that). */
        private boolean mine() {
            return playing && seat != null && seat.started && u.id.equals(seat.userId);
        }

        private void start(int daraStatus, long coin) {
            if (seat == null) {
                reply("startGame", 2, 1, "Enter a room first");
            } else if (!seat.online) {
                reply("startGame", 1003, 0, null);
            } else if (seat.userId != null && !seat.userId.equals(u.id)) {
                reply("startGame", 1002, 0, null);
            } else if (g.store.seatOf(u.id) != null && g.store.seatOf(u.id) != seat) {
                reply("startGame", 1002, 0, null);
            } else if (!mine() && (u.coins < (daraStatus == 1 ? coin : seat.coin) || (daraStatus == 1 && coin <= 0))) {
                reply("startGame", 2, 2, "Not enough coins");
            } else {
                if (!mine()) {
                    seat.userId = u.id;
                    session = 0;
                    remain = 0;
                    dareCoin = 0;
                    u.count("games", 1);
                    u.count("games" + seat.gameType, 1);
                    if (daraStatus == 1) {
                        dareCoin = remain = coin;
                        u.coins -= coin;
                        u.record(4, "Challenge entry", -coin, u.coins);
                    }
                }
                playing = seat.started = true;
                Map<String, Object> f = playFrame("startGame", seat, null);
                f.putAll(m("ret", 1, "coin", String.valueOf(u.coins), "totalScore", String.valueOf(u.score), "score", String.valueOf(session),
                        "remainCoin", String.valueOf(remain), "daraCoin", String.valueOf(dareCoin), "dareStatus", daraStatus));
                send(f);
                room(seat, "playUser", null);
            }
        }

        private void bet(String cmd, long coin) {
            if (!mine()) {
                reply(cmd, 2, 1, "Start the game first");
                return;
            }
            // The coin pusher (types 1, 9, 10) sends how many coins to push, each at the seat's price.
            if (coin <= 0) coin = seat.coin;
            else if (seat.gameType == 1 || seat.gameType == 9 || seat.gameType == 10) coin *= seat.coin;
            if (cmd.equals("daraPowder")) {
                if (remain < coin) {
                    reply(cmd, 2, 2, "Not enough challenge coins");
                    return;
                }
                remain -= coin;
            } else {
                if (u.coins < coin) {
                    reply(cmd, 2, 2, "Not enough coins");
                    return;
                }
                u.coins -= coin;
                u.count("bet", coin);
                u.count("bet" + seat.gameType, coin);
            }
            int mult = Store.MULT[seat.round++ % Store.MULT.length];
            long win = coin * mult;
            session += win;
            u.score += win;
            u.count("win", win);
            u.count("win" + seat.gameType, win);
            if (mult >= 2) {
                String soulType = String.valueOf(seat.round % 3 + 1);
                u.soul.put(seat.gameType + ":" + soulType, TaskApi.soul(u, seat.gameType, soulType) + 1);
            }
            if (mult >= 3) {
                g.store.bigWins.add(0, m("userPic", u.userPic, "nickName", u.nickName, "rankName", "VIP" + g.store.vip(u),
                        "gameType", seat.gameType, "gameName", GameServer.gameName(seat.gameType), "soulTypeName", win + " points"));
            }
            Store.Duel d = g.store.duels.get(duelRoomId);
            if (d != null && d.started && !d.done) d.scores.put(u.id, session);
            Map<String, Object> totals = m("ret", 0, "mac", seat.mac, "coin", String.valueOf(u.coins), "totalScore", String.valueOf(u.score),
                    "remainCoin", String.valueOf(remain), "score", String.valueOf(session));
            Map<String, Object> f = m("cmd", cmd);
            f.putAll(totals);
            send(f);
            Map<String, Object> reward = m("cmd", "reward", "aclScore", String.valueOf(win));
            reward.putAll(totals);
            send(reward);
        }

        private void settle() {
            if (!mine()) {
                reply("settleEx", 1, 1, "No game in progress");
                return;
            }
            Seat s = seat;
            long score = session;
            end();
            send(m("cmd", "settleEx", "ret", 0, "mac", s.mac, "score", String.valueOf(score), "coin", String.valueOf(u.coins),
                    "totalScore", String.valueOf(u.score)));
            Map<String, Object> down = playFrame("downMachine", s, null);
            down.putAll(m("ret", 1, "score", String.valueOf(score), "coin", String.valueOf(u.coins), "totalScore", String.valueOf(u.score),
                    "remainCoin", "0", "dareStatus", dareCoin > 0 ? 1 : 0));
            send(down);
            room(s, "playUser", null);
        }

        /** Frees the seat and books the game: records, the challenge outcome and the duel score. */
        private void end() {
            seat.userId = null;
            seat.cardIdOther = 0;
            playing = seat.started = false;
            u.record(2, GameServer.gameName(seat.gameType) + " game", session, u.score);
            u.record(3, GameServer.gameName(seat.gameType) + " points", session, u.score);
            if (dareCoin > 0) {
                boolean won = session >= dareCoin * DARE_TARGET;
                if (remain > 0) u.addCoins(remain, "Challenge coins left");
                if (won) {
                    long reward = dareCoin * DARE_REWARD;
                    u.count("dare", 1);
                    u.count("dareReward", reward);
                    u.addCoins(reward, "Challenge won");
                    g.store.dares.add(0, m("gameType", seat.gameType, "gameName", GameServer.gameName(seat.gameType), "userName", u.nickName,
                            "userImage", u.userPic, "dareReward", String.valueOf(reward), "dareTime", System.currentTimeMillis()));
                }
                u.record(4, won ? "Challenge won" : "Challenge lost", won ? dareCoin * DARE_REWARD : 0, u.coins);
            }
            if (!duelRoomId.isEmpty()) DuelApi.finish(g.store, duelRoomId, u.id, session);
            session = remain = dareCoin = 0;
        }

        private void card(int cardIdOther) {
            if (seat == null || !u.id.equals(seat.userId)) {
                send(m("cmd", "userCard", "ret", 1, "msg", "Take a seat first"));
            } else if (cardIdOther != 0 && u.cards <= 0) {
                send(m("cmd", "userCard", "ret", 1, "msg", "No exclusive cards left"));
            } else {
                if (cardIdOther != 0 && seat.cardIdOther == 0) u.cards--;
                seat.cardIdOther = cardIdOther;
                for (Conn c : conns) {
                    if (c.seat != null && c.seat.group.equals(seat.group)) {
                        c.send(m("cmd", "userCard", "ret", 0, "cardIdOther", cardIdOther, "dxCardNum", String.valueOf(u.cards), "dxCardId", "1"));
                    }
                }
            }
        }

        private void pool() {
            Store.Duel d = g.store.duels.get(duelRoomId);
            if (d == null) return;
            List<Object> users = new ArrayList<>();
            for (String id : new String[]{d.creatorId, d.oneUserId}) {
                User p = id == null ? null : g.store.users.get(id);
                if (p != null) {
                    users.add(m("userId", p.id, "userName", p.nickName, "userImageUrl", p.userPic,
                            "userPower", String.valueOf(d.scores.getOrDefault(p.id, 0L))));
                }
            }
            send(m("cmd", "duelPool", "taskPool", String.valueOf(d.task), "daraTime", d.created + 300000L,
                    "currentTime", System.currentTimeMillis(), "userPool", users));
        }

        private void reply(String cmd, int ret, int code, String msg) {
            Map<String, Object> f = seat == null ? m("cmd", cmd) : playFrame(cmd, seat, null);
            f.putAll(m("ret", ret, "code", code, "msg", msg));
            send(f);
        }
    }

    /** Sends a room frame to everyone in the seat's room group. */
    private void room(Seat s, String cmd, Map<String, Object> entering) {
        Map<String, Object> f = playFrame(cmd, s, entering);
        for (Conn c : conns) if (c.seat != null && c.seat.group.equals(s.group)) c.send(f);
    }

    /** UserGameBaseBean's shape: players by seat (playInfo), who just came in (roomInfo). */
    private Map<String, Object> playFrame(String cmd, Seat s, Map<String, Object> entering) {
        List<Object> players = new ArrayList<>();
        int watchers = 0;
        String duelRoom = "0";
        for (Seat each : g.store.group(s.group)) {
            watchers += each.watchers;
            User o = each.userId == null ? null : g.store.users.get(each.userId);
            if (o != null) {
                players.add(m("userId", o.id, "userNick", o.nickName, "userImage", o.userPic, "userSeat", each.seat,
                        "cardIdOther", each.cardIdOther, "rankName", "VIP" + g.store.vip(o), "rankUrl", g.store.img("vip" + g.store.vip(o))));
            }
        }
        for (Conn c : conns) if (c.seat == s && !c.duelRoomId.isEmpty()) duelRoom = c.duelRoomId;
        List<Object> room = new ArrayList<>();
        if (entering != null) room.add(entering);
        return m("cmd", cmd, "ret", 1, "code", 0, "mac", s.mac, "roomNum", watchers, "playInfo", players, "roomInfo", room,
                "duelRoomNum", duelRoom);
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long l(JsonObject o, String key) {
        try {
            return Long.parseLong(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
