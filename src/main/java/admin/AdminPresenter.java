/*
 * Supplies the admin dialog with its seat and game lists and sends its admin and restart requests
 * through the HTTP API. The lists are built locally, from the config's seat count and a fixed
 * table of games. Both requests follow the same cycle on the view: loading is shown on start and
 * hidden on success or error. An error shows the returned message, while success hands control
 * back through onOperationSuccess.
 */
package admin;

import com.google.gson.JsonNull;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.game.GameAdminBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;

public class AdminPresenter extends BasePresenter<AdminContract.View> 
        implements AdminContract.Presenter {

    @Override
    public void loadSeats() {
        List<GameAdminBean> list = new ArrayList<>();
        // Seats are numbered from 1, each created with a second value of 0. A room of 4 gives
        // seats 1, 2, 3 and 4, and a count of 0 or less gives an empty list.
        int seatCount = App.Companion.getConfig().getRoomUserNum();
        
        for (int i = 0; i < seatCount; i++) {
            list.add(new GameAdminBean(i + 1, 0));
        }
        
        view.showSeats(list);
    }

    @Override
    public void sendAdminOperation(@Nullable String userId, int type, @Nullable String seat,
                                   @Nullable String gameId, @Nullable String extra) {
        // The API takes extra (the room group) before the game mac and gameId, which differs from
        // this method's parameter order.
        subscribeResult(HttpManager.getApi().getAdmin(userId, type, seat, extra,
                App.Companion.getConfig().getGameMac(), gameId), new HttpSubscriber<GameAdminBean>() {
            
            @Override
            public void _onNext(@Nullable GameAdminBean bean) {
                // After the base handling, loading is hidden, a success message is shown, and then
                // the view is told the request succeeded, which closes the dialog.
                super._onNext(bean);
                view.dismissLoading();
                view.showMessageRes(R.string.admin_operation_suc);
                view.onOperationSuccess();
            }
            
            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }
            
            @Override
            public void _onError(@Nullable String message, int errorCode) {
                // On error the view is not closed; only loading is hidden and the returned message
                // shown.
                super._onError(message, errorCode);
                view.dismissLoading();
                view.showMessage(message);
            }
        });
    }

    // "EMPTY" marks games that cannot be restarted, "" unknown games.
    @Override
    @Nullable
    public String getGamePackage(int game) {
        // Example: game 9 returns its package, 10 and 11 return "EMPTY", and 7 falls through to
        // "".
        if (1 == game) {
            return "com.miwantribe.lingbaoxiyou";
        } else if (9 == game) {
            return "com.miwantribe.xianguoxiyou";
        } else if (2 == game) {
            return "com.miwantribe.xiyoubaobaole";
        } else if (5 == game) {
            return "com.miwantribe.sanfodabaozou";
        } else if (3 == game) {
            return "com.miwantribe.bajiequqin";
        } else if (4 == game) {
            return "com.miwantribe.shenghouzhanqm";
        } else if (11 == game) {
            return "EMPTY";
        } else {
            return 10 == game ? "EMPTY" : "";
        }
    }

    @Override
    public void getRestart(@Nullable String token, @Nullable String machineId,
                           @NotNull String gamePackage) {
        subscribeResult(HttpManager.getApi().getRestart(token, machineId, gamePackage), 
                new HttpSubscriber<JsonNull>() {
            
            @Override
            public void _onNext(@Nullable JsonNull bean) {
                // Unlike sendAdminOperation, success here shows no message before the view closes.
                super._onNext(bean);
                view.dismissLoading();
                view.onOperationSuccess();
            }
            
            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }
            
            @Override
            public void _onError(@Nullable String message, int errorCode) {
                super._onError(message, errorCode);
                view.dismissLoading();
                view.showMessage(message);
            }
        });
    }

    @Override
    public void loadGameNames() {
        List<GameAdminBean> list = new ArrayList<GameAdminBean>();
        
        // Each id is also a key of getGamePackage. The list order is the order shown in the grid.
        list.add(new GameAdminBean(1, "灵宝西游"));
        list.add(new GameAdminBean(9, "仙果西游"));
        list.add(new GameAdminBean(10, "魔方联机"));
        list.add(new GameAdminBean(2, "三藏消石记"));
        list.add(new GameAdminBean(5, "三佛大暴走"));
        list.add(new GameAdminBean(3, "八戒娶亲"));
        list.add(new GameAdminBean(11, "魔鬼城"));
        
        view.showNames(list);
    }
}
