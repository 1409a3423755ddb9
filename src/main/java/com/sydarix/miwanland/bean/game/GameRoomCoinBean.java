/*
 * Pairs a gameType with a data string and a tip text, all set at construction.
 */
package com.sydarix.miwanland.bean.game;

public class GameRoomCoinBean {
    public int gameType;
    public String tip;
    public String data;

    public GameRoomCoinBean(int gameType, String data, String tip) {
        this.gameType = gameType;
        this.data = data;
        this.tip = tip;
    }
}
