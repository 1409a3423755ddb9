/*
 * User profile bean with string-valued coin and score. It also formats large amounts for display
 * and publishes the rank id to the App instance.
 */
package com.sydarix.miwanland.bean.user;

import android.text.TextUtils;

import app.util.NumberUtils;

import com.google.gson.annotations.SerializedName;
import com.sydarix.miwanland.app.App;

public class UserInfoBean {
    public boolean newUserFlag;
    public String userId;
    public String nickName;
    public String userPic;
    public String rankUrl;
    public String rankName;
    public String rankId;
    public String gameCoin;
    public String gameScore;
    public String mobile;
    public String mobileReward;
    public UserMsgBean unreadMsg;
    /**
     * Gson maps the JSON key "5GYun" here, since a Java field name cannot begin with a digit.
     */
    @SerializedName("5GYun")
    public String m5GYun;

    /**
     * Returns "" when there is no unread summary, or its sum is empty or exactly "0", so a badge
     * can stay blank. Otherwise it returns the sum text unchanged.
     */
    public String getMsgNum() {
        if (unreadMsg == null || TextUtils.isEmpty(unreadMsg.sum)
                || TextUtils.equals(unreadMsg.sum, "0")) {
            return "";
        }

        return unreadMsg.sum;
    }

    /**
     * Values of 10000 or more are divided by 10000 at scale 0 and suffixed "W". Values that are
     * not exact multiples get "W+" instead, so "20000" becomes "2W". Smaller or unparseable
     * values, which parse to 0, come back unchanged.
     */
    public String getCoinMax(String val) {
        double nums = NumberUtils.toDouble(val, 0);
        if (nums >= 10000) {
            if (nums % 10000 == 0) {
                val = String.format("%sW", NumberUtils.divide(val, "10000", 0));
            } else {
                val = String.format("%sW+", NumberUtils.divide(val, "10000", 0));
            }
        }

        return val;
    }

    public String getScoreMax(String val) {
        double nums = NumberUtils.toDouble(val, 0);
        if (nums >= 10000) {
            if (nums % 10000 == 0) {
                val = String.format("%sW", NumberUtils.divide(val, "10000", 0));
            } else {
                val = String.format("%sW+", NumberUtils.divide(val, "10000", 0));
            }
        }

        return val;
    }

    /**
     * Overwrites gameCoin with its display form, so after this call the field may no longer be a
     * plain number.
     */
    public void setCoinMax() {
        gameCoin = getCoinMax(gameCoin);
    }

    public void setScoreMax() {
        gameScore = getScoreMax(gameScore);
    }

    /**
     * Unparseable or empty rankId is stored as 0.
     */
    public void setAppConfig() {
        App.Companion.getInstance().rankId = NumberUtils.toInt(rankId, 0);
    }
}
