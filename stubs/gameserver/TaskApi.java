/*
 * Stand-in for the game server's task, sign-in and VIP calls.
 */
package gameserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import gameserver.GameServer.Fail;
import gameserver.Store.Seat;
import gameserver.Store.User;

import static gameserver.GameServer.m;

/**
 * Stand-in for the game server's task calls: daily sign-in, daily and weekly tasks, VIP level and
 * VIP tasks, in-game coin tasks, bounty rewards, soul-card exchanges, the share report and the
 * welfare account. Progress is read from the player's counters (games, bets, wins, top-ups,
 * shares); each reward can be claimed once per period.
 */
final class TaskApi {
    /** id, name, tabType, counter, target, reward */
    private static final String[][] DAILY = {{"t1", "Sign in today", "1", "sign", "1", "20"},
            {"t2", "Play 3 games", "4", "games", "3", "30"}, {"t3", "Bet 100 coins", "5", "bet", "100", "50"},
            {"t4", "Top up once", "2", "deposit", "1", "100"}, {"t5", "Share the app", "6", "share", "1", "20"}};
    private static final String[][] WEEKLY = {{"w1", "Play 20 games", "4", "games", "20", "200"},
            {"w2", "Win 1000 points", "4", "win", "1000", "300"}, {"w3", "Top up 3 times", "2", "deposit", "3", "500"}};
    /** kind, field of the list, field of the total, counter, targets..., rewards... */
    private static final String[][] VIP = {{"charge", "totalAmount", "paid", "10,50,200", "50,200,800"},
            {"login", "loginDay", "login", "1,3,7", "10,30,70"}, {"coin", "coin", "bet", "1000,5000", "50,200"},
            {"score", "score", "win", "1000,10000", "50,300"}};
    /** counter, target, reward of the in-game tasks */
    private static final String[][] GAME = {{"bet", "50", "10"}, {"win", "100", "20"}, {"games", "3", "30"}};
    private static final long[] SIGN = {10, 10, 20, 20, 30, 30, 50};
    private static final String[] SOULS = {"Fire soul", "Water soul", "Wind soul"};

    private TaskApi() {
    }

    static void install(GameServer g) {
        Store st = g.store;
        g.auth("app/task/v1/user/task", q -> {
            boolean weekly = q.i("taskType") == 1;
            List<Object> list = new ArrayList<>();
            for (String[] t : weekly ? WEEKLY : DAILY) list.add(task(st, q.u, t, weekly));
            return m("nowTime", System.currentTimeMillis(), "endTime", end(weekly), "taskList", list);
        });
        g.auth("app/task/v1/user/task/receive", q -> {
            for (int w = 0; w < 2; w++) {
                for (String[] t : w == 1 ? WEEKLY : DAILY) {
                    if (!t[0].equals(q.s("taskId"))) continue;
                    Map<String, Object> bean = task(st, q.u, t, w == 1);
                    if (!(Boolean) bean.get("taskFinish")) throw new Fail("The task is not finished yet");
                    claim(q.u, t[0] + ":" + (w == 1 ? Store.week() : Store.day(0)));
                    q.u.addCoins(Long.parseLong(t[5]), "Task reward");
                    // type (like a task's rewardType): 0 coins, 1 points, 2 cards; scoreNum is the amount
                    return m("coinNum", t[5], "score", "0", "scoreNum", t[5], "rewardType", 0, "type", 0);
                }
            }
            throw new Fail("Task not found");
        });
        g.auth("app/task/v1/sign", q -> {
            if (q.u.today("sign") > 0) throw new Fail("You have already signed in today");
            long coin = SIGN[weekday()];
            q.u.count("sign", 1);
            q.u.addCoins(coin, "Daily sign-in");
            return m("coin", String.valueOf(coin), "signDay", String.valueOf(q.u.thisWeek("sign")), "firstToday", true);
        });
        g.auth("app/task/v1/sign/list", q -> {
            List<Object> days = new ArrayList<>();
            int today = weekday();
            for (int i = 0; i < 7; i++) {
                String day = Store.day(i - today);
                days.add(m("isSign", q.u.counts.getOrDefault(day + "sign", 0L) > 0, "isToday", i == today ? 1 : 0,
                        "dateInfo", day, "dayNum", String.valueOf(i + 1), "signScore", String.valueOf(SIGN[i])));
            }
            return m("score", days, "signDay", String.valueOf(q.u.thisWeek("sign")));
        });
        g.auth("app/task/v1/user/share", q -> {
            q.u.count("share", 1);
            return null;
        });
        g.auth("app/task/v1/new/kefu", q -> m("rewardCoin", "50", "kefuUrl", st.img("kefu-welfare"),
                "remark", "Add our service account to receive 50 coins"));

        g.auth("app/game/v1/user/member", q -> {
            int vip = st.vip(q.u), next = Math.min(vip + 1, Store.VIP_AMOUNT.length - 1);
            return m("rankName", "VIP" + vip, "rankUrl", st.img("vip" + vip), "userPic", q.u.userPic, "nickName", q.u.nickName,
                    "grade", String.valueOf(vip), "amount", String.valueOf(q.u.paid), "nextAmount", String.valueOf(Store.VIP_AMOUNT[next]),
                    "nextRankName", "VIP" + next, "rankCharge", String.valueOf(vip * 2), "rankConvert", String.valueOf(Store.VIP_CONVERT[vip]),
                    "sendCoin", String.valueOf(vip * 100));
        });
        g.auth("app/game/v1/user/member/list", q -> {
            Map<String, Object> all = m();
            for (String[] kind : VIP) {
                long value = kind[0].equals("charge") ? q.u.paid : q.u.total(kind[2]);
                List<Object> items = new ArrayList<>();
                String[] targets = kind[3].split(","), rewards = kind[4].split(",");
                for (int i = 0; i < targets.length; i++) {
                    String id = "v-" + kind[0] + "-" + targets[i];
                    boolean done = value >= Long.parseLong(targets[i]);
                    // taskFinish 1 done, 2 not yet; taskReceive 2 can be claimed, 1 claimed
                    items.add(m("id", id, "taskName", kind[0] + " " + targets[i], "taskCoin", rewards[i], "taskType", i + 1,
                            "taskFinish", done ? 1 : 2, "taskReceive", q.u.claimed.contains(id) ? 1 : done ? 2 : 0,
                            "taskRange", targets[i], "taskRangeEnd", targets[i]));
                }
                all.put(kind[0] + "List", m(kind[0] + "List", items, kind[1], String.valueOf(value)));
            }
            return all;
        });
        g.auth("app/game/v1/user/member/receive", q -> {
            for (String[] kind : VIP) {
                String[] targets = kind[3].split(","), rewards = kind[4].split(",");
                for (int i = 0; i < targets.length; i++) {
                    if (!q.s("taskId").equals("v-" + kind[0] + "-" + targets[i])) continue;
                    long value = kind[0].equals("charge") ? q.u.paid : q.u.total(kind[2]);
                    if (value < Long.parseLong(targets[i])) throw new Fail("The task is not finished yet");
                    claim(q.u, q.s("taskId"));
                    q.u.addCoins(Long.parseLong(rewards[i]), "VIP task reward");
                    return rewards[i];
                }
            }
            throw new Fail("Task not found");
        });

        g.auth("app/task/user/game/task/list", q -> gameTasks(q.u, q.i("gameType")));
        g.auth("app/task/user/game/task/list/redPoint", q -> {
            for (Map<String, Object> t : gameTasks(q.u, q.i("gameType"))) if (t.get("receiveFlag").equals(1)) return true;
            return false;
        });
        g.auth("app/task/user/game/task/receive", q -> {
            for (Map<String, Object> t : gameTasks(q.u, q.i("gameType"))) {
                if (!t.get("id").equals(q.s("taskId"))) continue;
                if (!t.get("receiveFlag").equals(1)) throw new Fail("The task is not finished yet");
                claim(q.u, t.get("id") + ":" + Store.day(0));
                q.u.addCoins(Long.parseLong((String) t.get("taskScore")), "Game task reward");
                // The game screens show "score" as the amount claimed.
                return m("coinNum", t.get("taskScore"), "score", t.get("taskScore"), "scoreNum", "0", "rewardType", 1, "type", 1);
            }
            throw new Fail("Task not found");
        });
        g.auth("app/task/user/game/burst/list", q -> {
            List<Object> list = new ArrayList<>();
            Seat seat = st.seatOf(q.u.id);
            for (int type : Store.TYPES) {
                long left = 3 - q.u.today("bj" + type);
                list.add(m("id", "b" + type, "userId", q.u.id, "gameType", type, "gameName", GameServer.gameName(type),
                        "rewardCoin", "20", "recoveryType", 24, "recoveryNum", (int) left, "recoveryTime", Store.day(1) + " 00:00:00",
                        "appType", "1", "receiveStatus", q.u.today("games" + type) == 0 ? 2 : left > 0 ? 0 : 1,
                        "userSeat", seat != null && seat.gameType == type ? seat.seat : 0));
            }
            return GameServer.page(list, q.i("page"), q.i("size"));
        });
        g.auth("app/task/user/game/burst/receive", q -> {
            int type = q.s("taskId").matches("b\\d{1,2}") ? Integer.parseInt(q.s("taskId").substring(1)) : 0;
            if (GameServer.gameName(type).startsWith("Game ")) throw new Fail("Task not found");
            if (q.u.today("games" + type) == 0) throw new Fail("Play this game first");
            if (q.u.today("bj" + type) >= 3) throw new Fail("No rewards left today");
            q.u.count("bj" + type, 1);
            q.u.addCoins(20, "Bounty reward");
            return "20";
        });
        g.auth("app/task/v1/card/soul/list", q -> soulBase(q.u, q.i("gameType")));
        g.auth("app/task/v1/soul/task/list", q -> soulBase(q.u, q.i("gameType")));
        g.auth("app/task/v1/soul/exchange", q -> {
            for (Map<String, Object> t : soulTasks(q.u, q.i("gameType"))) {
                if (!t.get("taskId").equals(q.s("taskId"))) continue;
                if ((Integer) t.get("taskFinish") >= (Integer) t.get("limitNum")) throw new Fail("Exchange limit reached this week");
                for (Object o : (List<?>) t.get("taskList")) {
                    Map<?, ?> need = (Map<?, ?>) o;
                    if (soul(q.u, q.i("gameType"), (String) need.get("soulType")) < Long.parseLong((String) need.get("soulNum"))) {
                        throw new Fail("Not enough soul cards");
                    }
                }
                for (Object o : (List<?>) t.get("taskList")) {
                    Map<?, ?> need = (Map<?, ?>) o;
                    q.u.soul.put(q.i("gameType") + ":" + need.get("soulType"),
                            soul(q.u, q.i("gameType"), (String) need.get("soulType")) - Long.parseLong((String) need.get("soulNum")));
                }
                q.u.count("soulEx" + q.s("taskId"), 1);
                q.u.addCoins(Long.parseLong((String) t.get("coin")), "Soul card exchange");
                t.put("taskFinish", (Integer) t.get("taskFinish") + 1);
                return t;
            }
            throw new Fail("Task not found");
        });
    }

    private static Map<String, Object> task(Store st, User u, String[] t, boolean weekly) {
        long target = Long.parseLong(t[4]);
        long progress = t[3].equals("sign") ? u.today("sign") : weekly ? u.thisWeek(t[3]) : u.today(t[3]);
        return m("id", t[0], "gameType", "0", "taskName", t[1], "taskTabType", Integer.parseInt(t[2]), "taskScore", t[5],
                "taskRules", t[4], "taskNum", String.valueOf(Math.min(progress, target)), "rewardType", 0, "imageUrl", st.img("task-" + t[0]),
                "remark", t[1], "taskFinish", progress >= target,
                "taskFlag", u.claimed.contains(t[0] + ":" + (weekly ? Store.week() : Store.day(0))));
    }

    private static List<Map<String, Object>> gameTasks(User u, int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < GAME.length; i++) {
            String id = "g" + type + "-" + (i + 1);
            long progress = u.today(GAME[i][0] + type), target = Long.parseLong(GAME[i][1]);
            int flag = u.claimed.contains(id + ":" + Store.day(0)) ? 2 : progress >= target ? 1 : 0;
            list.add(m("id", id, "taskTabType", i, "gameType", type, "taskName", GAME[i][0] + " " + GAME[i][1], "taskScore", GAME[i][2],
                    "taskRules", GAME[i][1], "taskFinishNum", String.valueOf(Math.min(progress, target)), "receiveFlag", flag,
                    "rewardType", 1, "soulType", "", "lastCoinNum", 0));
        }
        return list;
    }

    private static Map<String, Object> soulBase(User u, int type) {
        List<Object> cards = new ArrayList<>();
        for (int t = 1; t <= SOULS.length; t++) {
            cards.add(m("soulType", String.valueOf(t), "soulName", SOULS[t - 1], "soulNum", String.valueOf(soul(u, type, String.valueOf(t))),
                    "beadName", "Bead " + t, "bossNum", "0"));
        }
        return m("userSoul", cards, "taskList", soulTasks(u, type), "sysTime", Store.time(System.currentTimeMillis()),
                "endTime", Store.time(end(true)));
    }

    private static List<Map<String, Object>> soulTasks(User u, int type) {
        List<Object> all = new ArrayList<>(), three = new ArrayList<>();
        // soulNum: cards needed; bossNum: cards the player has
        for (int t = 1; t <= SOULS.length; t++) {
            all.add(m("soulType", String.valueOf(t), "soulName", SOULS[t - 1], "soulNum", "1", "bossNum", String.valueOf(soul(u, type, String.valueOf(t)))));
        }
        three.add(m("soulType", "1", "soulName", SOULS[0], "soulNum", "3", "bossNum", String.valueOf(soul(u, type, "1"))));
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(m("gameType", type, "taskId", "s" + type + "-1", "soulTypeName", "One of each", "armType", 1, "limitNum", 3,
                "coin", "100", "taskList", all, "taskFinish", (int) u.thisWeek("soulExs" + type + "-1")));
        list.add(m("gameType", type, "taskId", "s" + type + "-2", "soulTypeName", "Three " + SOULS[0], "armType", 2, "limitNum", 5,
                "coin", "50", "taskList", three, "taskFinish", (int) u.thisWeek("soulExs" + type + "-2")));
        return list;
    }

    static long soul(User u, int type, String soulType) {
        return u.soul.getOrDefault(type + ":" + soulType, 0L);
    }

    private static void claim(User u, String key) {
        if (!u.claimed.add(key)) throw new Fail("Already claimed");
    }

    /** Monday is 0. */
    private static int weekday() {
        return (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    /** The end of today, or of this week (Sunday night), in ms. */
    private static long end(boolean week) {
        Calendar c = Calendar.getInstance();
        if (week) c.add(Calendar.DAY_OF_YEAR, 6 - weekday());
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        return c.getTimeInMillis();
    }
}
