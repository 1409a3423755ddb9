package com.sydarix.miwanland.bean.user;

public class UserMsgMainBean {
    public String id;
    /**
     * 消息类型 1.其他、2.收到的游戏角色、3.进入游戏页面图片
     * 11.游戏内提示信息、12.补偿奖励提示
     */
    public int msgType;
    public String createTime;
    public String msgTitle;
    public String msgcontent;
    public String url;
    public int overFlag;
    /**
     * 是否领取状态 0:未领取  1:已领取
     */
    public int receiveFlag;
    /**
     * 是否浏览状态 0:未阅读  1:已阅读
     */
    public int readFlag;
    /**
     * 奖励类型 1.体力、2.金币
     */
    public String rewardType;
    /**
     * 奖励分数
     */
    public String rewardScore;
    public String endTime;
    /**
     * 按钮信息，用于跳转指定页面
     */
    public String buttonInfo;

}
