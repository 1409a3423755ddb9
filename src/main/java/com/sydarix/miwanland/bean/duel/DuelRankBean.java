package com.sydarix.miwanland.bean.duel;

/**
 * Most counters arrive as strings; only rankLevel is an int, and it stays 0 when the server omits
 * it.
 */
public class DuelRankBean {
    public int rankLevel = 0;//	段位等级
    public String userId;//	string	个人ID
    public String nickName;
    public String id;//	string	id
    public String seasonId;//	string	赛季id
    public String rankLevelInit;//	string	段位初始值
    public String victoryNum;//	段位进度（胜局）
    public String rankName;//	string	段位名称
    public String imageUrl;//	string	当前段位图标
    public String danLevel;//	string	大段位
    public String seasonVictory;//	string	赛季胜局
    public String smallImageUrl;//	string	赛季段位小图标
    public String seasonTime;//	string	赛季时间

    //任务相关
    public String yesterdayVictory;
    public String todayVictory;
    public String yesterdayTime;
    public String todayTime;
    public String totalVictory;
}
