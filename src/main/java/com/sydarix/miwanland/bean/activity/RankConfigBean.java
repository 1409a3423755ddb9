/*
 * Describes one ranking board: its name, image, link, type and int flags.
 */
package com.sydarix.miwanland.bean.activity;

public class RankConfigBean {

    public int isLogin;
    public int needHead;
    public int rankType;
    public String rankLink;
    public String rankName; // 排行榜名称
    public String rankImgUrl;
}
