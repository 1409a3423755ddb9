package app.gamecoin;

/**
 * Receives the rule (gunpowder type) picked in GameCoinDialog or GameCoin2Dialog.
 */
public interface RuleSelectListener {
    void onRuleSelected(int type);
}
