/*
 * Holds the daily sign-in history entries and the sign-in day value.
 */
package com.sydarix.miwanland.bean.activity;

import java.util.List;

/*
 * 每天签到历史
 */
public class SignInBaseBean {
    public List<SignInBean> score;
    public String signDay;
}
