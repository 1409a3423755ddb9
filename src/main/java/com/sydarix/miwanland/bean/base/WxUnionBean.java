/*
 * Plain data holder for a third-party account's ids, nickname, avatar url and access token.
 */
package com.sydarix.miwanland.bean.base;

public class WxUnionBean {
    public String openid, nickname, headimgurl, unionid, access_token;
}
