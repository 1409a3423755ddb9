/*
 * Fetches the welfare data over HTTP and drives the view through the request: loading is shown on
 * start and hidden on both success and error, the view gets the bean on success and null after an
 * error.
 */
package app.welfare;

import com.sydarix.miwanland.bean.activity.WxWelfareBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import kotlin.text.StringsKt;

import app.mvp.BasePresenter;

public class WxWelfarePresenterImpl extends BasePresenter<WxWelfareContract.WxWelfareView>
        implements WxWelfareContract.WxWelfarePresenter {

    @Override
    public void getWxKeFu() {
        subscribeResult(HttpManager.getApi().getWxKeFu(), new HttpSubscriber<WxWelfareBean>() {

            @Override
            public void _onError(@org.jetbrains.annotations.Nullable String message, int type) {
                super._onError(message, type);
                view.dismissLoading();
                view.showMessage(message);
                // Passing null makes the dialog close itself.
                view.showWelfare(null);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(@org.jetbrains.annotations.Nullable WxWelfareBean welfareBean) {
                super._onNext(welfareBean);
                view.dismissLoading();
                if (welfareBean != null) {
                    // The remark marks line breaks with "{0}".
                    if (welfareBean.remark != null && welfareBean.remark.length() != 0) {
                        // Every occurrence is replaced, case-sensitively; for example "a{0}b"
                        // becomes "a", a line break, then "b". The check above skips null and
                        // empty remarks.
                        welfareBean.remark = StringsKt.replace(welfareBean.remark, "{0}", "\n", false);
                    }
                }
                view.showWelfare(welfareBean);
            }
        });
    }
}
