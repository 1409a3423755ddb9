/*
 * Pairs the web screen's update check and getKF requests with the view callbacks that receive
 * their results; WebPresenter implements Presenter and WebActivity implements View.
 */
package com.sydarix.miwanland.ui.web;

import com.sydarix.miwanland.bean.base.UpdateAppBean;
import com.sydarix.miwanland.bean.user.KFBean;

import app.mvp.BaseView;

public class WebContract {

    public interface Presenter {

        void checkUpdate();

        void getKF();
    }

    public interface View extends BaseView {
        /**
         * 显示更新
         */
        void showUpdate(UpdateAppBean bean);

        void showKf(KFBean kFBean);

    }
}
