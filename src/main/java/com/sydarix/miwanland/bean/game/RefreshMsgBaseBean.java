/*
 * Holds a device group's prompt entries. getGameType returns the first prompt's gameType, or 0
 * when the list is null or empty.
 */
package com.sydarix.miwanland.bean.game;

import java.util.List;

public class RefreshMsgBaseBean {
//    groupId	string	设备组编号
    public String groupId;
    public List<RefreshMsgBean> promptList;
    public int getGameType() {
        if (null != promptList && !promptList.isEmpty()) {
            return promptList.get(0).gameType;
        }
        return 0;
    }
}
