/*
 * Challenge config holding three parallel sets of rank, coin, task, card, reward and coin-list
 * fields. The getters return one set chosen by mType, and there are also single-value fields and a
 * success list.
 */
package com.sydarix.miwanland.bean.activity;

import java.util.List;

public class ChallengeBean {
    public List<String> mCoinList;
    public List<String> mCoinList1;
    public List<String> mCoinList2;
    public List<String> mCoinList3;
    /**
     * Selects the set for every getter: 1 picks set 2, 2 picks set 3, and any other value,
     * including the default 0, picks set 1.
     */
    public int mType = 0;
    public String mRankLevel1;
    public String mRankLevel2;
    public String mRankLevel3;
    public String mGameCoin1;
    public String mGameCoin2;
    public String mGameCoin3;
    public String mDareTask1;
    public String mDareCard1;
    public String mDareTask2;
    public String mDareCard2;
    public String mDareTask3;
    public String mDareCard3;
    public String mDareReward1;
    public String mDareReward2;
    public String mDareReward3;

    public String daraTask;
    public String daraCard;
    public String dareCoin;
    public String rankLevel;
    public String dareReward;
    public String imageUrl;
    public int gameType;
    public String gameCoin;
    public String gameName;
    public int dareTime;
    public List<AutoBean> successList;
    public int mIcon;


    /**
     * Example: with mType 2 this returns mRankLevel3. With mType 5 it falls through to
     * mRankLevel1.
     */
    public String getMRankLevel(){
        if(mType==1){
            return mRankLevel2;
        }else if(mType==2){
            return mRankLevel3;
        }else{
            return mRankLevel1;
        }
    }


    public String getMGameCoin(){
        if(mType==1){
            return mGameCoin2;
        }else if(mType==2){
            return mGameCoin3;
        }else{
            return mGameCoin1;
        }
    }

    public String getMDareTask(){
        if(mType==1){
            return mDareTask2;
        }else if(mType==2){
            return mDareTask3;
        }else{
            return mDareTask1;
        }
    }

    public String getMDareCard(){
        if(mType==1){
            return mDareCard2;
        }else if(mType==2){
            return mDareCard3;
        }else{
            return mDareCard1;
        }
    }

    public String getMDareReward(){
        if(mType==1){
            return mDareReward2;
        }else if(mType==2){
            return mDareReward3;
        }else{
            return mDareReward1;
        }
    }

    /**
     * Returns the chosen list as is, which may be null.
     */
    public List<String> getMDareCoinList(){
        if(mType==1){
            return mCoinList2;
        }else if(mType==2){
            return mCoinList3;
        }else{
            return mCoinList1;
        }
    }

    /**
     * A null list or an index at or past the list size gives "". For example, mType 1 with a
     * two-item mCoinList2 and index 3 returns "". The index must not be negative, because a
     * negative value passes the size check and get then throws.
     */
    public String getMDareCoin(int index){
        if(mType==1){
            return mCoinList2==null?"":mCoinList2.size()>index?mCoinList2.get(index):"";
        }else if(mType==2){
            return mCoinList3==null?"":mCoinList3.size()>index?mCoinList3.get(index):"";
        }else{
            return mCoinList1==null?"":mCoinList1.size()>index?mCoinList1.get(index):"";
        }
    }
}
