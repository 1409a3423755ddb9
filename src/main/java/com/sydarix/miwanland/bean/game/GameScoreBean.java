/*
 * Carries one score result across components: cmd, ret, code, msg, mac, score, coin, totalScore,
 * remainCoin, lottery and recovery counts, and aclScore. Apart from the four ints, all values stay
 * strings, so any numeric handling happens in the code that reads them. Parceling uses one fixed
 * order, and the constructor and writeToParcel must keep it in step.
 */
package com.sydarix.miwanland.bean.game;

import android.os.Parcel;
import android.os.Parcelable;

public class GameScoreBean implements Parcelable {
    public int ret;
    public int code;
    public String msg;
    public String mac;
    public String score;//	string	分数
    public String coin;//	string	翎数（只在服务接口有）
    public String totalScore;//	string	总分数（只在服务接口有）
    public String remainCoin;//	string	服务接口返回，剩余翎数
    public String cmd;
    public int lotteryNum;
    public int recoveryNum;

    public String aclScore;

    /**
     * Fields are read in write order (score, coin, totalScore, remainCoin, cmd, ret, code, msg,
     * mac, lotteryNum, recoveryNum, aclScore), not in declaration order.
     */
    public GameScoreBean(Parcel in) {
        score = in.readString();
        coin = in.readString();
        totalScore = in.readString();
        remainCoin = in.readString();
        cmd = in.readString();
        ret = in.readInt();
        code = in.readInt();
        msg = in.readString();
        mac = in.readString();
        lotteryNum = in.readInt();
        recoveryNum = in.readInt();
        aclScore = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * To add a field, append a write here and a read at the same position in the constructor. A
     * mismatch shifts every field after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(score);
        dest.writeString(coin);
        dest.writeString(totalScore);
        dest.writeString(remainCoin);
        dest.writeString(cmd);
        dest.writeInt(ret);
        dest.writeInt(code);
        dest.writeString(msg);
        dest.writeString(mac);
        dest.writeInt(lotteryNum);
        dest.writeInt(recoveryNum);
        dest.writeString(aclScore);
    }

    /**
     * CREATOR builds instances through the Parcel constructor.
     */
    public static final Creator<GameScoreBean> CREATOR = new Creator<GameScoreBean>() {
        @Override
        public GameScoreBean createFromParcel(Parcel in) {
            return new GameScoreBean(in);
        }

        @Override
        public GameScoreBean[] newArray(int size) {
            return new GameScoreBean[size];
        }
    };
}
