package bindphone;

import org.jetbrains.annotations.NotNull;

import app.mvp.BaseView;

public final class BindPhoneContract {

    public interface View extends BaseView {
        /**
         * 绑定成功
         */
        void onBindSuccess();

    }

    public interface Presenter {

        /**
         * 发送验证码
         *
         * @param phone 手机号
         */
        void sendSmsCode(@NotNull String phone);

        /**
         *  绑定手机号
         *
         * @param phone 手机号
         * @param code  验证码
         */
        void getBindMobile(@NotNull String phone, @NotNull String code);

    }

}
