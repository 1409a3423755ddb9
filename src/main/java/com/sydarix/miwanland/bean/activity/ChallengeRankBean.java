/*
 * Plain entry for one challenge rank row: position, user, score and reward text.
 */
package com.sydarix.miwanland.bean.activity;

public class ChallengeRankBean {

    public String address;
    public int rankId;
    public String userPic;
    public String dareScore;
    public String rankReward;
    public String nickName;
    public String rewardName;
}
