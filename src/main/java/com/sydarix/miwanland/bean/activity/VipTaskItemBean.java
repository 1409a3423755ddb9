package com.sydarix.miwanland.bean.activity;

public class VipTaskItemBean {

    /**
     * The m-prefixed fields below are filled in VipTaskBaseBean.getDataCount.
     */
    public int mIcon;// 图标
    public String mTitle;//  标题
    public String mNum;// 数量
    public String mTip;// 说明
    public boolean mProtection;
    public boolean mEnd;

    public String id;
    public String taskName; // 等级奖励名词
    public String taskCoin; // 钻石币
    /**
     * Only the value 1 counts as finished in VipTaskBaseBean.
     */
    public int taskFinish;
    public int taskReceive;
    public int taskType;
    public String taskRange; // 任务等级   任务等级范围-成长值
    public String taskRangeEnd; // 任务等级   任务等级范围结束-成长值
}
