/*
 * Sends the room screen's requests to the API through subscribeResult and gives each result to the
 * attached view. getKF is the only one that shows and dismisses loading and reports errors to the
 * user. loadUserInfo and loadDuelNum override only _onNext, so their failures are left to
 * HttpSubscriber's default handling and the view keeps its old values.
 */
package com.sydarix.miwanland.ui.home.room;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.user.KFBean;
import com.sydarix.miwanland.bean.user.UserInfoBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import app.mvp.BasePresenter;

import org.jetbrains.annotations.Nullable;

public class RoomPresenter extends BasePresenter<RoomContract.View> implements RoomContract.Presenter {
    @Override
    public void getKF() {
        subscribeResult(HttpManager.getApi().getKF(), new HttpSubscriber<KFBean>() {
            @Override
            public void _onError(@Nullable String str, int i) {
                super._onError(str, i);
                ((RoomContract.View) view).dismissLoading();
                ((RoomContract.View) view).showMessage(str);
            }

            @Override
            public void _onStart() {
                super._onStart();
                ((RoomContract.View) view).showLoading();
            }

            @Override
            public void _onNext(@Nullable KFBean kFBean) {
                super._onNext(kFBean);
                ((RoomContract.View) view).dismissLoading();
                // A successful call with an empty body shows the error string instead of calling
                // showKf.
                if (kFBean == null) {
                    ((RoomContract.View) view).showMessageRes(R.string.main_kf_error);
                } else {
                    ((RoomContract.View) view).showKf(kFBean);
                }
            }
        });
    }

    @Override
    public void loadUserInfo() {
        subscribeResult(HttpManager.getApi().getUserInfo(1), new HttpSubscriber<UserInfoBean>() {
            @Override
            public void _onNext(@Nullable final UserInfoBean userInfoBean) {
                super._onNext(userInfoBean);
                // A null body is ignored, so the top bar keeps its previous values.
                if (userInfoBean != null) ((RoomContract.View) view).showUserInfo(userInfoBean);
            }
        });
    }

    @Override
    public void loadDuelNum(final int i) {
        // 0 is sent as an empty string and any other value as its decimal text, so 3 becomes "3";
        // i is captured and given back to showDuelNum unchanged.
        subscribeResult(HttpManager.getApi().getDuelNum(i == 0 ? "" : String.valueOf(i)), new HttpSubscriber<String>() {
            @Override
            public void _onNext(@Nullable final String str) {
                super._onNext(str);
                ((RoomContract.View) view).showDuelNum(i, str);
            }
        });
    }
}
