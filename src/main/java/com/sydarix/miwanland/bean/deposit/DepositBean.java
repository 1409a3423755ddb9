/*
 * One deposit option. setIconTypeImage prepares it by storing the tab type in mTabType, replacing
 * the numeric iconType code with a drawable id and filling mAmount. getMPayType and getMTotalCoin
 * read mTabType, so before that call they act as if the tab type were 0.
 */
package com.sydarix.miwanland.bean.deposit;

import android.text.TextUtils;

import app.util.NumberUtils;

import com.sydarix.miwanland.R;

public class DepositBean {

    public String amountShow, remark, channelType, amountSend, amountScore;
    public String discounts, mDiscounts, chargeId;
    public String amountSort, chargeAmount;
    public int tabType;
    public int iconType;
    public int amountType;
    public String amount, mAmount;

    public boolean mToday;
    public boolean todayFlag;
    public String imageUrl, id;
    public int dayNum;
    public String diamonds;
    public String imageHideUrl;
    public String imageShowUrl;
    public String createTime, updateTime;
    public String tabTypeDesc, tabTypeLimit, activityType, activityStatus;
    public String tabTypeTime, status;
    public String appType;
    public boolean chargeFlag;
    public int mType = 0;
    public int mTabType;


    /**
     * Tab types 1, 2, 3 and 5 give 1, tab type 4 gives 2, and any other value, including the unset
     * 0, gives 0.
     */
    public int getMPayType() {
        if (mTabType == 1 || mTabType == 2 || mTabType == 3 || mTabType == 5) {
            return 1;
        } else if (mTabType == 4) {
            return 2;
        }
        return 0;
    }

    /**
     * Empty amount strings count as "0". Tab 4 combines amountScore and amountSend through
     * NumberUtils.add, and every other tab also includes amountShow through NumberUtils.addThree.
     */
    public String getMTotalCoin() {
        String totalCoin;
        String main = TextUtils.isEmpty(amountScore) ? "0" : amountScore;
        String slice = TextUtils.isEmpty(amountSend) ? "0" : amountSend;
        if (mTabType == 4) {
            totalCoin = NumberUtils.add(main, slice, 0);
        } else {
            String mShow = TextUtils.isEmpty(amountShow) ? "0" : amountShow;
            totalCoin = NumberUtils.addThree(main, mShow, slice, 0);
        }
        return totalCoin;
    }

    public void setIconTypeImage(int type) {
        mTabType = type;
        // iconType is overwritten in place: codes 1 to 4 become their drawable ids, and any other
        // code, such as 7, falls back to deposit_ic1.
        if (iconType == 1) {
            iconType = R.drawable.deposit_ic1;
        } else if (iconType == 2) {
            iconType = R.drawable.deposit_ic2;
        } else if (iconType == 3) {
            iconType = R.drawable.deposit_ic3;
        } else if (iconType == 4) {
            iconType = R.drawable.deposit_ic4;
        } else {
            iconType = R.drawable.deposit_ic1;
        }

        // For tab 4, mAmount is amountScore as it stands, null included; other tabs combine
        // amountScore and amountShow, with empty values counted as "0".
        if (type == 4) {
            mAmount = amountScore;
        } else {
            String main = TextUtils.isEmpty(amountScore) ? "0" : amountScore;
            String slice = TextUtils.isEmpty(amountShow) ? "0" : amountShow;
            mAmount = NumberUtils.add(main, slice, 0);
        }
    }
}
