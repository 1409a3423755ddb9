/*
 * Wraps a list of GxBean detail entries.
 */
package com.sydarix.miwanland.bean.activity;

import java.util.ArrayList;

public class GxBaseBean {

    public ArrayList<GxBean> detailList;
}
