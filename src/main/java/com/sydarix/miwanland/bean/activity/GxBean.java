/*
 * Plain entry with user, rank and game fields. mAnim starts false.
 */
package com.sydarix.miwanland.bean.activity;

public class GxBean {



    public String userPic;
    public String nickName;
    public String rankName;
    public int gameType;
    public String soulTypeName;
    public String gameName;
    public boolean mAnim = false;


}
