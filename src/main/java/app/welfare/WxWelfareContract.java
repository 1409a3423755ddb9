/*
 * Declares the presenter and view pair for fetching welfare data, where the view receives the
 * result bean or null.
 */
package app.welfare;

import com.sydarix.miwanland.bean.activity.WxWelfareBean;

import app.mvp.BaseView;

public final class WxWelfareContract {
    public interface WxWelfarePresenter {
        public void getWxKeFu();
    }

    public interface WxWelfareView extends BaseView {

        void showWelfare(@org.jetbrains.annotations.Nullable WxWelfareBean wxWelfareBean);

    }
}
