/*
 * One duel game configuration. setTargetId chooses the string resource kept in mTargetId from
 * gameType and the charge flag: types 5 and 2 get an energy text, 3 a line text, and 11 and all
 * other types a score text.
 */
package com.sydarix.miwanland.bean.duel;

import com.sydarix.miwanland.R;

import java.util.List;

public class DuelGameBean {
    public String gameCoin, id, imageUrl;
    public int gameType;
    public String gameName;
    public String daraReward;
    public String rankLevel;
    public String daraTaskList;
    public String daraTask;
    public String mTotalReward, mWinReward, mFreezeDesc;
    public String daraCoin, daraFreeze, mPayNum;
    public int mTargetId, daraTime, daraCard;
    public List<String> mTaskList;

    public DuelGameBean() {
    }

    public DuelGameBean(int gameType, String gameName) {
        this.gameType = gameType;
        this.gameName = gameName;
    }

    /**
     * With charge true, gameType 3 gives duel_line_num, and with charge false it gives
     * duel_target_line; in both cases the 11 branch yields the same resource as the default.
     */
    public void setTargetId(boolean charge) {
        if (charge) {
            if (gameType == 5 || gameType == 2) {
                mTargetId = R.string.duel_energy_num;
            } else if (gameType == 3) {
                mTargetId = R.string.duel_line_num;
            } else if (gameType == 11) {
                mTargetId = R.string.duel_score_num;
            } else {
                mTargetId = R.string.duel_score_num;
            }
        } else {
            if (gameType == 5 || gameType == 2) {
                mTargetId = R.string.duel_target_energy1;
            } else if (gameType == 3) {
                mTargetId = R.string.duel_target_line;
            } else if (gameType == 11) {
                mTargetId = R.string.duel_target_score1;
            } else {
                mTargetId = R.string.duel_target_score1;
            }
        }

    }
}
