/*
 * Carries one on/off flag that can be written to and rebuilt from a Parcel, stored as a single
 * byte, so it can cross process or Intent boundaries.
 */
package com.sydarix.miwanland.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class DepositProtectionEvent implements Parcelable {

    public boolean enabled;

    public DepositProtectionEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public DepositProtectionEvent(Parcel in) {
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        enabled = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    public static final Creator<DepositProtectionEvent> CREATOR = new Creator<DepositProtectionEvent>() {
        @Override
        public DepositProtectionEvent createFromParcel(Parcel in) {
            return new DepositProtectionEvent(in);
        }

        @Override
        public DepositProtectionEvent[] newArray(int size) {
            return new DepositProtectionEvent[size];
        }
    };
}
