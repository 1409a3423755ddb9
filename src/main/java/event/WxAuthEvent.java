package event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payload of bus code 102: the WeChat authorization result. code is the auth code to trade for
 * an access token; an empty code means no authorization, and message says why.
 */
public class WxAuthEvent implements Parcelable {

    public String code;

    public String message;

    public WxAuthEvent(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public WxAuthEvent(Parcel in) {
        code = in.readString();
        message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(message);
    }

    public static final Creator<WxAuthEvent> CREATOR = new Creator<WxAuthEvent>() {
        @Override
        public WxAuthEvent createFromParcel(Parcel in) {
            return new WxAuthEvent(in);
        }

        @Override
        public WxAuthEvent[] newArray(int size) {
            return new WxAuthEvent[size];
        }
    };
}
