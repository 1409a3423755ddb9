/*
 * Holds a message list together with its unread-count summary.
 */
package com.sydarix.miwanland.bean.user;

import java.util.List;

public class UserMsgBaseBean {
    public List<UserMsgMainBean> msgList;
    public UserMsgBean unreadMsg;
}
