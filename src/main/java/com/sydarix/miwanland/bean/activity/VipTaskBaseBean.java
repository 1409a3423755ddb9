/*
 * Flattens up to six VIP task groups into one display list and counts the finished items.
 * getDataCount visits the groups in a fixed order: charge, login, invite, consecutive charge,
 * coin, score. It skips any group that is null or empty. For each group it sets icons and capped
 * progress through setVipTaskIcon, flags the last item as the group's end, and makes the first
 * item the group's header with a title, a tip and a formatted total. Each group object keeps its
 * items in the list field of the same name, for example chargeList.chargeList.
 */
package com.sydarix.miwanland.bean.activity;

import android.text.TextUtils;

import app.account.LocaleUtils;
import app.util.NumberUtils;
import app.util.SpUtils;

import com.sydarix.miwanland.R;

import java.util.List;

public class VipTaskBaseBean {
    public VipTaskBean chargeList; // 累计充值
    public VipTaskBean loginList; // 累计登录
    public VipTaskBean chargeDayList; // 连续充值
    public VipTaskBean coinList; // 累计获得游戏币
    public VipTaskBean scoreList; // 累计获得积分
    public VipTaskBean inviteNumList; // 累计邀请好友

    /**
     * Appends to the given list rather than replacing it, so the caller supplies and owns the
     * list; the returned count covers only items whose taskFinish is 1.
     */
    public int getDataCount(List<VipTaskItemBean> taskBeans) {
        int count = 0;
        // Each block checks the wrapper, its list and emptiness before calling get(0) and
        // get(size-1), which would throw on an empty list.
        if (chargeList != null && chargeList.chargeList != null && !chargeList.chargeList.isEmpty()) {
            count += setVipTaskIcon(chargeList.chargeList, chargeList.totalAmount, R.drawable.user_vip_deposit);
            // With a single item, that one item is both the end and the header.
            chargeList.chargeList.get(chargeList.chargeList.size() - 1).mEnd = true;
            VipTaskItemBean itemBean = chargeList.chargeList.get(0);
            itemBean.mTitle = getString(R.string.vip_deposit_task);
            itemBean.mTip = getString(R.string.vip_deposit_total);
            itemBean.mNum = NumberUtils.format(chargeList.totalAmount);
            // Only the charge group reads the stored "user_key_deposit" flag into mProtection,
            // defaulting to false.
            itemBean.mProtection = SpUtils.getBoolean("user_key_deposit", false);
            taskBeans.addAll(chargeList.chargeList);
        }
        if (loginList != null && loginList.loginList != null && !loginList.loginList.isEmpty()) {
            count += setVipTaskIcon(loginList.loginList, loginList.loginDay, R.drawable.user_vip_login);
            loginList.loginList.get(loginList.loginList.size() - 1).mEnd = true;
            VipTaskItemBean itemBean = loginList.loginList.get(0);
            itemBean.mTitle = getString(R.string.vip_login_task);
            itemBean.mTip = getString(R.string.vip_login_total);
            itemBean.mNum = NumberUtils.format(loginList.loginDay);
            taskBeans.addAll(loginList.loginList);
        }
        if (inviteNumList != null && inviteNumList.inviteNumList != null && !inviteNumList.inviteNumList.isEmpty()) {
            // The invite group reuses the login icon.
            count += setVipTaskIcon(inviteNumList.inviteNumList, inviteNumList.inviteNum, R.drawable.user_vip_login);
            inviteNumList.inviteNumList.get(inviteNumList.inviteNumList.size() - 1).mEnd = true;
            VipTaskItemBean itemBean = inviteNumList.inviteNumList.get(0);
            itemBean.mTitle = getString(R.string.vip_invite_task);
            itemBean.mTip = getString(R.string.vip_invite_total);
            itemBean.mNum = NumberUtils.format(inviteNumList.inviteNum);
            taskBeans.addAll(inviteNumList.inviteNumList);
        }

        if (chargeDayList != null && chargeDayList.chargeDayList != null && !chargeDayList.chargeDayList.isEmpty()) {
            count += setVipTaskIcon(chargeDayList.chargeDayList, chargeDayList.chargeDay, R.drawable.user_vip_deposit1);
            chargeDayList.chargeDayList.get(chargeDayList.chargeDayList.size() - 1).mEnd = true;
            VipTaskItemBean itemBean = chargeDayList.chargeDayList.get(0);
            itemBean.mTitle = getString(R.string.vip_continuity_task);
            itemBean.mTip = getString(R.string.vip_continuity_total);
            itemBean.mNum = NumberUtils.format(chargeDayList.chargeDay);
            taskBeans.addAll(chargeDayList.chargeDayList);
        }
        if (coinList != null && coinList.coinList != null && !coinList.coinList.isEmpty()) {
            count += setVipTaskIcon(coinList.coinList, coinList.coin, R.drawable.user_vip_coin);
            coinList.coinList.get(coinList.coinList.size() - 1).mEnd = true;
            VipTaskItemBean itemBean = coinList.coinList.get(0);
            itemBean.mTitle = getString(R.string.vip_coin_task);
            itemBean.mTip = getString(R.string.vip_coin_total);
            itemBean.mNum = NumberUtils.format(coinList.coin);
            taskBeans.addAll(coinList.coinList);
        }
        if (scoreList != null && scoreList.scoreList != null && !scoreList.scoreList.isEmpty()) {
            // The score group shares the coin icon.
            count += setVipTaskIcon(scoreList.scoreList, scoreList.score, R.drawable.user_vip_coin);
            scoreList.scoreList.get(scoreList.scoreList.size() - 1).mEnd = true;
            VipTaskItemBean itemBean = scoreList.scoreList.get(0);
            itemBean.mTitle = getString(R.string.vip_integral_task);
            itemBean.mTip = getString(R.string.vip_integral_total);
            itemBean.mNum = NumberUtils.format(scoreList.score);
            taskBeans.addAll(scoreList.scoreList);
        }
        return count;
    }

    /**
     * Gives every item the icon. When both the item's taskRangeEnd and the group total rang are
     * present, it sets taskRange to the smaller of the two, formatted. Example: rang "120" with
     * taskRangeEnd "100" gives "100", and rang "80" gives "80". Returns how many items have
     * taskFinish equal to 1.
     */
    private int setVipTaskIcon(List<VipTaskItemBean> list, String rang, int icon) {
        int count = 0;
        for (VipTaskItemBean itemBean : list) {
            itemBean.mIcon = icon;
            // If either value is empty, taskRange keeps whatever the data supplied.
            if (!TextUtils.isEmpty(itemBean.taskRangeEnd) && !TextUtils.isEmpty(rang)) {
                itemBean.taskRange = NumberUtils.format(NumberUtils.isGreater(rang, itemBean.taskRangeEnd) ? itemBean.taskRangeEnd : rang);
            }
            if (itemBean.taskFinish == 1) count++;
        }
        return count;
    }

    /**
     * Resolves resource text through LocaleUtils.
     */
    public String getString(int id) {
        return LocaleUtils.getString(id);
    }
}
