/*
 * History payload: rank list plus topic tabs. setLadderInfoData formats only the rank list and
 * leaves the tabs untouched.
 */
package com.sydarix.miwanland.bean.activity;

import java.util.List;

public class EventsHistoryBaseBean {

    public List<EventLevelBean> rankList;
    public List<EventsHistoryTab> topic;

    public void setLadderInfoData() {

        // A null or empty list is skipped, and each entry is formatted in place.
        if (rankList != null && !rankList.isEmpty()) {
            for (EventLevelBean bean : rankList) {
                bean.setEventLevel();
            }
        }

    }
}
