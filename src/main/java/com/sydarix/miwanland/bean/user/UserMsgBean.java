/*
 * Unread message counts as strings, made up of a total plus one count per message category.
 */
package com.sydarix.miwanland.bean.user;

public class UserMsgBean {

    /**
     * 总的未读消息数
     */
    public String sum;
    /**
     * 0:，系统消息
     */
    public String oneMsg;
    /**
     * 1:，任务消息、2:奖励消息
     */
    public String twoMsg;
    /**
     * 3:，礼品消息
     */
    public String threeMsg;
}
