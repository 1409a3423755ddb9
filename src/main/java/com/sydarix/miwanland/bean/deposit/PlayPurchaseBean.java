/*
 * Plain data holder for a purchase event with fixed defaults: content "pay", id "0", count 1,
 * currency "¥"; amount, mAmount and payStatus are left unset.
 */
package com.sydarix.miwanland.bean.deposit;

public class PlayPurchaseBean {
    public String contentType = "pay";
    public String contentName = "pay";
    public String contentId = "0";
    public int contentNumber = 1;
    public String paymentChannel = "pay";
    public String currency = "¥";
    public String amount;
    public int mAmount;
    public boolean payStatus;

}
