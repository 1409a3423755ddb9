/*
 * Holds a single image URL string and nothing else.
 */
package com.sydarix.miwanland.bean.activity;

public class GifShowBean {
    public String dayBuyImageUrl;
}
