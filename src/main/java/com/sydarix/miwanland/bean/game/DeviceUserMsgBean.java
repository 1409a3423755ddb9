package com.sydarix.miwanland.bean.game;

/**
 * One seat occupant in a device group. Each group's gameType is read from its first entry.
 */
public class DeviceUserMsgBean {
    /*
    groupId	string	机器编码
userId	string
userNick	string
userImage	string
seat	int	座位号(tbj: 0.东, 1.南, 2.西, 3.北)
dataStatus	int	用户状态 0在线
     */
    public int cardIdOther;//	int	0无卡，中奖 pkId(1荒年 2大丰收)
    public int dataStatus;//	int	用户状态 0在线 1 离线
    public int gameType;//	int	游戏类型
    public String groupId;//	string	设备组编号
    public int seat;//	number	座位
    public String userId;//	string	用户Id
    public String userImage;//	string	用户头像
    public String userNick;//	string	用户昵称
}
