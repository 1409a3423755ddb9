/*
 * Carries a user's profile and score strings. setAppConfig parses rankId as an int, with 0 given
 * as the fallback, and stores it on the App instance, e.g. "3" stores 3.
 */
package com.sydarix.miwanland.bean.game;

import app.util.NumberUtils;

import com.sydarix.miwanland.app.App;

public class ScoreBean {
    public String nickName;
    public String userPic;
    public String rankName;
    public String rankUrl;
    public String gameCoin;
    public String gameScore;
    public String rankId;
    public long sysTime;
    public String channel;
    public String marketPac;

    public void setAppConfig() {
        App.Companion.getInstance().rankId = NumberUtils.parseInt(rankId, 0);
    }
}
