/*
 * Pairs a gameType with either a name or an int type. Each constructor sets only one of these, so
 * the other stays null or 0.
 */
package com.sydarix.miwanland.bean.game;

public class GameAdminBean {
    public String name;
    public int mType;
    public int gameType;

    public GameAdminBean(int gameType, String name) {
        this.gameType = gameType;
        this.name = name;
    }
    public GameAdminBean(int gameType, int type) {
        this.gameType = gameType;
        this.mType = type;
    }
}
