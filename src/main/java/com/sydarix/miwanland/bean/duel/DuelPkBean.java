/*
 * Carries one duel player's id, avatar URL, nickname, power and mProgress value between Android
 * components as a Parcelable. The constructor reads the fields in exactly the order writeToParcel
 * writes them, and CREATOR sends unparceling through that constructor.
 */
package com.sydarix.miwanland.bean.duel;

import android.os.Parcel;
import android.os.Parcelable;

public class DuelPkBean implements Parcelable {
    public String userId;//	string	用户id
    public String userImageUrl;//	string	用户logo
    public String userName;//	string	用户昵称
    public String userPower;//	用户总算力
    public int mProgress;//	收益占比
    /**
     * The reads must follow the write order: the four strings (userId, userImageUrl, userName,
     * userPower), then the int. Reordering either side without the other puts values in the wrong
     * fields.
     */
    public DuelPkBean(Parcel in) {
        userId = in.readString();
        userImageUrl = in.readString();
        userName = in.readString();
        userPower = in.readString();
        mProgress = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userImageUrl);
        dest.writeString(userName);
        dest.writeString(userPower);
        dest.writeInt(mProgress);
    }

    public static final Creator<DuelPkBean> CREATOR = new Creator<DuelPkBean>() {
        @Override
        public DuelPkBean createFromParcel(Parcel in) {
            return new DuelPkBean(in);
        }

        @Override
        public DuelPkBean[] newArray(int size) {
            return new DuelPkBean[size];
        }
    };
}
