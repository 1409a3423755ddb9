/*
 * Stand-in for the game server's shop and order calls (orders stay unpaid until a test confirms them).
 */
package gameserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import gameserver.GameServer.Fail;
import gameserver.Store.Order;
import gameserver.Store.User;

import static gameserver.GameServer.m;

/**
 * Stand-in for the game server's shop: the top-up catalogue (Store.charges), payment methods,
 * orders and their check, charge cards and their daily claim, the deposit pop-up and the
 * points-to-coins exchange. An order stays unpaid until GameServer.markOrderPaid confirms it; only
 * then are its coins credited.
 */
final class DepositApi {
    private DepositApi() {
    }

    static void install(GameServer g) {
        Store st = g.store;
        g.auth("app/charge/list", q -> items(st, q.u, q.i("tabType")));
        g.auth("app/config/v1/charge/list", q -> new Object[]{
                m("channel", 1, "channelType", 2, "chargeTitle", "Alipay", "chargePic", st.img("alipay"), "chargeDesc", "Alipay"),
                m("channel", 2, "channelType", 1, "chargeTitle", "WeChat Pay", "chargePic", st.img("wxpay"), "chargeDesc", "WeChat Pay"),
                m("channel", 3, "channelType", 0, "chargeTitle", "Web payment", "chargePic", st.img("webpay"), "chargeDesc", "Pay in the browser"),
                m("channel", 4, "channelType", 4, "chargeTitle", "Quick pay", "chargePic", st.img("fusedpay"), "chargeDesc", "Fused payment")});
        g.auth("app/order/v1/game/create", q -> {
            Map<String, Object> item = st.chargeItem(q.s("chargeId"));
            if (item == null) throw new Fail("Item not found");
            if (!(Boolean) item(item, q.u).get("chargeFlag")) throw new Fail("This offer is not available");
            Order o = new Order();
            o.no = "P" + st.next() + st.digits(6);
            o.userId = q.u.id;
            o.itemId = (String) item.get("id");
            o.channelType = q.i("channelType");
            o.payWay = q.i("payWay");
            st.orders.put(o.no, o);
            Map<String, Object> wx = o.channelType != 1 ? null : m("appId", "wx-standin", "partnerid", "standin", "prepayid", o.no,
                    "package", "Sign=WXPay", "nonceStr", st.hex(8), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", st.hex(16));
            return m("platformOrder", o.no, "channelType", o.channelType, "wxOrderInfo", wx,
                    "orderInfo", o.channelType == 0 ? st.web + "pay?order=" + o.no : "order=" + o.no + "&amount=" + item.get("amount"));
        });
        g.auth("app/order/check/user/pay", q -> {
            Order o = st.orders.get(q.s("platformOrder"));
            if (o == null || !o.userId.equals(q.u.id)) throw new Fail("Order not found");
            Map<String, Object> item = st.chargeItem(o.itemId);
            return m("payStatus", o.paid, "amount", item.get("amount"), "contentType", "coins", "contentName", item.get("tabTypeDesc"),
                    "contentId", o.itemId, "contentNumber", 1, "paymentChannel", o.channelType == 2 ? "alipay" : o.channelType == 1 ? "wechat" : "web",
                    "currency", "¥");
        });
        g.auth("app/task/v1/sure/user/buy/charge/card", q -> !cards(q.u).isEmpty());
        g.auth("app/game/v1/user/charge/card/list", q -> {
            List<Object> list = new ArrayList<>();
            for (long[] c : cards(q.u)) {
                list.add(m("chargeCardType", (int) c[0], "chargeScore", String.valueOf(c[1]), "userId", q.u.id,
                        "chargeId", "card" + c[2], "chargeBeginTime", Store.time(c[2]), "chargeEndTime", Store.time(c[3]),
                        "receiveFlag", q.u.claimed.contains("card" + c[2] + ":" + Store.day(0))));
            }
            return list;
        });
        g.auth("app/game/v1/user/charge/card/receive", q -> {
            long sum = 0;
            for (long[] c : cards(q.u)) if (q.u.claimed.add("card" + c[2] + ":" + Store.day(0))) sum += c[1];
            if (sum == 0) throw new Fail("Nothing to claim today");
            q.u.addCoins(sum, "Charge card daily coins");
            q.u.cards++;
            return m("sendScore", String.valueOf(sum), "kickCard", "1", "duelCard", "0");
        });
        g.auth("app/activity/v1/user/pop/up/box", q -> {
            User u = q.u;
            long left = u.created + 3 * 86400000L - System.currentTimeMillis();
            boolean newUser = u.total("deposit") == 0 && left > 0;
            Map<String, Object> box = m("newUserChargeEndTime", newUser ? left : 0, "newUserChargeList", newUser ? items(st, u, 1) : null,
                    "chargeCardList", items(st, u, 4), "user30DayChargeList", items(st, u, 3), "boxFlag", u.today("box") > 0 ? 1 : 0);
            if (q.i("showFlag") == 0) u.count("box", 1);
            return box;
        });
        g.auth("app/game/v1/score/exchange", q -> {
            long coins = q.l("coin");
            if (coins <= 0) throw new Fail("Enter how many coins to get");
            long cost = coins * Store.VIP_CONVERT[st.vip(q.u)];
            if (q.u.score < cost) throw new Fail("Not enough points");
            q.u.score -= cost;
            q.u.record(3, "Exchanged for coins", -cost, q.u.score);
            q.u.addCoins(coins, "Points exchange");
            return null;
        });
    }

    private static List<Map<String, Object>> items(Store st, User u, int tab) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : st.charges) if (c.get("tabType").equals(tab)) list.add(item(c, u));
        return list;
    }

    /** A catalogue item as this user sees it: whether it can be bought, and bought today. */
    private static Map<String, Object> item(Map<String, Object> c, User u) {
        Map<String, Object> item = new LinkedHashMap<>(c);
        int tab = (Integer) c.get("tabType");
        boolean today = u.today("buy" + c.get("id")) > 0;
        item.put("todayFlag", today);
        item.put("chargeFlag", tab == 1 ? u.total("deposit") == 0 : tab != 3 || !today);
        return item;
    }

    private static List<long[]> cards(User u) {
        List<long[]> list = new ArrayList<>();
        for (long[] c : u.chargeCards) if (c[3] > System.currentTimeMillis()) list.add(c);
        return list;
    }

    /** Confirms a payment: credits the item's coins, counts the top-up and adds a charge card. */
    static boolean pay(Store st, Order o) {
        if (o == null || o.paid) return false;
        o.paid = true;
        User u = st.users.get(o.userId);
        Map<String, Object> item = st.chargeItem(o.itemId);
        long amount = Long.parseLong((String) item.get("amount"));
        long coins = Long.parseLong((String) item.get("amountScore")) + Long.parseLong((String) item.get("amountSend"))
                + Long.parseLong((String) item.get("amountShow"));
        u.paid += amount;
        u.count("deposit", 1);
        u.count("buy" + o.itemId, 1);
        Map<String, Object> record = u.record(1, (String) item.get("tabTypeDesc"), amount, u.paid);
        record.put("chargeShow", "¥" + amount);
        record.put("consumeCoin", String.valueOf(coins));
        u.addCoins(coins, "Top-up");
        int days = (Integer) item.get("dayNum");
        if (days > 0) {
            long now = System.currentTimeMillis();
            u.chargeCards.add(new long[]{(Integer) item.get("amountType"), Long.parseLong((String) item.get("amountScore")) / 10, now,
                    now + days * 86400000L});
        }
        u.msg(1, "Top-up successful", coins + " coins have been added to your account.", 0, 0);
        return true;
    }
}
