/*
 * Declares the presenter call that builds coin options from a minimum amount and a game type, and
 * the view callback that receives the list.
 */
package app.gamecoin;

import com.sydarix.miwanland.bean.game.GameGunpowderBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.mvp.BaseView;

public final class CoinContract {

    public interface Presenter {
        void loadCoins(@NotNull String mMinCoin, int barrageType);
    }

    public interface View extends BaseView {
        void showCoins(@NotNull List<? extends GameGunpowderBean> list);
    }
}
