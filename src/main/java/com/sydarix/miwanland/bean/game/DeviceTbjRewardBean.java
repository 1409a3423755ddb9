/*
 * Holds reward ratios as strings under Gson keys "1", "5", "6", "7", "8" and "9", and can nest
 * another instance of itself in rewardMap. Parceling writes the six strings in a fixed order and
 * then the nested bean, which goes through this same class recursively.
 */
package com.sydarix.miwanland.bean.game;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * title: 奖励比例
 * content：奖励比例
 */

public class DeviceTbjRewardBean implements Parcelable {
    @SerializedName("5")
    public String mReward5;
    @SerializedName("6")
    public String mReward6;
    @SerializedName("7")
    public String mReward7;
    @SerializedName("8")
    public String mReward8;
    @SerializedName("1")
    public String mReward1;
    @SerializedName("9")
    public String mReward9;
    public DeviceTbjRewardBean rewardMap;

    /**
     * The read order is 5, 6, 7, 8, 1, 9 and then rewardMap, matching writeToParcel. The nested
     * read uses this class's own loader, so a nested bean, or a null one, comes back as written.
     */
    public DeviceTbjRewardBean(Parcel in) {
        mReward5 = in.readString();
        mReward6 = in.readString();
        mReward7 = in.readString();
        mReward8 = in.readString();
        mReward1 = in.readString();
        mReward9 = in.readString();
        rewardMap = in.readParcelable(DeviceTbjRewardBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(mReward5);
        dest.writeString(mReward6);
        dest.writeString(mReward7);
        dest.writeString(mReward8);
        dest.writeString(mReward1);
        dest.writeString(mReward9);
        dest.writeParcelable(rewardMap, flags);
    }

    public static final Creator<DeviceTbjRewardBean> CREATOR = new Creator<DeviceTbjRewardBean>() {
        @Override
        public DeviceTbjRewardBean createFromParcel(Parcel in) {
            return new DeviceTbjRewardBean(in);
        }

        @Override
        public DeviceTbjRewardBean[] newArray(int size) {
            return new DeviceTbjRewardBean[size];
        }
    };
}
