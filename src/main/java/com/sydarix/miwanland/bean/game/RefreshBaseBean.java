/*
 * Groups one refresh response's user lists, reward device lists and per-group prompt lists.
 */
package com.sydarix.miwanland.bean.game;

import java.util.List;

public class RefreshBaseBean {
    public List<DeviceUserMsgBaseBean> userList;
    public List<DeviceTbjBean> rewordList;
    public List<RefreshMsgBaseBean> userReword;
}
