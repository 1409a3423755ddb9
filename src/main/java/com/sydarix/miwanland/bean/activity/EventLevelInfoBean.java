/*
 * User ladder info whose setData derives display fields from raw server values. It converts the
 * quarter time into an end date and a month range, the grade into an icon and a label, and the
 * comma-separated reward text into three tips.
 */
package com.sydarix.miwanland.bean.activity;

import android.text.TextUtils;

import app.account.LocaleUtils;
import app.util.CardDrawables;
import app.util.DateTimeUtils;

import com.sydarix.miwanland.R;

public class EventLevelInfoBean {

    public String monthScore;
    public String quarterTime;
    public String rewordInfo;
    public String season;
    public String weekScore;
    public int grade;
    public String quarterScore;

    public String mFzTip;
    public String mMcTip;
    public String mXzTip;
    public String mCoinTip;
    public String mLv;
    public int mLvIcon;
    public String mEndTime;
    public long mTime;


    public void setData() {
        if (!TextUtils.isEmpty(quarterTime)) {
            // Parsed with the pattern "yyyy-MM-dd HH:mm:ss". mTime then feeds both the end date
            // and the month range.
            this.mTime = DateTimeUtils.parseDate(quarterTime, "yyyy-MM-dd HH:mm:ss");
            this.mEndTime = DateTimeUtils.formatDate(mTime, "yyyy.MM.dd");
            // quarterTime is overwritten with display text. The template is filled with the month
            // two months before mTime and the month of mTime, so a time in month M gives the range
            // M−2 to M.
            this.quarterTime = String.format(LocaleUtils.getString5(R.string.event_level_obtain),
                    DateTimeUtils.formatDateMinusMonths(mTime, 2, "yyyy.MM"),
                    DateTimeUtils.formatDate(mTime, "yyyy.MM"));
        }

        this.mLvIcon = CardDrawables.getEvDrawable(grade);
        // Same label rule as EventLevelBean: grade 7 gives "Lv07".
        this.mLv = grade >= 10 ? "Lv" + grade : "Lv0" + grade;

        // Text without a comma leaves all four tips untouched.
        if(!TextUtils.isEmpty(rewordInfo) && rewordInfo.contains(",")){
            try {
                String[] rewards = rewordInfo.split(",");
                this.mXzTip = "";
                this.mMcTip = rewards[0];
                this.mFzTip = rewards[1];
                // With only two parts, rewards[2] throws and the exception is caught. mXzTip is
                // then "", mMcTip and mFzTip are set, and mCoinTip keeps its previous value.
                this.mCoinTip = rewards[2];
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }
}
