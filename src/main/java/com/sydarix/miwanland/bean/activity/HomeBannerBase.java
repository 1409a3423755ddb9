/*
 * Holds up to four home banners. setBannerTime passes one time difference to each banner that is
 * present.
 */
package com.sydarix.miwanland.bean.activity;

import com.sydarix.miwanland.bean.base.BannerBean;

/**
 * 首页banner对象
 */
public class HomeBannerBase {

    public BannerBean bean1;
    public BannerBean bean2;
    public BannerBean bean3;
    public BannerBean bean4;

    /**
     * The same timeDiff goes to every non-null banner, and null slots are skipped.
     */
    public void setBannerTime(long timeDiff){
        if (bean1 != null) {
            bean1.setBannerTime(timeDiff);
        }
        if (bean2 != null) {
            bean2.setBannerTime(timeDiff);
        }
        if (bean3 != null) {
            bean3.setBannerTime(timeDiff);
        }
        if (bean4 != null) {
            bean4.setBannerTime(timeDiff);
        }

    }

}
