/*
 * Plain data holder for three string values that go with a card claim.
 */
package com.sydarix.miwanland.bean.deposit;

public class CardClaimInfo {
    public String sendScore, kickCard, duelCard;
}
