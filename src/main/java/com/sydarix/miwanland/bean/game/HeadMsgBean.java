/*
 * Holds a name, two URLs and two int flags; mUserType and mType start at 0.
 */
package com.sydarix.miwanland.bean.game;

public class HeadMsgBean {
    public String name;
    public String url;
    public String mUserUrl;
    public int mUserType = 0;
    public int mType = 0;
}
