/*
 * Describes a game button by portrait, gameType, type, icon and name. The three constructors
 * differ only in their extra fields: none, url, or id plus num. Any field a constructor does not
 * take stays null.
 */
package com.sydarix.miwanland.bean.game;

public class GameBtnBean {
    public int icon;
    public int gameType;
    public String name;
    public int portrait;
    public String url;
    public int type;
    public String id;
    public String num;

    public GameBtnBean(int portrait, int gameType, int type, int icon, String name) {
        this.portrait = portrait;
        this.gameType = gameType;
        this.type = type;
        this.icon = icon;
        this.name = name;
    }
    public GameBtnBean(int portrait, int gameType, int type, int icon, String name, String url) {
        this.portrait = portrait;
        this.gameType = gameType;
        this.type = type;
        this.icon = icon;
        this.name = name;
        this.url = url;
    }
    /**
     * The argument order is portrait, gameType, type, icon, name, then id and num. Swapping the
     * four int arguments still compiles, so check the order at each call.
     */
    public GameBtnBean(int portrait, int gameType, int type, int icon, String name, String id, String num) {
        this.portrait = portrait;
        this.gameType = gameType;
        this.type = type;
        this.icon = icon;
        this.name = name;
        this.id = id;
        this.num = num;
    }
}
