/*
 * Carries one integer code that can be flattened into a Parcel and rebuilt from it.
 */
package com.sydarix.miwanland.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class DuelEvent implements Parcelable {

    public int code;

    /**
     * Leaves code at 0 until the caller sets the public field.
     */
    public DuelEvent() { }

    public DuelEvent(Parcel in) {
        // Reads back the single int that writeToParcel writes.
        code = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(code);
    }

    public static final Creator<DuelEvent> CREATOR = new Creator<DuelEvent>() {
        @Override
        public DuelEvent createFromParcel(Parcel in) {
            return new DuelEvent(in);
        }

        @Override
        public DuelEvent[] newArray(int size) {
            return new DuelEvent[size];
        }
    };
}
