/*
 * Luck page payload: a switch type, a code end time, code entries and luck entries.
 */
package com.sydarix.miwanland.bean.activity;

import java.util.List;

public class LuckBaseBean {

    public int userSwitchType;

    public String codeEndTime;

    public List<LuckCodeBean> codeList;

    public List<LuckBean> luckList;



}
