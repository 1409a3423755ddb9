/*
 * Pairs a URL with a name, both set at construction.
 */
package com.sydarix.miwanland.bean.game;

public class HotPlayBean {
    public String url;
    public String name;

    public HotPlayBean(String url, String name) {
        this.url = url;
        this.name = name;
    }
}
