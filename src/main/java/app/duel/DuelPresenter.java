/*
 * Sends room and device requests for a duel screen and turns each HTTP result into calls on the
 * attached view. The four room actions post a request through subscribeResult, show the loading
 * indicator from _onStart, and on failure hide it and show the server message; kick, cancel and
 * exit also call onRoomReset on success. Adding a device is a chain: onDeviceAdded checks the room
 * id, may fetch an SFU config and store it on the DeviceBean, then passes the same index and bean
 * to onDeviceRemoved, which fetches the score and ends in onDeviceUpdated. A failure at any step
 * of that chain hides loading and calls onRoomClosed.
 */
package app.duel;

import com.google.gson.JsonNull;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.DeviceBean;
import com.sydarix.miwanland.bean.game.SFUConfigBean;
import com.sydarix.miwanland.bean.game.ScoreBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;

public class DuelPresenter extends BasePresenter<RoomCallbacks.RoomView> implements RoomCallbacks.RoomListener {
    /**
     * On success this only hides the loading indicator; unlike kick, cancel and exit it does not
     * reset the room view.
     */
    @Override
    public void onRoomJoined(int num, @Nullable String mac, @Nullable String roomNum) {
        subscribeResult(HttpManager.getApi().getDuelStart(num, mac, roomNum), new HttpSubscriber<JsonNull>() {
            @Override
            public void _onError(@Nullable String msg, int code) {
                super._onError(msg, code);

                view.dismissLoading();
                view.showMessage(msg);
            }

            @Override
            public void _onStart() {
                super._onStart();

                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable JsonNull object) {
                super._onNext(object);

                view.dismissLoading();
            }
        });
    }

    @Override
    public void getKickUser(@Nullable String userId, int num, @Nullable String roomNum) {
        subscribeResult(HttpManager.getApi().getKickUser(userId, num, roomNum), new HttpSubscriber<JsonNull>() {
            @Override
            public void _onError(@Nullable String msg, int code) {
                super._onError(msg, code);

                view.dismissLoading();
                view.showMessage(msg);
            }

            @Override
            public void _onStart() {
                super._onStart();

                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable JsonNull object) {
                super._onNext(object);

                view.dismissLoading();

                view.onRoomReset();
            }
        });
    }

    @Override
    public void getRoomCancel(int num, @Nullable String roomNum) {
        subscribeResult(HttpManager.getApi().getRoomCancel(num, roomNum), new HttpSubscriber<JsonNull>() {
            @Override
            public void _onError(@Nullable String msg, int code) {
                super._onError(msg, code);

                view.dismissLoading();
                view.showMessage(msg);
            }

            @Override
            public void _onStart() {
                super._onStart();

                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable JsonNull object) {
                super._onNext(object);

                view.dismissLoading();

                view.onRoomReset();
            }
        });
    }

    @Override
    public void getRoomExit(int num, @Nullable String roomNum) {
        subscribeResult(HttpManager.getApi().getRoomExit(num, roomNum), new HttpSubscriber<JsonNull>() {
            @Override
            public void _onError(@Nullable String msg, int code) {
                super._onError(msg, code);

                view.dismissLoading();
                view.showMessage(msg);
            }

            @Override
            public void _onStart() {
                super._onStart();

                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable JsonNull object) {
                super._onNext(object);

                view.dismissLoading();

                view.onRoomReset();
            }
        });
    }

    @Override
    public void onDeviceAdded(final int index, @NotNull final DeviceBean item) {
        // The room id is looked up per device index, and the bean's checkRoomId decides whether it
        // is acceptable, so a rejected id closes the room before any request is sent.
        final String roomId = item.getRoomId(index);

        if (!item.checkRoomId(roomId)) {
            view.dismissLoading();

            view.showMessageRes(R.string.game_roomid_empty);

            view.onRoomClosed();

            return;
        }

        // An id that passed the check but is null or empty skips the SFU config fetch; loading is
        // shown here because the score request in onDeviceRemoved has no _onStart of its own.
        if (roomId == null || roomId.length() == 0) {
            view.showLoading();

            onDeviceRemoved(index, item);
        } else {
            // The SFU type is also chosen per index; this subscriber does not show loading itself,
            // and each failure path below hides it.
            subscribeResult(HttpManager.getApi().getSFUConfig(item.getSfuType(index)), new HttpSubscriber<SFUConfigBean>() {
                @Override
                public void _onError(@Nullable String msg, int code) {
                    super._onError(msg, code);

                    view.dismissLoading();
                    view.showMessage(msg);

                    view.onRoomClosed();
                }

                @Override
                public void _onNext(@Nullable SFUConfigBean object) {
                    super._onNext(object);

                    // A null body or a config whose isConfig() is false is treated like a request
                    // failure, so the room is closed and the score step never runs.
                    if (object == null || !object.isConfig()) {
                        view.dismissLoading();

                        view.showMessageRes(R.string.home_config_error);

                        view.onRoomClosed();
                    } else {
                        // The config is stored on the shared bean before the score request, so the
                        // bean later handed to onDeviceUpdated carries it.
                        item.setSfuConfig(object);

                        onDeviceRemoved(index, item);
                    }
                }
            });
        }
    }

    @Override
    public void onDeviceRemoved(final int index, @NotNull final DeviceBean item) {
        // Last step of the add-device chain, reached from both branches of onDeviceAdded; it asks
        // for the score of the bean's game type and this index's device MAC, with 2 as a fixed
        // last argument.
        subscribeResult(HttpManager.getApi().getGameScore(item.gameType, index, item.getGameMac(index), 2), new HttpSubscriber<ScoreBean>() {
            @Override
            public void _onError(@Nullable String msg, int code) {
                super._onError(msg, code);

                view.dismissLoading();
                view.showMessage(msg);

                view.onRoomClosed();
            }

            @Override
            public void _onNext(@Nullable ScoreBean object) {
                super._onNext(object);

                // Loading is hidden before the null check, so both outcomes leave the indicator
                // off.
                view.dismissLoading();

                if (object == null) {
                    view.showMessageRes(R.string.home_score_error);

                    view.onRoomClosed();
                } else {
                    // setAppConfig is applied to the score bean before the view is notified; the
                    // view receives the device bean and index, not the score.
                    object.setAppConfig();

                    view.onDeviceUpdated(index, item);
                }
            }
        });
    }

}
