/*
 * Holds one card item and sets its icon resources from soulType through CardDrawables. The
 * *SoulCard methods expect three underscore-separated numbers and use the second and third, or
 * only the third. The *SoulTask methods parse all of soulType as one number. Each setter
 * overwrites mIcon, and only setSzxsjSoulCard also sets mSjIcon.
 */
package com.sydarix.miwanland.bean.game;

import android.text.TextUtils;

import app.util.CardDrawables;
import app.util.NumberUtils;

public class SoulCardBean {
    public String beadName;//	string	精灵珠名称
    public String bossNum;//	boss碎片数量
    public String soulName;//	string	活动卡名称
    public String soulNum;//	使用限制次数(-1无限次使用)
    public String soulType;
    public int mIcon;
    public int mSjIcon;
    /**
     * A soulType of "1_2_3" gives param1 2 and param2 3. It needs at least three parts, because
     * strArr[2] is read without a length check, and a value without "_" leaves mIcon unchanged.
     */
    public void setMgcSoulCard() {
        if (!TextUtils.isEmpty(soulType) && soulType.contains("_")) {
            String[] strArr = soulType.split("_");
            int type = NumberUtils.parseInt(strArr[0], 0);
            int param1 = NumberUtils.parseInt(strArr[1], 0);
            int param2 = NumberUtils.parseInt(strArr[2], 0);
            mIcon = CardDrawables.getMagicCardDrawable(param1, param2);
        }
    }

    /**
     * rate comes from the caller and soulType is parsed whole, e.g. "4" gives 4.
     */
    public void setMgcSoulTask(int rate) {
        mIcon = CardDrawables.getMagicCardDrawable(rate, NumberUtils.parseInt(soulType, 0));
    }
    public void setSzxsjSoulCard() {
        if (!TextUtils.isEmpty(soulType) && soulType.contains("_")) {
            String[] strArr = soulType.split("_");
            int type = NumberUtils.parseInt(strArr[0], 0);
            int sp = NumberUtils.parseInt(strArr[1], 0);
            int role_id = NumberUtils.parseInt(strArr[2], 0);
            mIcon = CardDrawables.getCardSzxsjDrawable(role_id);
            mSjIcon = CardDrawables.getCardSzxsjSjDrawable(role_id);
        }
    }

    public void setSzxsjSoulTask() {
        int role_id = NumberUtils.parseInt(soulType, 0);
        mIcon = CardDrawables.getCardSzxsjDrawable(role_id);
    }
    public void setTbjSoulCard() {
        if (!TextUtils.isEmpty(soulType) && soulType.contains("_")) {
            String[] strArr = soulType.split("_");
            int type = NumberUtils.parseInt(strArr[0], 0);
            int sp = NumberUtils.parseInt(strArr[1], 0);
            int role_id = NumberUtils.parseInt(strArr[2], 0);
            mIcon = CardDrawables.getTbjCardDrawable(role_id, true);
        }
    }

    public void setTbjSoulTask() {
        int role_id = NumberUtils.parseInt(soulType, 0);
        mIcon = CardDrawables.getTbjCardDrawable(role_id, true);
    }
}
