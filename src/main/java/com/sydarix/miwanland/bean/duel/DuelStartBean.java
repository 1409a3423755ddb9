package com.sydarix.miwanland.bean.duel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sydarix.miwanland.bean.game.DeviceBean;

/**
 * Start-game message sent through a Parcel. The command string comes first, then the device
 * object.
 */
public class DuelStartBean implements Parcelable {
/**
 * 同步开机cmd
 */
/*
 *
 * 同步开始游戏	cmd		string	StartRooms	根据cmd来区分发起接口
duelistrooms 对决开房
macInfo	player	object	玩家	玩家
macInfo	online	number	在线状态	是否在线 1在线 0不在线
macInfo	groupId	string	设备编号组	开游戏的设备组编号
macInfo	prompt	string	发送指令	给设备发送的指令
macInfo	rewards	string	奖励	本次游戏可获得奖励（中奖比例，形式：{"1": "1","2": "0.1","3": "0.9", …… ,"12": "0.9" }，1 3 9 为本身的赔率）
     */
    public String cmd;
    public DeviceBean macInfo;

    /**
     * Order matches writeToParcel. DeviceBean's class loader is passed so readParcelable can
     * rebuild the nested object.
     */
    public DuelStartBean(Parcel in) {
        cmd = in.readString();
        macInfo = in.readParcelable(DeviceBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cmd);
        // flags are passed on so the nested DeviceBean is written under the same parcel flags.
        dest.writeParcelable(macInfo, flags);
    }

    public static final Creator<DuelStartBean> CREATOR = new Creator<DuelStartBean>() {
        @Override
        public DuelStartBean createFromParcel(Parcel in) {
            return new DuelStartBean(in);
        }

        @Override
        public DuelStartBean[] newArray(int size) {
            return new DuelStartBean[size];
        }
    };
}
