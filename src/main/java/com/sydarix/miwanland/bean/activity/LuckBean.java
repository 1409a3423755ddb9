/*
 * Plain luck entry with user and score strings. mType starts at 0.
 */
package com.sydarix.miwanland.bean.activity;

public class LuckBean {


    public String nickName;
    public String userId;
    public String userPic;
    public String channel;
    public String score;


    public int mType = 0;

}
