/*
 * Presenter for the main screen: each call starts one request through HttpManager and
 * subscribeResult and hands the reply to a subscriber. The update check sends the device ABI and
 * reaches the view only when isUpdateRequired accepts the reply. The pay check clears the stored
 * pending-order key, fills the numeric amount and shows the purchase. The two duel-one calls hit
 * the same endpoint and differ only in their subscriber: getDuelOne may post a bus event, while
 * fetchDuelOne posts nothing.
 */
package com.sydarix.miwanland.ui.main;

import android.text.TextUtils;

import app.util.DeviceInfo;
import app.util.NumberUtils;
import app.util.SpUtils;
import app.mvp.BasePresenter;

import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.base.UpdateAppBean;
import com.sydarix.miwanland.bean.deposit.PlayPurchaseBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.NotNull;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    /**
     * Returns true only when the reply's versionNum and url are non-empty, the local versionName
     * is non-empty and differs from versionNum, isUpdate is 1 or 0, and the local version is
     * lower. A null isUpdate, or any other value, gives false.
     */
    public final boolean isUpdateRequired(@org.jetbrains.annotations.Nullable UpdateAppBean updateAppBean) {
        Integer isUpdate;
        if (updateAppBean != null && !TextUtils.isEmpty(App.Companion.getConfig().versionName) && !TextUtils.isEmpty(updateAppBean.versionNum) && !TextUtils.equals(updateAppBean.versionNum, App.Companion.getConfig().versionName)) {
            Integer isUpdate2 = updateAppBean.isUpdate;
            // Versions compare part by part. Local "1.9" against server "1.10" compares 9 < 10,
            // so an update is offered.
            return ((isUpdate2 != null && isUpdate2.intValue() == 1) || ((isUpdate = updateAppBean.isUpdate) != null && isUpdate.intValue() == 0)) && !TextUtils.isEmpty(updateAppBean.url) && isVersionLower(App.Companion.getConfig().versionName, updateAppBean.versionNum);
        }
        return false;
    }

    // Versions that cannot be parsed count as lower.
    public static boolean isVersionLower(String localVersion, String serverVersion) {
        try {
            String[] local = localVersion.split("\\.");
            String[] server = serverVersion.split("\\.");
            // Missing parts count as 0, so "1.2" against "1.2.0" returns false, while "1.2"
            // against "1.2.1" compares 0 < 1 and returns true. Each part is trimmed before
            // parsing.
            for (int i = 0; i < Math.max(local.length, server.length); i++) {
                long a = i < local.length ? Long.parseLong(local[i].trim()) : 0L;
                long b = i < server.length ? Long.parseLong(server[i].trim()) : 0L;
                if (a != b) {
                    return a < b;
                }
            }
            return false;
        } catch (Exception unused) {
            return true;
        }
    }

    @Override
    public void checkPayOrder(@NotNull String str) {
        // The key is cleared before the request is sent, so it is gone even if the check fails.
        SpUtils.putString("user_key_pay_order", "");
        subscribeResult(HttpManager.getApi().getPayCheck(str), new HttpSubscriber<PlayPurchaseBean>() {
            @Override
            public void _onNext(@org.jetbrains.annotations.Nullable PlayPurchaseBean playPurchaseBean) {
                super._onNext(playPurchaseBean);
                if (playPurchaseBean != null) {
                    // mAmount is filled from the amount string, with 0 as the default, before the
                    // view gets the bean.
                    playPurchaseBean.mAmount = NumberUtils.parseIntOrDefault(playPurchaseBean.amount, 0);
                    ((MainContract.View) MainPresenter.this.view).showPurchase(playPurchaseBean);
                }
            }
        });
    }

    @Override
    public void fetchDuelOne() {
        subscribeResult(HttpManager.getApi().getDuelOne(), new DuelOneSubscriber());
    }

    @Override
    public void checkUpdate() {
        subscribeResult(HttpManager.getApi().update(DeviceInfo.getAbiType()), new HttpSubscriber<UpdateAppBean>() {
            @Override
            public void _onNext(@org.jetbrains.annotations.Nullable UpdateAppBean updateAppBean) {
                super._onNext(updateAppBean);
                // A reply that is null or needs no update never reaches the view.
                if (updateAppBean != null && MainPresenter.this.isUpdateRequired(updateAppBean)) {
                    ((MainContract.View) MainPresenter.this.view).showUpdate(updateAppBean);
                }
            }
        });
    }

    @Override
    public void getDuelOne() {
        subscribeResult(HttpManager.getApi().getDuelOne(), new DuelOneBusSubscriber());
    }
}
