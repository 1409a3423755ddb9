/*
 * Carries a reward amount and its type, 1 for stamina or 2 for coins.
 */
package com.sydarix.miwanland.bean.user;

public class UserMsgReceiveBean {
    public String rewardScore;
    /**
     * 1:体力  2：金币
     */
    public int rewardType;
}
