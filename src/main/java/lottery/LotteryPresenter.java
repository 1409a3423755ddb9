/*
 * Runs a lottery draw for the dialog as a chain of up to three requests. onStartLottery fetches
 * user info when the mobile number or reward text is missing. onRealNameChecked then gets the
 * real-name status from a cached flag or from the server. onLotteryDrawn finally requests the draw
 * and sends the list to the view. Each handler that ends the chain dismisses the loading indicator
 * before reporting back.
 */
package lottery;

import android.text.TextUtils;

import app.util.SpUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.activity.LotteryNumBean;
import com.sydarix.miwanland.bean.user.RealNameBean;
import com.sydarix.miwanland.bean.user.UserInfoBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;

public final class LotteryPresenter extends BasePresenter<LotteryContracts.LotteryView> implements LotteryContracts.ResultListener {

    /**
     * 开始抽奖
     */
    @Override
    public void onLotteryDrawn(@Nullable String mobile, @NotNull String mobileReward, boolean realName, boolean single, int count) {
        // Without a mobile number, no draw is requested; the view gets a null list and prompts for
        // a phone binding.
        if (mobile == null || mobile.length() == 0) {
            view.dismissLoading();
            view.onLotteryNumbersLoaded(mobile, mobileReward, realName, null);
            return;
        }

        this.subscribeResult(HttpManager.getApi().getLotteryReceive(count), new HttpSubscriber< List<? extends LotteryNumBean>>() {

            @Override
            public void _onError(@Nullable String errorMsg, int errorCode) {
                super._onError(errorMsg, errorCode);
                view.dismissLoading();
                view.showMessage(errorMsg);
                // A null list tells the view not to spin.
                view.onLotteryNumbersLoaded(mobile, mobileReward, realName, null);
            }

            @Override
            public void _onNext(@Nullable List<? extends LotteryNumBean> bean) {
                super._onNext(bean);
                view.dismissLoading();
                // Null or empty results are passed through unchanged.
                if (bean == null || bean.isEmpty()) {
                    view.onLotteryNumbersLoaded(mobile, mobileReward, realName, bean);
                    return;
                }
                Iterator<? extends LotteryNumBean> iterator = bean.iterator();
                while (iterator.hasNext()) {
                    LotteryNumBean item = iterator.next();
                    // single carries the dialog's isPortrait value, so portrait results get view
                    // type 0 and landscape results get 1.
                    item.mViewType = single ? 0 : 1;
                }

                view.onLotteryNumbersLoaded(mobile, mobileReward, realName, bean);
            }
        });
    }

    /**
     * 是否实名认证
     */
    @Override
    public void onRealNameChecked(@Nullable String mobile, @NotNull String mobileReward, boolean single, int count) {
        // A cached true flag skips the network check and draws with realName true; a false or
        // missing flag sends the check to the server.
        if (SpUtils.getBoolean("user_key_real", false)) {
            this.onLotteryDrawn(mobile, mobileReward, true, single, count);
        } else {
            this.subscribeResult(HttpManager.getApi().getRealName(), new HttpSubscriber< RealNameBean>() {
                @Override
                public void _onError(@Nullable String errorMsg, int errorCode) {
                    super._onError(errorMsg, errorCode);
                    view.dismissLoading();
                    view.showMessage(errorMsg);
                }

                @Override
                public void _onNext(@Nullable RealNameBean bean) {
                    super._onNext(bean);
                    // A null reply stops the chain with an error message and no draw.
                    if (bean == null) {
                        view.dismissLoading();
                        view.showMessageRes(R.string.user_real_error);
                    } else {
                        // The server's realFlag becomes the realName value that the view receives.
                        onLotteryDrawn(mobile, mobileReward, bean.realFlag, single, count);
                    }
                }
            });
        }
    }

    /**
     * 开始抽奖
     */
    @Override
    public void onStartLottery(@Nullable String mobile, @Nullable String mobileReward, boolean portrait, int count) {
        // When both values are known, the user-info request is skipped, so loading is shown here;
        // on the request path, _onStart shows it instead.
        if (mobile != null && mobile.length() != 0 && mobileReward != null && mobileReward.length() != 0) {
            view.showLoading();
            this.onRealNameChecked(mobile, mobileReward, portrait, count);
            return;
        }
        subscribeResult(HttpManager.getApi().getUserInfo(0), new HttpSubscriber< UserInfoBean>() {

            @Override
            public void _onError(@Nullable String errorMsg, int errorCode) {
                super._onError(errorMsg, errorCode);
                view.dismissLoading();
                view.showMessage(errorMsg);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable UserInfoBean bean) {
                super._onNext(bean);
                // Without reward text the draw cannot go ahead, so the chain stops with
                // lottery_error.
                if (bean == null || TextUtils.isEmpty(bean.mobileReward)) {
                    view.dismissLoading();
                    view.showMessageRes(R.string.lottery_error);
                    return;
                }

                // A null mobile becomes an empty string; onLotteryDrawn treats both as missing.
                if (bean.mobile == null || bean.mobile.length() == 0) {
                    onRealNameChecked("", bean.mobileReward, portrait, count);
                } else {
                    onRealNameChecked(bean.mobile, bean.mobileReward, portrait, count);
                }

            }
        });
    }
}
