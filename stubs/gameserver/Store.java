/*
 * Stand-in for the game server's data (users, machines, duels, orders, messages), kept in memory.
 */
package gameserver;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static gameserver.GameServer.m;

/**
 * Stands in for the game server's database: users and tokens, SMS codes, machines (seats), duels,
 * orders, feedback and uploads, all in memory. The machine, deposit, duel and task catalogues are
 * this stand-in's own data; everything else is built from what the app sends.
 */
final class Store {
    static final int[] TYPES = {1, 2, 3, 4, 5, 9, 10, 11};
    static final long[] VIP_AMOUNT = {0, 10, 50, 200, 1000, 5000};
    static final int[] VIP_CONVERT = {100, 95, 90, 85, 80, 75};
    /** Reward multiplier of a bet, taken in turn per seat: a round wins bet * this. */
    static final int[] MULT = {0, 1, 2, 0, 3};

    final SecureRandom random = new SecureRandom();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final List<Seat> seats = new ArrayList<>();
    final Map<String, Duel> duels = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Map<String, Object>> charges = new ArrayList<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final List<Map<String, Object>> bigWins = new ArrayList<>();
    final List<Map<String, Object>> installs = new ArrayList<>();
    /** The newest published app version (null: the one the app runs is the newest) and whether it is forced. */
    String releaseVersion;
    boolean releaseForced;
    /** The game shield's otherFlag, sent to every user (the app shows its Duel and Task tabs only when it is set). */
    boolean otherFlag;
    /** Whether logins tell the app that real-name verification is required (forceRealFlag). */
    boolean forceReal;
    final Map<String, byte[]> files = new HashMap<>();
    final List<Map<String, Object>> dares = new ArrayList<>();
    final Map<String, String> luckCodes = new HashMap<>();
    String web = "";
    private int seq = 1000;

    Store() {
        for (int type : TYPES) {
            for (String group : new String[]{"A", "B"}) {
                int count = type == 2 ? 6 : 4;
                for (int n = 1; n <= count; n++) {
                    seats.add(new Seat(type, "g" + type + group, n, count, group.equals("A") ? 10 : 50));
                }
            }
        }
        // tabType 1 first charge, 2 coins, 3 daily offer, 4 charge cards (amountType 2 week, 3 month, 6 lifetime)
        charge("c101", 1, "6", "600", "300", 1, 0, 0, "First top-up");
        charge("c201", 2, "6", "600", "0", 1, 0, 0, "Coins");
        charge("c202", 2, "30", "3000", "300", 2, 0, 0, "Coins");
        charge("c203", 2, "98", "9800", "1500", 3, 0, 0, "Coins");
        charge("c301", 3, "3", "300", "100", 1, 0, 0, "Daily offer");
        charge("c401", 4, "12", "600", "0", 2, 2, 7, "Week card");
        charge("c402", 4, "30", "1500", "0", 3, 3, 30, "Month card");
        charge("c403", 4, "198", "5000", "0", 4, 6, 36500, "Lifetime card");
    }

    private void charge(String id, int tab, String amount, String score, String send, int icon, int amountType, int days, String desc) {
        charges.add(m("id", id, "chargeId", id, "tabType", tab, "amount", amount, "amountScore", score, "amountSend", send,
                "amountShow", "0", "iconType", icon, "amountType", amountType, "dayNum", days, "tabTypeDesc", desc,
                // The extra coins as a percentage of the item's own coins: the offers show "+50%".
                "discounts", String.valueOf(Long.parseLong(send) * 100 / Long.parseLong(score)),
                // First top-up and daily offers sell once (a day); item() turns them off after that.
                "tabTypeLimit", tab == 1 || tab == 3 ? "1" : "",
                "remark", days > 0 ? "Then " + (Long.parseLong(score) / 10) + " coins a day for " + days + " days" : desc,
                "chargeAmount", amount, "status", "1"));
    }

    String img(String name) {
        return web + "img/" + name + ".png";
    }

    String next() {
        return String.valueOf(++seq);
    }

    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    String hex(int bytes) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < bytes; i++) b.append(String.format("%02x", random.nextInt(256)));
        return b.toString();
    }

    User byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users.values()) if (token.equals(u.token)) return u;
        return null;
    }

    User find(String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (User u : users.values()) {
            String v = key.equals("mobile") ? u.mobile : key.equals("unionId") ? u.unionId : u.openId;
            if (value.equals(v)) return u;
        }
        return null;
    }

    User newUser(String nick, String pic) {
        User u = new User(next());
        u.nickName = nick == null || nick.isEmpty() ? "Player" + u.id : nick;
        u.userPic = pic;
        u.coins = 100;
        users.put(u.id, u);
        u.msg(1, "Welcome", "Welcome aboard! Enjoy the games.", 0, 0);
        u.msg(2, "New player gift", "Claim your new player gift.", 1, 50);
        u.record(0, "New player coins", 100, u.coins);
        return u;
    }

    Seat seat(String mac) {
        for (Seat s : seats) if (s.mac.equals(mac)) return s;
        return null;
    }

    Seat seatOf(String userId) {
        for (Seat s : seats) if (userId.equals(s.userId)) return s;
        return null;
    }

    Seat freeSeat(int gameType, long coin) {
        Seat any = null;
        for (Seat s : seats) {
            if (s.gameType != gameType || s.userId != null || !s.online) continue;
            if (coin <= 0 || s.coin == coin) return s;
            if (any == null) any = s;
        }
        return any;
    }

    List<Seat> group(String group) {
        List<Seat> list = new ArrayList<>();
        for (Seat s : seats) if (s.group.equals(group)) list.add(s);
        return list;
    }

    Map<String, Object> chargeItem(String id) {
        for (Map<String, Object> c : charges) if (id != null && id.equals(c.get("id"))) return c;
        return null;
    }

    int vip(User u) {
        int g = 0;
        for (int i = 0; i < VIP_AMOUNT.length; i++) if (u.paid >= VIP_AMOUNT[i]) g = i;
        return g;
    }

    String todayLuckCode() {
        String day = day(0);
        String code = luckCodes.get(day);
        if (code == null) luckCodes.put(day, code = "GL" + digits(6));
        return code;
    }

    /** A machine's view for DeviceBean: one seat of a room group. */
    Map<String, Object> device(Seat s) {
        User o = s.userId == null ? null : users.get(s.userId);
        List<Object> userList = new ArrayList<>();
        if (o != null) userList.add(m("seat", s.seat, "userId", o.id, "userNick", o.nickName, "userImage", o.userPic));
        return m("gameName", GameServer.gameName(s.gameType), "gameImage", img("game" + s.gameType),
                "gameDesc", "Bet " + s.coin + " coins a round", "gameType", s.gameType, "gameMac", s.mac, "roomId", s.roomId,
                "roomGroup", s.group, "roomUserNum", s.count, "seat", s.seat, "status", o == null ? 0 : 1,
                "gameState", s.online ? 1 : 0, "macStatus", 0, "showStatus", 0, "sfuType", 1, "cardIdOther", s.cardIdOther,
                "daraStatus", 0, "score", String.valueOf(s.coin), "currentTime", System.currentTimeMillis(),
                "playNum", String.valueOf(o == null ? 0 : 1), "totalNum", String.valueOf(s.count), "inRoom", String.valueOf(s.watchers),
                "userList", userList);
    }

    static String day(int offsetDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, offsetDays);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    static String week() {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        return c.get(Calendar.YEAR) + "w" + c.get(Calendar.WEEK_OF_YEAR);
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    /** A player. Counters are kept per day, per week and in total (see count/today/thisWeek/total). */
    static final class User {
        final String id;
        final long created = System.currentTimeMillis();
        String token, mobile, openId, unionId, nickName, userPic, realName, idNo, teenPwd;
        boolean teen, admin, isNew = true, mobileRewarded;
        int cancelState, luckSwitch, duelWins, cards, recordSeq;
        long coins, score, paid;
        final Map<String, Long> counts = new HashMap<>();
        final Set<String> claimed = new HashSet<>();
        final List<Map<String, Object>> msgs = new ArrayList<>();
        final List<Map<String, Object>> records = new ArrayList<>();
        final List<long[]> chargeCards = new ArrayList<>();   // {amountType, dailyCoins, begin, end}
        final Map<String, Long> soul = new HashMap<>();       // gameType:soulType -> cards

        User(String id) {
            this.id = id;
        }

        void count(String what, long n) {
            for (String k : Arrays.asList(what, day(0) + what, week() + what)) counts.put(k, counts.getOrDefault(k, 0L) + n);
        }

        long today(String what) {
            return counts.getOrDefault(day(0) + what, 0L);
        }

        long thisWeek(String what) {
            return counts.getOrDefault(week() + what, 0L);
        }

        long total(String what) {
            return counts.getOrDefault(what, 0L);
        }

        /** Counts a login day once per day. */
        void seen() {
            if (today("login") == 0) count("login", 1);
        }

        void msg(int type, String title, String content, int rewardType, long reward) {
            msgs.add(0, m("id", "m" + (msgs.size() + 1) + "-" + id, "msgType", type, "createTime", time(System.currentTimeMillis()),
                    "msgTitle", title, "msgcontent", content, "readFlag", 0, "receiveFlag", 0, "overFlag", 1,
                    "rewardType", String.valueOf(rewardType), "rewardScore", String.valueOf(reward),
                    "buttonInfo", reward > 0 ? "Claim" : "", "endTime", time(System.currentTimeMillis() + 7 * 86400000L),
                    "end", System.currentTimeMillis() + 7 * 86400000L));
        }

        /**
         * recordType: 0 coins, 1 deposits, 2 games, 3 score, 4 challenges. As the record lists read
         * them: direction / scoreDirection 1 is a deduction of consumeCoin / winScore, and a
         * challenge row is a coin row (scoreDirection 1).
         */
        Map<String, Object> record(int type, String desc, long delta, long balance) {
            String amount = String.valueOf(Math.abs(delta));
            Map<String, Object> r = m("id", "r" + (++recordSeq), "recordType", type, "desc", desc,
                    "createTime", time(System.currentTimeMillis()), "price", amount, "score", amount, "consumeCoin", amount,
                    "winScore", amount, "direction", delta < 0 ? 1 : 0, "scoreDirection", type == 4 || delta < 0 ? 1 : 0,
                    "remainScore", String.valueOf(balance), "remark", desc);
            records.add(0, r);
            return r;
        }

        void addCoins(long n, String why) {
            coins += n;
            record(0, why, n, coins);
        }

        Map<String, Object> brief() {
            return m("userId", id, "nickName", nickName, "userPic", userPic);
        }
    }

    /** One seat of a machine room group; mac and roomId are its own. */
    static final class Seat {
        final int gameType, seat, count, coin;
        final String group, mac, roomId;
        String userId;
        boolean online = true, started;
        int cardIdOther, watchers, round;

        Seat(int gameType, String group, int seat, int count, int coin) {
            this.gameType = gameType;
            this.group = group;
            this.seat = seat;
            this.count = count;
            this.coin = coin;
            this.mac = "mac-" + group + "-" + seat;
            this.roomId = "room-" + group + "-" + seat;
        }
    }

    /** An open or running duel between its creator and one challenger. */
    static final class Duel {
        String roomId, configId, oneUserId, creatorId;
        int gameType, live;
        long fee, task, created = System.currentTimeMillis();
        boolean started, done;
        int victory = -1;
        final Map<String, Long> scores = new HashMap<>();
        final Set<String> settled = new HashSet<>();
    }

    /** An order is unpaid until GameServer.markOrderPaid is called for it. */
    static final class Order {
        String no, userId, itemId;
        int channelType, payWay;
        boolean paid;
    }
}
