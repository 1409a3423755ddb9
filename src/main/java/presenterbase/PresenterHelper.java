package presenterbase;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Explains the duel screen's card counters: the challenge card and the kick card.
 */
public final class PresenterHelper {
    @NotNull
    public final BaseActivity<?, ?> activity;

    public PresenterHelper(@NotNull BaseActivity<?, ?> activity) {
        this.activity = activity;
    }

    public void showChallenge() {
        activity.showMessageRes(R.string.duel_challenge_card_tip);
    }

    public void showKick() {
        activity.showMessageRes(R.string.duel_kick_card_tip);
    }
}
