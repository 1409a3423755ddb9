/*
 * Declares the message screen's MVP pair. The presenter takes page loads, read-marking, item
 * clicks and a count request. Each answers through its matching view callback with the possibly
 * null bean, plus the page, or the position and id, it was called with, so the view can place the
 * result.
 */
package com.sydarix.miwanland.ui.user.msg;

import app.mvp.BaseView;

import com.sydarix.miwanland.bean.user.UserMsgBaseBean;
import com.sydarix.miwanland.bean.user.UserMsgBean;
import com.sydarix.miwanland.bean.user.UserMsgReceiveBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserMsgContract {
    public interface Presenter{
        void loadUnreadMsgs(int page);

        void loadReadMsgs(int page);

        /**
         * pos and msgId are only echoed back in the view callback, so the caller chooses what they
         * identify.
         */
        void markMsgRead(int pos, @NotNull String msgId);

        void onMsgClick(int pos, @NotNull String msgId, int type, @NotNull String url);

        void getMsgNum();
    }

    public interface View extends BaseView {
        void showUnreadMsgs(@Nullable UserMsgBaseBean data, int page);

        void showReadMsgs(@Nullable UserMsgBaseBean data, int page);

        void showReceiveResult(int pos, @NotNull String msgId, @Nullable UserMsgReceiveBean data);

        void showJumpResult(int pos, @NotNull String msgId, @NotNull String url);

        void showMsgNum(@Nullable UserMsgBean data);
    }
}
