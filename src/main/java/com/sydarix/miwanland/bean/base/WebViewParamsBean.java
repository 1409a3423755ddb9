/*
 * Holds the parameters for a web page; encodeToString returns "" for null or empty input and
 * otherwise passes the string's default-charset bytes to SignUtil with Base64.DEFAULT.
 */
package com.sydarix.miwanland.bean.base;

import android.text.TextUtils;
import android.util.Base64;

import app.util.SignUtil;

public class WebViewParamsBean {
    public String token;
    public String userId;
    public String appType;
    public String name;

    public String encodeToString(String str) {
        if (TextUtils.isEmpty(str)) return "";
        byte[] asBytes = str.getBytes();
        return SignUtil.encodeToString(asBytes, Base64.DEFAULT);
    }
}
