/*
 * Runs the web screen's two server requests and passes their results back to the attached view.
 * Loading is shown when a request starts and hidden on success or error, and on error the server
 * message is displayed. checkUpdate prompts for an update only when needsUpdate accepts the
 * response and otherwise shows the R.string.main_update message. getKF passes a non-null result to
 * showKf.
 */
package com.sydarix.miwanland.ui.web;

import android.text.TextUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.base.UpdateAppBean;
import com.sydarix.miwanland.bean.user.KFBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;
import com.sydarix.miwanland.ui.main.MainPresenter;

import app.util.DeviceInfo;

import app.mvp.BasePresenter;

public class WebPresenter extends BasePresenter<WebContract.View> implements WebContract.Presenter {



    /**
     * 判断是否需要更新
     */
    public boolean needsUpdate(UpdateAppBean result) {
        boolean canUpdate = false;
        // All conditions must hold: a response, a non-empty local versionName, a non-empty server
        // versionNum that differs from it, isUpdate of 0 or 1, a download url, and a local version
        // that compares lower. Example: local "1.9", server "1.10", isUpdate 0, url set gives
        // true; isUpdate 2 gives false.
        if (result != null && !TextUtils.isEmpty(App.Companion.getConfig().versionName) && !TextUtils.isEmpty(result.versionNum) && !TextUtils.equals(result.versionNum, App.Companion.getConfig().versionName) && (result.isUpdate == 1 || result.isUpdate == 0) && !TextUtils.isEmpty(result.url) && isVersionOlder(App.Companion.getConfig().versionName, result.versionNum)) {
            canUpdate = true;
        }
        return canUpdate;
    }

    public final boolean isVersionOlder(String localVersion, String serviceVersion) {
        // 逐段比较, "1.9" 低于 "1.10"; 解析失败时视为需要更新
        return MainPresenter.isVersionLower(localVersion, serviceVersion);
    }


    @Override
    public void checkUpdate() {
        // The request sends the device ABI type, so the server can answer with a package for that
        // architecture.
        subscribeResult(HttpManager.getApi().update(DeviceInfo.getAbiType()), new HttpSubscriber<UpdateAppBean>() {

            @Override
            public void _onError(String msg, int code) {
                super._onError(msg, code);
                view.dismissLoading();
                view.showMessage(msg);

            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();

            }

            @Override
            public void _onNext(UpdateAppBean updateAppBean) {
                super._onNext(updateAppBean);
                view.dismissLoading();
                if (needsUpdate(updateAppBean)) {
                    // 版本更新
                    view.showUpdate(updateAppBean);
                } else {
                    view.showMessageRes(R.string.main_update);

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
                view.dismissLoading();
                view.showMessage(msg);

            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();

            }

            @Override
            public void _onNext(KFBean result) {
                super._onNext(result);
                view.dismissLoading();
                // A null result only hides loading, with no message shown.
                if (result != null) {
                    view.showKf(result);
                }
            }
        });
    }
}
