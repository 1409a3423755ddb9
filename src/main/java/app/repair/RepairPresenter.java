/*
 * Supplies the repair dialog's data and sends its feedback. loadRepairList builds the option list
 * locally from string resources, picks the set by game type and gives it to the view in one call.
 * submitFeedback posts the chosen text with the current game's details, and its subscriber reports
 * the start, the success or the error back to the view.
 */
package app.repair;

import com.google.gson.JsonNull;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.game.RepairBean;
import com.sydarix.miwanland.http.HttpApi;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;

public class RepairPresenter extends BasePresenter<RepairContract.RepairViewContract> implements RepairContract.RepairPresenterContract {

  @Override
  public void loadRepairList() {
    // A raw list of RepairBean built as (type, text) pairs; the dialog only lets type 0 rows be
    // selected, never auto-repaired.
    ArrayList list = new ArrayList();

    App.Companion companion = App.Companion;

    // game 10 has its own set of repair options
    if (companion.getConfig().getGameType() == 10) {
      // Game type 10 gets eight rows: num10 to num14, then num2, then num15 and num16.
      list.add(new RepairBean(0, view.getString2(R.string.game_repair_num10)));
      list.add(new RepairBean(0, view.getString2(R.string.game_repair_num11)));
      list.add(new RepairBean(0, view.getString2(R.string.game_repair_num12)));
      list.add(new RepairBean(0, view.getString2(R.string.game_repair_num13)));
      list.add(new RepairBean(0, view.getString2(R.string.game_repair_num14)));
      // Type is 1 unless isFallbackEnabled (always false); the dialog treats type 1 as an automatic
      // repair with a countdown.
      list.add(new RepairBean(companion.getConfig().isFallbackEnabled() ^ true ? 1 : 0, view.getString2(R.string.game_repair_num2)));
      list.add(new RepairBean(0, view.getString2(R.string.game_repair_num15)));
      list.add(new RepairBean(0, view.getString2(R.string.game_repair_num16)));

      // Returns after delivery so the default rows below are not added as well.
      view.showRepairList(list);

      return;
    }

    // Every other game type gets five rows, with num2 second here instead of sixth, and its type
    // is worked out the same way.
    list.add(new RepairBean(0, view.getString2(R.string.game_repair_num1)));
    list.add(new RepairBean(companion.getConfig().isFallbackEnabled() ^ true ? 1 : 0, view.getString2(R.string.game_repair_num2)));
    list.add(new RepairBean(0, view.getString2(R.string.game_repair_num3)));
    list.add(new RepairBean(0, view.getString2(R.string.game_repair_num4)));
    list.add(new RepairBean(0, view.getString2(R.string.game_repair_num5)));

    view.showRepairList(list);
  }

  @Override
  public void submitFeedback(@NotNull String content) {
    HttpApi api = HttpManager.getApi();

    App.Companion companion = App.Companion;

    // The request carries the constant 2, the game's mac, type, seat and name from config, and the
    // chosen text.
    subscribeResult(api.feedbackGame(2, companion.getConfig().getGameMac(), companion.getConfig().getGameType(), companion.getConfig().getSeat(), companion.getConfig().getGameName(), content), new HttpSubscriber<JsonNull>() {

      @Override
      public void _onError(@Nullable String msg, int code) {
        // On error, loading is dismissed and the server's message is shown; onRepairSuccess is not
        // called, so the dialog stays open.
        super._onError(msg, code);
        view.dismissLoading();
        view.showMessage(msg);
      }

      @Override
      public void _onStart() {
        super._onStart();
        // Loading is shown when the request starts and is dismissed on both success and error.
        view.showLoading();
      }

      @Override
      public void _onNext(@Nullable JsonNull data) {
        super._onNext(data);
        view.dismissLoading();
        // Success passes control to the dialog, which shows the success text and dismisses itself.
        view.onRepairSuccess();
      }
    });
  }
}
