package com.sydarix.miwanland.bean.game;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.util.NumberUtils;

import com.alibaba.fastjson.JSONObject;

/**
 * title: 排名奖励信息
 * content：排名奖励信息
 */

public class DeviceTbjBean implements Parcelable {
    public String groupId;
    public JSONObject machineData;
    public DeviceTbjRewardBean rewardMap;//	奖励比例

    /**
     * groupId is read first, then rewardMap through DeviceTbjRewardBean's class loader, then
     * machineData as a JSON string, the same order writeToParcel uses.
     */
    public DeviceTbjBean(Parcel in) {
        groupId = in.readString();
        rewardMap = in.readParcelable(DeviceTbjRewardBean.class.getClassLoader());
        String machineJson = in.readString();
        machineData = machineJson == null ? null : JSONObject.parseObject(machineJson);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns a percentage from 0 to 100. An empty key, null machineData, a missing key, or a
     * value that is empty or "0" all give 0. Keys are looked up lower-cased. For gameType 5 the
     * value is first turned into 1 / value at 4 decimals. A parse failure falls back to 0, and the
     * result is capped at 100.
     */
    public int getBr(int gameType, String machineKey) {
        if (TextUtils.isEmpty(machineKey)) {
            return 0;
        }
        if (null != machineData) {
            String key = machineKey.toLowerCase();
            if (machineData.containsKey(key)) {
                String def = machineData.getString(key);
                if (TextUtils.isEmpty(def) || TextUtils.equals("0", def)) {
                    return 0;
                }
                if (gameType == 5) {
                    return Math.min(NumberUtils.parseInt(NumberUtils.multiply(NumberUtils.divide("1", def, 4), "100", 0), 0), 100);
                }
                return Math.min(NumberUtils.parseInt(NumberUtils.multiply(def, "100", 0), 0), 100);
            }
        }
        return 0;
    }

    public String getRewards(String machineKey) {
        return machineKey;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeParcelable(rewardMap, flags);
        dest.writeString(machineData == null ? null : machineData.toJSONString());
    }

    public static final Creator<DeviceTbjBean> CREATOR = new Creator<DeviceTbjBean>() {
        @Override
        public DeviceTbjBean createFromParcel(Parcel in) {
            return new DeviceTbjBean(in);
        }

        @Override
        public DeviceTbjBean[] newArray(int size) {
            return new DeviceTbjBean[size];
        }
    };
}
