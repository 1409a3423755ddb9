/*
 * Holds one VIP task group. getDataCount reads only the list and total that match the group it
 * sits in, such as chargeList with totalAmount.
 */
package com.sydarix.miwanland.bean.activity;

import java.util.List;

public class VipTaskBean {
    public List<VipTaskItemBean> chargeDayList;
    public List<VipTaskItemBean> chargeList; // 累计充值
    public List<VipTaskItemBean> loginList; // 累计登录
    public List<VipTaskItemBean> coinList; // 累计获得游戏币
    public List<VipTaskItemBean> scoreList; // 累计获得积分
    public List<VipTaskItemBean> inviteNumList;


    /**
     * Total shown in the header of the consecutive charge group.
     */
    public String chargeDay;
    public String totalAmount; // 积累充值
    public String loginDay; // 累计登录
    public String coin; // 累计获得游戏豆
    public String score; // 累计获得积分
    public String inviteNum; // 累计邀请好友
}
