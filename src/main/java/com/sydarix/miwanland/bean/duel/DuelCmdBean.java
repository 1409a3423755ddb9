/*
 * Carries a duel command with an optional room payload (DuelHallBean) and device payload
 * (DeviceBean), and can be passed through a Parcel. The Parcel constructor must read cmd, popInfo
 * and macInfo in the same order writeToParcel writes them.
 */
package com.sydarix.miwanland.bean.duel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.sydarix.miwanland.bean.game.DeviceBean;

public class DuelCmdBean implements Parcelable {

    public String cmd;
    public DuelHallBean popInfo;
    public DeviceBean macInfo;

    public DuelCmdBean(Parcel in) {
        cmd = in.readString();
        popInfo = in.readParcelable(DuelHallBean.class.getClassLoader());
        macInfo = in.readParcelable(DeviceBean.class.getClassLoader());
    }

    /**
     * Requires popInfo to be non-null, and holds only when it has a non-empty roomId.
     */
    public boolean isPopInfo() {
        return !TextUtils.isEmpty(popInfo.roomId);
    }

    /**
     * Requires macInfo to be non-null, and holds only when its gameMac is non-empty.
     */
    public boolean isMacInfo() {
        return !TextUtils.isEmpty(macInfo.gameMac);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cmd);
        dest.writeParcelable(popInfo, flags);
        dest.writeParcelable(macInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DuelCmdBean> CREATOR = new Creator<DuelCmdBean>() {
        @Override
        public DuelCmdBean createFromParcel(Parcel in) {
            return new DuelCmdBean(in);
        }

        @Override
        public DuelCmdBean[] newArray(int size) {
            return new DuelCmdBean[size];
        }
    };
}
