/*
 * One day in the sign-in calendar with its score and state flags.
 */
package com.sydarix.miwanland.bean.activity;

public class SignInBean {
    public boolean isSign;
    public int isToday;
    public String dateInfo;
    public String dayNum;
    public String signScore; // 签到加币
    public boolean mStyle;
}
