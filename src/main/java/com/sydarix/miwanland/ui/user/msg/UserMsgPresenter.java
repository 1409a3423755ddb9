/*
 * Turns message-screen requests into API calls and forwards each result to the attached view. The
 * two list loads and getMsgNum run quietly and pass the raw bean on. markMsgRead and the non-jump
 * branch of onMsgClick wrap one read request in showLoading/dismissLoading and report errors
 * through showMessage. Every callback uses the view field inherited from BasePresenter, so
 * attachView must have run before any request.
 */
package com.sydarix.miwanland.ui.user.msg;

import app.mvp.BasePresenter;

import com.sydarix.miwanland.bean.user.UserMsgBaseBean;
import com.sydarix.miwanland.bean.user.UserMsgBean;
import com.sydarix.miwanland.bean.user.UserMsgReceiveBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UserMsgPresenter extends BasePresenter<UserMsgContract.View> implements UserMsgContract.Presenter{

    @Override
    public void loadUnreadMsgs(final int page) {
        // The system tab asks for msgType 1 and the welfare tab for msgType 2, the tab ids the view
        // compares item.msgType with. Both ask for 10 items per page.
        subscribeResult(HttpManager.getApi().getUserMsg(1, page, 10), new HttpSubscriber<UserMsgBaseBean>(){
            // Only success is overridden, so a failed page load makes no view call from this
            // class.
            @Override
            public void _onNext(@Nullable UserMsgBaseBean data) {
                super._onNext(data);
                view.showUnreadMsgs(data, page);
            }
        });
    }

    @Override
    public void loadReadMsgs(final int page) {
        subscribeResult(HttpManager.getApi().getUserMsg(2, page, 10), new HttpSubscriber<UserMsgBaseBean>(){
            @Override
            public void _onNext(@Nullable UserMsgBaseBean data) {
                super._onNext(data);
                view.showReadMsgs(data, page);
            }
        });
    }

    @Override
    public void markMsgRead(final int pos, @NotNull final String msgId) {
        subscribeResult(HttpManager.getApi().getMsgRead(msgId), new HttpSubscriber<UserMsgReceiveBean>(){
            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable UserMsgReceiveBean data) {
                super._onNext(data);
                view.dismissLoading();
                view.showReceiveResult(pos, msgId, data);
            }

            @Override
            public void _onError(@Nullable String message, int code) {
                super._onError(message, code);
                view.dismissLoading();
                view.showMessage(message);
            }
        });
    }

    @Override
    public void onMsgClick(final int pos, @NotNull final String msgId, int type, @NotNull final String url) {
        boolean showJump = type == 1;
        if (showJump) {
            view.showJumpResult(pos, msgId, url);
        } else {
            // This is the same read endpoint markMsgRead uses, but the returned bean is not
            // forwarded here.
            subscribeResult(HttpManager.getApi().getMsgRead(msgId), new HttpSubscriber<UserMsgReceiveBean>(){
                @Override
                public void _onStart() {
                    super._onStart();
                    view.showLoading();
                }

                @Override
                public void _onNext(@Nullable UserMsgReceiveBean data) {
                    super._onNext(data);
                    view.dismissLoading();
                    view.showJumpResult(pos, msgId, url);
                }

                @Override
                public void _onError(@Nullable String message, int code) {
                    super._onError(message, code);
                    view.dismissLoading();
                    view.showMessage(message);
                }
            });
        }
    }

    @Override
    public void getMsgNum() {
        subscribeResult(HttpManager.getApi().getMsgNum(), new HttpSubscriber<UserMsgBean>(){
            @Override
            public void _onNext(@Nullable UserMsgBean data) {
                super._onNext(data);
                view.showMsgNum(data);
            }
        });
    }
}
