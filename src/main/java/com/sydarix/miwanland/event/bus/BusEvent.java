/*
 * Carries an int code with an optional payload and writes both into a Parcel, tagging the payload
 * kind with an int flag so readFromParcel can rebuild it.
 */
package com.sydarix.miwanland.event.bus;

import android.os.Parcel;
import android.os.Parcelable;

public class BusEvent implements Parcelable {

    public int code;

    public Object payload;

    public BusEvent() { }

    public BusEvent(int code) {
        this.code = code;
        this.payload = null;
    }

    public BusEvent(Parcel in) {
        readFromParcel(in);
    }


    /**
     * The parcel is read as the code, then the flag, then for flag 1 a class name followed by the
     * Parcelable, for flag 0 a String, and for any other flag nothing more.
     */
    public void readFromParcel(Parcel in) {
        code = in.readInt();
        int payloadFlag = in.readInt();
        if (payloadFlag == 1) {
            try {
                Class<?> clazz = Class.forName(in.readString());
                // The class name only supplies a class loader for readParcelable; if loading
                // throws, payload is set to null.
                payload = in.readParcelable(clazz.getClassLoader());
            } catch (Exception e) {
                payload = null;
            }
        } else if (payloadFlag == 0) {
            payload = in.readString();
        } else {
            payload = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        // A null payload matches neither test and is written as flag -1; other types, such as an
        // Integer, are dropped the same way and read back as null.
        if (payload instanceof Parcelable) {
            dest.writeInt(1);
            dest.writeString(payload.getClass().getName());
            dest.writeParcelable((Parcelable) payload, flags);
        } else if (payload instanceof String) {
            dest.writeInt(0);
            dest.writeString((String) payload);
        } else{
            dest.writeInt(-1);
        }
    }

    public static final Creator<BusEvent> CREATOR = new Creator<BusEvent>() {
        @Override
        public BusEvent createFromParcel(Parcel in) {
            return new BusEvent(in);
        }

        @Override
        public BusEvent[] newArray(int size) {
            return new BusEvent[size];
        }
    };
}
