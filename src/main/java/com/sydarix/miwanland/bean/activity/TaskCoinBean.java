/*
 * Holds one coin task. setTaskCoin records a type supplied by the caller and replaces an empty
 * taskRules or taskFinishNum with "0", so later numeric handling always gets a value.
 */
package com.sydarix.miwanland.bean.activity;

import android.text.TextUtils;

public class TaskCoinBean {
    public String id;
    /**
     * Starts at -1 unless the data sets it.
     */
    public int taskTabType = -1;
    public int gameType;
    public String taskName;
    public String taskScore;
    public String taskRules;
    public String soulType;
    public int lastCoinNum;
    public String taskFinishNum;
    public int receiveFlag;
    public int rewardType;
    public int mType;
    public int mIndex = 0;

    public void setTaskCoin(int type) {
        mType = type;
        taskRules = TextUtils.isEmpty(taskRules) ? "0" : taskRules;
        taskFinishNum = TextUtils.isEmpty(taskFinishNum) ? "0" : taskFinishNum;
    }
}
