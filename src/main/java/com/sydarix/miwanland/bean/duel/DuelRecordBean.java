/*
 * Models one duel record and derives display fields from it. setRecordData turns createTime from
 * seconds into milliseconds, formats it into endTime, and sets mMyLogoState. setTargetId picks a
 * string resource from gameType.
 */
package com.sydarix.miwanland.bean.duel;

import android.text.TextUtils;

import app.util.DateTimeUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;

public class DuelRecordBean {
    public String userId;//	string	个人ID
    public String userName;//	string	用户昵称
    public String userImageUrl;
    public String duelId;//string 	对决id
    public String oneUserId;//	string	对手ID
    public String oneUserName;//	string	用户昵称
    public String oneUserImageUrl;//	string	用户logo
    public String roomId;//string 	房间id
    public int victoryLogo;//	胜利方:0-平局
    public String gameName;//	string	游戏名
    public int gameType;//	number	游戏类型
    public long createTime;//	number	对局时间
    public String endTime;//	string	对局时间
    public String oneSmallImageUrl;//	string	赛季段位小图标
    public String smallImageUrl;//	string	赛季段位小图标
    public int rankLevel;//	段位等级
    public String daraReword;//string 	可获取赛点
    public String daraTask;//string 	赛点主线任务
    public String daraCard;//	string	赛点活动卡
    public String daraCoin;//	游戏赛点

    //自己添加数据
    public int userLogo;
    public int oneUserLogo;
    public int mMyLogoState;
    public int mTargetId;
    /**
     * True only when userId is non-empty and equals the userId in the app config.
     */
    public boolean isRoom() {
        return !TextUtils.isEmpty(userId) && TextUtils.equals(userId, App.Companion.getConfig().userId);
    }
    public void setRecordData() {
        // Each call multiplies createTime by 1000 again, so call setRecordData only once per bean.
        // For example, 1700000000 becomes 1700000000000 before it is formatted.
        createTime *= 1000;
        endTime = DateTimeUtils.formatDate(createTime, "yyyy-MM-dd HH:mm:ss");
        // When isRoom is true, userLogo is compared with victoryLogo; otherwise oneUserLogo is. A
        // victoryLogo of 0 gives 0, a match gives 1, and any other value gives 2.
        if (isRoom()) {
            if (victoryLogo == 0) {
                mMyLogoState = 0;
            } else if (userLogo == victoryLogo) {
                mMyLogoState = 1;
            } else {
                mMyLogoState = 2;
            }
        } else {
            if (victoryLogo == 0) {
                mMyLogoState = 0;
            } else if (oneUserLogo == victoryLogo) {
                mMyLogoState = 1;
            } else {
                mMyLogoState = 2;
            }
        }
    }

    /**
     * gameType 5 and 2 map to duel_target_energy1 and 3 maps to duel_target_line. Every other
     * value, 11 included, maps to duel_target_score1.
     */
    public void setTargetId() {
        if (gameType == 5 || gameType == 2) {
            mTargetId = R.string.duel_target_energy1;
        } else if (gameType == 3) {
            mTargetId = R.string.duel_target_line;
        } else if (gameType == 11) {
            mTargetId  = R.string.duel_target_score1;
        } else {
            mTargetId = R.string.duel_target_score1;
        }
    }
}
