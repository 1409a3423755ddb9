/*
 * Result of a successful sign-in: the coin earned, the sign day and a first-today flag.
 */
package com.sydarix.miwanland.bean.activity;

/*
 * 签到成功
 */
public class SignSucBean {
    public String coin;
    public String signDay;
    public boolean firstToday;
}
