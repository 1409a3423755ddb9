/*
 * Groups, in one final class, the two sides of a hall screen: a view that holds and shows a device
 * list, room data and rank settings, and a listener that receives refresh and rank requests keyed
 * by an int type, request results, and per-device events carrying the device's index and bean.
 */
package app.hall;

import com.sydarix.miwanland.bean.activity.RankConfigBaseBean;
import com.sydarix.miwanland.bean.game.DeviceBean;
import com.sydarix.miwanland.bean.game.GameRoomCoinBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

public final class HallDeviceContract {

    public interface HallView extends BaseView {
        @Nullable List<DeviceBean> getDeviceList();
        int getRoomCount();
        /**
         * Either list may be null, so implementations must handle missing device or coin data.
         */
        void showRoomData(@Nullable List<? extends DeviceBean> beans, @Nullable List<? extends GameRoomCoinBean> coins);
        void refreshView();
        boolean isReady();
        void updateDevice(int index, @NotNull DeviceBean bean);
        void showRankConfig(@Nullable RankConfigBaseBean bean);
    }

    public interface HallListener {
        void getHallRefresh(int type);
        void getRankConfig(int type);
        /**
         * The error code is nullable, so a result may arrive without one.
         */
        void onRequestFinished(int type, @Nullable String errCode, boolean success);
        void onDeviceClick(int index, @NotNull DeviceBean device);
        void onDeviceStateChanged(int index, @NotNull DeviceBean device);
        void onDeviceUpdated(int index, @NotNull DeviceBean device);
        void onDeviceRemoved(int index, @NotNull DeviceBean device);
    }
}
