package com.sydarix.miwanland.bean.game;

/**
 * Seat is numeric; the user identity fields are strings.
 */
public class DeviceUserBean {
    public int seat;//	number	座位
    public String userId;//	string	用户Id
    public String userImage;//	string	用户头像
    public String userNick;//	string	用户昵称
}
