/*
 * Builds a fixed list of five repair options locally, with no request, and submits the selected
 * option's text along with game details from the app config. The second option is type 1 unless
 * fallback is enabled in config, and type 1 is the only type whose auto button starts the view's
 * countdown; every other option is type 0. A successful submit hands control back to the view
 * through onRepairSuccess.
 */
package repair;

import com.google.gson.JsonNull;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.game.RepairBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;

public class RepairPresenter extends BasePresenter<RepairContract.RepairView> implements RepairContract.Presenter {
    @Override
    public void loadRepairItems() {
        ArrayList<RepairBean> items = new ArrayList<>();
        RepairBean item1 = new RepairBean(0, view.getString2(R.string.game_repair_num1));
        items.add(item1);
        // With fallback enabled this option is type 0 like the rest, so no option offers the
        // countdown.
        RepairBean item2 = new RepairBean(App.Companion.getConfig().isFallbackEnabled() ? 0 : 1, view.getString2(R.string.game_repair_num2));
        items.add(item2);
        RepairBean item3 = new RepairBean(0, view.getString2(R.string.game_repair_num3));
        items.add(item3);
        RepairBean item4 = new RepairBean(0, view.getString2(R.string.game_repair_num4));
        items.add(item4);
        RepairBean item5 = new RepairBean(0, view.getString2(R.string.game_repair_num5));
        items.add(item5);
        view.showRepairList(items);
    }

    @Override
    public void submitFeedback(@NotNull String content) {
        // Game mac, type, seat and name all come from config. content is the selected option's
        // text.
        subscribeResult(HttpManager.getApi().feedbackGame(2, App.Companion.getConfig().getGameMac(), App.Companion.getConfig().getGameType(), App.Companion.getConfig().getSeat(),
                App.Companion.getConfig().getGameName(), content), new HttpSubscriber<JsonNull>() {

            @Override
            public void _onError(@Nullable String errorMsg, int code) {
                super._onError(errorMsg, code);
                view.showLoading();
                view.showMessage(errorMsg);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            // The JsonNull body carries nothing to read, so any successful response counts as a
            // submitted repair.
            @Override
            public void _onNext(@Nullable JsonNull jsonNull) {
                super._onNext(jsonNull);
                view.showLoading();
                view.onRepairSuccess();
            }
        });
    }
}
