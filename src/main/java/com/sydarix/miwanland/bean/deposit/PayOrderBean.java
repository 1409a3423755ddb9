/*
 * Plain data holder for a created payment order with an optional nested PayWxResult.
 */
package com.sydarix.miwanland.bean.deposit;

public class PayOrderBean {
    public String platformOrder;
    public String orderInfo;
    public int channelType;
    public PayWxResult wxOrderInfo;
}
