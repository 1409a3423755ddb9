/*
 * Generic response wrapper with a code, an info message and a typed payload; success() holds only
 * when code is exactly "0".
 */
package com.sydarix.miwanland.bean.base;

import android.text.TextUtils;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {

    public String code, info;
    public T data;

    public boolean isCodeEmpty() {
        return TextUtils.isEmpty(code);
    }

    public boolean success() {
        return TextUtils.equals("0", code);
    }
}
