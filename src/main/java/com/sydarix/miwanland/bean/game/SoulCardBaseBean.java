/*
 * Holds card items and tasks. setTime stores the local clock in mSysTime and parses sysTime and
 * endTime with the pattern yyyy-MM-dd HH:mm:ss into mCurrentTime and mEndTime, so call it after
 * those strings are set.
 */
package com.sydarix.miwanland.bean.game;

import app.util.DateTimeUtils;

import java.util.List;

public class SoulCardBaseBean {
    public List<SoulCardBean> userSoul;//	array	物品明细
    public List<SoulCardTaskBean> taskList;//	array	任务列表

    public String sysTime;//	date	当前时间
    public String endTime;//	date	结束时间

    public long mSysTime;//	本地当前时间
    public long mCurrentTime;//	当前时间
    public long mEndTime;//	结束时间

    public void setTime() {
        mSysTime = System.currentTimeMillis();
        mCurrentTime = DateTimeUtils.parseDate(sysTime, "yyyy-MM-dd HH:mm:ss");
        mEndTime = DateTimeUtils.parseDate(endTime, "yyyy-MM-dd HH:mm:ss");
    }
}
