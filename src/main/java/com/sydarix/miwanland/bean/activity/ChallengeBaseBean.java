/*
 * Challenge page payload: card count, totals, server time, a list of ChallengeBean configs, a
 * selected index and the user's rank level.
 */
package com.sydarix.miwanland.bean.activity;

import java.util.List;

public class ChallengeBaseBean {

    public String cardNum;
    public String totalReward;
    public String dareSuccessNum;
    public long nowTime;
    public List<ChallengeBean> macConfigs;
    public int index;
    public String userRankLevel;



}
