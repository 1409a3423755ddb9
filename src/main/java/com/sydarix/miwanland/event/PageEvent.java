/*
 * Carries a page position and a page size as two ints and round-trips them through a Parcel.
 */
package com.sydarix.miwanland.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class PageEvent implements Parcelable {


    public int pageIndex;
    public int pageSize;

    public PageEvent(int pageIndex, int pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public PageEvent(Parcel in) {
        // The read order must match writeToParcel, pageIndex then pageSize; if either side swapped
        // it, the two values would be exchanged without error, so (2, 20) would come back as (20,
        // 2).
        pageIndex = in.readInt();
        pageSize = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(pageIndex);
        dest.writeInt(pageSize);
    }

    public static final Creator<PageEvent> CREATOR = new Creator<PageEvent>() {
        @Override
        public PageEvent createFromParcel(Parcel in) {
            return new PageEvent(in);
        }

        @Override
        public PageEvent[] newArray(int size) {
            return new PageEvent[size];
        }
    };
}
