/*
 * One duel hall room with its two participants, passed between components as a Parcelable. The
 * Parcel constructor and writeToParcel must keep the same field order and types. mTargetId is not
 * written, so a copy rebuilt from a Parcel holds 0 there until setTargetId maps gameType to a
 * win-target string resource.
 */
package com.sydarix.miwanland.bean.duel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sydarix.miwanland.R;

public class DuelHallBean implements Parcelable {

    public int mType = 0;
    public int gameType;
    public String gameName, gameCoin, daraReword, taskPool;
    public String roomId;
    public String duelId;
    public String userId, userName, userImageUrl, smallImageUrl;
    public String oneUserId, oneUserName, oneUserImageUrl, oneSmallImageUrl;
    public int rankLevel;
    public String daraTask;
    public boolean oneReadyFlag;

    public int duelLive;
    public int mTargetId;     //获胜目标

    /**
     * Fields are read in exactly the order they are written; a new field must go at the same
     * position in both methods, or every later value shifts into the wrong field.
     */
    public DuelHallBean(Parcel in) {
        mType = in.readInt();
        gameType = in.readInt();
        gameName = in.readString();
        gameCoin = in.readString();
        daraReword = in.readString();
        taskPool = in.readString();
        roomId = in.readString();
        duelId = in.readString();
        userId = in.readString();
        userName = in.readString();
        userImageUrl = in.readString();
        smallImageUrl = in.readString();
        oneUserId = in.readString();
        oneUserName = in.readString();
        oneUserImageUrl = in.readString();
        oneSmallImageUrl = in.readString();
        rankLevel = in.readInt();
        daraTask = in.readString();
        // The boolean travels as an int, 1 for true and 0 for false, to match writeToParcel.
        oneReadyFlag = in.readInt() != 0;
        duelLive = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mType);
        dest.writeInt(gameType);
        dest.writeString(gameName);
        dest.writeString(gameCoin);
        dest.writeString(daraReword);
        dest.writeString(taskPool);
        dest.writeString(roomId);
        dest.writeString(duelId);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(userImageUrl);
        dest.writeString(smallImageUrl);
        dest.writeString(oneUserId);
        dest.writeString(oneUserName);
        dest.writeString(oneUserImageUrl);
        dest.writeString(oneSmallImageUrl);
        dest.writeInt(rankLevel);
        dest.writeString(daraTask);
        dest.writeInt(oneReadyFlag ? 1 : 0);
        dest.writeInt(duelLive);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up CREATOR to rebuild instances, and readParcelable in DuelCmdBean and
     * DuelOneBean relies on it.
     */
    public static final Creator<DuelHallBean> CREATOR = new Creator<DuelHallBean>() {
        @Override
        public DuelHallBean createFromParcel(Parcel in) {
            return new DuelHallBean(in);
        }

        @Override
        public DuelHallBean[] newArray(int size) {
            return new DuelHallBean[size];
        }
    };


    /**
     * gameType 5 or 2 gives duel_target_energy2, 3 gives duel_target_line2, 11 gives
     * duel_target_gunpowder2, and any other value, such as 4, gives duel_target_score2.
     */
    public void setTargetId() {
        if (gameType == 5 || gameType == 2) {
            mTargetId = R.string.duel_target_energy2;
        } else if (gameType == 3) {
            mTargetId = R.string.duel_target_line2;
        } else if (gameType == 11) {
            mTargetId = R.string.duel_target_gunpowder2;
        } else {
            mTargetId = R.string.duel_target_score2;
        }

    }
}
