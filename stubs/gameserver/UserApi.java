/*
 * Stand-in for the game server's account calls (login, profile, messages, records, feedback).
 */
package gameserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import gameserver.GameServer.Fail;
import gameserver.GameServer.Req;
import gameserver.Store.User;

import static gameserver.GameServer.m;

/**
 * Stand-in for the game server's account calls: SMS codes, login/registration (phone or WeChat),
 * profile, real name, teenager mode, account cancellation, messages, records, feedback, uploads,
 * redeem codes, customer-service links, the version check, and WeChat's two OAuth calls.
 */
final class UserApi {
    private UserApi() {
    }

    static void install(GameServer g) {
        Store st = g.store;
        g.open("app/user/v1/register/sms", q -> {
            if (!q.s("mobile").matches("\\d{6,15}")) throw new Fail("Invalid phone number");
            st.smsCodes.put(q.s("mobile"), st.digits(6));
            return null;
        });
        g.open("app/user/v1/register", q -> login(st, q));
        g.open("web/admin/channel/statistics", q -> {
            st.installs.add(m("sourceType", q.i("sourceType"), "oaid", q.s("oaid"), "imei", q.s("imei"), "aid", q.s("aid"),
                    "marketOther", q.s("marketOther"), "userAgent", q.raw.getHeader("User-Agent")));
            return null;
        });
        g.open("app/config/v1/version", q -> {
            String version = st.releaseVersion != null ? st.releaseVersion : q.raw.getHeader("version");
            String url = st.releaseVersion != null ? st.web + "app-" + version + ".apk" : "";
            return m("versionNum", version == null || version.isEmpty() ? "1.0" : version, "isUpdate", st.releaseForced ? 1 : 0, "type", q.i("packageType"),
                    "title", url.isEmpty() ? "Up to date" : "New version", "versionDetail", "", "url", url, "packageMd5", "", "marketStauts", 0);
        });
        g.open("app/config/share/url/list", q -> m("onlineKFUrl", st.web + "kf", "qiyeId", "ww-standin", "vipLimitFlag", 0,
                "shareUrl", st.web + "share" + (q.u == null ? "" : "?inviter=" + q.u.id)));
        // WeChat's sns/oauth2/access_token checks appid, secret and grant_type, rejects an unknown
        // or already used code with an errcode, and also answers expires_in, refresh_token and
        // scope. This stub ignores every parameter but code, accepts any code and builds both the
        // token and the openid from it, so the same code always maps to the same openid.
        g.bare("sns/oauth2/access_token", q -> m("access_token", "at-" + q.s("code"), "openid", "wx-" + q.s("code")));
        // WeChat's sns/userinfo needs a valid access_token and answers the user's real profile,
        // with fields such as sex and country. This stub ignores the token, makes up the nickname
        // and unionid from the openid it is given, and gives a fixed picture path.
        g.bare("sns/userinfo", q -> m("openid", q.s("openid"), "unionid", "u-" + q.s("openid"),
                "nickname", "WeChat " + q.s("openid"), "headimgurl", st.img("wx")));

        g.auth("app/user/v1/user/score", q -> {
            User u = q.u;
            u.seen();
            int vip = st.vip(u);
            return m("newUserFlag", u.paid == 0 && System.currentTimeMillis() - u.created < 3 * 86400000L, "userId", u.id,
                    "nickName", u.nickName, "userPic", u.userPic, "rankUrl", st.img("vip" + vip), "rankName", "VIP" + vip,
                    "rankId", String.valueOf(vip), "gameCoin", String.valueOf(u.coins), "gameScore", String.valueOf(u.score),
                    "mobile", u.mobile, "mobileReward", u.mobileRewarded ? "0" : "100", "unreadMsg", unread(u), "5GYun", st.web + "yun");
        });
        g.auth("app/user/v1/update/info", q -> {
            if (!q.s("nickName").isEmpty()) q.u.nickName = q.s("nickName");
            if (!q.s("userPic").isEmpty()) q.u.userPic = q.s("userPic");
            return null;
        });
        g.auth("app/user/v1/wx/bind/mobile", q -> {
            checkSms(st, q.s("mobile"), q.s("smsCode"));
            User other = st.find("mobile", q.s("mobile"));
            if (other != null && other != q.u) throw new Fail("This phone number is bound to another account");
            q.u.mobile = q.s("mobile");
            if (!q.u.mobileRewarded) {
                q.u.mobileRewarded = true;
                q.u.addCoins(100, "Phone binding reward");
            }
            return null;
        });
        g.auth("app/user/v1/game/realName", q -> {
            if (q.s("name").isEmpty() || !q.s("idNo").matches("\\d{15}|\\d{17}[\\dXx]")) throw new Fail("Invalid name or ID number");
            q.u.realName = q.s("name");
            q.u.idNo = q.s("idNo");
            return true;
        });
        g.auth("app/user/v1/game/true/name", q -> m("userId", q.u.id, "realFlag", q.u.realName != null,
                "realName", mask(q.u.realName), "idNo", mask(q.u.idNo)));
        // cancelState: 0 never asked, 1 deletion pending, 2 a pending deletion withdrawn. The query
        // answers as LogoutDialog reads it: 1 the notice to agree to, 0 pending, 2 may ask again;
        // asking answers 0 (submitted), withdrawing 0 (done) or 1 (nothing pending).
        g.auth("app/user/v1/cancel/account", q -> {
            if (q.i("flag") == 1) {
                q.u.cancelState = 1;
                return 0;
            }
            if (q.i("flag") == 2) {
                if (q.u.cancelState != 1) return 1;
                q.u.cancelState = 2;
                return 0;
            }
            return new int[]{1, 0, 2}[q.u.cancelState];
        });
        g.auth("app/user/v1/admin/saveImage", q -> upload(st, q, "user" + q.i("type")));
        g.auth("game/user/v1/socket/settleImage", q -> upload(st, q, "settle-" + q.s("gameMac") + "-" + q.i("seat")));
        g.auth("app/game/v1/user/open/teenagers", q -> {
            if (q.i("type") == 1) {
                if (q.u.teen) throw new Fail("Teenager mode is already on");
                q.u.teen = true;
                q.u.teenPwd = q.s("password");
            } else {
                if (!q.u.teen) throw new Fail("Teenager mode is off");
                if (!q.s("password").equals(q.u.teenPwd)) throw new Fail("errorPwd");
                q.u.teen = false;
            }
            return null;
        });
        g.auth("app/game/v1/user/open/check/teenagers", q -> q.u.teen);
        g.auth("app/config/v1/game/user/buy/charge", q -> m("showShield", "1,2,3,4,5,9,10,11", "realFlag", false,
                "gameFlag", true, "otherFlag", st.otherFlag));
        g.auth("app/msg/count/unread", q -> unread(q.u));
        g.auth("app/msg/list", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> msg : q.u.msgs) {
                // overFlag 1 while the message is still valid, 0 once its end time has passed.
                msg.put("overFlag", System.currentTimeMillis() < (Long) msg.get("end") ? 1 : 0);
                if (q.i("msgType") == 0 || msg.get("msgType").equals(q.i("msgType"))) list.add(msg);
            }
            return m("msgList", GameServer.page(list, q.i("page"), q.i("size")), "unreadMsg", unread(q.u));
        });
        g.auth("app/msg/change/read", q -> {
            for (Map<String, Object> msg : q.u.msgs) {
                if (!msg.get("id").equals(q.s("msgId"))) continue;
                msg.put("readFlag", 1);
                long reward = Long.parseLong((String) msg.get("rewardScore"));
                // The reward comes back only when this call claims it; a plain message answers no data.
                if (reward > 0 && msg.get("receiveFlag").equals(0)) {
                    msg.put("receiveFlag", 1);
                    q.u.addCoins(reward, "Message reward");
                    return m("rewardScore", msg.get("rewardScore"), "rewardType", msg.get("rewardType"));
                }
                return null;
            }
            throw new Fail("Message not found");
        });
        g.auth("app/charge/record/info/list", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : q.u.records) {
                if (r.get("recordType").equals(q.i("recordType")) && ((String) r.get("createTime")).startsWith(q.s("dataYear"))) list.add(r);
            }
            return GameServer.page(list, q.i("page"), q.i("size"));
        });
        g.auth("app/charge/record/info/del", q -> {
            for (Iterator<Map<String, Object>> it = q.u.records.iterator(); it.hasNext(); ) {
                Map<String, Object> r = it.next();
                if (r.get("id").equals(q.s("delId")) && r.get("recordType").equals(q.i("recordType"))) {
                    it.remove();
                    return null;
                }
            }
            throw new Fail("Record not found");
        });
        g.auth("app/config/v1/question", q -> {
            Map<String, Object> f = m("userId", q.u.id, "time", Store.time(System.currentTimeMillis()));
            for (String name : q.url.queryParameterNames()) if (!name.equals("userId") && !name.equals("channel")) f.put(name, q.s(name));
            st.feedback.add(f);
            return null;
        });
        g.auth("app/game/v1/exchange/code", q -> {
            if (!q.s("code").equalsIgnoreCase(st.todayLuckCode())) throw new Fail("Invalid redeem code");
            if (!q.u.claimed.add("code:" + st.todayLuckCode())) throw new Fail("This code has already been used");
            q.u.addCoins(88, "Redeem code");
            return "88";
        });
    }

    private static Object login(Store st, Req q) {
        User u;
        boolean created = false;
        if (!q.s("mobile").isEmpty() || !q.s("smsCode").isEmpty()) {
            checkSms(st, q.s("mobile"), q.s("smsCode"));
            u = st.find("mobile", q.s("mobile"));
            if (u == null) {
                String mobile = q.s("mobile");
                u = st.newUser("Player" + mobile.substring(mobile.length() - 4), "");
                u.mobile = mobile;
                created = true;
            }
        } else if (!q.s("unionId").isEmpty() || !q.s("openId").isEmpty()) {
            u = st.find("unionId", q.s("unionId"));
            if (u == null) u = st.find("openId", q.s("openId"));
            if (u == null) {
                u = st.newUser(q.s("nickName"), q.s("userPic"));
                u.openId = q.s("openId");
                u.unionId = q.s("unionId");
                created = true;
            }
        } else {
            throw new Fail("Log in with a phone number or WeChat");
        }
        u.token = st.hex(16);
        u.seen();
        return m("isNewUser", created, "userId", u.id, "token", u.token, "nickName", u.nickName, "userPic", u.userPic,
                "phone", u.mobile, "email", "", "emailSendCoin", "0", "gameMangeFlag", u.admin ? 1 : 0, "mangeFlag", u.admin,
                "realFlag", u.realName != null, "forceRealFlag", st.forceReal, "marketPac", q.raw.getHeader("marketPac"),
                "imageType", 0, "networkAnchor", false);
    }

    private static void checkSms(Store st, String mobile, String code) {
        String sent = st.smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) throw new Fail("Wrong verification code");
        st.smsCodes.remove(mobile);
    }

    private static String upload(Store st, Req q, String name) {
        String path = "h5/upload/" + name + "-" + st.next() + ".png";
        st.files.put(path, q.file());
        return st.web + path.substring(3);
    }

    static Map<String, Object> unread(User u) {
        int[] n = new int[4];
        for (Map<String, Object> msg : u.msgs) {
            if (msg.get("readFlag").equals(0)) {
                n[0]++;
                n[Math.min(3, (Integer) msg.get("msgType"))]++;
            }
        }
        return m("sum", String.valueOf(n[0]), "oneMsg", String.valueOf(n[1]), "twoMsg", String.valueOf(n[2]), "threeMsg", String.valueOf(n[3]));
    }

    private static String mask(String s) {
        if (s == null || s.isEmpty()) return "";
        StringBuilder b = new StringBuilder().append(s.charAt(0));
        for (int i = 1; i < s.length() - 1; i++) b.append('*');
        return s.length() > 1 ? b.append(s.charAt(s.length() - 1)).toString() : b.toString();
    }
}
