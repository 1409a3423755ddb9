/*
 * Pairs a flag with one DuelHallBean record and passes both through a Parcel, reading them back in
 * the order they were written.
 */
package com.sydarix.miwanland.bean.duel;

import android.os.Parcel;
import android.os.Parcelable;

public class DuelOneBean implements Parcelable {
    public boolean userMac;
    public DuelHallBean recordInfo;

    public DuelOneBean(Parcel in) {
        // userMac travels as a single byte, 1 for true, and any non-zero byte reads back as true;
        // it must come before recordInfo, matching the write order.
        userMac = in.readByte() != 0;
        recordInfo = in.readParcelable(DuelHallBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (userMac ? 1 : 0));
        dest.writeParcelable(recordInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DuelOneBean> CREATOR = new Creator<DuelOneBean>() {
        @Override
        public DuelOneBean createFromParcel(Parcel in) {
            return new DuelOneBean(in);
        }

        @Override
        public DuelOneBean[] newArray(int size) {
            return new DuelOneBean[size];
        }
    };
}
