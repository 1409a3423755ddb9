/*
 * Snapshot of a duel in progress: a command, two time values, the shared task pool and the players
 * as DuelPkBean, passed through a Parcel in the order cmd, daraTime, currentTime, taskPool,
 * userPool. setProgress turns the first two players' userPower into a progress value against
 * taskPool, and getPkBean gives index access that returns null rather than throwing on a missing
 * list or short list.
 */
package com.sydarix.miwanland.bean.duel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.util.NumberUtils;

import java.util.List;

public class DuelPkBaseBean implements Parcelable {

    public String cmd, taskPool;
    public long daraTime, currentTime;
    public List<DuelPkBean> userPool;

    public DuelPkBaseBean(Parcel in) {
        cmd = in.readString();
        daraTime = in.readLong();
        currentTime = in.readLong();
        taskPool = in.readString();
        userPool = in.createTypedArrayList(DuelPkBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cmd);
        dest.writeLong(daraTime);
        dest.writeLong(currentTime);
        dest.writeString(taskPool);
        dest.writeTypedList(userPool);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DuelPkBaseBean> CREATOR = new Creator<DuelPkBaseBean>() {
        @Override
        public DuelPkBaseBean createFromParcel(Parcel in) {
            return new DuelPkBaseBean(in);
        }

        @Override
        public DuelPkBaseBean[] newArray(int size) {
            return new DuelPkBaseBean[size];
        }
    };

    /**
     * Returns null when userPool is null or has no element at index.
     */
    public DuelPkBean getPkBean(int index) {
        DuelPkBean bean = null;
        if (userPool != null && userPool.size() > index) {
            bean = userPool.get(index);
        }
        return bean;
    }

    public void setProgress() {
        // An empty taskPool is replaced with "0" and written back, so the field itself changes.
        taskPool = TextUtils.isEmpty(taskPool) ? "0" : taskPool;
        DuelPkBean bean = getPkBean(0);
        DuelPkBean bean2 = getPkBean(1);
        if (bean != null) {
            // Empty or "0" power gives progress 0 without any NumberUtils call; otherwise
            // userPower and taskPool go through NumberUtils.divide with 2, then multiply by "100"
            // and toInt, and Math.min caps the result at 100.
            if (TextUtils.isEmpty(bean.userPower) || TextUtils.equals("0", bean.userPower)) {
                bean.mProgress = 0;
            } else {
                bean.mProgress = Math.min(100, NumberUtils.toInt(NumberUtils.multiply(NumberUtils.divide(bean.userPower, taskPool, 2), "100", 0), 0));
            }
        }
        // The second player is handled the same way; only indices 0 and 1 are updated, and any
        // further players keep their mProgress.
        if (bean2 != null ) {
            if (TextUtils.isEmpty(bean2.userPower) || TextUtils.equals("0", bean2.userPower)) {
                bean2.mProgress = 0;
            } else {
                bean2.mProgress = Math.min(100, NumberUtils.toInt(NumberUtils.multiply(NumberUtils.divide(bean2.userPower, taskPool, 2), "100", 0), 0));
            }
        }
    }
}
