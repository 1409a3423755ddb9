/*
 * Holds the user's VIP level and progress toward the next level. setAppVipName copies a non-empty
 * rankName into the app-wide instance. setNext fills in zero defaults, then derives the amount
 * still needed and the percent progress.
 */
package com.sydarix.miwanland.bean.activity;

import android.text.TextUtils;

import app.util.NumberUtils;

import com.sydarix.miwanland.app.App;

public class VipLevelBean {
    public String rankName;
    public String userPic;
    public String rankUrl;
    public String nickName;
    public String rankCharge;
    public String rankConvert;
    public String amount;
    public String nextAmount;
    public String grade;
    public String sendCoin;
    public String mNextAmount;
    public int mRateNum;
    public String nextRankName;

    public void setAppVipName() {
        if (!TextUtils.isEmpty(rankName)) {
            App.Companion.getInstance().vipRankName = rankName;
        }
    }

    /**
     * Example: amount "300" and nextAmount "1000" give mNextAmount formatted from 700.00, and
     * mRateNum from 0.30 times 100, which is 30.
     */
    public void setNext() {
        nextAmount = TextUtils.isEmpty(nextAmount) ? "0" : nextAmount;
        amount = TextUtils.isEmpty(amount) ? "0" : amount;
        rankCharge = TextUtils.isEmpty(rankCharge) ? "0" : rankCharge;
        mNextAmount = NumberUtils.format(NumberUtils.subtract(nextAmount, amount, 2));
        mRateNum = NumberUtils.toInt(NumberUtils.multiply(NumberUtils.divide(amount, nextAmount, 2), "100", 0), 0);
        mNextAmount = NumberUtils.format(NumberUtils.subtract(nextAmount, amount, 2));
    }
}
