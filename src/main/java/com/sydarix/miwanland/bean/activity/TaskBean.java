/*
 * Describes one task and prepares it for display. setEventsTaskData picks a jump link from
 * taskTabType and normalizes taskNum. It then derives mProgress as a 0 to 100 percent of taskNum
 * over taskRules.
 */
package com.sydarix.miwanland.bean.activity;

import android.text.TextUtils;

import app.image.AppConstants;
import app.util.NumberUtils;

import com.sydarix.miwanland.app.App;

public class TaskBean {
    public String id;
    public String gameType;
    public String taskName;
    public String taskScore;
    public String taskRules;
    public String taskNum;
    public int taskTabType;
    public int rewardType;
    public boolean taskFlag;
    public String imageUrl;
    public String remark;

    public String mJumpUrl;
    public int mProgress;
    public boolean taskFinish;

    /**
     * When the argument is true the method returns at once, leaving mJumpUrl, taskNum and
     * mProgress untouched; the parameter shadows the taskFinish field.
     */
    public void setEventsTaskData(boolean taskFinish) {
        if (taskFinish) return;
        if (taskTabType == 2 || taskTabType == 7 || taskTabType == 8) {
            mJumpUrl = "ddbox://mall/mall/deposit?login=true";
        } else if (taskTabType == 4 || taskTabType == 5) {
            mJumpUrl = "ddbox://mall/mall/main?page=1&smPage=0&pageNum=0&login=true";
        } else if (taskTabType == 6) {
            // For tab type 6 the share link is set only when a login token exists; otherwise
            // mJumpUrl keeps its prior value.
            if (!TextUtils.isEmpty(App.Companion.getConfig().token)) {
                mJumpUrl = AppConstants.SHARE_URL;
            }
        } else {
            mJumpUrl = "ddbox://mall/mall/main?page=0&smPage=0&pageNum=0&login=true";
        }
        // 格式化- 任务当前
        taskNum = TextUtils.isEmpty(taskNum) ? "0" : NumberUtils.format(taskNum);
        // Progress is skipped when taskRules is empty or "0", which avoids dividing by zero;
        // mProgress then keeps its prior value.
        if (!TextUtils.isEmpty(taskRules) && !TextUtils.equals("0", taskRules)) {
            if (NumberUtils.parseIntOrDefault(taskNum, 0) >= NumberUtils.parseIntOrDefault(taskRules, 0))
                mProgress = 100;
            else {
                // Example: taskNum "3" and taskRules "4" divide to 0.7500, which scales to 75.
                mProgress = NumberUtils.toInt(NumberUtils.multiply(NumberUtils.divide(taskNum, taskRules, 4), "100", 0), 0);
            }
        }
    }
}
