/*
 * Plain holder for a user's real-name verification status and details.
 */
package com.sydarix.miwanland.bean.user;

/**
 * 实名认证
 */
public class RealNameBean {
    public String userId;
    public boolean realFlag;
    public String realName;
    public String idNo;
}
