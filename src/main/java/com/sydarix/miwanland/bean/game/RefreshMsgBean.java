package com.sydarix.miwanland.bean.game;

/**
 * userId	string	用户id
 * seat	number	座位号(tbj: 0.东, 1.南, 2.西, 3.北)
 * userNick	string	用户昵称
 * pushName	string	走马灯指令名
 * userImage	string	用户头像
 * groupId	string	设备组编号
 */

public class RefreshMsgBean {
    /**
     * gameType is not in the field list above; seat follows the compass numbering given there.
     */
    public int gameType;
    public String groupId;
    public String pushName;
    public String userId;
    public String userImage;
    public String userNick;
    public int seat;
}
