/*
 * Holds connection settings. isConfig returns true only when all four strings (sfuIp, sufName,
 * sufPwd, sfuUrlToken) are non-null and non-empty.
 */
package com.sydarix.miwanland.bean.game;

import android.text.TextUtils;

public class SFUConfigBean {
    public String sfuIp;
    public String sufName;
    public String sufPwd;
    public String sfuUrlToken;

    public boolean isConfig() {
        if (TextUtils.isEmpty(sfuIp)
                || TextUtils.isEmpty(sufName)
                || TextUtils.isEmpty(sufPwd)
                || TextUtils.isEmpty(sfuUrlToken)
        ) {
            return false;
        }
        return true;
    }
}
