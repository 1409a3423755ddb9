/*
 * Describes one option by type, coin and hy, plus either a tip text or an icon resource. Each
 * constructor sets only one of the last two, so the other stays null or 0.
 */
package com.sydarix.miwanland.bean.game;

public class GameGunpowderBean {
    public String coin;
    public String hy;
    public int type;//1 - 4
    public String tip;
    public int mIcon;

    public GameGunpowderBean(int type, String coin, String hy, String tip) {
        this.type = type;
        this.coin = coin;
        this.hy = hy;
        this.tip = tip;
    }

    public GameGunpowderBean(int type, String coin, String hy, int icon) {
        this.type = type;
        this.coin = coin;
        this.hy = hy;
        this.mIcon = icon;
    }
}
