/*
 * Holds a type and a content text; mCurrent starts at -1, not 0.
 */
package com.sydarix.miwanland.bean.game;

public class RepairBean {
    public RepairBean(int type, String content) {
        this.type = type;
        this.content = content;
    }
    public String content;
    public int type;
    public int mCurrent = -1;
}
