/*
 * Carries a game card result across components as a Parcelable: cmd, ret code, gameType, cardType,
 * lottery and recovery counts, and an icon resource.
 */
package com.sydarix.miwanland.bean.game;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * title: 游戏卡
 * content：游戏卡
 */

public class GameCardBean implements Parcelable {
    public String cmd;
    public int ret;
    public int gameType;
    /*
"0"	非卡用户
"1"	全职业通用卡
"2"	24点专业级卡
"3"	TBJ专业级卡
"4"	顶尖卡_扑克
"5"	顶尖卡_水果
"6"	顶尖卡_SC
"7"	顶尖卡_拉鲁啦
"8"	顶尖卡_21点
     */
    public int cardType;//0无卡 1全通用卡
    public int lotteryNum;//0 无 1
    public int recoveryNum;//0无 1
    public int mIcon;

    /**
     * Reads one string and then six ints, in the order writeToParcel writes them. mIcon is
     * parceled too, so an icon set locally survives the trip.
     */
    public GameCardBean(Parcel in) {
        cmd = in.readString();
        ret = in.readInt();
        gameType = in.readInt();
        cardType = in.readInt();
        lotteryNum = in.readInt();
        recoveryNum = in.readInt();
        mIcon = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cmd);
        dest.writeInt(ret);
        dest.writeInt(gameType);
        dest.writeInt(cardType);
        dest.writeInt(lotteryNum);
        dest.writeInt(recoveryNum);
        dest.writeInt(mIcon);
    }

    /**
     * CREATOR hands unparceling to the Parcel constructor; newArray only allocates an empty typed
     * array.
     */
    public static final Creator<GameCardBean> CREATOR = new Creator<GameCardBean>() {
        @Override
        public GameCardBean createFromParcel(Parcel in) {
            return new GameCardBean(in);
        }

        @Override
        public GameCardBean[] newArray(int size) {
            return new GameCardBean[size];
        }
    };
}
