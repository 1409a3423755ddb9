/*
 * Plain data holder for a player's duel profile: season, rank level, daily figures, a record list
 * and the DuelGameBean configurations.
 */
package com.sydarix.miwanland.bean.duel;

import com.sydarix.miwanland.bean.activity.AutoBean;

import java.util.List;

public class DuelBean {
    public int channel;
    public String userPic, smallImageUrl;
    public String nickName, season, seasonIndex, cardNum, imageUrl;
    public String rankName, rankUrl;
    public String danLevel;
    public int rankLevel;
    public int rankLevelInit;
    public String seasonTime;
    public String dareCardNum;
    public String todayVictory;
    public String todayPool;
    public String todayIndex;
    public List<String> rankLevelList;
    public String rankId;
    public List<AutoBean> recordList;
    public int recordExit;

    public boolean kingRank;
    public List<DuelGameBean> configList;

    /**
     * These timing values are only stored; this class does no countdown arithmetic on them.
     */
    public long mCurrentTime;
    public long mSystemTime;
    public long mEndTime;
    public long remainTime;


}
