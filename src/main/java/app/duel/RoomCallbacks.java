/*
 * Groups two callback interfaces for a device room: RoomView takes a device update at an index
 * plus closed and reset signals, and RoomListener carries device add and remove events, a join
 * with source and game id, and exit, cancel and kick calls.
 */
package app.duel;

import com.sydarix.miwanland.bean.game.DeviceBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

public final class RoomCallbacks {

    public interface RoomView extends BaseView {
        void onDeviceUpdated(int index, @NotNull DeviceBean device);

        void onRoomClosed();

        void onRoomReset();
    }

    public interface RoomListener {
        void onDeviceAdded(int index, @NotNull DeviceBean device);

        void onDeviceRemoved(int index, @NotNull DeviceBean device);

        void onRoomJoined(int index, @Nullable String from, @Nullable String gameId);

        void getRoomExit(int from, @Nullable String gameId);

        void getRoomCancel(int from, @Nullable String gameId);

        void getKickUser(@Nullable String from, int index, @Nullable String gameId);
    }

}
