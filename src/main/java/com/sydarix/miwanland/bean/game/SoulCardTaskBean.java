/*
 * Task record for soul cards, where each card keeps string counts bossNum and soulNum. delCardNum
 * records one finished round by counting it in taskFinish and reducing each card's bossNum by its
 * soulNum. mEx starts true and stays true only while every card still holds at least one soulNum's
 * worth of bossNum.
 */
package com.sydarix.miwanland.bean.game;

import android.text.TextUtils;

import app.util.NumberUtils;

import java.util.List;

public class SoulCardTaskBean {
    public int gameType;
    /**
     * 任务id
     */
    public String taskId;
    /**
     * 任务名称
     */
    public String soulTypeName;
    /**
     * 完成任务个数
     */
    public int taskFinish;
    public int armType;
    public int limitNum;
    public String coin;
    public List<SoulCardBean> taskList;
    /**
     * 默认true，有卡的bossNum小于soulNum时置为false
     */
    public boolean mEx = true;

    /**
     * Does nothing on a null or empty list. Once mEx turns false, nothing here sets it back. For
     * example, bossNum "1" with soulNum "2" compares 1 < 2 and clears mEx.
     */
    public void delCardNum() {
        if (taskList != null && taskList.isEmpty() != true) {
            taskFinish++;
            for (SoulCardBean card : taskList) {
                // A card whose bossNum or soulNum is empty is not reduced, but it still takes part
                // in the mEx check below.
                if (! TextUtils.isEmpty(card.bossNum) && ! TextUtils.isEmpty(card.soulNum)) {
                    card.bossNum = NumberUtils.subtract(card.bossNum, card.soulNum, 0);
                }
                if (mEx && NumberUtils.toInt(card.bossNum, 0) < NumberUtils.toInt(card.soulNum, 0)) {
                    mEx = false;
                }
            }
        }
    }

    /**
     * Takes type as a list position and returns null when it is past the end. A negative type is
     * not filtered out and reaches taskList.get.
     */
    public SoulCardBean getSoulCard(int type) {
        if (taskList != null && taskList.size() > type) {
            return taskList.get(type);
        }
        return null;
    }
}
