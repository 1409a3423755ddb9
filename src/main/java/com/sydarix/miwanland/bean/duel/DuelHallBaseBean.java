/*
 * Holds the duel hall room list plus one string per game category, bound through @SerializedName
 * to the numeric JSON keys 0 to 5, 9, 10 and 11, since Java field names cannot be bare digits.
 */
package com.sydarix.miwanland.bean.duel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DuelHallBaseBean {

    public ArrayList<DuelHallBean> resultList;
    @SerializedName("0")
    public String mAll;
    @SerializedName("1")
    public String mLbxy;
    @SerializedName("2")
    public String mSzxsj;
    @SerializedName("3")
    public String mBjqq;
    @SerializedName("4")
    public String mShzqm;
    @SerializedName("5")
    public String mSfdbz;
    @SerializedName("9")
    public String mXgxy;
    @SerializedName("10")
    public String mMflj;
    @SerializedName("11")
    public String mMgc;
}
