/*
 * Groups a device response's coin config, result devices and hand lists. getGameType returns the
 * first result's gameType, or 0 when resultList is null or empty.
 */
package com.sydarix.miwanland.bean.game;

import java.util.List;

public class DeviceBaseBean {
    public List<String> coinConfig;//	游戏赛点配置
    public List<DeviceBean> resultList;//	object	分数结果集合
    public List<DeviceTbjBean> handList;//玩家手牌

    public  int getGameType() {
        if (null != resultList && !resultList.isEmpty()) {
            return resultList.get(0).gameType;
        }
        return 0;
    }
    public List<GameRoomCoinBean> mRoomCoinList;
}
