/*
 * Parcelable player entry that carries identity, nickname, avatar, rank and both seat numbers:
 * userSeat for communication and mSeatIndex for the UI. It also carries the state fields mIndex,
 * mOld and mTime through parcelling so they survive being passed between components.
 */
package com.sydarix.miwanland.bean.game;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 玩家信息
 */
public class UserGameBean implements Parcelable {
    public long mTime;
    public int mIndex;
    public boolean mOld;
    public String userId;
    public String userNick;
    public String userImage;
    /**
     * 通信座位
     */
    public int userSeat;
    /**
     * UI座位
     */
    public int mSeatIndex;
    public int cardIdOther;
    public String rankUrl;
    public String rankName;
    public String rankId;

    /**
     * Builds an entry from only the two seat numbers and the user id. Every other field keeps its
     * Java default until the caller sets it.
     */
    public UserGameBean(int seatId, String userId, int seatIndex) {
        this.userSeat = seatId;
        this.userId = userId;
        this.mSeatIndex = seatIndex;
    }

    /**
     * Reads fields in the same order writeToParcel writes them. mOld is decoded from one byte,
     * where nonzero means true.
     */
    public UserGameBean(Parcel in) {
        userId = in.readString();
        userNick = in.readString();
        userImage = in.readString();
        userSeat = in.readInt();
        mOld = in.readByte() != 0;
        mIndex = in.readInt();
        mSeatIndex = in.readInt();
        mTime = in.readLong();
        cardIdOther = in.readInt();
        rankUrl = in.readString();
        rankName = in.readString();
        rankId = in.readString();
    }

    /**
     * Android locates this static CREATOR to rebuild entries. UserGameBaseBean uses it for its
     * player lists.
     */
    public static final Creator<UserGameBean> CREATOR = new Creator<UserGameBean>() {
        @Override
        public UserGameBean createFromParcel(Parcel in) {
            return new UserGameBean(in);
        }

        @Override
        public UserGameBean[] newArray(int size) {
            return new UserGameBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay in step with the Parcel constructor, or every field after a
        // change is read into the wrong member.
        dest.writeString(userId);
        dest.writeString(userNick);
        dest.writeString(userImage);
        dest.writeInt(userSeat);
        dest.writeByte((byte) (mOld ? 1 : 0));
        dest.writeInt(mIndex);
        dest.writeInt(mSeatIndex);
        dest.writeLong(mTime);
        dest.writeInt(cardIdOther);
        dest.writeString(rankUrl);
        dest.writeString(rankName);
        dest.writeString(rankId);
    }
}
