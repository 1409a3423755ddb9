/*
 * Stand-in for the game server's home, hall and machine calls.
 */
package gameserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import gameserver.GameServer.Fail;
import gameserver.Store.Seat;
import gameserver.Store.User;

import static gameserver.GameServer.m;

/**
 * Stand-in for the game server's home, hall and machine calls: the game list, banners, winners,
 * hot players, the lucky wheel and luck pool, machine rooms and seats, SFU config, player scores,
 * rankings, the admin kick/restart and the WebRTC offer/answer exchange.
 */
final class HallApi {
    private static final long[] WHEEL = {10, 20, 50, 10, 100, 5};

    private HallApi() {
    }

    static void install(GameServer g) {
        Store st = g.store;
        g.auth("game/user/v1/mac/one/list", q -> {
            List<Object> list = new ArrayList<>();
            for (int type : Store.TYPES) {
                int online = 0;
                for (Seat s : st.seats) if (s.gameType == type && s.userId != null) online++;
                list.add(m("gameType", type, "gameName", GameServer.gameName(type), "gameImage", st.img("game" + type),
                        "gameH5Image", st.img("game" + type + "-h5"), "gameDesc", GameServer.gameName(type) + " machines",
                        "onlineNum", String.valueOf(online), "pushPrompt", "", "documentReviewNum", "0",
                        "sysTime", Store.time(System.currentTimeMillis())));
            }
            return list;
        });
        g.auth("game/user/v1/play/hot", q -> {
            Set<String> list = new LinkedHashSet<>();
            Base64.Encoder b64 = Base64.getEncoder();
            for (Seat s : st.seats) {
                User o = s.userId == null ? null : st.users.get(s.userId);
                if (o != null) {
                    list.add(b64.encodeToString(String.valueOf(o.userPic).getBytes(StandardCharsets.UTF_8)) + ","
                            + b64.encodeToString(o.nickName.getBytes(StandardCharsets.UTF_8)));
                }
            }
            return list;
        });
        g.auth("app/config/v1/activity/banner/list", q -> {
            String end = Store.time(System.currentTimeMillis() + 7 * 86400000L);
            long pool = 0;
            for (Store.Duel d : st.duels.values()) if (!d.done) pool += d.fee * (d.oneUserId == null ? 1 : 2);
            return m("bannerList", new Object[]{
                    banner(q.i("type"), "Welcome event", st.web + "activity/welcome", st.img("banner1"), end),
                    banner(q.i("type"), "Soul card event", "ddbox://mall/mall/gameActivity?type=1&login=true", st.img("banner2"), end),
                    banner(q.i("type"), "Top up", "ddbox://mall/mall/deposit?type=2&login=true", st.img("banner3"), end)},
                    "notice", m("activityName", "Notice", "detail", "Machines are serviced every Monday 02:00-04:00.", "type", 0),
                    "boxGameUserDuelRecords", DuelApi.recent(st, null), "nowTime", System.currentTimeMillis(), "pool", String.valueOf(pool));
        });
        g.auth("app/game/v1/win/detail/list", q -> m("detailList", GameServer.page(st.bigWins, 1, 20)));
        g.auth("app/activity/v1/user/turntable/list", q -> m("userNum", String.valueOf(spinsLeft(q.u)),
                "rewardNum", String.valueOf(q.u.total("wheelCoins")), "turntableImg", st.img("turntable"),
                "new1888ImgUrlSmall", st.img("newcomer-small"), "new1888ImgUrlBig", st.img("newcomer"),
                "new1888LinkUrl", st.web + "activity/newcomer", "rewardInfo", "5 to 100 coins a spin", "type", 0));
        g.auth("app/activity/v1/user/turntable", q -> {
            int times = Math.max(1, q.i("turntableTimes"));
            if (times > spinsLeft(q.u)) throw new Fail("No spins left today");
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < times; i++) {
                long prize = WHEEL[(int) (q.u.total("spin") % WHEEL.length)];
                q.u.count("spin", 1);
                q.u.count("wheelCoins", prize);
                q.u.addCoins(prize, "Lucky wheel");
                list.add(m("type", 1, "rewardNum", String.valueOf(prize), "rewardInfo", " coins"));
            }
            return list;
        });
        g.auth("app/game/v1/luck/pool", q -> {
            long now = System.currentTimeMillis();
            String day = Store.day(0);
            String code = st.todayLuckCode();
            int used = 0;
            for (User u : st.users.values()) if (u.claimed.contains("code:" + code)) used++;
            List<Object> luck = new ArrayList<>();
            for (User u : top(st, day + "win", 10)) {
                luck.add(m("nickName", u.nickName, "userId", u.id, "userPic", u.userPic, "channel", "2", "score", String.valueOf(u.today("win"))));
            }
            return m("userSwitchType", q.u.luckSwitch, "codeEndTime", day + " 23:59:59", "luckList", luck,
                    "codeList", new Object[]{m("id", 1, "score", "88", "exchangeType", 1, "beginTime", day + " 00:00:00",
                            "endTime", day + " 23:59:59", "sysTime", Store.time(now), "exchangeNum", String.valueOf(used),
                            "receiveFlag", q.u.claimed.contains("code:" + code), "showTitle", "Daily lucky code", "scoreCode", code)});
        });
        g.auth("app/game/v1/luck/switch", q -> {
            q.u.luckSwitch = q.i("switchType");
            return null;
        });
        g.auth("app/game/v1/hand/luck", q -> {
            throw new Fail("This lucky bag has expired");
        });

        g.auth("game/user/v1/mac/list", q -> {
            List<Object> list = new ArrayList<>();
            Set<String> coins = new LinkedHashSet<>();
            for (Seat s : st.seats) {
                if (s.gameType != q.i("gameType")) continue;
                coins.add(String.valueOf(s.coin));
                if (q.s("roomUserNum").isEmpty() || q.s("roomUserNum").equals(String.valueOf(s.coin))) list.add(st.device(s));
            }
            return m("coinConfig", coins, "resultList", list);
        });
        g.auth("game/user/v1/flushed", q -> {
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (Seat s : st.seats) {
                User o = s.userId == null ? null : st.users.get(s.userId);
                if (s.gameType != q.i("gameType") || o == null) continue;
                groups.computeIfAbsent(s.group, k -> new ArrayList<>()).add(m("seat", s.seat, "userId", o.id, "userNick", o.nickName,
                        "userImage", o.userPic, "gameType", s.gameType, "groupId", s.group, "cardIdOther", s.cardIdOther, "dataStatus", 0));
            }
            List<Object> userList = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : groups.entrySet()) userList.add(m("groupId", e.getKey(), "userImageList", e.getValue()));
            return m("userList", userList);
        });
        g.auth("app/config/v1/rank/config/list", q -> m("rankList", new Object[]{
                m("rankType", 1, "rankName", "Top winners", "isLogin", 1, "needHead", 0, "rankImgUrl", st.img("rank1"),
                        "rankLink", "ddbox://mall/mall/gameRanking?type=" + q.i("gameType") + "&rankType=1&login=true"),
                m("rankType", 2, "rankName", "Top players", "isLogin", 1, "needHead", 0, "rankImgUrl", st.img("rank2"),
                        "rankLink", "ddbox://mall/mall/gameRanking?type=" + q.i("gameType") + "&rankType=2&login=true")}));
        g.auth("game/user/v1/sfu/config", q -> m("sfuIp", "127.0.0.1", "sufName", "sfu" + q.i("sfuType"), "sufPwd", "standin",
                "sfuUrlToken", st.web + "sfu/token?type=" + q.i("sfuType")));
        g.auth("game/user/v1/score", q -> {
            Seat s = st.seat(q.s("gameMac"));
            if (s == null || s.gameType != q.i("gameType")) throw new Fail("Machine not found");
            if (!s.online) throw new Fail("The machine is offline, try another one");
            int vip = st.vip(q.u);
            return m("nickName", q.u.nickName, "userPic", q.u.userPic, "rankName", "VIP" + vip, "rankUrl", st.img("vip" + vip),
                    "rankId", String.valueOf(vip), "gameCoin", String.valueOf(q.u.coins), "gameScore", String.valueOf(q.u.score),
                    "sysTime", System.currentTimeMillis(), "channel", "2", "marketPac", q.raw.getHeader("marketPac"));
        });
        g.auth("game/user/v1/mac/continue", q -> {
            Seat s = st.seatOf(q.u.id);
            return s == null || !s.started ? null : st.device(s);
        });
        g.auth("app/user/v1/user/card", q -> {
            Seat s = st.seatOf(q.u.id);
            return m("dxCardNum", String.valueOf(q.u.cards), "dxCardId", "1", "cardIdOther", s == null ? 0 : s.cardIdOther, "ret", 0);
        });
        g.auth("game/user/v1/ladder/coin", q -> m());
        g.auth("app/activity/v1/user/game/gift/show", q -> m("dayBuyImageUrl", st.img("gift")));
        g.bare("rtc/play", q -> {
            String offer = q.raw.getBody().clone().readUtf8();
            return m("code", 0, "sessionid", st.hex(8), "server", "127.0.0.1", "sdp", offer.replace("a=sendrecv", "a=sendonly"));
        });
        g.auth("app/game/v1/user/rank/list", q -> {
            String key = (q.i("rankType") == 2 ? "bet" : "win") + q.i("gameType");
            String counter = (q.i("timeShowType") == 1 ? Store.week() : Store.day(0)) + key;
            List<Object> list = new ArrayList<>();
            for (User u : top(st, counter, 50)) list.add(rankRow(st, u, u.counts.getOrDefault(counter, 0L)));
            return m("userRank", rankRow(st, q.u, q.u.counts.getOrDefault(counter, 0L)), "rankList", list);
        });
        g.auth("app/game/v1/ladder/rank/list", q -> {
            List<Object> list = new ArrayList<>();
            for (User u : top(st, Store.week() + "win", 50)) list.add(ladderRow(st, u));
            return m("aclIndex", "0", "rankList", list, "ladderInfo", m("weekScore", String.valueOf(q.u.thisWeek("win")),
                    "monthScore", String.valueOf(q.u.total("win")), "quarterScore", String.valueOf(q.u.total("win")),
                    "grade", st.vip(q.u), "season", "S1", "quarterTime", Store.time(System.currentTimeMillis()), "rewordInfo", "500,200,100"));
        });
        g.auth("app/game/v1/ladder/rank/list/history", q -> {
            List<Object> list = new ArrayList<>();
            for (User u : top(st, "win", 50)) list.add(ladderRow(st, u));
            return m("rankList", list, "topic", new Object[]{m("season", "S1", "lastQuarterTime", Store.time(System.currentTimeMillis()))});
        });
        g.auth("app/game/v1/ladder/rank/list/coin", q -> new Object[]{m("rank", "1", "rankCoin", "500"),
                m("rank", "2", "rankCoin", "200"), m("rank", "3", "rankCoin", "100")});
        g.auth("game/user/v1/remove", q -> {
            Seat s = adminSeat(st, q);
            String kicked = s.userId;
            User o = kicked == null ? null : st.users.get(kicked);
            s.userId = null;
            s.cardIdOther = 0;
            s.started = false;
            if (kicked != null) g.socket.send(kicked, m("cmd", "userRemove"));
            return m("name", o == null ? "" : o.nickName, "mType", 1, "gameType", s.gameType);
        });
        g.auth("container/socket/manage/v1/start", q -> {
            Seat s = adminSeat(st, q);
            if (s.userId != null) g.socket.send(s.userId, m("cmd", "userRemove"));
            s.userId = null;
            s.cardIdOther = 0;
            s.started = false;
            s.online = true;
            return null;
        });
    }

    private static Seat adminSeat(Store st, GameServer.Req q) {
        if (!q.u.admin) throw new Fail("No permission");
        Seat s = st.seat(q.s("mac"));
        if (s == null) throw new Fail("Machine not found");
        return s;
    }

    private static long spinsLeft(User u) {
        return Math.max(0, 1 + u.today("deposit") - u.today("spin"));
    }

    private static Map<String, Object> banner(int type, String name, String link, String image, String end) {
        return m("activityName", name, "activityHtml5Url", link, "activityImageUrl", image, "type", type, "showType", 0,
                "isLogin", 1, "needHead", 0, "endTime", end, "detail", name);
    }

    /** Users with a positive counter, highest first. */
    static List<User> top(Store st, String counter, int max) {
        List<User> list = new ArrayList<>();
        for (User u : st.users.values()) if (u.counts.getOrDefault(counter, 0L) > 0) list.add(u);
        list.sort((a, b) -> Long.compare(b.counts.getOrDefault(counter, 0L), a.counts.getOrDefault(counter, 0L)));
        return list.size() > max ? list.subList(0, max) : list;
    }

    private static Map<String, Object> rankRow(Store st, User u, long value) {
        int vip = st.vip(u);
        return m("userId", u.id, "nickName", u.nickName, "userPic", u.userPic, "score", String.valueOf(value),
                "coin", String.valueOf(value), "rankName", "VIP" + vip, "rankUrl", st.img("vip" + vip), "address", "");
    }

    private static Map<String, Object> ladderRow(Store st, User u) {
        return m("userId", u.id, "nickName", u.nickName, "userPic", u.userPic, "grade", st.vip(u), "channel", 2,
                "weekScore", String.valueOf(u.thisWeek("win")), "monthScore", String.valueOf(u.total("win")),
                "quarterScore", String.valueOf(u.total("win")), "rankName", "VIP" + st.vip(u), "rankUrl", st.img("vip" + st.vip(u)));
    }
}
