package com.sydarix.miwanland.bean.activity;

public class TaskReceiveBean {
    public String coinNum;
    public String score;
    public int rewardType;
    public int type;
    public String scoreNum;
}
