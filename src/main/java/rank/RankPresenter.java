/*
 * Serves the rank dialog. Two methods start rank requests whose results are handled by
 * FirstRankSubscriber and SecondRankSubscriber. A third builds the game tab list from the app
 * config without any network request. The static viewOf exposes the attached view to those
 * subscriber classes, which cannot reach the protected field themselves.
 */
package rank;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.game.GameRoomCoinBean;
import com.sydarix.miwanland.http.HttpManager;

import java.util.ArrayList;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

public class RankPresenter extends BasePresenter<RankContract.RankViewContract> implements RankContract.RankPresenterContract {

    // Gives the separate subscriber classes access to the attached view.
    public static final BaseView viewOf(RankPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void loadRankOfType(boolean loading, int type) {
        // getRank receives the game type followed by 1, 0 and a last argument of 1. The alternate
        // request below passes 0 as the last argument instead.
        subscribeResult(HttpManager.getApi().getRank(type, 1, 0, 1), new FirstRankSubscriber(loading, this, type));
    }

    @Override
    public void loadRankOfTypeAlt(boolean loading, int type) {
        subscribeResult(HttpManager.getApi().getRank(type, 1, 0, 0), new SecondRankSubscriber(loading, this, type));
    }

    @Override
    public void loadGameRoomCoins() {
        ArrayList result = new ArrayList<GameRoomCoinBean>();
        // Each game id is added only if the config allows it, and the tab order is fixed as 1, 9,
        // 10, 5, 11, 2, 3.
        if (App.Companion.getConfig().isGameAllowed(1)) {
            result.add(new GameRoomCoinBean(1, "", view.getString2(R.string.home_game_tbj_lbxy)));
        }
        if (App.Companion.getConfig().isGameAllowed(9)) {
            result.add(new GameRoomCoinBean(9, "", view.getString2(R.string.home_game_tbj_xgxy)));
        }
        if (App.Companion.getConfig().isGameAllowed(10)) {
            result.add(new GameRoomCoinBean(10, "", view.getString2(R.string.home_game_tbj_mflj)));
        }
        if (App.Companion.getConfig().isGameAllowed(5)) {
            result.add(new GameRoomCoinBean(5, "", view.getString2(R.string.home_game_bbl_sf)));
        }
        if (App.Companion.getConfig().isGameAllowed(11)) {
            result.add(new GameRoomCoinBean(11, "", view.getString2(R.string.home_game_mgc_mgc)));
        }

        if (App.Companion.getConfig().isGameAllowed(2)) {
            result.add(new GameRoomCoinBean(2, "", view.getString2(R.string.home_game_bbl)));
        }

        if (App.Companion.getConfig().isGameAllowed(3)) {
            result.add(new GameRoomCoinBean(3, "", view.getString2(R.string.home_game_ttq)));
        }

        // The view is cast to the rank contract to reach showGameRoomCoins. The list is empty when
        // the config allows none of the games.
        RankContract.RankViewContract rankViewContract = (RankContract.RankViewContract) view;
        rankViewContract.showGameRoomCoins(result);
    }
}
