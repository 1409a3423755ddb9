/*
 * Gathers per-seat records from incoming DeviceBean instances into one bean that holds eight
 * numbered slots of device, stream, state and user fields, and lets callers read any slot by seat
 * number. setSpliceBaseData is the entry point. It sends an incoming record either to
 * setSpliceSingleData, which copies one record into slots 1 to 4 together, or to setSpliceData,
 * which fills only the slot named by the record's seat and then blanks that record through
 * setEmpty. Stream values pass through decryptAES on the way in, so the slots store what
 * SignUtil.decrypt returns. setSeatSort reads the slots back through the per-seat getters to
 * compute sort, and writeToParcel and the Parcel constructor move the fields across process
 * boundaries in one fixed order.
 */
package com.sydarix.miwanland.bean.game;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.util.SignUtil;

import java.util.List;

/**
 * The only declared constructor takes a Parcel, so Java supplies no no-argument constructor; code
 * that builds instances with new must pass a Parcel.
 */
public class DeviceBean implements Parcelable {

    /**
     * gameName, gameImage and gameDesc are returned unchanged by their getters and written to the
     * parcel; no merge path copies them between beans.
     */
    public String gameName;
    public String gameImage;
    public String gameDesc;
    /**
     * inRoom only travels through the parcel; no method here reads or changes it.
     */
    public String inRoom;
    /**
     * On an incoming record, gameType 4 sends it to setSpliceSingleData and any other value to
     * setSpliceData. On this bean, checkRoomId accepts any room id when gameType is 10.
     */
    public int gameType;//玩法类型
    /**
     * Written to and read from the parcel as a long; nothing here derives or checks it.
     */
    public long currentTime;

    /**
     * Each per-seat group uses the plain name for seat 1 and an m-prefixed name ending in 2 to 8
     * for the other seats. Every getter that takes a seat maps 1 to 8 this way and returns a fixed
     * default for any other number. isMgcSwitch looks only at the first four mac slots.
     */
    public String gameMac;
    public String mGameMac2;
    public String mGameMac3;
    public String mGameMac4;
    public String mGameMac5;
    public String mGameMac6;
    public String mGameMac7;
    public String mGameMac8;


    /**
     * Defaults to 0 for a slot that no merge has filled. setEmpty sets the incoming record's
     * seat-1 value back to 0.
     */
    public int cardIdOther;
    public int mCardIdOther2;
    public int mCardIdOther3;
    public int mCardIdOther4;
    public int mCardIdOther5;
    public int mCardIdOther6;
    public int mCardIdOther7;
    public int mCardIdOther8;



    /**
     * Read only through getCurrentWinScore, which turns null or empty into "". It is not written
     * to the parcel, so a bean rebuilt from a Parcel has it null.
     */
    public String currentWinScore;


    /**
     * totalNum and playNum are only written to and read from the parcel.
     */
    public String totalNum;
    public String playNum;


    /**
     * Merges store the result of decryptAES in these slots, not the raw incoming text.
     * getSrsStreamUrl returns them by seat.
     */
    public String streamUrl;
    public String mStreamUrl2;
    public String mStreamUrl3;
    public String mStreamUrl4;
    public String mStreamUrl5;
    public String mStreamUrl6;
    public String mStreamUrl7;
    public String mStreamUrl8;

    /**
     * Same handling as the stream url slots: filled through decryptAES, and returned by getSrsUrl.
     */
    public String streamApi;
    public String mStreamApi2;
    public String mStreamApi3;
    public String mStreamApi4;
    public String mStreamApi5;
    public String mStreamApi6;
    public String mStreamApi7;
    public String mStreamApi8;

    /**
     * getSfuType returns -1 for a seat outside 1 to 8. That keeps it apart from 0, which is both
     * the field default and the value setEmpty writes.
     */
    public int sfuType;
    public int mSfuType2;
    public int mSfuType3;
    public int mSfuType4;
    public int mSfuType5;
    public int mSfuType6;
    public int mSfuType7;
    public int mSfuType8;

    /**
     * SFU配置数据
     */

    public String mSfuIp;
    /**
     * mSfuName, mSfuPwd and mSfuTokenUrl are filled together with mSfuIp by setSfuConfig and
     * written to the parcel as one block after the reward strings.
     */
    public String mSfuName;
    public String mSfuPwd;
    public String mSfuTokenUrl;






    /**
     * Read only on incoming records. setSpliceSingleData walks every entry and places it by the
     * entry's own seat, while setSpliceData uses only the first entry. The list is not written to
     * the parcel.
     */
    public List<DeviceUserBean> userList;

    /**
     * score, remainCoin and daraTask have getters that return "" in place of null or empty; the
     * fields themselves may still be null.
     */
    public String score;
    public String remainCoin;
    public String daraTask;

    /**
     * Only written to and read from the parcel as a long.
     */
    public long daraEndTime;

    /**
     * 麦位
     */
    public int seat;

    /**
     * Set only by setSeatSort to the number of slots that pass its four tests. It stays 0 until
     * that method runs and is overwritten on every call.
     */
    public int sort;


    /**
     * gameRankId and gameRank are only carried through the parcel.
     */
    public int gameRankId;
    public String gameRank;


    /**
     * A slot no merge has filled holds 0, but getGameState returns 1 for a seat number outside 1
     * to 8, so the two cases read differently.
     */
    public int gameState;
    public int mGameState2;
    public int mGameState3;
    public int mGameState4;
    public int mGameState5;
    public int mGameState6;
    public int mGameState7;
    public int mGameState8;

    /**
     * getMacStatus returns 0 for a seat outside 1 to 8. setEmpty writes 1 into an incoming
     * record's seat-1 value.
     */
    public int macStatus;
    public int mMacStatus2;
    public int mMacStatus3;
    public int mMacStatus4;
    public int mMacStatus5;
    public int mMacStatus6;
    public int mMacStatus7;
    public int mMacStatus8;


    /**
     * Copied per slot by both merge paths. setEmpty leaves the incoming record's value as it was.
     */
    public int daraStatus;
    public int mDaraStatus2;
    public int mDaraStatus3;
    public int mDaraStatus4;
    public int mDaraStatus5;
    public int mDaraStatus6;
    public int mDaraStatus7;
    public int mDaraStatus8;

    /**
     * getRoomId returns "" for a seat outside 1 to 8, but null for an in-range slot that was never
     * filled.
     */
    public String roomId;
    public String mRoomId2;
    public String mRoomId3;
    public String mRoomId4;
    public String mRoomId5;
    public String mRoomId6;
    public String mRoomId7;
    public String mRoomId8;

    /**
     * getStatus returns 1 for a seat outside 1 to 8. setSeatSort counts a slot only when this
     * value is 0.
     */
    public int status;
    public int mStatus2;
    public int mStatus3;
    public int mStatus4;
    public int mStatus5;
    public int mStatus6;
    public int mStatus7;
    public int mStatus8;


    /**
     * A single value, not one per seat. setSpliceSingleData and the seat-1 branch of setSpliceData
     * copy it, and the branches for seats 2 to 8 never touch it.
     */
    public int showStatus;
    /**
     * 房间组
     */
    public String roomGroup;

    /**
     * Tells setSeatSort how many leading slots to test. Only 3, 4, 5, 6 and 8 are handled; any
     * other value, 7 included, leaves sort at 0.
     */
    public int roomUserNum;

    /**
     * Filled from DeviceUserBean entries. setSpliceData writes "" when the incoming record has no
     * first user entry, while setSpliceSingleData leaves earlier values in place.
     */
    public String mUserNick1;//昵称
    public String mUserNick2;
    public String mUserNick3;
    public String mUserNick4;
    public String mUserNick5;
    public String mUserNick6;
    public String mUserNick7;
    public String mUserNick8;

    /**
     * Filled alongside the nick slots by the same rules in both merge paths.
     */
    public String mUserImage1;//头像
    public String mUserImage2;
    public String mUserImage3;
    public String mUserImage4;
    public String mUserImage5;
    public String mUserImage6;
    public String mUserImage7;
    public String mUserImage8;


    /**
     * An empty value here is one of the four conditions setSeatSort needs to count a slot.
     */
    public String mUserId1;
    public String mUserId2;
    public String mUserId3;
    public String mUserId4;
    public String mUserId5;
    public String mUserId6;
    public String mUserId7;
    public String mUserId8;

    /**
     * Read only by getUserReward and the parcel code; neither merge path writes them.
     */
    public String mUserReward1;
    public String mUserReward2;
    public String mUserReward3;
    public String mUserReward4;
    public String mUserReward5;
    public String mUserReward6;
    public String mUserReward7;
    public String mUserReward8;

    /**
     * Starts at 0 and is only written to and read from the parcel; no method here changes it.
     */
    public int mStateReward = 0;

    /**
     * Four values, not eight, and they are only carried through the parcel.
     */
    public String mReward1;
    public String mReward2;
    public String mReward3;
    public String mReward4;

    /**
     * Parceled as ints. getGameBr returns them widened to float.
     */
    public int mBr1;
    public int mBr2;
    public int mBr3;
    public int mBr4;
    public int mBr5;
    public int mBr6;
    public int mBr7;
    public int mBr8;
    /**
     * Only carried through the parcel.
     */
    public String duelRoomId;
 
    /**
     * 检查房间号
     *
     * @param roomId 房间号
     * @return 是否可用
     */
    public boolean checkRoomId(String roomId) {
        // Tests the argument, not the roomId field. With gameType 10, null passes and returns
        // true; with gameType 2, null or "" returns false and "A1" returns true.
        if (gameType == 10) {
            return true;
        } else {
            return !TextUtils.isEmpty(roomId);
        }
    }
 
    /**
     * 组过并且缓存下数据
     *
     * @param dataItem
     */
    public void setSpliceBaseData(DeviceBean dataItem) {
        // The branch depends on the incoming record's gameType, not this bean's, so one aggregate
        // can take records of both kinds. A null dataItem throws here.
        if (dataItem.gameType == 4) {
            setSpliceSingleData(dataItem);
        } else {
            setSpliceData(dataItem);
        }
    }
	
 
    /**
     * Copies one record into slots 1 to 4 so that every seat getter gives the same device values
     * for seats 1 to 4. Slots 5 to 8 keep their earlier contents, and dataItem itself is not
     * changed.
     */
    private void setSpliceSingleData(DeviceBean dataItem) {
        gameMac = dataItem.gameMac;
        mGameMac2 = gameMac;
        mGameMac3 = gameMac;
        mGameMac4 = gameMac;
 
 
        roomId = dataItem.roomId;
        mRoomId2 = roomId;
        mRoomId3 = roomId;
        mRoomId4 = roomId;
 
        status = dataItem.status;
        mStatus2 = status;
        mStatus3 = status;
        mStatus4 = status;
 
        // Copied once, because showStatus has no per-seat copies.
        showStatus = dataItem.showStatus;
        gameState = dataItem.gameState;
        mGameState2 = gameState;
        mGameState3 = gameState;
        mGameState4 = gameState;
 
        macStatus = dataItem.macStatus;
        mMacStatus2 = macStatus;
        mMacStatus3 = macStatus;
        mMacStatus4 = macStatus;
 
        sfuType = dataItem.sfuType;
        mSfuType2 = sfuType;
        mSfuType3 = sfuType;
        mSfuType4 = sfuType;
 
        // Each stream value is decrypted once and then shared by reference with slots 2 to 4, so
        // the decrypt call runs once per field, not four times.
        streamUrl = decryptAES(dataItem.streamUrl);
        mStreamUrl2 = streamUrl;
        mStreamUrl3 = streamUrl;
        mStreamUrl4 = streamUrl;
 
        streamApi = decryptAES(dataItem.streamApi);
        mStreamApi2 = streamApi;
        mStreamApi3 = streamApi;
        mStreamApi4 = streamApi;
 
        cardIdOther = dataItem.cardIdOther;
        mCardIdOther2 = cardIdOther;
        mCardIdOther3 = cardIdOther;
        mCardIdOther4 = cardIdOther;
 
        daraStatus = dataItem.daraStatus;
        mDaraStatus2 = daraStatus;
        mDaraStatus3 = daraStatus;
        mDaraStatus4 = daraStatus;
 
        // Returning here keeps the user fields from earlier merges, so an empty or null list does
        // not clear names, images or ids already shown for seats 1 to 4.
        if (dataItem.userList == null || dataItem.userList.isEmpty()) {
            return;
        }
        List<DeviceUserBean> userList = dataItem.userList;
        // Entries are placed by their own seat, not by list position. Seats outside 1 to 4 are
        // skipped, and a later entry with the same seat overwrites an earlier one; for example
        // entries with seats 2, 1 and 2 leave slot 2 holding the third entry.
        for (DeviceUserBean item : userList) {
            if (item.seat == 1) {
                mUserNick1 = item.userNick;
                mUserImage1 = item.userImage;
                mUserId1 = item.userId;
            } else if (item.seat == 2) {
                mUserNick2 = item.userNick;
                mUserImage2 = item.userImage;
                mUserId2 = item.userId;
            } else if (item.seat == 3) {
                mUserNick3 = item.userNick;
                mUserImage3 = item.userImage;
                mUserId3 = item.userId;
            } else if (item.seat == 4) {
                mUserNick4 = item.userNick;
                mUserImage4 = item.userImage;
                mUserId4 = item.userId;
            }
        }
    }
 
    /**
     * Fills only the slot named by dataItem.seat. For example, seat 3 writes mGameMac3, mRoomId3
     * and the other slot-3 fields and then blanks dataItem. A seat outside 1 to 8 copies nothing
     * and leaves dataItem as it was.
     */
    private void setSpliceData(DeviceBean dataItem) {
        // Uses only the first list entry, whatever its own seat. It is null when the list is null
        // or empty, and each branch then stores "" for the name, image and id.
        DeviceUserBean userItem = dataItem.getDeviceUserBean(0);
        if (dataItem.seat == 1) {
            gameMac = dataItem.gameMac;
            roomId = dataItem.roomId;
            status = dataItem.status;
            // Only the seat-1 branch copies showStatus, because that field has a single copy.
            showStatus = dataItem.showStatus;
            gameState = dataItem.gameState;
            macStatus = dataItem.macStatus;
            sfuType = dataItem.sfuType;
            streamUrl = decryptAES(dataItem.streamUrl);
            streamApi = decryptAES(dataItem.streamApi);
            cardIdOther = dataItem.cardIdOther;
            daraStatus = dataItem.daraStatus;
            mUserNick1 = userItem == null ? "" : userItem.userNick;
            mUserImage1 = userItem == null ? "" : userItem.userImage;
            // The seat-1 branch does not call setEmpty, so the incoming record keeps its values;
            // the branches for seats 2 to 8 all blank it.
            mUserId1 = userItem == null ? "" : userItem.userId;
        } else if (dataItem.seat == 2) {
            mGameMac2 = dataItem.gameMac;
            mRoomId2 = dataItem.roomId;
            mStatus2 = dataItem.status;
            mGameState2 = dataItem.gameState;
            mMacStatus2 = dataItem.macStatus;
            mSfuType2 = dataItem.sfuType;
            mStreamUrl2 = decryptAES(dataItem.streamUrl);
            mStreamApi2 = decryptAES(dataItem.streamApi);
            mCardIdOther2 = dataItem.cardIdOther;
            mDaraStatus2 = dataItem.daraStatus;
            mUserNick2 = userItem == null ? "" : userItem.userNick;
            mUserImage2 = userItem == null ? "" : userItem.userImage;
            mUserId2 = userItem == null ? "" : userItem.userId;
            // setEmpty runs after the copy, because it overwrites dataItem's fields; calling it
            // first would store blank values in slot 2.
            setEmpty(dataItem);
        } else if (dataItem.seat == 3) {
            mGameMac3 = dataItem.gameMac;
            mRoomId3 = dataItem.roomId;
            mStatus3 = dataItem.status;
            mGameState3 = dataItem.gameState;
            mMacStatus3 = dataItem.macStatus;
            mSfuType3 = dataItem.sfuType;
            mStreamUrl3 = decryptAES(dataItem.streamUrl);
            mStreamApi3 = decryptAES(dataItem.streamApi);
            mCardIdOther3 = dataItem.cardIdOther;
            mDaraStatus3 = dataItem.daraStatus;
            mUserNick3 = userItem == null ? "" : userItem.userNick;
            mUserImage3 = userItem == null ? "" : userItem.userImage;
            mUserId3 = userItem == null ? "" : userItem.userId;
            setEmpty(dataItem);
        } else if (dataItem.seat == 4) {
            mGameMac4 = dataItem.gameMac;
            mRoomId4 = dataItem.roomId;
            mStatus4 = dataItem.status;
            mGameState4 = dataItem.gameState;
            mMacStatus4 = dataItem.macStatus;
            mSfuType4 = dataItem.sfuType;
            mStreamUrl4 = decryptAES(dataItem.streamUrl);
            mStreamApi4 = decryptAES(dataItem.streamApi);
            mCardIdOther4 = dataItem.cardIdOther;
            mDaraStatus4 = dataItem.daraStatus;
            mUserNick4 = userItem == null ? "" : userItem.userNick;
            mUserImage4 = userItem == null ? "" : userItem.userImage;
            mUserId4 = userItem == null ? "" : userItem.userId;
            setEmpty(dataItem);
        } else if (dataItem.seat == 5) {
            mGameMac5 = dataItem.gameMac;
            mRoomId5 = dataItem.roomId;
            mStatus5 = dataItem.status;
            mGameState5 = dataItem.gameState;
            mMacStatus5 = dataItem.macStatus;
            mSfuType5 = dataItem.sfuType;
            mStreamUrl5 = decryptAES(dataItem.streamUrl);
            mStreamApi5 = decryptAES(dataItem.streamApi);
            mCardIdOther5 = dataItem.cardIdOther;
            mDaraStatus5 = dataItem.daraStatus;
            mUserNick5 = userItem == null ? "" : userItem.userNick;
            mUserImage5 = userItem == null ? "" : userItem.userImage;
            mUserId5 = userItem == null ? "" : userItem.userId;
            setEmpty(dataItem);
        } else if (dataItem.seat == 6) {
            mGameMac6 = dataItem.gameMac;
            mRoomId6 = dataItem.roomId;
            mStatus6 = dataItem.status;
            mGameState6 = dataItem.gameState;
            mMacStatus6 = dataItem.macStatus;
            mSfuType6 = dataItem.sfuType;
            mStreamUrl6 = decryptAES(dataItem.streamUrl);
            mStreamApi6 = decryptAES(dataItem.streamApi);
            mCardIdOther6 = dataItem.cardIdOther;
            mDaraStatus6 = dataItem.daraStatus;
            mUserNick6 = userItem == null ? "" : userItem.userNick;
            mUserImage6 = userItem == null ? "" : userItem.userImage;
            mUserId6 = userItem == null ? "" : userItem.userId;
            setEmpty(dataItem);
        } else if (dataItem.seat == 7) {
            mGameMac7 = dataItem.gameMac;
            mRoomId7 = dataItem.roomId;
            mStatus7 = dataItem.status;
            mGameState7 = dataItem.gameState;
            mMacStatus7 = dataItem.macStatus;
            mSfuType7 = dataItem.sfuType;
            mStreamUrl7 = decryptAES(dataItem.streamUrl);
            mStreamApi7 = decryptAES(dataItem.streamApi);
            mCardIdOther7 = dataItem.cardIdOther;
            mDaraStatus7 = dataItem.daraStatus;
            mUserNick7 = userItem == null ? "" : userItem.userNick;
            mUserImage7 = userItem == null ? "" : userItem.userImage;
            mUserId7 = userItem == null ? "" : userItem.userId;
            setEmpty(dataItem);
        } else if (dataItem.seat == 8) {
            mGameMac8 = dataItem.gameMac;
            mRoomId8 = dataItem.roomId;
            mStatus8 = dataItem.status;
            mGameState8 = dataItem.gameState;
            mMacStatus8 = dataItem.macStatus;
            mSfuType8 = dataItem.sfuType;
            mStreamUrl8 = decryptAES(dataItem.streamUrl);
            mStreamApi8 = decryptAES(dataItem.streamApi);
            mCardIdOther8 = dataItem.cardIdOther;
            mDaraStatus8 = dataItem.daraStatus;
            mUserNick8 = userItem == null ? "" : userItem.userNick;
            mUserImage8 = userItem == null ? "" : userItem.userImage;
            mUserId8 = userItem == null ? "" : userItem.userId;
            setEmpty(dataItem);
        }
    }
 
    /**
     * Resets the incoming record's seat-1 fields: strings to "", status and macStatus to 1, and
     * the other ints to 0. daraStatus and dataItem's slots 2 to 8 stay as they were. With status 1
     * and macStatus 1, slot 1 of the blanked record no longer passes the setSeatSort tests.
     */
    private void setEmpty(DeviceBean dataItem) {
        dataItem.gameMac = "";
        dataItem.roomId = "";
        dataItem.status = 1;
        dataItem.showStatus = 0;
        dataItem.gameState = 0;
        dataItem.macStatus = 1;
        dataItem.sfuType = 0;
        dataItem.streamUrl = "";
        dataItem.streamApi = "";
        dataItem.mUserNick1 = "";
        dataItem.mUserImage1 = "";
        dataItem.mUserId1 = "";
        dataItem.cardIdOther = 0;
    }

    /**
     * Null or empty input returns "" without calling SignUtil, so a merge never stores null in a
     * stream slot. Any other input gives whatever SignUtil.decrypt returns for it with the fixed
     * key string.
     */
    private String decryptAES(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        return SignUtil.decrypt(input, "AES_KEY_16_BYTES");
    }

    /**
     * True only when the first four mac slots are all non-empty; slots 5 to 8 are not checked.
     * After setSpliceSingleData with a non-empty gameMac, all four are equal and the result is
     * true.
     */
    public boolean isMgcSwitch() {
         return !TextUtils.isEmpty(gameMac) &&
                !TextUtils.isEmpty(mGameMac2) &&
                !TextUtils.isEmpty(mGameMac3) &&
                !TextUtils.isEmpty(mGameMac4);
    }

    /**
     * Returns its argument unchanged and never reads the seat field; getSeat(3) is 3.
     */
    public int getSeat(int seat) {
        return seat;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameImage() {
        return gameImage;
    }

    public String getGameDesc() {
        return gameDesc;
    }



    /**
     * An in-range slot that was never filled returns null, while a number outside 1 to 8 returns
     * "", so callers must handle both.
     */
    public String getGameMac(int seat) {
        switch (seat) {
            case 1:
                return gameMac;
            case 2:
                return mGameMac2;
            case 3:
                return mGameMac3;
            case 4:
                return mGameMac4;
            case 5:
                return mGameMac5;
            case 6:
                return mGameMac6;
            case 7:
                return mGameMac7;
            case 8:
                return mGameMac8;
        }
        return "";
    }

    /**
     * The fallback of 1 for a seat outside 1 to 8 differs from the 0 an unfilled slot holds.
     */
    public int getGameState(int seat) {
        switch (seat) {
            case 1:
                return gameState;
            case 2:
                return mGameState2;
            case 3:
                return mGameState3;
            case 4:
                return mGameState4;
            case 5:
                return mGameState5;
            case 6:
                return mGameState6;
            case 7:
                return mGameState7;
            case 8:
                return mGameState8;
        }
        return 1;
    }

    /**
     * Falls back to 0 for a seat outside 1 to 8, the same value an unfilled slot holds.
     */
    public int getMacStatus(int seat) {
        switch (seat) {
            case 1:
                return macStatus;
            case 2:
                return mMacStatus2;
            case 3:
                return mMacStatus3;
            case 4:
                return mMacStatus4;
            case 5:
                return mMacStatus5;
            case 6:
                return mMacStatus6;
            case 7:
                return mMacStatus7;
            case 8:
                return mMacStatus8;
        }
        return 0;
    }



    /**
     * Same lookup as getGameMac: null for an unfilled in-range slot, "" for any other seat number.
     */
    public String getRoomId(int seat) {
        switch (seat) {
            case 1:
                return roomId;
            case 2:
                return mRoomId2;
            case 3:
                return mRoomId3;
            case 4:
                return mRoomId4;
            case 5:
                return mRoomId5;
            case 6:
                return mRoomId6;
            case 7:
                return mRoomId7;
            case 8:
                return mRoomId8;
        }
        return "";
    }

    /**
     * Falls back to 1 for a seat outside 1 to 8, so such a seat can never meet setSeatSort's
     * status test.
     */
    public int getStatus(int seat) {
        switch (seat) {
            case 1:
                return status;
            case 2:
                return mStatus2;
            case 3:
                return mStatus3;
            case 4:
                return mStatus4;
            case 5:
                return mStatus5;
            case 6:
                return mStatus6;
            case 7:
                return mStatus7;
            case 8:
                return mStatus8;
        }
        return 1;
    }

    /**
     * Falls back to -1 for a seat outside 1 to 8, separate from the 0 of an unfilled or blanked
     * slot.
     */
    public int getSfuType(int seat) {
        switch (seat) {
            case 1:
                return sfuType;
            case 2:
                return mSfuType2;
            case 3:
                return mSfuType3;
            case 4:
                return mSfuType4;
            case 5:
                return mSfuType5;
            case 6:
                return mSfuType6;
            case 7:
                return mSfuType7;
            case 8:
                return mSfuType8;
        }
        return -1;
    }

    /**
     * Returns the streamApi slots, not streamUrl; getSrsStreamUrl is the one that returns
     * streamUrl.
     */
    public String getSrsUrl(int seat) {
        switch (seat) {
            case 1:
                return streamApi;
            case 2:
                return mStreamApi2;
            case 3:
                return mStreamApi3;
            case 4:
                return mStreamApi4;
            case 5:
                return mStreamApi5;
            case 6:
                return mStreamApi6;
            case 7:
                return mStreamApi7;
            case 8:
                return mStreamApi8;
        }
        return "";
    }

    /**
     * Returns the decrypted streamUrl slots, or "" for a seat outside 1 to 8.
     */
    public String getSrsStreamUrl(int seat) {
        switch (seat) {
            case 1:
                return streamUrl;
            case 2:
                return mStreamUrl2;
            case 3:
                return mStreamUrl3;
            case 4:
                return mStreamUrl4;
            case 5:
                return mStreamUrl5;
            case 6:
                return mStreamUrl6;
            case 7:
                return mStreamUrl7;
            case 8:
                return mStreamUrl8;
        }
        return "";
    }

    /**
     * Widens the stored int to float, so mBr2 = 3 returns 3.0f; any seat outside 1 to 8 returns 0.
     */
    public float getGameBr(int seat) {
        switch (seat) {
            case 1:
                return mBr1;
            case 2:
                return mBr2;
            case 3:
                return mBr3;
            case 4:
                return mBr4;
            case 5:
                return mBr5;
            case 6:
                return mBr6;
            case 7:
                return mBr7;
            case 8:
                return mBr8;
        }
        return 0;
    }

    /**
     * Falls back to 0 for a seat outside 1 to 8.
     */
    public int getDaraStatus(int seat) {
        switch (seat) {
            case 1:
                return daraStatus;
            case 2:
                return mDaraStatus2;
            case 3:
                return mDaraStatus3;
            case 4:
                return mDaraStatus4;
            case 5:
                return mDaraStatus5;
            case 6:
                return mDaraStatus6;
            case 7:
                return mDaraStatus7;
            case 8:
                return mDaraStatus8;
        }
        return 0;
    }

    /**
     * Falls back to 0 for a seat outside 1 to 8, matching both the default and the value setEmpty
     * writes.
     */
    public int getCardIdOther(int seat) {
        switch (seat) {
            case 1:
                return cardIdOther;
            case 2:
                return mCardIdOther2;
            case 3:
                return mCardIdOther3;
            case 4:
                return mCardIdOther4;
            case 5:
                return mCardIdOther5;
            case 6:
                return mCardIdOther6;
            case 7:
                return mCardIdOther7;
            case 8:
                return mCardIdOther8;
        }
        return 0;
    }


    /**
     * Turns null or empty into "", so callers can use the result without a null check.
     */
    public String getDaraTask() {
        return TextUtils.isEmpty(daraTask) ? "" : daraTask;
    }

    public String getRemainCoin() {

        return TextUtils.isEmpty(remainCoin) ? "" : remainCoin;
    }

    public String getScore() {
        return TextUtils.isEmpty(score) ? "" : score;
    }

    /**
     * Needed because currentWinScore is not restored from a Parcel, so it is null on a rebuilt
     * bean.
     */
    public String getCurrentWinScore() {
        return TextUtils.isEmpty(currentWinScore) ? "" : currentWinScore;
    }

    /**
     * Null for an in-range slot never filled, "" from setSpliceData when the record had no user,
     * and "" for any seat outside 1 to 8.
     */
    public String getUserNick(int seat) {
        switch (seat) {
            case 1:
                return mUserNick1;
            case 2:
                return mUserNick2;
            case 3:
                return mUserNick3;
            case 4:
                return mUserNick4;
            case 5:
                return mUserNick5;
            case 6:
                return mUserNick6;
            case 7:
                return mUserNick7;
            case 8:
                return mUserNick8;
        }
        return "";
    }

    public String getUserImage(int seat) {
        switch (seat) {
            case 1:
                return mUserImage1;
            case 2:
                return mUserImage2;
            case 3:
                return mUserImage3;
            case 4:
                return mUserImage4;
            case 5:
                return mUserImage5;
            case 6:
                return mUserImage6;
            case 7:
                return mUserImage7;
            case 8:
                return mUserImage8;
        }
        return "";
    }

    /**
     * setSeatSort counts a slot only when this returns null or "", that is when no user id is
     * stored there.
     */
    public String getUserId(int seat) {
        switch (seat) {
            case 1:
                return mUserId1;
            case 2:
                return mUserId2;
            case 3:
                return mUserId3;
            case 4:
                return mUserId4;
            case 5:
                return mUserId5;
            case 6:
                return mUserId6;
            case 7:
                return mUserId7;
            case 8:
                return mUserId8;
        }
        return "";
    }

    public String getRoomGroup() {
        return roomGroup;
    }

    /**
     * No merge path fills these slots, so values come only from the parcel or direct field writes.
     */
    public String getUserReward(int seat) {
        switch (seat) {
            case 1:
                return mUserReward1;
            case 2:
                return mUserReward2;
            case 3:
                return mUserReward3;
            case 4:
                return mUserReward4;
            case 5:
                return mUserReward5;
            case 6:
                return mUserReward6;
            case 7:
                return mUserReward7;
            case 8:
                return mUserReward8;
        }
        return "";
    }

    /**
     * Returns null when the list is null or shorter than index + 1; with an empty list, index 0
     * gives null. The index must not be negative, and the only caller passes 0.
     */
    private DeviceUserBean getDeviceUserBean(int index) {
        if (userList != null && userList.size() > index) {
            return userList.get(index);
        }
        return null;
    }

    /**
     * 设置Seat排序
     */
    public void setSeatSort() {
        // Counts slots among the first roomUserNum that pass four tests: gameState 1, macStatus 0,
        // status 0 and no user id. For example, roomUserNum 4 with slots 1 and 3 passing and slot
        // 2 holding a user id gives sort 2. A slot never filled has gameState 0 and is not
        // counted.
        int sortNum = 0;
        // Only the listed seat counts have a case. Any other roomUserNum skips every test, and
        // sort becomes 0.
        switch (roomUserNum) {
            case 3:
                if (getGameState(1) == 1 && getMacStatus(1) == 0 && getStatus(1) == 0 && TextUtils.isEmpty(getUserId(1))) {
                    sortNum++;
                }
                if (getGameState(2) == 1 && getMacStatus(2) == 0 && getStatus(2) == 0 && TextUtils.isEmpty(getUserId(2))) {
                    sortNum++;
                }
                if (getGameState(3) == 1 && getMacStatus(3) == 0 && getStatus(3) == 0 && TextUtils.isEmpty(getUserId(3))) {
                    sortNum++;
                }
                break;
            case 4:
                if (getGameState(1) == 1 && getMacStatus(1) == 0 && getStatus(1) == 0 && TextUtils.isEmpty(getUserId(1))) {
                    sortNum++;
                }
                if (getGameState(2) == 1 && getMacStatus(2) == 0 && getStatus(2) == 0 && TextUtils.isEmpty(getUserId(2))) {
                    sortNum++;
                }
                if (getGameState(3) == 1 && getMacStatus(3) == 0 && getStatus(3) == 0 && TextUtils.isEmpty(getUserId(3))) {
                    sortNum++;
                }
                if (getGameState(4) == 1 && getMacStatus(4) == 0 && getStatus(4) == 0 && TextUtils.isEmpty(getUserId(4))) {
                    sortNum++;
                }
                break;
            case 5:
                if (getGameState(1) == 1 && getMacStatus(1) == 0 && getStatus(1) == 0 && TextUtils.isEmpty(getUserId(1))) {
                    sortNum++;
                }
                if (getGameState(2) == 1 && getMacStatus(2) == 0 && getStatus(2) == 0 && TextUtils.isEmpty(getUserId(2))) {
                    sortNum++;
                }
                if (getGameState(3) == 1 && getMacStatus(3) == 0 && getStatus(3) == 0 && TextUtils.isEmpty(getUserId(3))) {
                    sortNum++;
                }
                if (getGameState(4) == 1 && getMacStatus(4) == 0 && getStatus(4) == 0 && TextUtils.isEmpty(getUserId(4))) {
                    sortNum++;
                }
                if (getGameState(5) == 1 && getMacStatus(5) == 0 && getStatus(5) == 0 && TextUtils.isEmpty(getUserId(5))) {
                    sortNum++;
                }
                break;
            case 6:
                if (getGameState(1) == 1 && getMacStatus(1) == 0 && getStatus(1) == 0 && TextUtils.isEmpty(getUserId(1))) {
                    sortNum++;
                }
                if (getGameState(2) == 1 && getMacStatus(2) == 0 && getStatus(2) == 0 && TextUtils.isEmpty(getUserId(2))) {
                    sortNum++;
                }
                if (getGameState(3) == 1 && getMacStatus(3) == 0 && getStatus(3) == 0 && TextUtils.isEmpty(getUserId(3))) {
                    sortNum++;
                }
                if (getGameState(4) == 1 && getMacStatus(4) == 0 && getStatus(4) == 0 && TextUtils.isEmpty(getUserId(4))) {
                    sortNum++;
                }
                if (getGameState(5) == 1 && getMacStatus(5) == 0 && getStatus(5) == 0 && TextUtils.isEmpty(getUserId(5))) {
                    sortNum++;
                }
                if (getGameState(6) == 1 && getMacStatus(6) == 0 && getStatus(6) == 0 && TextUtils.isEmpty(getUserId(6))) {
                    sortNum++;
                }
                break;
            case 8:
                if (getGameState(1) == 1 && getMacStatus(1) == 0 && getStatus(1) == 0 && TextUtils.isEmpty(getUserId(1))) {
                    sortNum++;
                }
                if (getGameState(2) == 1 && getMacStatus(2) == 0 && getStatus(2) == 0 && TextUtils.isEmpty(getUserId(2))) {
                    sortNum++;
                }
                if (getGameState(3) == 1 && getMacStatus(3) == 0 && getStatus(3) == 0 && TextUtils.isEmpty(getUserId(3))) {
                    sortNum++;
                }
                if (getGameState(4) == 1 && getMacStatus(4) == 0 && getStatus(4) == 0 && TextUtils.isEmpty(getUserId(4))) {
                    sortNum++;
                }
                if (getGameState(5) == 1 && getMacStatus(5) == 0 && getStatus(5) == 0 && TextUtils.isEmpty(getUserId(5))) {
                    sortNum++;
                }
                if (getGameState(6) == 1 && getMacStatus(6) == 0 && getStatus(6) == 0 && TextUtils.isEmpty(getUserId(6))) {
                    sortNum++;
                }
                if (getGameState(7) == 1 && getMacStatus(7) == 0 && getStatus(7) == 0 && TextUtils.isEmpty(getUserId(7))) {
                    sortNum++;
                }
                if (getGameState(8) == 1 && getMacStatus(8) == 0 && getStatus(8) == 0 && TextUtils.isEmpty(getUserId(8))) {
                    sortNum++;
                }
                break;
        }
        // Assigned, not added, so repeated calls give the same count for the same slot data.
        sort = sortNum;
    }
 

    /**
     * Copies the four values from the config bean as they are; a null dataItem throws on the first
     * read.
     */
    public void setSfuConfig(SFUConfigBean dataItem)
    {
        mSfuIp = dataItem.sfuIp;
        mSfuName = dataItem.sufName;
        mSfuPwd = dataItem.sufPwd;
        mSfuTokenUrl = dataItem.sfuUrlToken;
    }
    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in DeviceBean(Parcel) exactly, since
        // Parcel stores values by position with no names. A new field has to go at the same
        // position in both. userList and currentWinScore are not written, so they come back null.
        dest.writeString(this.gameMac);
        dest.writeString(this.mGameMac2);
        dest.writeString(this.mGameMac3);
        dest.writeString(this.mGameMac4);
        dest.writeString(this.mGameMac5);
        dest.writeString(this.mGameMac6);
        dest.writeString(this.mGameMac7);
        dest.writeString(this.mGameMac8);
        dest.writeString(this.streamUrl);
        dest.writeString(this.mStreamUrl2);
        dest.writeString(this.mStreamUrl3);
        dest.writeString(this.mStreamUrl4);
        dest.writeString(this.mStreamUrl5);
        dest.writeString(this.mStreamUrl6);
        dest.writeString(this.mStreamUrl7);
        dest.writeString(this.mStreamUrl8);
        dest.writeString(this.streamApi);
        dest.writeString(this.mStreamApi2);
        dest.writeString(this.mStreamApi3);
        dest.writeString(this.mStreamApi4);
        dest.writeString(this.mStreamApi5);
        dest.writeString(this.mStreamApi6);
        dest.writeString(this.mStreamApi7);
        dest.writeString(this.mStreamApi8);
        dest.writeInt(this.mBr1);
        dest.writeInt(this.mBr2);
        dest.writeInt(this.mBr3);
        dest.writeInt(this.mBr4);
        dest.writeInt(this.mBr5);
        dest.writeInt(this.mBr6);
        dest.writeInt(this.mBr7);
        dest.writeInt(this.mBr8);
        dest.writeString(this.roomId);
        dest.writeString(this.mRoomId2);
        dest.writeString(this.mRoomId3);
        dest.writeString(this.mRoomId4);
        dest.writeString(this.mRoomId5);
        dest.writeString(this.mRoomId6);
        dest.writeString(this.mRoomId7);
        dest.writeString(this.mRoomId8);
        dest.writeInt(this.sfuType);
        dest.writeInt(this.mSfuType2);
        dest.writeInt(this.mSfuType3);
        dest.writeInt(this.mSfuType4);
        dest.writeInt(this.mSfuType5);
        dest.writeInt(this.mSfuType6);
        dest.writeInt(this.mSfuType7);
        dest.writeInt(this.mSfuType8);
        dest.writeInt(this.gameType);
        dest.writeInt(this.sort);
        dest.writeString(this.score);
        dest.writeString(this.gameName);
        dest.writeString(this.gameImage);
        dest.writeString(this.gameDesc);
        dest.writeString(this.roomGroup);
        dest.writeLong(this.currentTime);
        dest.writeLong(this.daraEndTime);
        dest.writeString(this.remainCoin);
        dest.writeString(this.daraTask);
        dest.writeInt(this.seat);
        dest.writeInt(this.gameRankId);
        dest.writeString(this.gameRank);
        dest.writeString(this.duelRoomId);
        dest.writeInt(this.status);
        dest.writeInt(this.mStatus2);
        dest.writeInt(this.mStatus3);
        dest.writeInt(this.mStatus4);
        dest.writeInt(this.mStatus5);
        dest.writeInt(this.mStatus6);
        dest.writeInt(this.mStatus7);
        dest.writeInt(this.mStatus8);
        dest.writeInt(this.showStatus);
        dest.writeInt(this.gameState);
        dest.writeInt(this.mGameState2);
        dest.writeInt(this.mGameState3);
        dest.writeInt(this.mGameState4);
        dest.writeInt(this.mGameState5);
        dest.writeInt(this.mGameState6);
        dest.writeInt(this.mGameState7);
        dest.writeInt(this.mGameState8);
        dest.writeInt(this.macStatus);
        dest.writeInt(this.mMacStatus2);
        dest.writeInt(this.mMacStatus3);
        dest.writeInt(this.mMacStatus4);
        dest.writeInt(this.mMacStatus5);
        dest.writeInt(this.mMacStatus6);
        dest.writeInt(this.mMacStatus7);
        dest.writeInt(this.mMacStatus8);
        dest.writeString(this.playNum);
        dest.writeString(this.inRoom);
        dest.writeString(this.totalNum);
        dest.writeInt(this.roomUserNum);
        dest.writeInt(this.cardIdOther);
        dest.writeInt(this.mCardIdOther2);
        dest.writeInt(this.mCardIdOther3);
        dest.writeInt(this.mCardIdOther4);
        dest.writeInt(this.mCardIdOther5);
        dest.writeInt(this.mCardIdOther6);
        dest.writeInt(this.mCardIdOther7);
        dest.writeInt(this.mCardIdOther8);
        dest.writeInt(this.daraStatus);
        dest.writeInt(this.mDaraStatus2);
        dest.writeInt(this.mDaraStatus3);
        dest.writeInt(this.mDaraStatus4);
        dest.writeInt(this.mDaraStatus5);
        dest.writeInt(this.mDaraStatus6);
        dest.writeInt(this.mDaraStatus7);
        dest.writeInt(this.mDaraStatus8);
        dest.writeString(this.mUserNick1);
        dest.writeString(this.mUserNick2);
        dest.writeString(this.mUserNick3);
        dest.writeString(this.mUserNick4);
        dest.writeString(this.mUserNick5);
        dest.writeString(this.mUserNick6);
        dest.writeString(this.mUserNick7);
        dest.writeString(this.mUserNick8);
        dest.writeString(this.mUserImage1);
        dest.writeString(this.mUserImage2);
        dest.writeString(this.mUserImage3);
        dest.writeString(this.mUserImage4);
        dest.writeString(this.mUserImage5);
        dest.writeString(this.mUserImage6);
        dest.writeString(this.mUserImage7);
        dest.writeString(this.mUserImage8);
        dest.writeString(this.mUserId1);
        dest.writeString(this.mUserId2);
        dest.writeString(this.mUserId3);
        dest.writeString(this.mUserId4);
        dest.writeString(this.mUserId5);
        dest.writeString(this.mUserId6);
        dest.writeString(this.mUserId7);
        dest.writeString(this.mUserId8);
        dest.writeString(this.mUserReward1);
        dest.writeString(this.mUserReward2);
        dest.writeString(this.mUserReward3);
        dest.writeString(this.mUserReward4);
        dest.writeString(this.mUserReward5);
        dest.writeString(this.mUserReward6);
        dest.writeString(this.mUserReward7);
        dest.writeString(this.mUserReward8);
        dest.writeInt(this.mStateReward);
        dest.writeString(this.mReward1);
        dest.writeString(this.mReward2);
        dest.writeString(this.mReward3);
        dest.writeString(this.mReward4);
        dest.writeString(this.mSfuIp);
        dest.writeString(this.mSfuName);
        dest.writeString(this.mSfuPwd);
        dest.writeString(this.mSfuTokenUrl);
        // Written last. writeTypedList stores the list size and then each nested DeviceBean
        // through its own writeToParcel, and a null list is written as a marker that reads back as
        // null.
        dest.writeTypedList(this.resultList);
    }

    /**
     * Holds nested beans that are only carried through the parcel here; each nested bean carries
     * its own resultList in turn.
     */
    public List<DeviceBean> resultList;

    /**
     * Reads the fields in the same order writeToParcel wrote them. Changing one side alone shifts
     * every value after that point into the wrong field.
     */
    public DeviceBean(Parcel in) {
        this.gameMac = in.readString();
        this.mGameMac2 = in.readString();
        this.mGameMac3 = in.readString();
        this.mGameMac4 = in.readString();
        this.mGameMac5 = in.readString();
        this.mGameMac6 = in.readString();
        this.mGameMac7 = in.readString();
        this.mGameMac8 = in.readString();
        this.streamUrl = in.readString();
        this.mStreamUrl2 = in.readString();
        this.mStreamUrl3 = in.readString();
        this.mStreamUrl4 = in.readString();
        this.mStreamUrl5 = in.readString();
        this.mStreamUrl6 = in.readString();
        this.mStreamUrl7 = in.readString();
        this.mStreamUrl8 = in.readString();
        this.streamApi = in.readString();
        this.mStreamApi2 = in.readString();
        this.mStreamApi3 = in.readString();
        this.mStreamApi4 = in.readString();
        this.mStreamApi5 = in.readString();
        this.mStreamApi6 = in.readString();
        this.mStreamApi7 = in.readString();
        this.mStreamApi8 = in.readString();
        this.mBr1 = in.readInt();
        this.mBr2 = in.readInt();
        this.mBr3 = in.readInt();
        this.mBr4 = in.readInt();
        this.mBr5 = in.readInt();
        this.mBr6 = in.readInt();
        this.mBr7 = in.readInt();
        this.mBr8 = in.readInt();
        this.roomId = in.readString();
        this.mRoomId2 = in.readString();
        this.mRoomId3 = in.readString();
        this.mRoomId4 = in.readString();
        this.mRoomId5 = in.readString();
        this.mRoomId6 = in.readString();
        this.mRoomId7 = in.readString();
        this.mRoomId8 = in.readString();
        this.sfuType = in.readInt();
        this.mSfuType2 = in.readInt();
        this.mSfuType3 = in.readInt();
        this.mSfuType4 = in.readInt();
        this.mSfuType5 = in.readInt();
        this.mSfuType6 = in.readInt();
        this.mSfuType7 = in.readInt();
        this.mSfuType8 = in.readInt();
        this.gameType = in.readInt();
        this.sort = in.readInt();
        this.score = in.readString();
        this.gameName = in.readString();
        this.gameImage = in.readString();
        this.gameDesc = in.readString();
        this.roomGroup = in.readString();
        this.currentTime = in.readLong();
        this.daraEndTime = in.readLong();
        this.remainCoin = in.readString();
        this.daraTask = in.readString();
        this.seat = in.readInt();
        this.gameRankId = in.readInt();
        this.gameRank = in.readString();
        this.duelRoomId = in.readString();
        this.status = in.readInt();
        this.mStatus2 = in.readInt();
        this.mStatus3 = in.readInt();
        this.mStatus4 = in.readInt();
        this.mStatus5 = in.readInt();
        this.mStatus6 = in.readInt();
        this.mStatus7 = in.readInt();
        this.mStatus8 = in.readInt();
        this.showStatus = in.readInt();
        this.gameState = in.readInt();
        this.mGameState2 = in.readInt();
        this.mGameState3 = in.readInt();
        this.mGameState4 = in.readInt();
        this.mGameState5 = in.readInt();
        this.mGameState6 = in.readInt();
        this.mGameState7 = in.readInt();
        this.mGameState8 = in.readInt();
        this.macStatus = in.readInt();
        this.mMacStatus2 = in.readInt();
        this.mMacStatus3 = in.readInt();
        this.mMacStatus4 = in.readInt();
        this.mMacStatus5 = in.readInt();
        this.mMacStatus6 = in.readInt();
        this.mMacStatus7 = in.readInt();
        this.mMacStatus8 = in.readInt();
        this.playNum = in.readString();
        this.inRoom = in.readString();
        this.totalNum = in.readString();
        this.roomUserNum = in.readInt();
        this.cardIdOther = in.readInt();
        this.mCardIdOther2 = in.readInt();
        this.mCardIdOther3 = in.readInt();
        this.mCardIdOther4 = in.readInt();
        this.mCardIdOther5 = in.readInt();
        this.mCardIdOther6 = in.readInt();
        this.mCardIdOther7 = in.readInt();
        this.mCardIdOther8 = in.readInt();
        this.daraStatus = in.readInt();
        this.mDaraStatus2 = in.readInt();
        this.mDaraStatus3 = in.readInt();
        this.mDaraStatus4 = in.readInt();
        this.mDaraStatus5 = in.readInt();
        this.mDaraStatus6 = in.readInt();
        this.mDaraStatus7 = in.readInt();
        this.mDaraStatus8 = in.readInt();
        this.mUserNick1 = in.readString();
        this.mUserNick2 = in.readString();
        this.mUserNick3 = in.readString();
        this.mUserNick4 = in.readString();
        this.mUserNick5 = in.readString();
        this.mUserNick6 = in.readString();
        this.mUserNick7 = in.readString();
        this.mUserNick8 = in.readString();
        this.mUserImage1 = in.readString();
        this.mUserImage2 = in.readString();
        this.mUserImage3 = in.readString();
        this.mUserImage4 = in.readString();
        this.mUserImage5 = in.readString();
        this.mUserImage6 = in.readString();
        this.mUserImage7 = in.readString();
        this.mUserImage8 = in.readString();
        this.mUserId1 = in.readString();
        this.mUserId2 = in.readString();
        this.mUserId3 = in.readString();
        this.mUserId4 = in.readString();
        this.mUserId5 = in.readString();
        this.mUserId6 = in.readString();
        this.mUserId7 = in.readString();
        this.mUserId8 = in.readString();
        this.mUserReward1 = in.readString();
        this.mUserReward2 = in.readString();
        this.mUserReward3 = in.readString();
        this.mUserReward4 = in.readString();
        this.mUserReward5 = in.readString();
        this.mUserReward6 = in.readString();
        this.mUserReward7 = in.readString();
        this.mUserReward8 = in.readString();
        this.mStateReward = in.readInt();
        this.mReward1 = in.readString();
        this.mReward2 = in.readString();
        this.mReward3 = in.readString();
        this.mReward4 = in.readString();
        this.mSfuIp = in.readString();
        this.mSfuName = in.readString();
        this.mSfuPwd = in.readString();
        this.mSfuTokenUrl = in.readString();
        // Rebuilds the nested list through CREATOR, which calls this constructor again for each
        // element; a list written as null comes back null.
        this.resultList = in.createTypedArrayList(DeviceBean.CREATOR);
    }

    /**
     * Parcelable needs this static CREATOR. createFromParcel delegates to the Parcel constructor,
     * and newArray gives the typed array that Parcel uses for arrays of this bean.
     */
    public static final Creator<DeviceBean> CREATOR = new Creator<DeviceBean>() {
        @Override
        public DeviceBean createFromParcel(Parcel source) {
            return new DeviceBean(source);
        }

        @Override
        public DeviceBean[] newArray(int size) {
            return new DeviceBean[size];
        }
    };
}
