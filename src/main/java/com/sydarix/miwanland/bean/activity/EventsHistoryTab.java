/*
 * Plain history tab: last quarter time, season and an mTime string.
 */
package com.sydarix.miwanland.bean.activity;

public class EventsHistoryTab {

    public String lastQuarterTime;
    public String season;
    public String mTime;
}
