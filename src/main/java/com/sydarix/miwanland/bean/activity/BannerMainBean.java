/*
 * Home payload that groups banners, a notice banner, AutoBean records, a server time value and a
 * pool string.
 */
package com.sydarix.miwanland.bean.activity;

import com.sydarix.miwanland.bean.base.BannerBean;

import java.util.List;

public class BannerMainBean {
    public List<BannerBean> bannerList;
    public List<AutoBean> boxGameUserDuelRecords;
    public BannerBean notice;
    public long nowTime;
    public String pool;
}
