/*
 * One ranking row with user identity, avatar, score, rank name and coin, all held as strings.
 */
package com.sydarix.miwanland.bean.activity;

public class RankBean {
    public String userPic;
    public String userId;
    public String nickName;
    public String score;
    public String address;
    public String rankName;
    public String coin;
    public String rankUrl;
}
