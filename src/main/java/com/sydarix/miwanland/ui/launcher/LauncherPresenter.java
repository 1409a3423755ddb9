/*
 * Drives the launcher screen in two independent flows. initialize loads the saved settings on a
 * background thread, reports statistics once, and then calls onStartupDone. The WeChat login chain
 * passes its result from each subscriber's callback to the next step, so only requestAccessToken
 * starts it. The checks store their results under SpUtils keys and in App's config, and the last
 * step posts the session. getKF and getDuelOne are separate calls that only show or hide the
 * loading indicator and report their results.
 */
package com.sydarix.miwanland.ui.launcher;

import android.text.TextUtils;

import analytics.LoginStateUtils;

import app.util.DeviceInfo;
import app.util.SpUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.base.LoginUserBean;
import com.sydarix.miwanland.bean.base.WxUnionBean;
import com.sydarix.miwanland.bean.duel.DuelOneBean;
import com.sydarix.miwanland.bean.user.KFBean;
import com.sydarix.miwanland.bean.user.ShieldBean;
import com.sydarix.miwanland.event.bus.EventBus;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import app.cache.UserSession;
import app.image.AppConstants;
import app.mvp.BasePresenter;
import app.mvp.BaseView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * WeChat login runs as a chain: requestAccessToken, getUnionID, loginWithWechat, checkRealName,
 * checkTeenagerMode, checkVipStatus, checkShield. checkShield posts the login event and sets
 * loading state 0. A token error (ERROR_TOKEN_INVALID) in the later checks stops the chain with
 * state 1. Other errors there move on to the next step.
 */
public class LauncherPresenter extends BasePresenter<LauncherContract.View> implements LauncherContract.Presenter {

    // Gives subscribers declared outside this class access to the view.
    public static final BaseView viewOf(LauncherPresenter presenter) {
        // Returns the view as BaseView, so callers such as RealNameSubscriber must cast it to
        // LauncherContract.View before calling setLoadingState.
        return presenter.view;
    }

    public final void postLoginEvent(@Nullable UserSession userSession) {
        // A null session posts no event and reports nothing, although the caller still sets
        // loading state 0 afterwards.
        if (userSession != null) {
            EventBus.INSTANCE.postEvent(103, userSession);
            // Registration is reported only for a session flagged as new (newUserFlag == 1) and
            // only when the config says this is a TD channel.
            if (userSession.newUserFlag == 1 && App.Companion.getConfig().isTdChannel()) {
                LoginStateUtils.reportRegister("wechat", true);
            }
        }
    }

    public final void saveDefaultGameShow() {
        App.Companion companion = App.Companion;
        // Uses the same comma-wrapped format that checkShield writes, and stores the value in both
        // the in-memory config and preferences under user_game_show.
        companion.getConfig().gameShieldList = ",2,3,5,";
        SpUtils.putString("user_game_show", companion.getConfig().gameShieldList);
    }

    @Override // com.sydarix.miwanland.ui.launcher.LauncherContract.Presenter
    public void checkRealName(boolean showLoading, @Nullable final UserSession userSession) {
        subscribeResultThread(HttpManager.getApi().getRealName(), new RealNameSubscriber(showLoading, this, userSession));
    }

    @Override // com.sydarix.miwanland.ui.launcher.LauncherContract.Presenter
    public void checkShield(@Nullable final UserSession userSession) {
        subscribeResultThread(HttpManager.getApi().getShield(), new HttpSubscriber<ShieldBean>() {
            @Override // com.sydarix.miwanland.http.HttpSubscriber
            public void _onNext(@Nullable ShieldBean bean) {
                super._onNext(bean);
                // With no body, both flags are cleared, the stored shield config is reloaded, and
                // the default list is written only when nothing is stored.
                if (bean == null) {
                    SpUtils.putBoolean("user_game_real", false);
                    SpUtils.putBoolean("user_game_other", false);
                    App.Companion companion = App.Companion;
                    companion.getConfig().loadShieldConfig();
                    if (TextUtils.isEmpty(companion.getConfig().gameShieldList)) {
                        LauncherPresenter.this.saveDefaultGameShow();
                    }
                } else {
                    SpUtils.putBoolean("user_game_real", bean.realFlag);
                    SpUtils.putBoolean("user_game_other", bean.otherFlag);
                    // When gameFlag is false, the default list wins even if showShield carries
                    // values.
                    if (!bean.gameFlag) {
                        LauncherPresenter.this.saveDefaultGameShow();
                    } else {
                        String str = bean.showShield;
                        if (str != null && str.length() != 0) {
                            App.Companion companion2 = App.Companion;
                            // Wraps the server value in commas, for example "1,4" becomes ",1,4,".
                            companion2.getConfig().gameShieldList = "," + bean.showShield + ",";
                            SpUtils.putString("user_game_show", companion2.getConfig().gameShieldList);
                        } else {
                            App.Companion companion3 = App.Companion;
                            // Stores a non-empty marker instead of an empty string, so the
                            // TextUtils.isEmpty checks in the null-body and error paths don't
                            // later replace it with the default list.
                            companion3.getConfig().gameShieldList = "user_shield_empty";
                            SpUtils.putString("user_game_show", companion3.getConfig().gameShieldList);
                        }
                    }
                    // Runs after the flags and the list are written in either sub-branch, so the
                    // reload sees the new values.
                    App.Companion.getConfig().loadShieldConfig();
                }
                // Every path except the token error ends here, so the chain always finishes with
                // the event posted and loading state 0.
                LauncherPresenter.this.postLoginEvent(userSession);
                ((LauncherContract.View) LauncherPresenter.this.view).setLoadingState(0);
            }

            @Override // com.sydarix.miwanland.http.HttpSubscriber
            public void _onError(@Nullable String errorMsg, int status) {
                super._onError(errorMsg, status);
                if (status == ERROR_TOKEN_INVALID) {
                    ((LauncherContract.View) LauncherPresenter.this.view).dismissLoading();
                    ((LauncherContract.View) LauncherPresenter.this.view).showMessageRes(R.string.launcher_token_error);
                    ((LauncherContract.View) LauncherPresenter.this.view).setLoadingState(1);
                    return;
                }
                // Any other failure is handled like a null body, so login still completes.
                SpUtils.putBoolean("user_game_real", false);
                SpUtils.putBoolean("user_game_other", false);
                App.Companion companion = App.Companion;
                companion.getConfig().loadShieldConfig();
                if (TextUtils.isEmpty(companion.getConfig().gameShieldList)) {
                    LauncherPresenter.this.saveDefaultGameShow();
                }
                LauncherPresenter.this.postLoginEvent(userSession);
                ((LauncherContract.View) LauncherPresenter.this.view).setLoadingState(0);
            }
        });
    }

    @Override // com.sydarix.miwanland.ui.launcher.LauncherContract.Presenter
    public void getDuelOne() {
        // The returned bean is not read; success and failure both dismiss loading and set state 0.
        subscribeResult(HttpManager.getApi().getDuelOne(), new HttpSubscriber<DuelOneBean>() {
            @Override // com.sydarix.miwanland.http.HttpSubscriber
            public void _onNext(@Nullable DuelOneBean bean) {
                super._onNext(bean);
                ((LauncherContract.View) LauncherPresenter.this.view).dismissLoading();
                ((LauncherContract.View) LauncherPresenter.this.view).setLoadingState(0);
            }

            @Override // com.sydarix.miwanland.http.HttpSubscriber
            public void _onError(@Nullable String errorMsg, int status) {
                super._onError(errorMsg, status);
                ((LauncherContract.View) LauncherPresenter.this.view).dismissLoading();
                ((LauncherContract.View) LauncherPresenter.this.view).setLoadingState(0);
            }
        });
    }

    @Override // com.sydarix.miwanland.ui.launcher.LauncherContract.Presenter
    public void getKF() {
        subscribeResult(HttpManager.getApi().getKF(), new HttpSubscriber<KFBean>() {
            @Override // com.sydarix.miwanland.http.HttpSubscriber
            public void _onStart() {
                super._onStart();
                ((LauncherContract.View) LauncherPresenter.this.view).showLoading();
            }

            @Override // com.sydarix.miwanland.http.HttpSubscriber
            public void _onError(@Nullable String errorMsg, int status) {
                super._onError(errorMsg, status);
                ((LauncherContract.View) LauncherPresenter.this.view).dismissLoading();
                ((LauncherContract.View) LauncherPresenter.this.view).showMessage(errorMsg);
            }

            @Override // com.sydarix.miwanland.http.HttpSubscriber
            public void _onNext(@Nullable KFBean bean) {
                super._onNext(bean);
                // Writes to the same key that checkVipStatus reads, so a stored 1 makes a later
                // login chain skip its VIP request. A null body stores 0.
                SpUtils.putInt("user_vip_tag", bean != null ? bean.vipLimitFlag : 0);
                ((LauncherContract.View) LauncherPresenter.this.view).dismissLoading();
                if (bean == null) {
                    ((LauncherContract.View) LauncherPresenter.this.view).showMessageRes(R.string.main_kf_error);
                } else {
                    ((LauncherContract.View) LauncherPresenter.this.view).showKF(bean);
                }
            }
        });
    }

    @Override // com.sydarix.miwanland.ui.launcher.LauncherContract.Presenter
    public void getUnionID(@NotNull String accessToken, @NotNull String openid) {
        subscribeSimpleAlt(HttpManager.getApi().getUnionID(accessToken, openid), new HttpSubscriber<WxUnionBean>() {
            @Override // com.sydarix.miwanland.http.HttpSubscriber
            public void _onNext(@Nullable WxUnionBean bean) {
                super._onNext(bean);
                // A null body ends the chain silently after hiding loading, with no message.
                if (bean == null) {
                    ((LauncherContract.View) LauncherPresenter.this.view).dismissLoading();
                    return;
                }
                LauncherPresenter launcherPresenter = LauncherPresenter.this;
                String userOpenId = bean.openid;
                String unionId = bean.unionid;
                String nickname = bean.nickname;
                String headImgUrl = bean.headimgurl;
                // Type 1 and the WeChat profile fields go straight to the login request.
                launcherPresenter.loginWithWechat(1, userOpenId, unionId, nickname, headImgUrl);
            }

            @Override // com.sydarix.miwanland.http.HttpSubscriber
            public void _onError(@Nullable String errorMsg, int status) {
                super._onError(errorMsg, status);
                ((LauncherContract.View) LauncherPresenter.this.view).dismissLoading();
                ((LauncherContract.View) LauncherPresenter.this.view).showMessage(errorMsg);
            }
        });
    }

    @Override // com.sydarix.miwanland.ui.launcher.LauncherContract.Presenter
    public void initialize() {
        // Runs off the main thread, so runStartupTasks and the onStartupDone call it makes both
        // execute on this new thread.
        new Thread(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                LauncherPresenter.runStartupTasks(LauncherPresenter.this);
            }
        }).start();
    }

    @Override // com.sydarix.miwanland.ui.launcher.LauncherContract.Presenter
    public void loginWithWechat(int type, @NotNull String openId, @NotNull String unionId, @NotNull String nickName, @NotNull String userPic) {
        String oaidRaw = SpUtils.getString(AppConstants.KEY_OAID);
        // A missing OAID is sent as an empty string. reportStatistics passes the stored value as
        // read, without this substitution.
        if (oaidRaw == null || oaidRaw.length() == 0) {
            oaidRaw = "";
        }
        String androidId = DeviceInfo.getAndroidId();
        String marketHume = SpUtils.getString("user_key_market_hume");
        // Besides the WeChat profile, the request carries the device identity values gathered
        // above and the config's uniqueId, model and OS version.
        subscribeResult(HttpManager.getApi().getLogin(type, openId, unionId, nickName, userPic, App.Companion.getConfig().uniqueId, androidId, oaidRaw, DeviceInfo.detectEmulator(), DeviceInfo.getUserAgent(), App.Companion.getConfig().deviceModel, App.Companion.getConfig().osVersion, 2, "", "", marketHume), new HttpSubscriber<LoginUserBean>() {
            @Override // com.sydarix.miwanland.http.HttpSubscriber
            public void _onNext(@Nullable LoginUserBean bean) {
                super._onNext(bean);
                if (bean == null) {
                    ((LauncherContract.View) LauncherPresenter.this.view).dismissLoading();
                    return;
                }
                // The session built here travels through every later check and is what
                // postLoginEvent finally posts.
                UserSession session = new UserSession(bean);
                LauncherPresenter launcherPresenter = LauncherPresenter.this;
                // false skips the showLoading call in RealNameSubscriber._onStart.
                launcherPresenter.checkRealName(false, session);
            }

            @Override // com.sydarix.miwanland.http.HttpSubscriber
            public void _onError(@Nullable String errorMsg, int status) {
                super._onError(errorMsg, status);
                ((LauncherContract.View) LauncherPresenter.this.view).dismissLoading();
                ((LauncherContract.View) LauncherPresenter.this.view).showMessage(errorMsg);
            }
        });
    }

    @Override // com.sydarix.miwanland.ui.launcher.LauncherContract.Presenter
    public void reportStatistics() {
        // Any exception thrown while gathering device values or building the request is printed
        // and swallowed, so the startup thread still reaches onStartupDone.
        try {
            String oaid = SpUtils.getString(AppConstants.KEY_OAID);
            String androidID = DeviceInfo.getAndroidId();
            subscribeResult(HttpManager.getApi().getStatistics(3, oaid, "", androidID, SpUtils.getString("user_key_market_hume"), DeviceInfo.getUserAgent()), new StatisticsSubscriber());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.sydarix.miwanland.ui.launcher.LauncherContract.Presenter
    public void requestAccessToken(@NotNull String code) {
        // Exchanges the WeChat authorization code for an access token using the app id and key
        // from App. This is the first step of the login chain and the only one that shows loading.
        subscribeSimpleAlt(HttpManager.getApi().getAccessToken(App.Companion.getApp().getWechatAppId(), App.Companion.getApp().getShareAppKey(), code, "authorization_code"), new HttpSubscriber<WxUnionBean>() {
            @Override // com.sydarix.miwanland.http.HttpSubscriber
            public void _onStart() {
                super._onStart();
                ((LauncherContract.View) LauncherPresenter.this.view).showLoading();
            }

            @Override // com.sydarix.miwanland.http.HttpSubscriber
            public void _onNext(@Nullable WxUnionBean bean) {
                super._onNext(bean);
                if (bean == null) {
                    ((LauncherContract.View) LauncherPresenter.this.view).dismissLoading();
                    return;
                }
                LauncherPresenter launcherPresenter = LauncherPresenter.this;
                String accessToken = bean.access_token;
                String openid = bean.openid;
                launcherPresenter.getUnionID(accessToken, openid);
            }

            @Override // com.sydarix.miwanland.http.HttpSubscriber
            public void _onError(@Nullable String errorMsg, int status) {
                super._onError(errorMsg, status);
                ((LauncherContract.View) LauncherPresenter.this.view).dismissLoading();
                ((LauncherContract.View) LauncherPresenter.this.view).showMessage(errorMsg);
            }
        });
    }

    /**
     * Static and takes the presenter explicitly. It runs on the thread started by initialize.
     */
    public static final void runStartupTasks(LauncherPresenter launcherPresenter) {
        App.Companion companion = App.Companion;
        companion.getConfig().loadUserSettings();
        companion.getConfig().loadLocalSettings();
        // The flag is set before the report is sent, so statistics go out only on the first launch
        // whose preferences lack the flag, even if that report fails.
        if (!SpUtils.getBoolean("novice_kye_login", false)) {
            SpUtils.putBoolean("novice_kye_login", true);
            launcherPresenter.reportStatistics();
        }
        ((LauncherContract.View) launcherPresenter.view).onStartupDone();
    }

    @Override // com.sydarix.miwanland.ui.launcher.LauncherContract.Presenter
    public void checkVipStatus(@Nullable final UserSession userSession) {
        // A stored value of 1, written by getKF or by an earlier chain, skips the request and
        // moves straight to checkShield.
        int user_vip_tag = SpUtils.getInt("user_vip_tag", 0);
        if (user_vip_tag != 1) {
            subscribeResultThread(HttpManager.getApi().getKF(), new HttpSubscriber<KFBean>() {
                @Override
                public void _onNext(@Nullable KFBean kFBean) {
                    super._onNext(kFBean);
                    // A null body stores 0 both in the config and in preferences.
                    App.Companion.getConfig().vipTag = kFBean != null ? kFBean.vipLimitFlag : 0;
                    SpUtils.putInt("user_vip_tag", kFBean != null ? kFBean.vipLimitFlag : 0);
                    LauncherPresenter.this.checkShield(userSession);
                }

                @Override
                public void _onError(@Nullable String errorMsg, int status) {
                    super._onError(errorMsg, status);
                    // Unlike the other steps, this one checks for no token error, so every failure
                    // here continues to checkShield.
                    LauncherPresenter.this.checkShield(userSession);
                }
            });
        } else {
            checkShield(userSession);
        }
    }

    @Override // com.sydarix.miwanland.ui.launcher.LauncherContract.Presenter
    public void checkTeenagerMode(@Nullable final UserSession userSession) {
        subscribeResultThread(HttpManager.getApi().getTeenagerCheck(), new HttpSubscriber<Boolean>() {
            @Override // com.sydarix.miwanland.http.HttpSubscriber
            public void _onNext(@Nullable Boolean isTeenager) {
                super._onNext(isTeenager);
                // A null or false answer stores 1, and true stores 2.
                SpUtils.putInt("user_key_teenagers", (isTeenager == null || !isTeenager.booleanValue()) ? 1 : 2);
                LauncherPresenter.this.checkVipStatus(userSession);
            }

            @Override // com.sydarix.miwanland.http.HttpSubscriber
            public void _onError(@Nullable String errorMsg, int status) {
                super._onError(errorMsg, status);
                if (status == ERROR_TOKEN_INVALID) {
                    ((LauncherContract.View) LauncherPresenter.this.view).dismissLoading();
                    ((LauncherContract.View) LauncherPresenter.this.view).showMessageRes(R.string.launcher_token_error);
                    ((LauncherContract.View) LauncherPresenter.this.view).setLoadingState(1);
                    return;
                }
                LauncherPresenter.this.checkVipStatus(userSession);
            }
        });
    }
}
