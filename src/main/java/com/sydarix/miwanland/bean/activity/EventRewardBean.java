/*
 * Plain reward row: rank text, coin text and a tip string.
 */
package com.sydarix.miwanland.bean.activity;

public class EventRewardBean {

    public String rank;
    public String rankCoin;
    public String mTip;
}
