/*
 * Wraps the list of ranking board configurations.
 */
package com.sydarix.miwanland.bean.activity;

import java.util.List;

/*
 * 排行配置
 */
public class RankConfigBaseBean {
    public List<RankConfigBean> rankList;
}
