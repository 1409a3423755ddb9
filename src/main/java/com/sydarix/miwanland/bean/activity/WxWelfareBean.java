/*
 * Carries a reward coin amount, a kefuUrl value and a remark.
 */
package com.sydarix.miwanland.bean.activity;

public class WxWelfareBean {
    public String rewardCoin;
    public String kefuUrl;
    public String remark;
}
