/*
 * Plain data holder for the signed-in user's id, token, profile, contact details and flags;
 * networkAnchor and imageType start as false and 0.
 */
package com.sydarix.miwanland.bean.base;

public class LoginUserBean {
    public boolean networkAnchor = false;
    public int imageType = 0;
    public boolean isNewUser;
    public String nickName;
    public String userId;
    public String token;
    public String userPic;
    public String email;
    public String phone;
    public String emailSendCoin;
    public int gameMangeFlag;
    public String marketPac;
    public boolean mangeFlag;
    public boolean realFlag;
    public boolean forceRealFlag;
}
