/*
 * Drives the user page: it fetches user info, real-name status, customer-service data,
 * teenager-mode state and VIP level, and builds the menu rows locally. Each request goes through
 * subscribeResult with an HttpSubscriber whose callbacks update the view. checkExchange, getKF,
 * getTeenagerCheck and loadRealNameStatus show loading on start. Errors in those and in
 * loadRealName dismiss loading and show the server message, while loadUserInfo and getVipLevel
 * show nothing and drop null results. checkExchange chains into loadRealName, which shows no
 * loading of its own and dismisses the loading that checkExchange started.
 */
package com.sydarix.miwanland.ui.user.main;

import android.text.TextUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.activity.VipLevelBean;
import com.sydarix.miwanland.bean.base.BannerBean;
import com.sydarix.miwanland.bean.user.KFBean;
import com.sydarix.miwanland.bean.user.RealNameBean;
import com.sydarix.miwanland.bean.user.UserInfoBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.image.AppConstants;
import app.mvp.BasePresenter;

public class UserPresenter extends BasePresenter<UserContract.View> implements UserContract.Presenter {
    @Override
    public void checkExchange() {
        // Loading stays on across both requests until loadRealName finishes or this first step
        // fails.
        subscribeResult(HttpManager.getApi().getUserInfo(0), new HttpSubscriber<UserInfoBean>() {
            @Override
            public void _onError(String msg, int code) {
                super._onError(msg, code);
                UserPresenter.this.view.dismissLoading();
                UserPresenter.this.view.showMessage(msg);
            }

            @Override
            public void _onStart() {
                super._onStart();
                UserPresenter.this.view.showLoading();
            }

            @Override
            public void _onNext(UserInfoBean userInfoBean) {
                super._onNext(userInfoBean);
                // A null bean or an empty mobileReward ends the flow with the exchange error
                // string, and real-name status is not fetched.
                if (userInfoBean == null || TextUtils.isEmpty(userInfoBean.mobileReward)) {
                    UserPresenter.this.view.dismissLoading();
                    UserPresenter.this.view.showMessageRes(R.string.user_exchange_error);
                    return;
                }
                // Loading is not dismissed here because the real-name callbacks do it.
                UserPresenter.this.loadRealName(userInfoBean);
            }
        });
    }

    @Override
    public void loadMenuItems() {
        // Each row carries a title, a type number and a link string, which is empty for the
        // exchange, real-name and teenage-mode rows.
        ArrayList arrayList = new ArrayList();
        // Type numbers do not follow list order (1, 2, 6, 3, then 7 when present, 4, 5), so a
        // row's position does not give its type.
        arrayList.add(new BannerBean(this.view.getString2(R.string.user_exchange_reward), 1, ""));
        arrayList.add(new BannerBean(this.view.getString2(R.string.user_record_query), 2, "ddbox://mall/mall/record?type=2"));
        arrayList.add(new BannerBean(this.view.getString2(R.string.user_feedback), 6, "ddbox://mall/mall/feedback"));
        arrayList.add(new BannerBean(this.view.getString2(R.string.user_real_name), 3, ""));
        // The invite row (a logged-in web page) appears only while a token is held. Without it,
        // the two rows after it move up by one.
        if (!TextUtils.isEmpty(App.Companion.getConfig().token)) {
            arrayList.add(new BannerBean(this.view.getString2(R.string.share_invite_friends), 7, AppConstants.SHARE_URL));
        }
        arrayList.add(new BannerBean(this.view.getString2(R.string.user_teenage_mode), 4, ""));
        arrayList.add(new BannerBean(this.view.getString2(R.string.user_about_us), 5, AppConstants.ABOUT_URL));
        this.view.showMenu(arrayList);
    }

    @Override
    public void loadRealName(@NotNull UserInfoBean userInfoBean) {
        subscribeResult(HttpManager.getApi().getRealName(), new HttpSubscriber<RealNameBean>() {
            @Override
            public void _onError(String msg, int code) {
                super._onError(msg, code);
                UserPresenter.this.view.dismissLoading();
                UserPresenter.this.view.showMessage(msg);
            }

            @Override
            public void _onNext(RealNameBean realNameBean) {
                super._onNext(realNameBean);
                UserPresenter.this.view.dismissLoading();
                // A null response shows the real-name error; otherwise the user info from the
                // first request is passed on together with the fetched realFlag.
                if (realNameBean == null) {
                    UserPresenter.this.view.showMessageRes(R.string.user_real_error);
                } else {
                    UserPresenter.this.view.showExchange(userInfoBean, realNameBean.realFlag);
                }
            }
        });
    }

    @Override
    public void getKF() {
        subscribeResult(HttpManager.getApi().getKF(), new HttpSubscriber<KFBean>() {
            @Override
            public void _onError(String msg, int code) {
                super._onError(msg, code);
                UserPresenter.this.view.dismissLoading();
                UserPresenter.this.view.showMessage(msg);
            }

            @Override
            public void _onStart() {
                super._onStart();
                UserPresenter.this.view.showLoading();
            }

            @Override
            public void _onNext(KFBean kfBean) {
                super._onNext(kfBean);
                UserPresenter.this.view.dismissLoading();
                // A null body is reported with the main_kf_error string and never reaches showKf.
                if (kfBean == null) {
                    UserPresenter.this.view.showMessageRes(R.string.main_kf_error);
                } else {
                    UserPresenter.this.view.showKf(kfBean);
                }
            }
        });
    }

    @Override
    public void getTeenagerCheck() {
        subscribeResult(HttpManager.getApi().getTeenagerCheck(), new HttpSubscriber<Boolean>() {
            @Override
            public void _onError(String msg, int code) {
                super._onError(msg, code);
                UserPresenter.this.view.dismissLoading();
                UserPresenter.this.view.showMessage(msg);
            }

            @Override
            public void _onStart() {
                super._onStart();
                UserPresenter.this.view.showLoading();
            }

            @Override
            public void _onNext(Boolean bool) {
                super._onNext(bool);
                UserPresenter.this.view.dismissLoading();
                // A null result is passed on as false.
                UserPresenter.this.view.showTeenagerCheck(bool != null ? bool.booleanValue() : false);
            }
        });
    }

    @Override
    public void getVipLevel() {
        // There is no start or error callback, so only a non-null result reaches the view.
        subscribeResult(HttpManager.getApi().getVipLevel(), new HttpSubscriber<VipLevelBean>() {
            @Override
            public void _onNext(VipLevelBean vipLevelBean) {
                super._onNext(vipLevelBean);
                if (vipLevelBean != null) {
                    // setAppVipName and then setNext fill in the bean before the view receives it.
                    vipLevelBean.setAppVipName();
                    vipLevelBean.setNext();
                    UserPresenter.this.view.showVipLevel(vipLevelBean);
                }
            }
        });
    }

    @Override
    public void loadUserInfo() {
        // This is the same user-info request as checkExchange, but silent: only a non-null result
        // reaches showUserInfo, and no loading is shown.
        subscribeResult(HttpManager.getApi().getUserInfo(0), new HttpSubscriber<UserInfoBean>() {
            @Override
            public void _onNext(UserInfoBean userInfoBean) {
                super._onNext(userInfoBean);
                if (userInfoBean != null) {
                    UserPresenter.this.view.showUserInfo(userInfoBean);
                }
            }
        });
    }

    @Override
    public void loadRealNameStatus() {
        // This is the same request as loadRealName, but it manages its own loading and reports
        // only the flag, with no user info attached.
        subscribeResult(HttpManager.getApi().getRealName(), new HttpSubscriber<RealNameBean>() {
            @Override
            public void _onError(String msg, int code) {
                super._onError(msg, code);
                UserPresenter.this.view.dismissLoading();
                UserPresenter.this.view.showMessage(msg);
            }

            @Override
            public void _onStart() {
                super._onStart();
                UserPresenter.this.view.showLoading();
            }

            @Override
            public void _onNext(RealNameBean realNameBean) {
                super._onNext(realNameBean);
                UserPresenter.this.view.dismissLoading();
                if (realNameBean == null) {
                    UserPresenter.this.view.showMessageRes(R.string.user_real_error);
                } else {
                    UserPresenter.this.view.showRealNameStatus(realNameBean.realFlag);
                }
            }
        });
    }
}
