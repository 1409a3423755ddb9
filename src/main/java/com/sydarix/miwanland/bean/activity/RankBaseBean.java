/*
 * Pairs the current user's rank entry with the full ranking list.
 */
package com.sydarix.miwanland.bean.activity;

import java.util.List;

public class RankBaseBean {
    public RankBean userRank;
    public List<RankBean> rankList;
}
