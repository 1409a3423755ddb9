package com.sydarix.miwanland.bean.user;

/**
 * 游戏屏蔽设置
 */
public class ShieldBean {
    /**
     * Held as text, so compare it as a string such as "1", not as a number.
     */
    public String showShield;//1游戏内强制实名认证屏蔽设置
    public boolean realFlag;//true屏蔽实名认证
    public boolean gameFlag;//true屏蔽玩法与公告
    public boolean otherFlag;//true屏蔽邀请、充值、体力


}
