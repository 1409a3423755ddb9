/*
 * Card result that can travel inside a Parcel: the constructor reads fields back in exactly the
 * order writeToParcel writes them.
 */
package com.sydarix.miwanland.bean.activity;

import android.os.Parcel;
import android.os.Parcelable;

public class CardBean implements Parcelable {

    public String dxCardNum;
    public String dxCardId;
    public String cmd;
    public int ret;
    public String msg;
    public int cardIdOther;

    /**
     * The read order must match writeToParcel field for field. Reordering or adding a field on one
     * side only shifts every later value.
     */
    public CardBean(Parcel in) {
        dxCardNum = in.readString();
        dxCardId = in.readString();
        cmd = in.readString();
        ret = in.readInt();
        msg = in.readString();
        cardIdOther = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dxCardNum);
        dest.writeString(dxCardId);
        dest.writeString(cmd);
        dest.writeInt(ret);
        dest.writeString(msg);
        dest.writeInt(cardIdOther);
    }

    /**
     * Parcelable requires this static field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<CardBean> CREATOR = new Creator<CardBean>() {
        @Override
        public CardBean createFromParcel(Parcel in) {
            return new CardBean(in);
        }

        @Override
        public CardBean[] newArray(int size) {
            return new CardBean[size];
        }
    };
}
