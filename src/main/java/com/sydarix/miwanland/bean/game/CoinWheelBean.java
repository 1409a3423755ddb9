/*
 * Wraps an int so a wheel picker can show it; provideText returns its decimal text, e.g. 25 gives
 * "25".
 */
package com.sydarix.miwanland.bean.game;

import wheel.TextProvider;

public class CoinWheelBean implements TextProvider {
    public CoinWheelBean(int num) {
        this.num = num;
    }

    public int num;

    @Override
    public String provideText() {
        return String.valueOf(num);
    }
}
