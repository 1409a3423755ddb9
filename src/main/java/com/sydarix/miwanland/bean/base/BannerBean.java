/*
 * Holds one banner or activity entry and turns its end time into a countdown kept as day, hour,
 * minute and second display strings. mCurrentTime, mSystemTime and mEndTime must be set before
 * setBannerTime is called with a clock reading in the same units, and each call rewrites mDay,
 * mHH, mMM and mSS.
 */
package com.sydarix.miwanland.bean.base;

import android.text.TextUtils;

public class BannerBean {
    public int needHead;
    public String activityImageUrl, activityName, activityHtml5Url, detail;
    public int type, showType, isLogin;
    public String endTime;
    public String mDay, mHH, mMM, mSS;
    public long mEndTime;
    public long mSystemTime, mCurrentTime;

    public BannerBean() {}

    public BannerBean(String activityName) {
        this.activityName = activityName;
    }

    public BannerBean(String activityName, int type, String activityHtml5Url) {
        this.activityName = activityName;
        this.type = type;
        this.activityHtml5Url = activityHtml5Url;
    }

    public void setBannerTime(long system) {
        // mRemain is mCurrentTime moved forward by the time that has passed since mSystemTime was
        // taken.
        long mRemain = mCurrentTime + system - mSystemTime;
        long mTime = mEndTime - mRemain;
        // The countdown is computed only while mRemain is before a non-zero mEndTime; for example,
        // mTime 90,061,000 ms gives day 1, hour 1, min 1 and s 1, shown as "1", "01", "01", "01".
        if (mRemain < mEndTime && mEndTime != 0) {
            int day = (int) (mTime / (24 * 60 * 60 * 1000));
            int hour = (int) (mTime / (60 * 60 * 1000) - day * 24);
            int min = (int) (mTime / (60 * 1000) - day * 24 * 60 - hour * 60);
            int s = (int) (mTime / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            // At 100 days or more mEndTime is zeroed, so this call and every later one clear the
            // strings or leave them empty.
            if (day >= 100) {
                mEndTime = 0;
                mDay = "";
                mHH = "";
                mMM = "";
                mSS = "";
            } else {
                mDay = day + "";
                mHH = hour >= 10 ? hour + "" : "0" + hour;
                mMM = min >= 10 ? min + "" : "0" + min;
                mSS = s >= 10 ? s + "" : "0" + s;
            }
        } else {
            // After the end is reached the strings are cleared once, and an already empty mDay
            // makes later calls return at once.
            if (TextUtils.isEmpty(mDay)) {
                return;
            } else {
                mDay = "";
                mHH = "";
                mMM = "";
                mSS = "";
            }
        }
    }
}
