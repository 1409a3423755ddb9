/*
 * Plain data holder for payment signing parameters; packageX is bound to the JSON key "package",
 * which is a Java keyword and cannot be a field name.
 */
package com.sydarix.miwanland.bean.deposit;

import com.google.gson.annotations.SerializedName;

public class PayWxResult {
    public String timeStamp;
    public String sign;
    public String prepayid;
    public String partnerid;
    public String nonceStr;
    @SerializedName("package")
    public String packageX;
    public String appId;
}
