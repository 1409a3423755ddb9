/*
 * Drives the game hall screen: it loads the room list for a game type, folds rooms that share a
 * group into one entry, builds the coin filter tabs, and overlays seated players, prompt names and
 * reward data onto the device list the view already holds. Entering a device is a chain of
 * requests: an optional real-name check in onDeviceRemoved, the room id and SFU config in
 * onDeviceClick, a resume-game check in onDeviceStateChanged, then the score request in
 * onDeviceUpdated, which hands the device to the view. Each end of that chain dismisses the
 * loading indicator. The presenter holds no state of its own; it reads and mutates the DeviceBean
 * objects it is given and the view's device list.
 */
package app.hall;

import android.text.TextUtils;

import app.util.SpUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.activity.RankConfigBaseBean;
import com.sydarix.miwanland.bean.game.DeviceBaseBean;
import com.sydarix.miwanland.bean.game.DeviceBean;
import com.sydarix.miwanland.bean.game.DeviceTbjBean;
import com.sydarix.miwanland.bean.game.DeviceUserMsgBaseBean;
import com.sydarix.miwanland.bean.game.DeviceUserMsgBean;
import com.sydarix.miwanland.bean.game.GameRoomCoinBean;
import com.sydarix.miwanland.bean.game.RefreshBaseBean;
import com.sydarix.miwanland.bean.game.RefreshMsgBaseBean;
import com.sydarix.miwanland.bean.game.RefreshMsgBean;
import com.sydarix.miwanland.bean.game.SFUConfigBean;
import com.sydarix.miwanland.bean.game.ScoreBean;
import com.sydarix.miwanland.bean.user.RealNameBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.account.LocaleUtils;
import app.mvp.BasePresenter;

/**
 * Implements the hall contract's listener callbacks; every network result is passed to the view
 * field inherited from BasePresenter.
 */
public class HallPresenter extends BasePresenter<HallDeviceContract.HallView> implements HallDeviceContract.HallListener {

    @Override
    public void onDeviceClick(final int seat, @NotNull final DeviceBean item) {
        String roomId;
        // A seat of -1 means no seat was chosen, so seat 1 supplies the room id; the SFU type
        // request below applies the same fallback.
        if (seat == -1) {
            roomId = item.getRoomId(1);
        } else {
            roomId = item.getRoomId(seat);
        }
        // A room id rejected by checkRoomId ends the chain here, with the loading indicator
        // removed and an error shown.
        if (!item.checkRoomId(roomId)) {
            view.dismissLoading();
            view.showMessageRes(R.string.game_roomid_empty);
            return;
        }

        // An empty id that passed checkRoomId skips the SFU config request and goes straight to
        // the resume-game check, so item keeps whatever SFU config it already had.
        if (TextUtils.isEmpty(roomId)) {
            onDeviceStateChanged(seat, item);
            return;
        }

        subscribeResult(HttpManager.getApi().getSFUConfig(seat == -1 ? item.getSfuType(1) : item.getSfuType(seat)), new HttpSubscriber<SFUConfigBean>() {
            @Override
            public void _onError(String error, int code) {
                super._onError(error, code);
                view.dismissLoading();
                view.showMessage(error);
            }

            @Override
            public void _onNext(SFUConfigBean sfuConfigBean) {
                super._onNext(sfuConfigBean);
                // A null reply, or one whose isConfig is false, stops the chain; only a valid
                // config is stored on item before moving on.
                if (null == sfuConfigBean || !sfuConfigBean.isConfig()) {
                    view.dismissLoading();
                    view.showMessageRes(R.string.home_config_error);
                    return;
                }
                item.setSfuConfig(sfuConfigBean);
                onDeviceStateChanged(seat, item);
            }
        });
    }

    @Override
    public void onRequestFinished(final int gameType, @Nullable final String coinRoom, final boolean ifInit) {
        // coinRoom may be null to request the whole hall; ifInit is forwarded to spliceRooms to
        // decide whether seat order is recomputed.
        subscribeResultThread(HttpManager.getApi().getGameRoomHall(gameType, coinRoom), new HttpSubscriber<DeviceBaseBean>() {
            @Override
            public void _onNext(DeviceBaseBean baseBean) {
                super._onNext(baseBean);
                if (baseBean == null || baseBean.resultList == null || baseBean.resultList.isEmpty()) {
                    // The view's current type from getRoomCount is compared with the requested
                    // type, so a reply for a type the view no longer shows does not clear its
                    // list; the list is emptied with nulls only when the types match.
                    if (view.getRoomCount() == gameType) {
                        view.showRoomData(null, null);
                    }
                    return;
                }
                // Merging runs before the type check, so the returned beans are mutated even when
                // the reply is then dropped.
                List<DeviceBean> resultList = spliceRooms(baseBean.resultList, baseBean, ifInit);
                if (view.getRoomCount() == baseBean.getGameType()) {
                    baseBean.mRoomCoinList = new ArrayList<>();
                    // The first tab always has an empty coin value and the home_all label. For
                    // example, coinConfig ["10", "50"] yields three tabs: "" labelled home_all,
                    // then "10" and "50", each formatted with home_seat_num_coin.
                    if (baseBean.coinConfig == null || baseBean.coinConfig.isEmpty()) {
                        baseBean.mRoomCoinList.add(new GameRoomCoinBean(baseBean.getGameType(), "", getCoinLabel(baseBean.getGameType(),"")));
                    } else {
                        baseBean.mRoomCoinList.add(new GameRoomCoinBean(baseBean.getGameType(), "", getCoinLabel(baseBean.getGameType(),"")));
                        for (String coinBean : baseBean.coinConfig) {
                            baseBean.mRoomCoinList.add(new GameRoomCoinBean(baseBean.getGameType(), coinBean, getCoinLabel(baseBean.getGameType(),coinBean)));
                        }
                        // coinConfig is cleared once converted, which leaves mRoomCoinList as the
                        // only copy of the tabs on this bean.
                        baseBean.coinConfig = null;
                    }
                    view.showRoomData(resultList, baseBean.mRoomCoinList);
                }
            }
        });
    }

    @Override
    public void getHallRefresh(int gameType) {
        subscribeResultThread(HttpManager.getApi().getHallRefresh(gameType), new HttpSubscriber<RefreshBaseBean>() {
            @Override
            public void _onNext(RefreshBaseBean refreshBaseBean) {
                super._onNext(refreshBaseBean);
                // Refresh data is ignored until the view reports ready, and it is applied in place
                // to the view's current device list rather than to a new list.
                if (refreshBaseBean == null || !view.isReady()) {
                    return;
                }
                List<DeviceBean> list = view.getDeviceList();
                if (list == null) {
                    return;
                }

                // Player pass: each device takes the first userList entry with the same non-empty
                // group and the same game type; a device with an empty group is never matched.
                if (null != refreshBaseBean.userList && !refreshBaseBean.userList.isEmpty()) {
                    for (DeviceBean device : list) {
                        for (DeviceUserMsgBaseBean refreshUserMsgBean : refreshBaseBean.userList) {
                            if (TextUtils.isEmpty(device.getRoomGroup())) {
                                continue;
                            }
                            if (TextUtils.isEmpty(refreshUserMsgBean.groupId)) {
                                continue;
                            }
                            if (device.gameType != refreshUserMsgBean.getGameType()) {
                                continue;
                            }
                            if (TextUtils.equals(refreshUserMsgBean.groupId, device.getRoomGroup())) {
                                bindUserImages(device, refreshUserMsgBean);
                                break;
                            }
                        }
                    }
                }

                // The reward passes start only after the player pass has finished for all devices,
                // because bindRewardNames compares against the mUserId fields that bindUserImages
                // may just have filled.
                for (DeviceBean device : list) {
                    // Prompt names also use only the first matching entry per device, as in the
                    // player pass.
                    if (null != refreshBaseBean.userReword && !refreshBaseBean.userReword.isEmpty()) {
                        for (RefreshMsgBaseBean refreshMsgBaseBean : refreshBaseBean.userReword) {
                            if (TextUtils.isEmpty(device.getRoomGroup())) {
                                continue;
                            }
                            if (TextUtils.isEmpty(refreshMsgBaseBean.groupId)) {
                                continue;
                            }
                            if (device.gameType != refreshMsgBaseBean.getGameType()) {
                                continue;
                            }
                            if (TextUtils.equals(refreshMsgBaseBean.groupId, device.getRoomGroup())) {
                                bindRewardNames(device, refreshMsgBaseBean);
                                break;
                            }
                        }
                    }

                    // Unlike the two passes above, reward entries are matched on group alone, with
                    // no game type check, and every matching entry is applied, so the last match
                    // wins for fields that several entries write.
                    if (null != refreshBaseBean.rewordList && !refreshBaseBean.rewordList.isEmpty()) {
                        for (DeviceTbjBean tbjBean : refreshBaseBean.rewordList) {
                            if (TextUtils.isEmpty(tbjBean.groupId)) {
                                continue;
                            }
                            if (TextUtils.equals(tbjBean.groupId, device.getRoomGroup())) {
                                bindRewards(false, device, tbjBean);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void getRankConfig(int type) {
        // The reply goes to the view without a null check here, so showRankConfig receives
        // whatever the subscriber passes on.
        subscribeResult(HttpManager.getApi().getRankConfig(type), new HttpSubscriber<RankConfigBaseBean>() {
            @Override
            public void _onNext(RankConfigBaseBean rankConfigBaseBean) {
                super._onNext(rankConfigBaseBean);
                view.showRankConfig(rankConfigBaseBean);
            }
        });
    }
    /**
     * Asks the server whether the user already has a game running. A reply with a non-empty
     * gameMac means one is running, so the resume tip is shown and this device is not entered;
     * otherwise the chain moves on to the score request.
     */
    @Override
    public void onDeviceStateChanged(int seat, @NotNull DeviceBean item) {
        subscribeResult(HttpManager.getApi().getResumeGame(), new HttpSubscriber<DeviceBean>() {
            @Override
            public void _onError(String error, int code) {
                // A failed resume check does not block entry; the chain continues to the score
                // request as if no game were running.
                super._onError(error, code);
                onDeviceUpdated(seat, item);
            }

            @Override
            public void _onNext(DeviceBean bean) {
                super._onNext(bean);
                if (null == bean || TextUtils.isEmpty(bean.gameMac)) {
                    onDeviceUpdated(seat, item);
                    return;
                }
                view.dismissLoading();
                view.showMessageRes(R.string.game_resume_game_tip);
            }
        });
    }

    @Override
    public void onDeviceRemoved(final int seat, @NotNull final DeviceBean item) {
        // Either the stored user_key_real flag or config check isGameEnabled(2) bypasses the
        // real-name request. Loading is shown directly here because the real-name request, whose
        // _onStart shows it on the other path, is skipped.
        if (SpUtils.getBoolean("user_key_real", false) || App.Companion.getConfig().isGameEnabled(2)) {
            view.showLoading();
            onDeviceClick(seat, item);
            return;
        }

        subscribeResult(HttpManager.getApi().getRealName(), new HttpSubscriber<RealNameBean>() {
            @Override
            public void _onError(String error, int code) {
                super._onError(error, code);
                view.dismissLoading();
                view.showMessage(error);
            }

            // Loading is shown as soon as the real-name request starts.
            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(RealNameBean bean) {
                super._onNext(bean);
                if (null == bean) {
                    view.dismissLoading();
                    view.showMessageRes(R.string.user_real_error);
                    return;
                }

                // A user without real-name status is not let in; refreshView is called instead of
                // showing an error message.
                if (!bean.realFlag) {
                    view.dismissLoading();
                    view.refreshView();
                    return;
                }
                onDeviceClick(seat, item);
            }
        });
    }

    @Override
    public void onDeviceUpdated(final int seat, @NotNull final DeviceBean item) {
        // With seat -1, the device's own seat field is sent, but the game mac still comes from
        // seat 1, matching the fallback in onDeviceClick; the last argument is always 1.
        subscribeResult(HttpManager.getApi().getGameScore(item.gameType, seat == -1 ? item.seat : seat,
                seat == -1 ? item.getGameMac(1) : item.getGameMac(seat), 1), new HttpSubscriber<ScoreBean>() {
            @Override
            public void _onError(String error, int code) {
                super._onError(error, code);
                view.dismissLoading();
                view.showMessage(error);
            }

            @Override
            public void _onNext(ScoreBean bean) {
                super._onNext(bean);
                // Loading is dismissed before the null check, so both outcomes below leave the
                // indicator hidden.
                view.dismissLoading();
                if (null == bean) {
                    view.showMessageRes(R.string.home_score_error);
                    return;
                }
                // setAppConfig runs on the score bean before the view is told to update the
                // device; the seat given to updateDevice is the original one, including -1.
                bean.setAppConfig();
                view.updateDevice(seat, item);
            }
        });
    }

    /**
     * Turns the raw room list into hall entries: it skips empty rooms, merges grouped rooms,
     * filters, optionally resets seat order, sorts, and attaches initial reward data from
     * handList. The returned list holds the input bean objects themselves.
     */
    private List<DeviceBean> spliceRooms(List<? extends DeviceBean> list, DeviceBaseBean baseBean, boolean ifInit) {
        List<DeviceBean> resultList = new ArrayList<>();
        for (DeviceBean base : list) {
            // Rooms whose roomUserNum or seat is 0 are left out entirely, before any grouping.
            if (base.roomUserNum == 0 || base.seat == 0) {
                continue;
            }
            // The first kept room always starts the list, whatever its group, and passes itself to
            // setSpliceBaseData, the same way every new entry seeds its merged data.
            if (resultList.size() == 0) {
                base.setSpliceBaseData(base);
                resultList.add(base);
                continue;
            }
            // Rooms sharing a group are merged into the first room of that group
            int cursor = -1;
            for (int k = 0, size = resultList.size(); k < size; k++) {
                // A room with an empty group never matches, so it always becomes its own entry.
                // For example, rooms A(g1), B(g2), C(g1) and D(no group) give [A, B, D], with C
                // merged into A through A.setSpliceBaseData(C).
                if (TextUtils.isEmpty(base.getRoomGroup())) {
                    continue;
                }
                if (TextUtils.equals(base.getRoomGroup(), resultList.get(k).getRoomGroup())) {
                    cursor = k;
                    break;
                }
            }
            if (cursor == -1) {
                base.setSpliceBaseData(base);
                resultList.add(base);
            } else {
                resultList.get(cursor).setSpliceBaseData(base);
            }
        }
        // Drop rooms with showStatus 1 while the user's level is 0
        Iterator<DeviceBean> iterator = resultList.iterator();
        while (iterator.hasNext()) {
            DeviceBean deviceBean = iterator.next();
            // Filtering happens after merging, so removing an entry also drops every room merged
            // into it.
            if (deviceBean.showStatus == 1 && App.Companion.getInstance().rankId == 0) {
                iterator.remove();
                continue;
            }
            // setSeatSort runs only on the initial load, and only for entries that survived the
            // filter.
            if (ifInit) {
                deviceBean.setSeatSort();
            }
        }
        // 排序
        Collections.sort(resultList, (o1, o2) -> o2.sort - o1.sort);

        for (DeviceBean base : resultList) {
            // userList is cleared on every entry, so player data from the list reply is not kept;
            // getHallRefresh fills seat players separately.
            base.userList = null;
            // handList is matched by group in the same way as rewordList in getHallRefresh, with
            // every matching entry applied.
            if (null != baseBean.handList && !baseBean.handList.isEmpty()) {
                for (DeviceTbjBean tbjBean : baseBean.handList) {
                    if (TextUtils.isEmpty(tbjBean.groupId)) {
                        continue;
                    }
                    if (TextUtils.equals(tbjBean.groupId, base.getRoomGroup())) {
                        bindRewards(false, base, tbjBean);
                    }
                }
            }
        }
        return resultList;
    }

    /**
     * An empty coinRoom is the "all" tab and gets the home_all string; any other value, whatever
     * the game type, is formatted into home_seat_num_coin. For example, "10" yields that string
     * with 10 inserted.
     */
    private String getCoinLabel(int gameType, String coinRoom) {
        String gameRoomLabel;
        if (TextUtils.isEmpty(coinRoom)) {
            gameRoomLabel = LocaleUtils.getString(R.string.home_all);
        } else if (gameType == 10 || gameType == 11) {
            gameRoomLabel = LocaleUtils.getStringFormatted(R.string.home_seat_num_coin, coinRoom);
        } else {
            gameRoomLabel = LocaleUtils.getStringFormatted(R.string.home_seat_num_coin, coinRoom);
        }
        return gameRoomLabel;
    }
    /**
     * Copies players from a refresh entry into seats 1 to 8 of device. A seat is filled only while
     * the device has no user there and does have a game mac for it, so a seated user is not
     * overwritten and seats without a mac stay empty. Entries without a userId, or with a seat
     * outside 1 to 8, are ignored.
     */
    private void bindUserImages(DeviceBean device, DeviceUserMsgBaseBean refreshUserMsgBean) {
        for (DeviceUserMsgBean refreshMsgBean : refreshUserMsgBean.userImageList) {
            if (TextUtils.isEmpty(refreshMsgBean.userId)) {
                continue;
            }
            switch (refreshMsgBean.seat) {
                case 1:
                    // Seat 1 writes the unsuffixed cardIdOther and daraStatus fields; seats 2 to 8
                    // use the numbered ones.
                    if (TextUtils.isEmpty(device.getUserId(1)) && !TextUtils.isEmpty(device.getGameMac(1))) {
                        device.cardIdOther = refreshMsgBean.cardIdOther;
                        device.daraStatus = refreshMsgBean.dataStatus;
                        device.mUserNick1 = refreshMsgBean.userNick;
                        device.mUserImage1 = refreshMsgBean.userImage;
                        device.mUserId1 = refreshMsgBean.userId;
                    }
                    break;
                case 2:
                    if (TextUtils.isEmpty(device.getUserId(2)) && !TextUtils.isEmpty(device.getGameMac(2))) {
                        device.mCardIdOther2 = refreshMsgBean.cardIdOther;
                        device.mDaraStatus2 = refreshMsgBean.dataStatus;
                        device.mUserNick2 = refreshMsgBean.userNick;
                        device.mUserImage2 = refreshMsgBean.userImage;
                        device.mUserId2 = refreshMsgBean.userId;
                    }
                    break;
                case 3:
                    if (TextUtils.isEmpty(device.getUserId(3)) && !TextUtils.isEmpty(device.getGameMac(3))) {
                        device.mCardIdOther3 = refreshMsgBean.cardIdOther;
                        device.mDaraStatus3 = refreshMsgBean.dataStatus;
                        device.mUserNick3 = refreshMsgBean.userNick;
                        device.mUserImage3 = refreshMsgBean.userImage;
                        device.mUserId3 = refreshMsgBean.userId;
                    }
                    break;
                case 4:
                    if (TextUtils.isEmpty(device.getUserId(4)) && !TextUtils.isEmpty(device.getGameMac(4))) {
                        device.mCardIdOther4 = refreshMsgBean.cardIdOther;
                        device.mDaraStatus4 = refreshMsgBean.dataStatus;
                        device.mUserNick4 = refreshMsgBean.userNick;
                        device.mUserImage4 = refreshMsgBean.userImage;
                        device.mUserId4 = refreshMsgBean.userId;
                    }
                    break;
                case 5:
                    if (TextUtils.isEmpty(device.getUserId(5)) && !TextUtils.isEmpty(device.getGameMac(5))) {
                        device.mCardIdOther5 = refreshMsgBean.cardIdOther;
                        device.mDaraStatus5 = refreshMsgBean.dataStatus;
                        device.mUserNick5 = refreshMsgBean.userNick;
                        device.mUserImage5 = refreshMsgBean.userImage;
                        device.mUserId5 = refreshMsgBean.userId;
                    }
                    break;
                case 6:
                    if (TextUtils.isEmpty(device.getUserId(6)) && !TextUtils.isEmpty(device.getGameMac(6))) {
                        device.mCardIdOther6 = refreshMsgBean.cardIdOther;
                        device.mDaraStatus6 = refreshMsgBean.dataStatus;
                        device.mUserNick6 = refreshMsgBean.userNick;
                        device.mUserImage6 = refreshMsgBean.userImage;
                        device.mUserId6 = refreshMsgBean.userId;
                    }
                    break;
                case 7:
                    if (TextUtils.isEmpty(device.getUserId(7)) && !TextUtils.isEmpty(device.getGameMac(7))) {
                        device.mCardIdOther7 = refreshMsgBean.cardIdOther;
                        device.mDaraStatus7 = refreshMsgBean.dataStatus;
                        device.mUserNick7 = refreshMsgBean.userNick;
                        device.mUserImage7 = refreshMsgBean.userImage;
                        device.mUserId7 = refreshMsgBean.userId;
                    }
                    break;
                case 8:
                    if (TextUtils.isEmpty(device.getUserId(8)) && !TextUtils.isEmpty(device.getGameMac(8))) {
                        device.mCardIdOther8 = refreshMsgBean.cardIdOther;
                        device.mDaraStatus8 = refreshMsgBean.dataStatus;
                        device.mUserNick8 = refreshMsgBean.userNick;
                        device.mUserImage8 = refreshMsgBean.userImage;
                        device.mUserId8 = refreshMsgBean.userId;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sets a seat's mUserReward to pushName only when the prompt's userId equals the user stored
     * on that seat, so prompts for any other user are dropped. Seats outside 1 to 8 are ignored.
     */
    private void bindRewardNames(DeviceBean device, RefreshMsgBaseBean refreshMsgBaseBean) {
        for (RefreshMsgBean refreshMsgBean : refreshMsgBaseBean.promptList) {
            if (TextUtils.isEmpty(refreshMsgBean.userId)) {
                continue;
            }
            switch (refreshMsgBean.seat) {
                case 1:
                    if (TextUtils.equals(refreshMsgBean.userId, device.mUserId1)) {
                        device.mUserReward1 = refreshMsgBean.pushName;
                    }
                    break;
                case 2:
                    if (TextUtils.equals(refreshMsgBean.userId, device.mUserId2)) {
                        device.mUserReward2 = refreshMsgBean.pushName;
                    }
                    break;
                case 3:
                    if (TextUtils.equals(refreshMsgBean.userId, device.mUserId3)) {
                        device.mUserReward3 = refreshMsgBean.pushName;
                    }
                    break;
                case 4:
                    if (TextUtils.equals(refreshMsgBean.userId, device.mUserId4)) {
                        device.mUserReward4 = refreshMsgBean.pushName;
                    }
                    break;
                case 5:
                    if (TextUtils.equals(refreshMsgBean.userId, device.mUserId5)) {
                        device.mUserReward5 = refreshMsgBean.pushName;
                    }
                    break;
                case 6:
                    if (TextUtils.equals(refreshMsgBean.userId, device.mUserId6)) {
                        device.mUserReward6 = refreshMsgBean.pushName;
                    }
                    break;
                case 7:
                    if (TextUtils.equals(refreshMsgBean.userId, device.mUserId7)) {
                        device.mUserReward7 = refreshMsgBean.pushName;
                    }
                    break;
                case 8:
                    if (TextUtils.equals(refreshMsgBean.userId, device.mUserId8)) {
                        device.mUserReward8 = refreshMsgBean.pushName;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Copies reward values chosen by game type, and per-seat Br values looked up by game mac, from
     * deviceTbjBean onto base. Game types other than 1, 2, 3, 5, 9 and 10 keep their mReward
     * fields unchanged but still get Br values.
     */
    private void bindRewards(boolean isRefresh, DeviceBean base, DeviceTbjBean deviceTbjBean) {
        switch (base.gameType) {
            // Each game type reads its own rewardMap slots. Type 3 takes slot 8 into mReward1.
            // Types 1, 9 and 10 take slots 5 to 8 into mReward1 to mReward4. Type 2 takes slot 1.
            // Type 5 takes slots 7 to 9 into mReward1 to mReward3.
            case 3:
                base.mReward1 = deviceTbjBean.getRewards(deviceTbjBean.rewardMap.mReward8);
                break;
            case 1:
            case 9:
            case 10:
                base.mReward1 = deviceTbjBean.getRewards(deviceTbjBean.rewardMap.mReward5);
                base.mReward2 = deviceTbjBean.getRewards(deviceTbjBean.rewardMap.mReward6);
                base.mReward3 = deviceTbjBean.getRewards(deviceTbjBean.rewardMap.mReward7);
                base.mReward4 = deviceTbjBean.getRewards(deviceTbjBean.rewardMap.mReward8);
                break;
            case 2:
                base.mReward1 = deviceTbjBean.getRewards(deviceTbjBean.rewardMap.mReward1);
                break;
            case 5:
                base.mReward1 = deviceTbjBean.getRewards(deviceTbjBean.rewardMap.mReward7);
                base.mReward2 = deviceTbjBean.getRewards(deviceTbjBean.rewardMap.mReward8);
                base.mReward3 = deviceTbjBean.getRewards(deviceTbjBean.rewardMap.mReward9);
                break;
            default:
                break;
        }
        // With isRefresh set, the values for seats 1 to 4 are written into mBr5 to mBr8 and mBr1
        // to mBr4 stay as they were; otherwise all eight seats map one to one. Both callers in
        // this class pass false.
        if (isRefresh) {
            base.mBr5 = deviceTbjBean.getBr(base.gameType, base.getGameMac(1));
            base.mBr6 = deviceTbjBean.getBr(base.gameType, base.getGameMac(2));
            base.mBr7 = deviceTbjBean.getBr(base.gameType, base.getGameMac(3));
            base.mBr8 = deviceTbjBean.getBr(base.gameType, base.getGameMac(4));
        } else {
            base.mBr1 = deviceTbjBean.getBr(base.gameType, base.getGameMac(1));
            base.mBr2 = deviceTbjBean.getBr(base.gameType, base.getGameMac(2));
            base.mBr3 = deviceTbjBean.getBr(base.gameType, base.getGameMac(3));
            base.mBr4 = deviceTbjBean.getBr(base.gameType, base.getGameMac(4));
            base.mBr5 = deviceTbjBean.getBr(base.gameType, base.getGameMac(5));
            base.mBr6 = deviceTbjBean.getBr(base.gameType, base.getGameMac(6));
            base.mBr7 = deviceTbjBean.getBr(base.gameType, base.getGameMac(7));
            base.mBr8 = deviceTbjBean.getBr(base.gameType, base.getGameMac(8));
        }
    }

}
