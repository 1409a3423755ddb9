/*
 * Stand-in for the game server's duel and challenge calls.
 */
package gameserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import gameserver.GameServer.Fail;
import gameserver.GameServer.Req;
import gameserver.Store.Duel;
import gameserver.Store.Seat;
import gameserver.Store.User;

import static gameserver.GameServer.m;

/**
 * Stand-in for the game server's duel and challenge calls. A duel is opened by one player (the
 * entry fee is held), joined by another (fee held too), started by the opener (each gets a free
 * machine through a "duelStart" frame) and decided when both have settled their game: the higher
 * score takes 90% of both fees, a draw refunds them. Challenges ("dare") are played alone: reach
 * the target score with the entry coins to win the reward (see GameSocket).
 */
final class DuelApi {
    static final long[] FEES = {100, 500};

    private DuelApi() {
    }

    static void install(GameServer g) {
        Store st = g.store;
        g.auth("app/game/v1/duel/info", q -> configs(st, q.i("gameType")));
        g.auth("app/game/v1/duel/should/info", q -> {
            Duel d = open(st, q.s("roomId"));
            User o = st.users.get(d.creatorId);
            return m("userName", o.nickName, "userImage", o.userPic, "smallImageUrl", st.img("rank1"),
                    "daraTask", String.valueOf(d.task), "duelInfo", config(st, d.gameType, d.fee));
        });
        g.auth("app/game/v1/duel/record/num", q -> {
            int n = 0;
            for (Duel d : st.duels.values()) if (waiting(d, q.s("gameType")) && !d.creatorId.equals(q.u.id)) n++;
            return String.valueOf(n);
        });
        g.auth("game/duel/v1/hall/list", q -> {
            List<Object> list = new ArrayList<>();
            for (Duel d : st.duels.values()) {
                // the star filter (sent as "coin") picks duels by their star level
                if (waiting(d, q.s("gameType")) && (q.s("coin").isEmpty() || q.s("coin").equals(String.valueOf(level(st.users.get(d.creatorId)))))) list.add(hallBean(st, d));
            }
            return m("resultList", list);
        });
        g.auth("app/game/v1/duel/record", q -> {
            List<Object> list = new ArrayList<>();
            for (Duel d : st.duels.values()) {
                boolean mine = q.u.id.equals(d.creatorId) || q.u.id.equals(d.oneUserId);
                if (d.done && mine && (q.s("gameType").isEmpty() || q.s("gameType").equals("0") || q.s("gameType").equals(String.valueOf(d.gameType)))) {
                    list.add(0, record(st, d));
                }
            }
            return m("configList", q.i("initFlag") == 0 ? games(st) : null, "duelRecordList", GameServer.page(list, q.i("page"), 10));
        });
        g.auth("app/game/v1/duel/record/detail", q -> {
            Duel d = st.duels.get(q.s("roomId"));
            if (d == null || !d.done) throw new Fail("Record not found");
            return record(st, d);
        });
        g.auth("app/game/v1/duel/list", q -> {
            User u = q.u;
            int level = level(u);
            List<String> levels = new ArrayList<>();
            for (int i = 1; i <= 10; i++) levels.add(String.valueOf(i));
            long pool = 0;
            for (Duel d : st.duels.values()) if (!d.done) pool += d.fee * (d.oneUserId == null ? 1 : 2);
            return m("channel", 2, "userPic", u.userPic, "nickName", u.nickName, "smallImageUrl", st.img("rank" + level),
                    "imageUrl", st.img("rank" + level), "season", "S1", "seasonIndex", "1", "cardNum", String.valueOf(u.cards),
                    "dareCardNum", String.valueOf(u.cards), "rankName", "Level " + level, "rankUrl", st.img("rank" + level),
                    "danLevel", String.valueOf((level + 2) / 3), "rankLevel", level, "rankLevelInit", 0, "rankLevelList", levels,
                    "seasonTime", Store.time(System.currentTimeMillis() + 30 * 86400000L), "todayVictory", String.valueOf(u.today("duelWin")), "todayPool", String.valueOf(pool),
                    "todayIndex", "0", "rankId", String.valueOf(st.vip(u)), "recordList", recent(st, u.id), "recordExit", 0,
                    "kingRank", level == 10, "configList", games(st), "remainTime", 30 * 86400000L);
        });
        g.auth("app/game/v1/duel/rank/list", q -> {
            String counter = q.i("rankType") == 1 ? Store.day(0) + "duelWin" : q.i("rankType") == 2 ? Store.day(-1) + "duelWin" : "duelWin";
            List<Object> list = new ArrayList<>();
            for (User u : HallApi.top(st, counter, 50)) {
                int level = Math.min(10, u.duelWins / 3 + 1);
                list.add(m("rankLevel", level, "userId", u.id, "nickName", u.nickName, "id", u.id, "seasonId", "S1", "rankLevelInit", "0",
                        "victoryNum", String.valueOf(u.counts.getOrDefault(counter, 0L)), "rankName", "Level " + level,
                        "imageUrl", st.img("rank" + level), "smallImageUrl", st.img("rank" + level), "danLevel", String.valueOf((level + 2) / 3),
                        "seasonVictory", String.valueOf(u.duelWins), "seasonTime", Store.day(30), "totalVictory", String.valueOf(u.duelWins),
                        "todayVictory", String.valueOf(u.today("duelWin")), "todayTime", Store.day(0),
                        "yesterdayVictory", String.valueOf(u.counts.getOrDefault(Store.day(-1) + "duelWin", 0L)), "yesterdayTime", Store.day(-1)));
            }
            return list;
        });
        g.auth("game/duel/v1/hall/pop", q -> {
            Duel d = ownOpen(st, q.u.id);
            return m("userMac", st.seatOf(q.u.id) != null, "recordInfo", d == null ? null : hallBean(st, d));
        });
        g.auth("game/duel/v1/prepare/start", q -> {
            if (ownOpen(st, q.u.id) != null) throw new Fail("You already have an open duel");
            Map<String, Object> conf = null;
            for (Map<String, Object> c : configs(st, q.i("gameType"))) if (c.get("id").equals(q.s("duelId"))) conf = c;
            if (conf == null) throw new Fail("Duel type not found");
            Duel d = new Duel();
            d.fee = Long.parseLong((String) conf.get("gameCoin"));
            hold(q.u, d.fee);
            d.roomId = "duel-" + st.next();
            d.configId = q.s("duelId");
            d.gameType = q.i("gameType");
            d.creatorId = q.u.id;
            d.live = q.i("duelLive");
            d.task = q.l("daraTask") > 0 ? q.l("daraTask") : d.fee * 5;
            if (!q.s("userName").isEmpty()) q.u.nickName = q.s("userName");
            st.duels.put(d.roomId, d);
            return null;
        });
        g.auth("game/duel/v1/should/start", q -> {
            Duel d = open(st, q.s("roomId"));
            if (d.creatorId.equals(q.u.id)) throw new Fail("You cannot join your own duel");
            if (d.oneUserId != null) throw new Fail("Someone has already joined this duel");
            hold(q.u, d.fee);
            d.oneUserId = q.u.id;
            for (String id : new String[]{d.creatorId, d.oneUserId}) g.socket.send(id, m("cmd", "duelPop", "popInfo", hallBean(st, d)));
            return null;
        });
        g.auth("game/duel/v1/start", q -> {
            Duel d = mine(st, q, true);
            if (d.oneUserId == null) throw new Fail("Wait for an opponent to join");
            Seat a = st.freeSeat(d.gameType, 0);
            if (a == null) throw new Fail("No free machine, try again later");
            a.userId = d.creatorId;
            Seat b = st.freeSeat(d.gameType, 0);
            if (b == null) {
                a.userId = null;
                throw new Fail("No free machine, try again later");
            }
            b.userId = d.oneUserId;
            d.started = true;
            for (Seat s : new Seat[]{a, b}) {
                Map<String, Object> mac = st.device(s);
                mac.put("duelRoomId", d.roomId);
                g.socket.send(s.userId, m("cmd", "duelStart", "macInfo", mac));
            }
            return null;
        });
        g.auth("game/duel/v1/cancel/user", q -> {
            Duel d = mine(st, q, true);
            st.duels.remove(d.roomId);
            q.u.addCoins(d.fee, "Duel cancelled");
            if (d.oneUserId != null) {
                st.users.get(d.oneUserId).addCoins(d.fee, "Duel cancelled");
                g.socket.send(d.oneUserId, m("cmd", "kickPop"));
            }
            return null;
        });
        g.auth("game/duel/v1/should/cancel/user", q -> {
            Duel d = mine(st, q, false);
            d.oneUserId = null;
            q.u.addCoins(d.fee, "Left duel");
            g.socket.send(d.creatorId, m("cmd", "duelPop", "popInfo", hallBean(st, d)));
            return null;
        });
        g.auth("game/duel/v1/kick/user", q -> {
            Duel d = mine(st, q, true);
            if (d.oneUserId == null || !d.oneUserId.equals(q.s("kickUserId"))) throw new Fail("That player is not in this duel");
            st.users.get(d.oneUserId).addCoins(d.fee, "Removed from duel");
            g.socket.send(d.oneUserId, m("cmd", "kickPop"));
            d.oneUserId = null;
            g.socket.send(d.creatorId, m("cmd", "duelPop", "popInfo", hallBean(st, d)));
            return null;
        });

        g.auth("app/game/v1/user/dare/list", q -> dareInfo(st, q.u));
        g.auth("app/game/v1/user/dare/info", q -> dareInfo(st, q.u));
        g.auth("game/user/v1/dare/mac", q -> {
            Seat s = st.freeSeat(q.i("gameType"), 0);
            if (s == null) throw new Fail("No free machine, try again later");
            return st.device(s);
        });
        g.auth("app/game/v1/user/dare/rank/list", q -> {
            String counter = q.i("weekType") == 0 ? Store.week() + "dare" : "dare";
            List<Object> list = new ArrayList<>();
            for (User u : HallApi.top(st, counter, 50)) {
                list.add(m("rankId", list.size() + 1, "nickName", u.nickName, "userPic", u.userPic, "address", "",
                        "dareScore", String.valueOf(u.counts.get(counter)), "rankReward", String.valueOf(u.total("dareReward")), "rewardName", "coins"));
            }
            return list;
        });
    }

    private static boolean waiting(Duel d, String gameType) {
        return !d.started && !d.done && (gameType.isEmpty() || gameType.equals("0") || gameType.equals(String.valueOf(d.gameType)));
    }

    /** A player's star level: one more for every three duels won, up to 10. */
    static int level(User u) {
        return Math.min(10, u.duelWins / 3 + 1);
    }

    private static Duel open(Store st, String roomId) {
        Duel d = st.duels.get(roomId);
        if (d == null || d.started || d.done) throw new Fail("This duel is no longer open");
        return d;
    }

    /** The duel named by roomId that the caller created (creator) or joined. */
    private static Duel mine(Store st, Req q, boolean creator) {
        Duel d = open(st, q.s("roomId"));
        if (!q.u.id.equals(creator ? d.creatorId : d.oneUserId)) throw new Fail("This is not your duel");
        return d;
    }

    static Duel ownOpen(Store st, String userId) {
        for (Duel d : st.duels.values()) if (!d.done && userId.equals(d.creatorId)) return d;
        return null;
    }

    private static void hold(User u, long fee) {
        if (u.coins < fee) throw new Fail("Not enough coins");
        u.addCoins(-fee, "Duel entry");
    }

    /** Settles one player's duel game; decides the duel once both have played. */
    static void finish(Store st, String roomId, String userId, long score) {
        Duel d = st.duels.get(roomId);
        if (d == null || d.done || !d.started) return;
        d.scores.put(userId, score);
        d.settled.add(userId);
        if (!d.settled.contains(d.creatorId) || !d.settled.contains(d.oneUserId)) return;
        long a = d.scores.get(d.creatorId), b = d.scores.get(d.oneUserId);
        d.done = true;
        d.victory = a == b ? 0 : a > b ? 1 : 2;
        if (d.victory == 0) {
            for (String id : new String[]{d.creatorId, d.oneUserId}) st.users.get(id).addCoins(d.fee, "Duel draw");
        } else {
            User w = st.users.get(d.victory == 1 ? d.creatorId : d.oneUserId);
            w.addCoins(prize(d.fee), "Duel won");
            w.duelWins++;
            w.count("duelWin", 1);
        }
    }

    private static long prize(long fee) {
        return fee * 2 * 9 / 10;
    }

    static List<Map<String, Object>> configs(Store st, int gameType) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int type : Store.TYPES) {
            if (gameType != 0 && type != gameType) continue;
            for (long fee : FEES) list.add(config(st, type, fee));
        }
        return list;
    }

    /** One entry per game (the game tabs). */
    static List<Map<String, Object>> games(Store st) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int type : Store.TYPES) list.add(config(st, type, FEES[0]));
        return list;
    }

    static Map<String, Object> config(Store st, int type, long fee) {
        return m("id", "d" + type + "-" + fee, "gameType", type, "gameName", GameServer.gameName(type), "imageUrl", st.img("game" + type),
                "gameCoin", String.valueOf(fee), "daraCoin", String.valueOf(fee), "daraFreeze", String.valueOf(fee),
                "daraReward", String.valueOf((prize(fee) - fee) * 100 / fee), "rankLevel", "1", "daraTask", String.valueOf(fee * 5),
                "daraTaskList", fee * 3 + "," + fee * 5 + "," + fee * 8, "daraTime", 5, "daraCard", 1);
    }

    static Map<String, Object> hallBean(Store st, Duel d) {
        if (d == null) return null;
        User a = st.users.get(d.creatorId), b = d.oneUserId == null ? null : st.users.get(d.oneUserId);
        return m("gameType", d.gameType, "gameName", GameServer.gameName(d.gameType), "gameCoin", String.valueOf(d.fee),
                "daraReword", String.valueOf(prize(d.fee)), "taskPool", String.valueOf(d.task), "daraTask", String.valueOf(d.task),
                "roomId", d.roomId, "duelId", d.configId, "rankLevel", level(a), "duelLive", d.live, "oneReadyFlag", b != null,
                "userId", a.id, "userName", a.nickName, "userImageUrl", a.userPic, "smallImageUrl", st.img("rank1"),
                "oneUserId", b == null ? null : b.id, "oneUserName", b == null ? null : b.nickName,
                "oneUserImageUrl", b == null ? null : b.userPic, "oneSmallImageUrl", b == null ? null : st.img("rank1"));
    }

    private static Map<String, Object> record(Store st, Duel d) {
        Map<String, Object> r = hallBean(st, d);
        r.put("createTime", d.created / 1000);
        r.put("victoryLogo", d.victory);
        r.put("userLogo", 1);
        r.put("oneUserLogo", 2);
        r.put("daraCard", "1");
        r.put("daraCoin", String.valueOf(d.fee));
        return r;
    }

    /** The latest decided duels, all or of one player, in AutoBean's shape. */
    static List<Object> recent(Store st, String userId) {
        List<Object> list = new ArrayList<>();
        for (Duel d : st.duels.values()) {
            if (!d.done || (userId != null && !userId.equals(d.creatorId) && !userId.equals(d.oneUserId))) continue;
            Map<String, Object> r = record(st, d);
            r.put("createTime", d.created);
            r.put("userImage", r.get("userImageUrl"));
            list.add(0, r);
        }
        return list.size() > 20 ? list.subList(0, 20) : list;
    }

    private static Map<String, Object> dareInfo(Store st, User u) {
        List<Object> configs = new ArrayList<>();
        for (int type : Store.TYPES) {
            List<Object> wins = new ArrayList<>();
            for (Map<String, Object> w : st.dares) if (w.get("gameType").equals(type)) wins.add(w);
            for (long coin : GameSocket.DARE_COINS) {
                configs.add(m("gameType", type, "gameName", GameServer.gameName(type), "imageUrl", st.img("game" + type),
                        "gameCoin", String.valueOf(coin), "dareCoin", coin + "," + coin * 2 + "," + coin * 3, "daraTask", String.valueOf(coin * GameSocket.DARE_TARGET),
                        "daraCard", "0", "rankLevel", "1", "dareReward", String.valueOf(coin * GameSocket.DARE_REWARD), "dareTime", 5,
                        "successList", wins));
            }
        }
        return m("cardNum", String.valueOf(u.cards), "totalReward", String.valueOf(u.total("dareReward")),
                "dareSuccessNum", String.valueOf(u.total("dare")), "nowTime", System.currentTimeMillis(), "index", 0,
                "userRankLevel", u.coins < GameSocket.DARE_COINS[0] ? "A challenge needs at least " + GameSocket.DARE_COINS[0] + " coins" : "",
                "macConfigs", configs);
    }
}
