/*
 * Groups one device group's user entries. getGameType returns the first entry's gameType, or 0
 * when the list is null or empty.
 */
package com.sydarix.miwanland.bean.game;

import java.util.List;

public class DeviceUserMsgBaseBean {
    public String groupId;
    public List<DeviceUserMsgBean> userImageList;

    public int getGameType() {
        if (null != userImageList && !userImageList.isEmpty()) {
            return userImageList.get(0).gameType;
        }
        return 0;
    }
}
