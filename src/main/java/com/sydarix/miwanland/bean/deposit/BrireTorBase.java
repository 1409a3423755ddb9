/*
 * Groups the deposit option lists and prepares them for display through setBaseDeposit, which must
 * run before they are used. It converts the end time to seconds, gives each bean its tab type
 * through setIconTypeImage (1 for newUserChargeList, 4 for chargeCardList, 2 for
 * user30DayChargeList) and moves the first card with amountType 6 into mLifetimeCard.
 */
package com.sydarix.miwanland.bean.deposit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BrireTorBase {

    public long newUserChargeEndTime;
    public List<DepositBean> newUserChargeList;
    public ArrayList<DepositBean> chargeCardList;
    public List<DepositBean> user30DayChargeList;
    public DepositBean mLifetimeCard;
    public int boxFlag = 0;
    public int mTime;//s

    public void setBaseDeposit(int flag) {
        // The milliseconds are cut down to whole seconds, so 90,500 becomes 90; zero or negative
        // input gives 0.
        mTime = newUserChargeEndTime > 0 ? (int) (newUserChargeEndTime / 1000) : 0;
        if(newUserChargeList != null && !newUserChargeList.isEmpty()){
            for (DepositBean pay : newUserChargeList) {
                pay.setIconTypeImage(1);
            }
        }
        if(chargeCardList != null && !chargeCardList.isEmpty()) {
            for (DepositBean pay : chargeCardList) {
                pay.setIconTypeImage(4);
            }
        }

        if(user30DayChargeList != null && !user30DayChargeList.isEmpty()) {
            boolean today = false;
            for (DepositBean pay : user30DayChargeList) {
                pay.mType = flag;
                // Once a bean with todayFlag is met, that bean and every later one get mToday
                // false and only the earlier ones get true; for example, flags false, true, false
                // give true, false, false.
                if (!today && pay.todayFlag) {
                    today = true;
                }
                if (!today) {
                    pay.mToday = true;
                } else {
                    pay.mToday = false;
                }
                pay.setIconTypeImage(2);
            }
        }

        // This runs after the tab-type loop, so the card it takes out already has its icon and
        // amount set. Removing through the iterator avoids a ConcurrentModificationException, and
        // break stops at the first match.
        if(chargeCardList != null && !chargeCardList.isEmpty()) {
            for (Iterator<DepositBean> iterator = chargeCardList.iterator(); iterator.hasNext(); ) {
                DepositBean pay = iterator.next();
                if (pay.amountType == 6) {
                    mLifetimeCard = pay;
                    iterator.remove();
                    break;
                }
            }
        }
    }


    /**
     * Sets mType to 0 for the thirty-day list.
     */
    public void setBaseDeposit() {
        setBaseDeposit(0);
    }
}
