/*
 * Rank entry whose setEventLevel turns raw server values into display values in place.
 */
package com.sydarix.miwanland.bean.activity;

import android.text.TextUtils;

import app.account.LocaleUtils;
import app.util.CardDrawables;
import app.util.NumberUtils;

import com.sydarix.miwanland.R;

public class EventLevelBean {

    public String quarterScore;
    public int gender;
    public String address;
    public String userId;
    public int channel;
    public String nickName;
    public int grade;
    public String monthScore;
    public String rankUrl;
    public String weekScore;
    public String rankName;
    public String userPic;


    public String mLv;
    public int mLvIcon;

    public void setEventLevel() {
        // An empty or null score becomes "0". Any other score is passed to
        // NumberUtils.formatNumber with 0 as the second argument. The same rule applies to all
        // three scores.
        this.quarterScore = TextUtils.isEmpty(quarterScore) ? "0" : NumberUtils.formatNumber(quarterScore, 0);
        this.monthScore = TextUtils.isEmpty(monthScore) ? "0" : NumberUtils.formatNumber(monthScore, 0);
        this.weekScore = TextUtils.isEmpty(weekScore) ? "0" : NumberUtils.formatNumber(weekScore, 0);
        this.mLvIcon = CardDrawables.getEvDrawable(grade);
        // Grades below 10 get a leading zero: grade 7 gives "Lv07" and grade 12 gives "Lv12".
        this.mLv = grade >= 10 ? "Lv" + grade : "Lv0" + grade;
        // A missing address is replaced with the localized event_unknown text.
        if (TextUtils.isEmpty(address)) {
            address = LocaleUtils.getString5(R.string.event_unknown);
        }
    }
}
