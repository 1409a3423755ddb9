/*
 * Record of one coin or score transaction stored as server strings. The helper methods report
 * whether frozen, revoked or reward coin amounts are present.
 */
package com.sydarix.miwanland.bean.user;

import android.text.TextUtils;

public class UserRecordBean {
    /**
     * 1:加
     * -1:减
     */
    public int scoreDirection = 1;
    public int direction;
    public String id;
    public String price;
    public String desc;
    public String createTime;
    public String score;
    public String matchTime;
    public String winScore;
    public String remark;
    public String consumeCoin;
    public String remainScore;
    public String chargeShow;
    /**
     * 冻结金币
     */
    public String mFreezeCoin;
    /**
     * 撤销金币
     */
    public String mRevokeCoin;
    /**
     * 奖励金币
     */
    public String mRewardCoin;

    /**
     * True only when mFreezeCoin is non-empty and not exactly "0". The test is textual, so "0.00"
     * still counts as present.
     */
    public boolean isFreezeCoin() {
        return ! TextUtils.isEmpty(mFreezeCoin) && ! TextUtils.equals("0", mFreezeCoin);
    }

    /**
     * Uses the same textual test as isFreezeCoin, applied to mRevokeCoin.
     */
    public boolean isRevokeCoin() {
        return ! TextUtils.isEmpty(mRevokeCoin) && ! TextUtils.equals("0", mRevokeCoin);
    }

    /**
     * Uses the same textual test, applied to mRewardCoin.
     */
    public boolean isRewardCoin() {
        return ! TextUtils.isEmpty(mRewardCoin) && ! TextUtils.equals("0", mRewardCoin);
    }
}
