/*
 * Drives the settings screen: it loads user info and changes the avatar in two chained requests.
 * uploadFile3 sends the image as a multipart part and, when the server returns a non-empty path,
 * calls updateHeadName2 to store it. The view's loading indicator appears when the upload starts
 * and stays up until the second request ends or either request fails. Results and errors reach the
 * view through the inherited view field.
 */
package com.sydarix.miwanland.ui.user.setting;

import android.text.TextUtils;

import app.mvp.BasePresenter;

import com.google.gson.JsonNull;
import com.sydarix.miwanland.bean.user.UserInfoBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SettingPresenter extends BasePresenter<SettingContract.SettingViewContract> implements  SettingContract.SettingPresenterContract {

    @Override
    public void loadUserInfo() {
        // Null responses are dropped without notifying the view; otherwise the coin and score
        // maxima are set on the bean before the view sees it.
        subscribeResult(HttpManager.getApi().getUserInfo(1), new HttpSubscriber<UserInfoBean>() {
            @Override
            public void _onNext(@Nullable UserInfoBean userInfoBean) {
                super._onNext(userInfoBean);
                if(userInfoBean != null) {
                    userInfoBean.setCoinMax();
                    userInfoBean.setScoreMax();
                    view.showUserInfo(userInfoBean);
                }
            }
        });
    }

    ///////////////////////////////
    /// 更新头像
    ////////////////////////////////
    @Override
    public void uploadFile3(@NotNull final File file) {
        // 创建 RequestBody，用于封装构建RequestBody
        try {
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The form holds a single part named "file" that carries the file's own name, so
            // parts.get(0) below is that part.
            builder.addFormDataPart("file",file.getName(),requestBody);
            List<MultipartBody.Part> parts =  builder.build().parts();
            subscribeResult(HttpManager.getApi().uploadFile(1,parts.get(0)) , new HttpSubscriber<String>(){
                @Override
                public void _onNext(@Nullable final String picPath) {
                    super._onNext(picPath);
                    // An empty path ends the flow here, so the loading indicator has to be
                    // dismissed; a non-empty path leaves it showing for updateHeadName2 to
                    // dismiss.
                    if (!TextUtils.isEmpty(picPath)){   //更换头像
                        updateHeadName2(picPath);
                    }else{
                        view.dismissLoading();
                    }
                }

                @Override
                public void _onError(@Nullable String msg, int code) {
                    super._onError(msg, code);
                    view.dismissLoading();
                    view.showMessage(msg);
                }

                @Override
                public void _onStart() {
                    super._onStart();
                    view.showLoading();
                }
            });


        }catch (Exception e){
            // A failure while building the request is only printed, so this method gives the view
            // no message for it.
            e.printStackTrace();
        }
    }

    @Override
    public void updateHeadName2(@NotNull final String userPic) {
        subscribeResult(HttpManager.getApi().updateHeadName("",userPic), new HttpSubscriber<JsonNull>() {

            @Override
            public void _onNext(@Nullable JsonNull jsonNull) {
                super._onNext(jsonNull);
                view.dismissLoading();
                // The view gets the path passed in, not anything from the response, which is
                // ignored.
                view.onHeadNameUpdated(userPic);
            }

            @Override
            public void _onError(@Nullable String msg, int code) {
                super._onError(msg, code);
                view.dismissLoading();
                view.showMessage(msg);
            }
        });
    }
}
