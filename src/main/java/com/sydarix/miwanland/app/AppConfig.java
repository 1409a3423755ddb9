/*
 * Mutable holder of device, session, user and current-room state, shared process-wide through
 * App.config. loadLocalSettings fills device details, the unique id and the UI flags, and
 * loadUserSettings fills the session and then calls loadShieldConfig. setGameFromDevice copies the
 * room, seat and machine from a DeviceBean. writeToParcel, the Parcel constructor and copyFrom all
 * cover the same 36 fields, in the same order. playUserId and otherGameIds are in none of them.
 */
package com.sydarix.miwanland.app;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.account.LocaleUtils;
import app.image.AppConstants;
import app.util.DeviceInfo;
import app.util.SpUtils;

import com.sydarix.miwanland.bean.game.DeviceBean;
import com.sydarix.miwanland.event.bus.EventBus;

import java.util.UUID;

public class AppConfig implements Parcelable {
    public int gameAllGame;
    public String hostRoomCode;
    public int tagLevel;
    /**
     * Compared by isTdChannel and isValidChannel, and passed to Umeng by App and UmengInitializer.
     */
    public String channel;
    public String marketPackage;
    public String versionName;
    public String deviceModel;
    public String osVersion;
    /**
     * Set by loadLocalSettings from the first non-empty source in this order: ADID, OAID, Android
     * id, then a generated id kept in preferences.
     */
    public String uniqueId;
    public String localeName;
    public String userId;
    public String token;
    public String deviceToken;
    public int vipTag;
    public String roomIdValue;
    public String gameMac;
    public boolean realGameEnabled;
    /**
     * Comma-separated game ids read from the "user_game_show" preference. The value
     * "user_shield_empty" means no filtering; see checkGameAllowed.
     */
    public String gameShieldList;
    public String gameName;
    public String otherGameIds;
    public int seat;
    public int roomUserNum;
    public int gameType;
    public int sortOrder;

    public int userType = 0;

    public int userTypeManage = 0;

    public int gameAllBg = 0;

    /**
     * Filled from preferences by getUserPlayKey while userPlayState is still -1.
     */
    public int userPlayKey;

    public int gameAllBtn = 0;

    /**
     * The sound dialog's master flag (0 on): it gates the live video's audio in the client.
     */
    public int soundMode = 0;

    public String gameCode;

    public String roomGroup;

    public String duelRoomId;

    /**
     * The user id of the player at the current seat, "" while the seat is empty. The game screens
     * set it on every player update; in-game dialogs compare it with userId.
     */
    public String playUserId = "";

    public void setPlayUserId(String playUserId) {
        this.playUserId = playUserId;
    }

    public String getPlayUserId() {
        return this.playUserId;
    }

    /**
     * -1 until a state is known; while it is -1, getUserPlayKey reloads the key on every call.
     */
    public int userPlayState = -1;

    /**
     * Game types 10 and 11 count as live.
     */
    public boolean isLiveGameType() {
        return this.gameType == 11 || this.gameType == 10;
    }


    /**
     * Rebuilds an instance by calling the Parcel constructor, which reads back what writeToParcel
     * wrote.
     */
    public static final Parcelable.Creator<AppConfig> CREATOR = new Parcelable.Creator<AppConfig>() {
        @Override // android.os.Parcelable.Creator
        public AppConfig createFromParcel(Parcel parcel) {
            return new AppConfig(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public AppConfig[] newArray(int i) {
            return new AppConfig[i];
        }
    };
    public int resetFlag = 0;
    public boolean otherGameEnabled;

    /**
     * String fields start null apart from playUserId, which starts empty, and userPlayState starts
     * at -1.
     */
    public AppConfig() {
    }

    /**
     * True for game types 1, 2, 3, 5 and 9.
     */
    public boolean isSpecialGameType() {
        return 1 == this.gameType || 9 == this.gameType || 5 == this.gameType || 2 == this.gameType || 3 == this.gameType;
    }

    public boolean isFallbackEnabled() {
        return false;
    }

    /**
     * Caches the other-game and real-game flags from preferences for isGameEnabled and resets
     * gameTag to 0. It then reloads the shield list unconditionally, unlike checkGameAllowed,
     * which reloads only when the list is empty.
     */
    public void loadShieldConfig() {
        this.otherGameEnabled = checkGameAllowed(0, 0, true);
        this.realGameEnabled = checkGameAllowed(2, 0, true);
        this.gameTag = 0;
        this.gameShieldList = SpUtils.getString("user_game_show");
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. A field added or moved in one
     * place must match in the other, or every later value is read into the wrong field.
     */
    public AppConfig(Parcel parcel) {
        this.channel = parcel.readString();
        this.marketPackage = parcel.readString();
        this.versionName = parcel.readString();
        this.deviceModel = parcel.readString();
        this.osVersion = parcel.readString();
        this.uniqueId = parcel.readString();
        this.localeName = parcel.readString();
        this.userId = parcel.readString();
        this.token = parcel.readString();
        this.deviceToken = parcel.readString();
        this.userTypeManage = parcel.readInt();
        this.userType = parcel.readInt();
        this.gameTag = parcel.readInt();
        this.vipTag = parcel.readInt();
        this.gameShieldList = parcel.readString();
        this.otherGameEnabled = parcel.readByte() != 0;
        this.realGameEnabled = parcel.readByte() != 0;
        this.resetFlag = parcel.readInt();
        this.gameAllBtn = parcel.readInt();
        this.gameAllBg = parcel.readInt();
        this.gameAllGame = parcel.readInt();
        this.soundMode = parcel.readInt();
        this.sortOrder = parcel.readInt();
        this.hostRoomCode = parcel.readString();
        this.roomIdValue = parcel.readString();
        this.gameMac = parcel.readString();
        this.gameCode = parcel.readString();
        this.gameName = parcel.readString();
        this.roomGroup = parcel.readString();
        this.seat = parcel.readInt();
        this.roomUserNum = parcel.readInt();
        this.gameType = parcel.readInt();
        this.userPlayKey = parcel.readInt();
        this.tagLevel = parcel.readInt();
        this.duelRoomId = parcel.readString();
        this.userPlayState = parcel.readInt();
    }

    /**
     * Copies the same 36 fields as the parcel. Strings are shared by reference, which is harmless
     * because Java strings cannot change.
     */
    public void copyFrom(AppConfig appConfig) {
        this.channel = appConfig.channel;
        this.marketPackage = appConfig.marketPackage;
        this.versionName = appConfig.versionName;
        this.deviceModel = appConfig.deviceModel;
        this.osVersion = appConfig.osVersion;
        this.uniqueId = appConfig.uniqueId;
        this.localeName = appConfig.localeName;
        this.userId = appConfig.userId;
        this.token = appConfig.token;
        this.deviceToken = appConfig.deviceToken;
        this.userTypeManage = appConfig.userTypeManage;
        this.userType = appConfig.userType;
        this.gameTag = appConfig.gameTag;
        this.vipTag = appConfig.vipTag;
        this.gameShieldList = appConfig.gameShieldList;
        this.otherGameEnabled = appConfig.otherGameEnabled;
        this.realGameEnabled = appConfig.realGameEnabled;
        this.resetFlag = appConfig.resetFlag;
        this.gameAllBtn = appConfig.gameAllBtn;
        this.gameAllBg = appConfig.gameAllBg;
        this.gameAllGame = appConfig.gameAllGame;
        this.soundMode = appConfig.soundMode;
        this.sortOrder = appConfig.sortOrder;
        this.hostRoomCode = appConfig.hostRoomCode;
        this.roomIdValue = appConfig.roomIdValue;
        this.gameMac = appConfig.gameMac;
        this.gameCode = appConfig.gameCode;
        this.gameName = appConfig.gameName;
        this.roomGroup = appConfig.roomGroup;
        this.seat = appConfig.seat;
        this.roomUserNum = appConfig.roomUserNum;
        this.gameType = appConfig.gameType;

        this.userPlayKey = appConfig.userPlayKey;
        this.tagLevel = appConfig.tagLevel;
        this.duelRoomId = appConfig.duelRoomId;
        this.userPlayState = appConfig.userPlayState;

    }

    public void setSortOrder(int i) {
        this.sortOrder = i;
    }

    public void setGameMac(String str) {
        this.gameMac = str;
    }

    public void setGameCode(String str) {
        this.gameCode = str;
    }

    public void setRoomGroup(String str) {
        this.roomGroup = str;
    }

    public void setTagLevel(int i) {
        this.tagLevel = i;
    }

    public void setGameType(int i) {
        this.gameType = i;
    }

    public void setHostRoomCode(String str) {
        this.hostRoomCode = str;
    }

    public void setGame(int i, DeviceBean deviceBean) {
        // Shorthand for an empty queue type with the socket start event sent.
        setGameFromDevice(i, deviceBean, "", true);
    }

    /**
     * A seatIndex of -1 keeps the bean's own seat but takes the room id and machine from position
     * 1. Any other value becomes the seat; for example, 3 stores seat 3 with getRoomId(3) and
     * getGameMac(3).
     */
    public void setGameFromDevice(int seatIndex, DeviceBean deviceBean, String queueType, boolean needDispatchEvent) {
        if (needDispatchEvent) {
            // The socket start state is sent before any field below is updated.
            EventBus.INSTANCE.sendSocketStartState(1);
        }
        this.gameType = deviceBean.gameType;
        this.roomGroup = deviceBean.getRoomGroup();
        this.roomUserNum = deviceBean.roomUserNum;
        this.gameName = deviceBean.getGameName();
        this.duelRoomId = deviceBean.duelRoomId;
        if (seatIndex == -1) {
            this.seat = deviceBean.seat;
            this.roomIdValue = deviceBean.getRoomId(1);
            this.gameMac = deviceBean.getGameMac(1);
            return;
        }
        this.seat = seatIndex;
        this.roomIdValue = deviceBean.getRoomId(seatIndex);
        this.gameMac = deviceBean.getGameMac(this.seat);
    }


    public int getUserPlayKey() {
        // While userPlayState is -1, every call overwrites userPlayKey with the
        // "user_key_user_play" preference, which defaults to 0. After that, the cached field is
        // returned.
        if (userPlayState == -1) {
            userPlayKey = SpUtils.getInt("user_key_user_play", 0);
        }
        return userPlayKey;
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    /**
     * Reset to 0 by loadShieldConfig, and carried through the parcel and copyFrom.
     */
    public int gameTag = 0;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String getGameMac() {
        return this.gameMac;
    }

    public String getGameName() {
        return this.gameName;
    }

    public String getGameCode() {
        return this.gameCode;
    }

    public String getRoomGroup() {
        return this.roomGroup;
    }

    public String getRoomIdValue() {
        return this.roomIdValue;
    }

    public int getSeat() {
        return this.seat;
    }

    public int getRoomUserNum() {
        return this.roomUserNum;
    }

    public boolean isGameAllowed(int gameId) {
        // Reloads the shield list when it is empty; use the two-argument form to skip that reload.
        return checkGameAllowed(1, gameId, true);
    }

    public boolean isGameAllowed(int gameId, boolean reload) {
        return checkGameAllowed(1, gameId, reload);
    }

    public int getTagLevel() {
        return this.tagLevel;
    }

    public int getGameType() {
        return this.gameType;
    }

    public String getHostRoomCode() {
        return this.hostRoomCode;
    }

    public String getDuelRoomId() {
        return this.duelRoomId;
    }

    /**
     * checkType selects the check: 0 reads the other-game flag, 2 reads the real-game flag, and 1 tests
     * gameId against gameShieldList. Any other value gives false.
     */
    public final boolean checkGameAllowed(int checkType, int gameId, boolean reload) {
        if (checkType == 0) {
            return SpUtils.getBoolean("user_game_other", false);
        }
        if (checkType == 1) {
            // With reload set, an empty list is first reloaded from preferences and kept in the field.
            if (TextUtils.isEmpty(this.gameShieldList) && reload) {
                this.gameShieldList = SpUtils.getString("user_game_show");
            }
            // An empty list, the empty marker, or a list without a comma lets every game through.
            if (TextUtils.isEmpty(this.gameShieldList) || TextUtils.equals("user_shield_empty", this.gameShieldList) || !this.gameShieldList.contains(",")) {
                return true;
            }
            // The match needs commas on both sides. With ",12,34,", game 34 matches ",34," and is
            // allowed, while game 3 finds no ",3," and is refused.
            if (this.gameShieldList.contains("," + gameId + ",")) {
                return true;
            }
            return false;
        }
        if (checkType == 2) {
            return SpUtils.getBoolean("user_game_real", false);
        }
        return false;
    }

    public void loadLocalSettings() {
        // Device details are overwritten on every call, while uniqueId keeps an earlier value when
        // no new source replaces it.
        this.channel = DeviceInfo.getChannelName();
        this.versionName = DeviceInfo.getVersionName();
        this.deviceModel = DeviceInfo.getDeviceModel();
        this.osVersion = DeviceInfo.getOsVersion();
        this.localeName = LocaleUtils.getLocaleName(App.Companion.getApp());

        String adid = SpUtils.getString(AppConstants.KEY_ADID);
        String oaid = SpUtils.getString(AppConstants.KEY_OAID);
        // A non-empty ADID always wins, even over an existing id. The later steps run only while
        // uniqueId is still empty.
        if (!TextUtils.isEmpty(adid)) {
            this.uniqueId = adid;
        }
        if (TextUtils.isEmpty(uniqueId) && !TextUtils.isEmpty(oaid)) {
            this.uniqueId = oaid;
        }
        if (TextUtils.isEmpty(uniqueId)) {
            this.uniqueId = DeviceInfo.getAndroidId();
        }
        if (TextUtils.isEmpty(uniqueId)) {
            // Fall back to a stored id, generating and persisting one on first use
            var androidId = SpUtils.getString(AppConstants.KEY_WIDEVINE_ID);
            if (TextUtils.isEmpty(androidId)) {
                // The generated value is saved, so later calls reuse it instead of creating a new
                // one.
                androidId = DeviceInfo.getDrmDeviceId() + UUID.randomUUID().toString();
                SpUtils.putString(AppConstants.KEY_WIDEVINE_ID, androidId);
            }
            this.uniqueId = androidId;
        }

        // UI flags from preferences, each defaulting to 0. soundMode comes from the "game_all_all"
        // key.
        this.gameAllBg = SpUtils.getInt("game_all_bg", 0);
        this.gameAllGame = SpUtils.getInt("game_all_game", 0);
        this.gameAllBtn = SpUtils.getInt("game_all_btn", 0);
        this.soundMode = SpUtils.getInt("game_all_all", 0);
    }

    /**
     * The user id and token are replaced only by non-empty stored values, so the values already
     * held survive an empty preference. The other fields are overwritten every time, and the
     * shield settings reload last.
     */
    public void loadUserSettings() {

        String str = SpUtils.getString("user_key_user_id");
        if (!TextUtils.isEmpty(str)) {
            this.userId = str;
        }
        String str2 = SpUtils.getString("user_key_token");
        if (!TextUtils.isEmpty(str2)) {
            this.token = str2;
        }

        this.userType = SpUtils.getInt("user_key_user_type", 0);
        this.userTypeManage = SpUtils.getInt("user_key_user_type_mange", 0);
        this.marketPackage = SpUtils.getString("user_key_market_pac");
        this.vipTag = SpUtils.getInt("user_vip_tag");
        loadShieldConfig();
    }

    public boolean isTdChannel() {
        // True only for the exact channel "tdtt"; this gates the conversion tracker in App and
        // UmengInitializer.
        return TextUtils.equals("tdtt", this.channel);
    }

    public boolean hasUserId() {
        return !TextUtils.isEmpty(this.userId);
    }

    /**
     * Logged in means a session is held: the login stores both user id and token, and clearing
     * the session empties both.
     */
    public boolean isLoggedIn() {
        return hasUserId() && !TextUtils.isEmpty(this.token);
    }

    /**
     * Returns the flags cached by loadShieldConfig, where checkGameAllowed reads preferences again
     * each time. Types other than 0 and 2 give false.
     */
    public boolean isGameEnabled(int i) {
        if (i == 0) {
            return this.otherGameEnabled;
        }
        if (i == 2) {
            return this.realGameEnabled;
        }
        return false;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // The order here defines the parcel layout that the Parcel constructor reads back;
        // booleans are written as bytes 1 or 0.
        parcel.writeString(this.channel);
        parcel.writeString(this.marketPackage);
        parcel.writeString(this.versionName);
        parcel.writeString(this.deviceModel);
        parcel.writeString(this.osVersion);
        parcel.writeString(this.uniqueId);
        parcel.writeString(this.localeName);
        parcel.writeString(this.userId);
        parcel.writeString(this.token);
        parcel.writeString(this.deviceToken);
        parcel.writeInt(this.userTypeManage);
        parcel.writeInt(this.userType);
        parcel.writeInt(this.gameTag);
        parcel.writeInt(this.vipTag);
        parcel.writeString(this.gameShieldList);
        parcel.writeByte((byte) (this.otherGameEnabled ? 1 : 0));
        parcel.writeByte((byte) (this.realGameEnabled ? 1 : 0));
        parcel.writeInt(this.resetFlag);
        parcel.writeInt(this.gameAllBtn);
        parcel.writeInt(this.gameAllBg);
        parcel.writeInt(this.gameAllGame);
        parcel.writeInt(this.soundMode);

        parcel.writeInt(this.sortOrder);
        parcel.writeString(this.hostRoomCode);
        parcel.writeString(this.roomIdValue);
        parcel.writeString(this.gameMac);
        parcel.writeString(this.gameCode);
        parcel.writeString(this.gameName);
        parcel.writeString(this.roomGroup);
        parcel.writeInt(this.seat);
        parcel.writeInt(this.roomUserNum);
        parcel.writeInt(this.gameType);
        parcel.writeInt(this.userPlayKey);
        parcel.writeInt(this.tagLevel);
        parcel.writeString(this.duelRoomId);
        parcel.writeInt(this.userPlayState);
    }

    public boolean isValidChannel() {

        // The accepted channels depend on the base package. With the fixed package App returns,
        // only "tdmi", "tdbaidu" and "tdhw" pass, so "tdtt" gives false.
        if (TextUtils.equals("com.hhmiwan.mwdyhh", App.Companion.getApp().getBasePackage())) {
            return TextUtils.equals("dymi", this.channel) || TextUtils.equals("dybaidu", this.channel) || TextUtils.equals("dyhw", this.channel);
        } else {
            return TextUtils.equals("tdmi", this.channel) || TextUtils.equals("tdbaidu", this.channel) || TextUtils.equals("tdhw", this.channel);
        }
    }

    public boolean isManagerUser() {
        // Either user-type flag set to 1 is enough.
        return this.userType == 1 || this.userTypeManage == 1;
    }
}
