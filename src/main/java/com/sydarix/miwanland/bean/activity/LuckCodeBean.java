/*
 * Holds one timed code entry and turns its server time strings into a countdown. setDataTime must
 * run first. It parses beginTime, endTime and sysTime into millisecond fields and records the
 * caller's clock. setHMS then estimates the current server time. Before the start, or while the
 * entry is open, it overwrites beginTime, endTime and sysTime with two-digit hour, minute and
 * second strings; after the end it marks the entry expired and shows the end date.
 */
package com.sydarix.miwanland.bean.activity;

import app.util.DateTimeUtils;

public class LuckCodeBean {
    public int id;
    public String score;
    public int exchangeType;
    public String beginTime;
    public String endTime;
    public String sysTime;
    public String exchangeNum;
    public int mType = 0;
    public boolean mPublish = false;
    public boolean receiveFlag;
    public String dayTime;
    public String showTitle;
    public String scoreCode;
    public boolean expireFlag; // 是否过期

    public long mCurrentTime;
    public long mSystemTime;
    public long mEndTime; // 结束时间
    public long mBeginTime; // 开始时间

    /**
     * setHMS subtracts currentTime from System.currentTimeMillis(), so currentTime must come from
     * that same clock.
     */
    public void setDataTime(long currentTime) {
        mSystemTime = currentTime;
        mBeginTime = DateTimeUtils.parseDate(beginTime,"yyyy-MM-dd HH:mm:ss");
        mEndTime = DateTimeUtils.parseDate(endTime,"yyyy-MM-dd HH:mm:ss");
        mCurrentTime = DateTimeUtils.parseDate(sysTime,"yyyy-MM-dd HH:mm:ss");
    }

    public void setHMS() {
        // The current server time is the parsed server time plus the local time that has passed
        // since setDataTime.
        long time = mCurrentTime + System.currentTimeMillis() - mSystemTime;
        if (time < mBeginTime) {
            mPublish = false;
            long diff = mBeginTime - time;
            // Example: diff 3,725,000 ms gives hour 1, min 62-60=2 and s 3725-3600-120=5, shown as
            // "01", "02" and "05".
            int hour = (int) (diff / (60 * 60 * 1000));
            int min = (int) (diff / (60 * 1000) - hour * 60);
            int s = (int) (diff / 1000 - hour * 60 * 60 - min * 60);
            beginTime = hour < 10 ? "0" + hour : String.valueOf(hour);
            endTime = min < 10 ? "0" + min : String.valueOf(min);
            sysTime = s < 10 ? "0" + s : String.valueOf(s);
        }else if (time < mEndTime) {
            mPublish = true;
            long diff = (mEndTime - time);
            int hour = (int) (diff / (60 * 60 * 1000));
            int min = (int) (diff / (60 * 1000) - hour * 60);
            int s = (int) (diff / 1000 - hour * 60 * 60 - min * 60);
            beginTime = hour < 10 ? "0" + hour : String.valueOf(hour);
            endTime = min < 10 ? "0" + min : String.valueOf(min);
            sysTime = s < 10 ? "0" + s : String.valueOf(s);
            // Only the open state builds dayTime as "HH:mm:ss"; before the start only the three
            // parts are set.
            dayTime = String.format("%1$s:%2$s:%3$s",beginTime, endTime, s < 10 ? "0" + s : String.valueOf(s));
        } else {
            // After the end, mPublish stays true and expireFlag is set, so the entry reads as
            // published and expired.
            mPublish = true;
            expireFlag = true;
            dayTime = DateTimeUtils.formatDate(mEndTime, "yyyy.MM.dd");
        }
    }
}
