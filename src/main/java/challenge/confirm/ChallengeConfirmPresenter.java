/*
 * Runs the start sequence as a chain of requests, each started from the previous one's success
 * callback. The chain fetches user info for a rank id, then a challenge device for the game type,
 * coin and rank, then confirms real-name status. It fetches SFU configuration when the seat has a
 * room id, then the game score, and finally tells the view to enter the game. Loading is shown at
 * the first request and kept through the chain; each error or empty result dismisses it, shows a
 * message and stops the chain. On success, only loadGameScore dismisses it.
 */
package challenge.confirm;

import app.util.SpUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.game.DeviceBean;
import com.sydarix.miwanland.bean.game.SFUConfigBean;
import com.sydarix.miwanland.bean.game.ScoreBean;
import com.sydarix.miwanland.bean.user.RealNameBean;
import com.sydarix.miwanland.bean.user.UserInfoBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;

/**
 * 挑战确认Presenter
 */
public class ChallengeConfirmPresenter extends BasePresenter<ChallengeConfirmContract.View> implements ChallengeConfirmContract.Presenter {

    @Override
    public void checkRankAndStart(int gameType, @NotNull final String coin) {
        subscribeResult(HttpManager.getApi().getUserInfo(0), new HttpSubscriber<UserInfoBean>() {

            @Override
            public void _onError(@Nullable String message, int code) {
                super._onError(message, code);
                view.dismissLoading();
                view.showMessage(message);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable UserInfoBean bean) {
                super._onNext(bean);
                // A null bean or an empty or missing rankId ends the chain, because
                // loadChallengeDevice needs a rank id.
                if (bean == null || bean.rankId == null || bean.rankId.length() == 0) {
                    view.dismissLoading();
                    view.showMessageRes(R.string.home_rank_error);
                } else {
                    loadChallengeDevice(gameType, coin, bean.rankId);
                }
            }
        });
    }

    @Override
    public void loadChallengeDevice(int gameType, @NotNull String coin, @NotNull String rankId) {
        // No _onStart override here: the loading shown by checkRankAndStart stays up while this
        // request runs.
        subscribeResult(HttpManager.getApi().getChallengeDevice(gameType, coin, rankId), new HttpSubscriber<DeviceBean>() {

            @Override
            public void _onError(@Nullable String message, int code) {
                super._onError(message, code);
                view.dismissLoading();
                view.showMessage(message);
            }

            @Override
            public void _onNext(@Nullable DeviceBean bean) {
                super._onNext(bean);
                if (bean == null) {
                    view.dismissLoading();
                    view.showMessageRes(R.string.home_mac_error);
                } else {
                    // The bean is passed to its own setSpliceBaseData before use, and the seat
                    // comes from the returned device's seat field.
                    bean.setSpliceBaseData(bean);
                    checkRealName(bean.seat, bean);
                }
            }
        });
    }

    @Override
    public void checkRealName(final int seat, @NotNull final DeviceBean item) {
        // Skips the network check when real-name status is cached as true or app switch 2 is on.
        // Loading is shown before entering the room.
        if (SpUtils.getBoolean("user_key_real", false) || App.Companion.getConfig().isGameEnabled(2)) {
            // showLoading is needed here because on the other path the request's _onStart is what
            // shows loading.
            view.showLoading();
            enterRoom(seat, item);
            return;
        }
        subscribeResult(HttpManager.getApi().getRealName(), new HttpSubscriber<RealNameBean>() {

            @Override
            public void _onError(@Nullable String message, int code) {
                super._onError(message, code);
                view.dismissLoading();
                view.showMessage(message);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable RealNameBean bean) {
                super._onNext(bean);
                // A null body is an error; realFlag true continues to enterRoom with loading still
                // shown; false hides loading and asks the view for the real-name dialog.
                if (bean == null) {
                    view.dismissLoading();
                    view.showMessageRes(R.string.user_real_error);
                } else if (bean.realFlag) {
                    enterRoom(seat, item);
                } else {
                    view.dismissLoading();
                    view.showRealNameDialog();
                }
            }
        });
    }


    /**
     * 房间号非空时先拉取SFU配置,再加载游戏分数
     */
    @Override
    public void enterRoom(final int seat, @NotNull final DeviceBean item) {
        // checkRoomId decides whether the seat's room id is acceptable, and a rejected id ends the
        // chain with a message.
        String roomId = item.getRoomId(seat);
        if (!item.checkRoomId(roomId)) {
            view.dismissLoading();
            view.showMessageRes(R.string.game_roomid_empty);
            return;
        }
        // An accepted id that is null or empty skips the SFU request and goes straight to the
        // score.
        if (roomId == null || roomId.length() == 0) {
            loadGameScore(seat, item);
        } else {
            // The config is fetched for the seat's SFU type and, when isConfig() holds, stored on
            // item before the score request, so it travels with item into enterGame.
            subscribeResult(HttpManager.getApi().getSFUConfig(item.getSfuType(seat)), new HttpSubscriber<SFUConfigBean>() {

                @Override
                public void _onError(@Nullable String message, int code) {
                    super._onError(message, code);
                    view.dismissLoading();
                    view.showMessage(message);
                }

                @Override
                public void _onNext(@Nullable SFUConfigBean bean) {
                    super._onNext(bean);
                    if (bean != null && bean.isConfig()) {
                        item.setSfuConfig(bean);
                        loadGameScore(seat, item);
                    } else {
                        view.dismissLoading();
                        view.showMessageRes(R.string.home_config_error);
                    }
                }
            });
        }
    }

    @Override
    public void loadGameScore(final int seat, @NotNull final DeviceBean item) {
        // Uses the device's own gameType and the seat's MAC from the device, not the gameType the
        // chain started with.
        subscribeResult(HttpManager.getApi().getGameScore(item.gameType, seat, item.getGameMac(seat), 1), new HttpSubscriber<ScoreBean>() {

            @Override
            public void _onError(@Nullable String message, int code) {
                super._onError(message, code);
                view.dismissLoading();
                view.showMessage(message);
            }

            @Override
            public void _onNext(@Nullable ScoreBean bean) {
                super._onNext(bean);
                // Loading is dismissed before either outcome, so it is gone both when the error
                // message shows and when enterGame launches.
                view.dismissLoading();
                if (bean == null) {
                    view.showMessageRes(R.string.home_score_error);
                } else {
                    // setAppConfig runs on the score bean before the view enters the game.
                    bean.setAppConfig();
                    view.enterGame(seat, item);
                }
            }
        });
    }

}
