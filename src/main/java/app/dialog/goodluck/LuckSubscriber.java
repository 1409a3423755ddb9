/*
 * Handles the card-loading response for LuckPresenter and prepares each card before the view sees
 * it. On success, every card in codeList gets a type derived from luckType, the same start
 * timestamp, and a setHMS call; loading is then dismissed and showLuck receives the bean. The
 * showLoading flag decides whether loading is shown at start and whether errors are shown.
 * dismissLoading runs on both success and error.
 */
package app.dialog.goodluck;

import com.sydarix.miwanland.bean.activity.LuckBaseBean;
import com.sydarix.miwanland.bean.activity.LuckCodeBean;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.Nullable;

/**
 * 功    能：福卡封装请求回调
 * 描    述：预处理数据
 */
public final class LuckSubscriber extends HttpSubscriber<LuckBaseBean> {

    public final boolean showLoading;
    public final LuckPresenter presenter;
    public final int luckType;

    public LuckSubscriber(boolean showLoading, LuckPresenter presenter, int luckType) {
        this.showLoading = showLoading;
        this.presenter = presenter;
        this.luckType = luckType;
    }

    @Override
    public void _onNext(@Nullable LuckBaseBean bean) {
        super._onNext(bean);
        boolean isEmpty = bean == null || bean.codeList == null || bean.codeList.isEmpty();
        if (!isEmpty) {
            // Taken once before the loop, so every card in one response shares the same start
            // time.
            long startTime = System.currentTimeMillis();
            for (LuckCodeBean codeBean : bean.codeList) {
                // luckType 0 gives mType 1; any other luckType, for example 2, gives mType 0.
                codeBean.mType = luckType == 0 ? 1 : 0;
                codeBean.setDataTime(startTime);
                codeBean.setHMS();
            }
        }
        LuckPresenter.viewOf(presenter).dismissLoading();
        // A null bean only dismisses loading, while a bean with a null or empty codeList still
        // goes to showLuck unchanged.
        if (bean != null)
            LuckPresenter.viewOf(presenter).showLuck(showLoading, bean);
    }

    @Override
    public void _onError(@Nullable String code, int msg) {
        super._onError(code, msg);
        LuckPresenter.viewOf(presenter).dismissLoading();
        // When showLoading is false, errors are dropped after loading is dismissed.
        if (showLoading)
            LuckPresenter.viewOf(presenter).showMessage(code);
    }

    @Override
    public void _onStart() {
        super._onStart();
        if (showLoading)
            LuckPresenter.viewOf(presenter).showLoading();
    }


}
