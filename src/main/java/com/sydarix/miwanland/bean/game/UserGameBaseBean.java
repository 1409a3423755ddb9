/*
 * Game response bean holding the command, result codes, room, coin and score strings, rank data
 * and three player lists. It implements Parcelable so it can travel inside Android Bundles and
 * Intents. Player lookups search playInfo by communication seat, or index into playInfo and
 * roomInfo by position. The parcel constructor must read fields in exactly the order writeToParcel
 * writes them.
 */
package com.sydarix.miwanland.bean.game;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.sydarix.miwanland.app.App;

import java.util.List;

public class UserGameBaseBean implements Parcelable {

    public String cmd;

    public int ret;

    /**
     * 状态码
     */
    public int code;

    public String msg;

    public String mac;

    /**
     * 游戏房间号
     */
    public int roomNum;

    public String coin;
    public String totalScore;
    public String score;
    public String remainScore;
    public String duelRoomNum;
    public String daraCoin;
    public int dareStatus;

    public String prodDanLevel;
    public String prodImageUrl;
    public int prodRankLevel;
    public boolean prodKingRank;
    public int userProdRankLevel;

    public String currentDanLevel;
    public String currentImageUrl;
    public int currentRankLevel;
    public boolean currentKingRank;
    public int userCurrentRankLevel;

    public int currentWinRankLevel;

    public DeviceTbjBean rewordList;

    public String remainCoin;

    public List<UserGameBean> playInfo;

    public List<UserGameBean> roomInfo;

    public List<UserGameBean> mRoomInfo;

    /**
     * Returns null when there is no list or when App config reports no logged-in user, so every
     * seat looks empty while logged out. Otherwise it returns the first entry whose userSeat
     * matches and whose userId is non-empty. For example, with entries (seat 1, "") and (seat 1,
     * "u2"), seat 1 yields the second entry.
     */
    public UserGameBean getPlayUser(int seat) {
        if (playInfo == null || playInfo.isEmpty() || ! App.Companion.getConfig().isLoggedIn()) {
            return null;
        }

        for (UserGameBean bean : playInfo) {
            if (bean.userSeat == seat) {
                if (! TextUtils.isEmpty(bean.userId)) {
                    return bean;
                }
            }
        }

        return null;
    }

    /**
     * Indexes playInfo by list position rather than by seat. It returns null when the index is
     * past the end.
     */
    public UserGameBean getPlayUserIndex(int index) {
        if (playInfo != null && playInfo.size() > index) {
            return playInfo.get(index);
        }
        return null;
    }

    /**
     * Although the parameter is named seat, it is used as a position in roomInfo and not matched
     * against userSeat.
     */
    public UserGameBean getRoomUser(int seat) {
        if (roomInfo != null && roomInfo.size() > seat) {
            return roomInfo.get(seat);
        }
        return null;
    }

    /**
     * Reads fields in the same sequence writeToParcel writes them. Booleans arrive as bytes, where
     * any nonzero value means true. The three lists are rebuilt through UserGameBean.CREATOR.
     */
    public UserGameBaseBean(Parcel in) {
        cmd = in.readString();
        ret = in.readInt();
        code = in.readInt();
        msg = in.readString();
        mac = in.readString();
        roomNum = in.readInt();
        coin = in.readString();
        totalScore = in.readString();
        score = in.readString();
        remainScore = in.readString();
        daraCoin = in.readString();
        dareStatus = in.readInt();
        prodDanLevel = in.readString();
        prodImageUrl = in.readString();
        prodRankLevel = in.readInt();
        prodKingRank = in.readByte() != 0;
        userProdRankLevel = in.readInt();
        currentDanLevel = in.readString();
        currentImageUrl = in.readString();
        currentRankLevel = in.readInt();
        currentKingRank = in.readByte() != 0;
        userCurrentRankLevel = in.readInt();
        currentWinRankLevel = in.readInt();
        playInfo = in.createTypedArrayList(UserGameBean.CREATOR);
        roomInfo = in.createTypedArrayList(UserGameBean.CREATOR);
        mRoomInfo = in.createTypedArrayList(UserGameBean.CREATOR);
        // Uses DeviceTbjBean's class loader so the nested Parcelable can be instantiated when
        // unparcelled.
        rewordList = in.readParcelable(DeviceTbjBean.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<UserGameBaseBean> CREATOR = new Creator<UserGameBaseBean>() {
        @Override
        public UserGameBaseBean createFromParcel(Parcel in) {
            return new UserGameBaseBean(in);
        }

        @Override
        public UserGameBaseBean[] newArray(int size) {
            return new UserGameBaseBean[size];
        }
    };

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding, removing or reordering a write here needs the same change in the Parcel
        // constructor, or every later field is read misaligned.
        dest.writeString(cmd);
        dest.writeInt(ret);
        dest.writeInt(code);
        dest.writeString(msg);
        dest.writeString(mac);
        dest.writeInt(roomNum);
        dest.writeString(coin);
        dest.writeString(totalScore);
        dest.writeString(score);
        dest.writeString(remainScore);
        dest.writeString(daraCoin);
        dest.writeInt(dareStatus);
        dest.writeString(prodDanLevel);
        dest.writeString(prodImageUrl);
        dest.writeInt(prodRankLevel);
        dest.writeByte((byte) (prodKingRank ? 1 : 0));
        dest.writeInt(userProdRankLevel);
        dest.writeString(currentDanLevel);
        dest.writeString(currentImageUrl);
        dest.writeInt(currentRankLevel);
        dest.writeByte((byte) (currentKingRank ? 1 : 0));
        dest.writeInt(userCurrentRankLevel);
        dest.writeInt(currentWinRankLevel);
        dest.writeTypedList(playInfo);
        dest.writeTypedList(roomInfo);
        dest.writeTypedList(mRoomInfo);
        dest.writeParcelable(rewordList, flags);
    }
}
