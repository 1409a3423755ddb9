/*
 * Parcelable message that carries a cmd string and the sender's nickname and image, plus daraCoin,
 * msgId and randCoin, all stored as strings.
 */
package com.sydarix.miwanland.bean.game;

import android.os.Parcel;
import android.os.Parcelable;

public class ChallengeMsgBean implements Parcelable {
/*
 *
userNick	string	发起服务人的昵称
userImage	string	发起服务人的头像
daraCoin	string	暂居翎
msgId	string	消息
randCoin	string	随机翎数
     */
    public String cmd;
    public String userNick;
    public String userImage;
    public String daraCoin;
    public String msgId;
    public String randCoin;

    /**
     * Reads the six strings in the order writeToParcel writes them: cmd, userNick, userImage,
     * daraCoin, msgId, randCoin. Both sides must change together, or values shift into the wrong
     * fields.
     */
    public ChallengeMsgBean(Parcel in) {
        cmd = in.readString();
        userNick = in.readString();
        userImage = in.readString();
        daraCoin = in.readString();
        msgId = in.readString();
        randCoin = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cmd);
        dest.writeString(userNick);
        dest.writeString(userImage);
        dest.writeString(daraCoin);
        dest.writeString(msgId);
        dest.writeString(randCoin);
    }

    /**
     * The Parcelable framework looks up this field by name to rebuild instances, and it does so
     * through the Parcel constructor.
     */
    public static final Creator<ChallengeMsgBean> CREATOR = new Creator<ChallengeMsgBean>() {
        @Override
        public ChallengeMsgBean createFromParcel(Parcel in) {
            return new ChallengeMsgBean(in);
        }

        @Override
        public ChallengeMsgBean[] newArray(int size) {
            return new ChallengeMsgBean[size];
        }
    };
}
