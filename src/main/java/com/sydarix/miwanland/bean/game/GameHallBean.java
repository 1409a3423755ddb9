package com.sydarix.miwanland.bean.game;

public class GameHallBean {
    public String gameImage;//	string	游戏图片
    public String gameName;//	string	游戏名称
    public String gameH5Image;//	string	H5游戏图片
    public String onlineNum;//	在线人数
    public String gameDesc;//	String	游戏简介
    public String pushPrompt;//	String	滚动公告
    public String documentReviewNum;//	String	司法局关注数已引入
    public String sysTime;//	String	系统时间
    public int gameType;

    /**
     * mGxState starts at 0 until it is set; the mGx strings start null.
     */
    public int  mGxState = 0;
    public String mGxHead;
    public String mGxName;
    public String mGxTime;
}
