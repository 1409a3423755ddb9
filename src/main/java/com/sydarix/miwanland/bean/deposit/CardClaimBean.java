/*
 * Plain data holder for one charge card claim record: type, score, ids, validity times and
 * received flag.
 */
package com.sydarix.miwanland.bean.deposit;

public class CardClaimBean {
    public int chargeCardType;
    public String chargeScore;
    public String userId, chargeId;
    public String chargeEndTime, chargeBeginTime;
    public boolean receiveFlag;

    public int mCardIcon;
}
