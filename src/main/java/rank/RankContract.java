/*
 * Declares the rank screen's view callbacks and presenter requests. Each of the two rank loads has
 * its own list callback, and the loading flag passes from request to callback unchanged.
 */
package rank;

import com.sydarix.miwanland.bean.activity.RankBean;
import com.sydarix.miwanland.bean.game.GameRoomCoinBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

public final class RankContract {

    public interface RankViewContract extends BaseView {

        void showFirstRankList(boolean loading, int tab, @Nullable List<? extends RankBean> rankBeans);

        void showSecondRankList(boolean loading, int type, @Nullable List<? extends RankBean> rankBeans);

        void showGameRoomCoins(@NotNull List<? extends GameRoomCoinBean> coinBeans);
    }

    public interface RankPresenterContract {

        void loadRankOfType(boolean loading, int type);

        void loadRankOfTypeAlt(boolean loading, int type);

        void loadGameRoomCoins();
    }

}
