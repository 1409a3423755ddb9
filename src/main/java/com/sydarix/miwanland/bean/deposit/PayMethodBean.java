/*
 * Plain data holder for one payment channel option: channel ids, title, picture and description.
 */
package com.sydarix.miwanland.bean.deposit;

public class PayMethodBean {
    public int channel;
    public int channelType;
    public String chargeTitle;
    public String chargePic;
    public String chargeDesc;
}
