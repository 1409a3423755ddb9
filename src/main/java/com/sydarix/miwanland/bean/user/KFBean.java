/*
 * Plain holder for a support link, a share link, an enterprise chat id and a VIP flag.
 */
package com.sydarix.miwanland.bean.user;

public class KFBean {
    /**
     * 在线客服链接
     */
    public String onlineKFUrl;
    public String shareUrl;

    /**
     * 企业微信id
     */
    public String qiyeId;

    /**
     * 是否开通权益套餐
     */
    public int vipLimitFlag;

}
