/*
 * Turns JSON messages into BusEvent objects carrying a code and a payload, with one factory method
 * per message type, each parsing with the Gson instance passed in. Most methods copy the caller's
 * code and put the parsed bean in the payload, after filling derived fields such as a card icon or
 * progress. Score, card and user-game messages can instead become error events: code 1020 or 1021,
 * with the message's msg text or an empty string as payload. The user-game path also filters room
 * entries, fills and sorts seats, and flattens a nested reward map before building the event.
 */
package app.event;

import android.text.TextUtils;

import app.util.CardDrawables;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sydarix.miwanland.bean.activity.CardBean;
import com.sydarix.miwanland.bean.duel.DuelCmdBean;
import com.sydarix.miwanland.bean.duel.DuelPkBaseBean;
import com.sydarix.miwanland.bean.duel.DuelStartBean;
import com.sydarix.miwanland.bean.game.ChallengeMsgBean;
import com.sydarix.miwanland.bean.game.DeviceTbjBean;
import com.sydarix.miwanland.bean.game.DeviceTbjRewardBean;
import com.sydarix.miwanland.bean.game.GameCardBean;
import com.sydarix.miwanland.bean.game.GameScoreBean;
import com.sydarix.miwanland.bean.game.UserGameBaseBean;
import com.sydarix.miwanland.bean.game.UserGameBean;
import com.sydarix.miwanland.event.bus.BusEvent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BusEventFactory {

    public static BusEvent createChallengeEvent(Gson gson, int code, String json) {
        Type type = new TypeToken<ChallengeMsgBean>() {
        }.getType();

        // The payload is whatever Gson returns, which is null for null or empty input.
        ChallengeMsgBean bean = gson.fromJson(json, type);
        BusEvent event = new BusEvent();
        event.code = code;
        event.payload = bean;
        return event;

    }

    public static BusEvent createPkEvent(Gson gson, int code, String json) {
        Type type = new TypeToken<DuelPkBaseBean>() {
        }.getType();

        DuelPkBaseBean bean = gson.fromJson(json, type);
        // setProgress fills a derived field before the bean is posted; a null parse result is
        // passed on as a null payload.
        if (bean != null)
            bean.setProgress();
        BusEvent event = new BusEvent();
        event.code = code;
        event.payload = bean;
        return event;

    }

    public static BusEvent createCmdEvent(Gson gson, int code, String json) {
        Type type = new TypeToken<DuelCmdBean>() {
        }.getType();

        DuelCmdBean bean = gson.fromJson(json, type);
        BusEvent event = new BusEvent();
        event.code = code;
        event.payload = bean;
        return event;
    }

    public static BusEvent createDuelStartEvent(Gson gson, int code, String json) {
        Type type = new TypeToken<DuelStartBean>() {
        }.getType();

        DuelStartBean bean = gson.fromJson(json, type);
        BusEvent event = new BusEvent();
        event.code = code;
        // Only the nested macInfo is posted, not the whole bean; a missing bean or a missing
        // macInfo gives a null payload.
        if (bean == null || bean.macInfo == null) {
            event.payload = null;
        } else {
            event.payload = bean.macInfo;
        }
        return event;
    }

    public static BusEvent createGameCardEvent(Gson gson, int code, String json) {
        Type type = new TypeToken<GameCardBean>() {
        }.getType();

        GameCardBean bean = gson.fromJson(json, type);
        BusEvent event = new BusEvent();
        // The icon is chosen from gameType and lotteryNum, plus cardType for type 11. Type 4 gets
        // 0, and any type not listed keeps whatever mIcon the bean held after parsing.
        if (1 == bean.gameType) {
            bean.mIcon = CardDrawables.getTbjLbxyDrawable(bean.lotteryNum);
        } else if (9 == bean.gameType) {
            bean.mIcon = CardDrawables.getTbjXgxyDrawable(bean.lotteryNum);
        } else if (10 == bean.gameType) {
            bean.mIcon = CardDrawables.getTbjCardDrawable(bean.lotteryNum, false);
        } else if (2 == bean.gameType) {
            bean.mIcon = CardDrawables.getCardSzxsjDrawable(bean.lotteryNum);
        } else if (5 == bean.gameType) {
            bean.mIcon = CardDrawables.getCardSfdbzDrawable(bean.lotteryNum);
        } else if (3 == bean.gameType) {
            bean.mIcon = CardDrawables.getTtqBjqqDrawable(bean.lotteryNum);
        } else if (4 == bean.gameType) {
            bean.mIcon = 0;
        } else if (11 == bean.gameType) {
            bean.mIcon = CardDrawables.getMagicCardDrawable(bean.cardType, bean.lotteryNum);
        }
        event.code = code;
        event.payload = bean;
        return event;
    }

    public static BusEvent createGameScoreEvent(Gson gson, int code, String json) {
        Type type = new TypeToken<GameScoreBean>() {
        }.getType();

        GameScoreBean bean = gson.fromJson(json, type);
        BusEvent event = new BusEvent();
        // ret 2 marks an error: a message code of 2 maps to event code 1020, and any other code
        // maps to 1021. For example, ret=2 with code=5 gives 1021 with msg as the payload.
        if (bean.ret == 2) {
            event.code = bean.code == 2 ? 1020 : 1021;
            event.payload = (bean.msg != null && !TextUtils.isEmpty(bean.msg)) ? bean.msg : "";
        } else {
            event.code = code;
            event.payload = bean;
        }
        return event;
    }

    /**
     * Returns primary as is, so in setSeatIndex the seat index, not the default index, is stored;
     * for example, (5, 1) gives 5.
     */
    public static int pickFirst(int primary, int fallback) {
        return primary;
    }

    public static BusEvent createCardEvent(Gson gson, int code, String json) {
        Type type = new TypeToken<CardBean>() {
        }.getType();

        CardBean bean = gson.fromJson(json, type);
        BusEvent event = new BusEvent();
        // Here ret 1 is the error case and always maps to 1021, while every other ret, 2 included,
        // posts the bean with the caller's code.
        if (bean.ret != 1) {
            event.code = code;
            event.payload = bean;
        } else {
            event.code = 1021;
            event.payload = (bean.msg != null && !TextUtils.isEmpty(bean.msg)) ? bean.msg : "";
        }
        return event;
    }

    /**
     * sameMachine 0 is the only value that filters room info, and both parse methods pass 0. The
     * bean is changed in place and may then become the payload.
     */
    public static BusEvent createUserGameEvent(Gson gson, int code, int sameMachine, int gameSeat, UserGameBaseBean uGb) {
        if (sameMachine == 0) {
            filterNewRoomInfo(uGb);
        }
        // Seat filling and reward flattening run before the ret check, so they also run when the
        // event ends up carrying only an error message.
        fillSeats(gameSeat, uGb);
        // Lift the values of a nested reward map one level up
        DeviceTbjBean uGd1 = uGb.rewordList;
        if (uGd1 != null) {
            DeviceTbjRewardBean itemA = uGd1.rewardMap;
            if (itemA != null) {
                DeviceTbjRewardBean itemB = itemA.rewardMap;
                if (itemB != null) {
                    // Six reward fields are copied from the inner map into the outer one. The
                    // inner map is then detached, so a second pass over the same bean finds it
                    // null and skips the copy.
                    itemA.mReward5 = itemB.mReward5;
                    itemA.mReward6 = itemB.mReward6;
                    itemA.mReward7 = itemB.mReward7;
                    itemA.mReward8 = itemB.mReward8;
                    itemA.mReward1 = itemB.mReward1;
                    itemA.mReward9 = itemB.mReward9;
                    itemA.rewardMap = null;
                }
            }
        }

        BusEvent event = new BusEvent();
        // Uses the same error mapping as the score path: ret 2 with code 2 gives 1020, and ret 2
        // with any other code gives 1021.
        if (uGb.ret == 2) {
            event.code = uGb.code == 2 ? 1020 : 1021;
            event.payload = (uGb.msg != null && !TextUtils.isEmpty(uGb.msg)) ? uGb.msg : "";
        } else {
            event.code = code;
            event.payload = uGb;
        }
        return event;
    }

    public static BusEvent parseUserGameEvent(Gson gson, int code, int gameSeat, String json) {
        Type type = new TypeToken<UserGameBaseBean>() {
        }.getType();

        UserGameBaseBean b = gson.fromJson(json, type);
        // No ret check here: the bean goes straight to createUserGameEvent, which treats only ret
        // 2 as an error.
        return createUserGameEvent(gson, code, 0, gameSeat, b);
    }

    public static BusEvent parseCheckedUserGameEvent(Gson gson, int code, int gameSeat, String json) {
        Type type = new TypeToken<UserGameBaseBean>() {
        }.getType();

        UserGameBaseBean uGb = gson.fromJson(json, type);
        // Any non-zero ret returns here with code 1021 and the msg payload, skipping seat filling.
        // Only ret 0 reaches createUserGameEvent on this path, so its ret 2 branch never fires
        // here.
        if (uGb.ret != 0) {
            BusEvent event = new BusEvent();
            event.code = 1021;
            event.payload = (uGb.msg != null && !TextUtils.isEmpty(uGb.msg)) ? uGb.msg : "";
            return event;
        }
        return createUserGameEvent(gson, code, 0, gameSeat, uGb);
    }

    /**
     * Orders users by ascending mSeatIndex through subtraction, exactly as compareBySeat does;
     * fillSeats uses this one for a newly built list.
     */
    public static int compareBySeat2(UserGameBean leftUser, UserGameBean rightUser) {
        return leftUser.mSeatIndex - rightUser.mSeatIndex;
    }

    public static int compareBySeat(UserGameBean leftUser, UserGameBean rightUser) {
        return leftUser.mSeatIndex - rightUser.mSeatIndex;
    }

    /**
     * For a null user, a new UserGameBean built from seatIndex, an empty string and pickFirst's
     * result is appended, so playInfo must already be non-null. Otherwise the existing user's
     * mSeatIndex is overwritten.
     */
    public static void setSeatIndex(UserGameBean userBean, UserGameBaseBean uGb, int seatIndex, int defaultIndex) {
        if (userBean == null) {
            uGb.playInfo.add(new UserGameBean(seatIndex, "", pickFirst(seatIndex, defaultIndex)));
        } else {
            userBean.mSeatIndex = pickFirst(seatIndex, defaultIndex);
        }
    }


    /**
     * Keeps only entries whose mOld is false, stamps each kept entry with the current time and
     * stores them in mRoomInfo. The roomInfo list itself is left as is, and a null or empty
     * roomInfo leaves mRoomInfo untouched.
     */
    public static void filterNewRoomInfo(UserGameBaseBean uGb) {
        List<UserGameBean> roomInfo = uGb.roomInfo;
        if (roomInfo == null || roomInfo.isEmpty()) {
            return;
        }
        List<UserGameBean> newRoomInfo = new ArrayList<>();
        for (UserGameBean source : uGb.roomInfo) {
            if (!source.mOld) {
                source.mTime = System.currentTimeMillis();
                newRoomInfo.add(source);
            }
        }
        uGb.mRoomInfo = newRoomInfo;

    }

    /**
     * Seat counts 8, 6, 5 and 4 get that many seats, and any other value gets three. Seat k is
     * paired with default k+4 up to 4 and k-4 above 4, but pickFirst keeps k.
     */
    public static void fillSeats(int gameSeatCount, UserGameBaseBean uGb) {
        List<UserGameBean> playInfo = uGb.playInfo;
        if (playInfo != null && !playInfo.isEmpty()) {
            if (gameSeatCount == 8) {
                // Each user getPlayUser finds is renumbered to its seat, and a placeholder is
                // appended wherever it finds none. The list is then sorted so the seats come out
                // in ascending order.
                setSeatIndex(uGb.getPlayUser(1), uGb, 1, 5);
                setSeatIndex(uGb.getPlayUser(2), uGb, 2, 6);
                setSeatIndex(uGb.getPlayUser(3), uGb, 3, 7);
                setSeatIndex(uGb.getPlayUser(4), uGb, 4, 8);
                setSeatIndex(uGb.getPlayUser(5), uGb, 5, 1);
                setSeatIndex(uGb.getPlayUser(6), uGb, 6, 2);
                setSeatIndex(uGb.getPlayUser(7), uGb, 7, 3);
                setSeatIndex(uGb.getPlayUser(8), uGb, 8, 4);
            } else if (gameSeatCount == 6) {
                setSeatIndex(uGb.getPlayUser(1), uGb, 1, 5);
                setSeatIndex(uGb.getPlayUser(2), uGb, 2, 6);
                setSeatIndex(uGb.getPlayUser(3), uGb, 3, 7);
                setSeatIndex(uGb.getPlayUser(4), uGb, 4, 8);
                setSeatIndex(uGb.getPlayUser(5), uGb, 5, 1);
                setSeatIndex(uGb.getPlayUser(6), uGb, 6, 2);
            } else if (gameSeatCount == 5) {
                setSeatIndex(uGb.getPlayUser(1), uGb, 1, 5);
                setSeatIndex(uGb.getPlayUser(2), uGb, 2, 6);
                setSeatIndex(uGb.getPlayUser(3), uGb, 3, 7);
                setSeatIndex(uGb.getPlayUser(4), uGb, 4, 8);
                setSeatIndex(uGb.getPlayUser(5), uGb, 5, 1);
            } else if (gameSeatCount == 4) {
                setSeatIndex(uGb.getPlayUser(1), uGb, 1, 5);
                setSeatIndex(uGb.getPlayUser(2), uGb, 2, 6);
                setSeatIndex(uGb.getPlayUser(3), uGb, 3, 7);
                setSeatIndex(uGb.getPlayUser(4), uGb, 4, 8);
            } else {
                setSeatIndex(uGb.getPlayUser(1), uGb, 1, 5);
                setSeatIndex(uGb.getPlayUser(2), uGb, 2, 6);
                setSeatIndex(uGb.getPlayUser(3), uGb, 3, 7);
            }
            Collections.sort(uGb.playInfo, (l, r) -> compareBySeat(l, r));
        } else {
            // With no players, a new list is built holding one placeholder per seat; for example,
            // gameSeatCount 4 yields seats 1 to 4 in order.
            uGb.playInfo = new ArrayList<>();
            if (gameSeatCount == 8) {
                setSeatIndex(null, uGb, 1, 5);
                setSeatIndex(null, uGb, 2, 6);
                setSeatIndex(null, uGb, 3, 7);
                setSeatIndex(null, uGb, 4, 8);
                setSeatIndex(null, uGb, 5, 1);
                setSeatIndex(null, uGb, 6, 2);
                setSeatIndex(null, uGb, 7, 3);
                setSeatIndex(null, uGb, 8, 4);
            } else if (gameSeatCount == 6) {
                setSeatIndex(null, uGb, 1, 5);
                setSeatIndex(null, uGb, 2, 6);
                setSeatIndex(null, uGb, 3, 7);
                setSeatIndex(null, uGb, 4, 8);
                setSeatIndex(null, uGb, 5, 1);
                setSeatIndex(null, uGb, 6, 2);
            } else if (gameSeatCount == 5) {
                setSeatIndex(null, uGb, 1, 5);
                setSeatIndex(null, uGb, 2, 6);
                setSeatIndex(null, uGb, 3, 7);
                setSeatIndex(null, uGb, 4, 8);
                setSeatIndex(null, uGb, 5, 1);
            } else if (gameSeatCount == 4) {
                setSeatIndex(null, uGb, 1, 5);
                setSeatIndex(null, uGb, 2, 6);
                setSeatIndex(null, uGb, 3, 7);
                setSeatIndex(null, uGb, 4, 8);
            } else {
                setSeatIndex(null, uGb, 1, 5);
                setSeatIndex(null, uGb, 2, 6);
                setSeatIndex(null, uGb, 3, 7);
            }
            Collections.sort(uGb.playInfo, (l, r) -> compareBySeat2(l, r));
        }
    }
}
