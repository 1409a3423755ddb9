/*
 * Ladder payload with an index value, the user's ladder info and the rank list. setLadderInfoData
 * formats all of them for display.
 */
package com.sydarix.miwanland.bean.activity;

import java.util.List;

public class EventLevelBaseBean {

    public String aclIndex;
    public EventLevelInfoBean ladderInfo;
    public List<EventLevelBean> rankList;

    public void setLadderInfoData() {

        // A null or empty list is skipped. Each entry is formatted in place.
        if (rankList != null && !rankList.isEmpty()) {
            for (EventLevelBean bean : rankList) {
                bean.setEventLevel();
            }
        }
        // Null ladder info is skipped.
        if (ladderInfo != null) {
            ladderInfo.setData();
        }
    }
}
