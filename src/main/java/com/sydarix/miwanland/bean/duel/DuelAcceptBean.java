/*
 * Plain data holder for an accepted duel: the user's name, images and task, plus its DuelGameBean.
 */
package com.sydarix.miwanland.bean.duel;

public class DuelAcceptBean {
    public String userName, userImage, smallImageUrl, daraTask;
    public DuelGameBean duelInfo;
}
