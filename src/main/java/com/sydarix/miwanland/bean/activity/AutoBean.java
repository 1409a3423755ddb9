/*
 * Plain record with no logic, holding two users' names and images, reward, time and game details.
 * It is listed in BannerMainBean and ChallengeBean.
 */
package com.sydarix.miwanland.bean.activity;

public class AutoBean {
    public String userName;
    public String userImage;
    public String daraReword;
    public long createTime;
    public String oneUserImageUrl;
    public String oneUserName;
    public String smallImageUrl;
    public String oneSmallImageUrl;
    public String dareReward;
    public long dareTime;
    public long endTime;
    public String gameName;
    public String rankLevel;
    public String userImageUrl;
    public String mTime;

    public int userLogo;
    public int oneUserLogo;
    public int victoryLogo;
}
