/*
 * Lottery counts, reward info, image and link strings, a type code and a view type.
 */
package com.sydarix.miwanland.bean.activity;

public class LotteryNumBean {

    public String userNum;

    public String rewardNum;

    /**
     * 	图片链接
     */
    public String new1888ImgUrlSmall;

    /**
     * 	图片链接
     */
    public String new1888ImgUrlBig;

    /**
     * 	跳转链接
     */
    public String new1888LinkUrl;

    /**
     * 	转盘图片
     */
    public String turntableImg;

    public String rewardInfo;

    public int type;

    //用于显示界面类别
    public int mViewType;
}
