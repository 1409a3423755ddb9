/*
 * Declares the two halves of the settings screen's MVP pair. The presenter loads user info,
 * uploads an avatar file and then saves its path, and the view receives the results.
 */
package com.sydarix.miwanland.ui.user.setting;

import app.mvp.BaseView;

import com.sydarix.miwanland.bean.user.UserInfoBean;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class SettingContract {

    public interface SettingPresenterContract{

        void loadUserInfo();

        void uploadFile3(@NotNull File file);

        void updateHeadName2(@NotNull String picUrl);
    }

    public interface SettingViewContract extends BaseView {

       void showUserInfo(@NotNull UserInfoBean bean);

       void onHeadNameUpdated(@NotNull String picUrl);
    }

}
