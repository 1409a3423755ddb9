package com.sydarix.miwanland.bean.game;

/*
sdp	string	远程sdp
code	number	200/-300/-500    成功/房间无人/失败
server	string	所在服务id(场景id)
sessionid	string	websockets 会话id
 */

public class SdpBean {
    /**
     * code is an int holding the 200, -300 or -500 values listed above.
     */
    public String sdp;
    public String server;
    public String sessionid;
    public int code;
}
