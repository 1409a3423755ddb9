package com.sydarix.miwanland.bean.game;

/**
 * Counters the server sends as numbers are ints here; ids, coin amounts and times stay strings.
 */
public class BjTaskBean {
    public String id;//	string	id
    public String userId;//	string	用户id
    public int gameType;//	number	游戏id
    public String gameName;//	string	游戏名称
    public String rewardCoin;//	金币奖励
    public int recoveryType;//	number	回复时间间隔48(小时)
    public int recoveryNum;//	number	回复数量
    public String recoveryTime;//	string	回复时间
    public String appType;//	业务(1北仑)
    public int receiveStatus;//	number	领取状态(0.还有次数可领取 1.当前次数都领取完了 2.游戏未开始 3.游戏维护中)
    public int userSeat;//	number	用戶座位(从0开始)
}
