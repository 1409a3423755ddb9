/*
 * Carries a payment amount and a numeric payment type, can be parceled, and turns the type into a
 * channel label through getPayChannel.
 */
package com.sydarix.miwanland.event;

import android.os.Parcel;
import android.os.Parcelable;

public class PayWxEvent implements Parcelable {

    public int amount;

    public int payType;

    public PayWxEvent(int amount, int payType) {
        this.amount = amount;
        this.payType = payType;
    }

    public PayWxEvent(Parcel in) {
        // Reads amount and then payType, the same order in which writeToParcel writes them.
        amount = in.readInt();
        payType = in.readInt();
    }

    /**
     * Maps payType in pairs: 0 and 2 give "wechat", 1 and 3 give "AlPay", and any other value,
     * such as 4 or -1, gives "otherPay".
     */
    public String getPayChannel() {
        if (payType == 0 || payType == 2) {
            return "wechat";
        } else if (payType == 1 || payType == 3) {
            return "AlPay";
        }
        return "otherPay";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(amount);
        dest.writeInt(payType);
    }

    public static final Creator<PayWxEvent> CREATOR = new Creator<PayWxEvent>() {
        @Override
        public PayWxEvent createFromParcel(Parcel in) {
            return new PayWxEvent(in);
        }

        @Override
        public PayWxEvent[] newArray(int size) {
            return new PayWxEvent[size];
        }
    };
}
