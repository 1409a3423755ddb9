/*
 * Contract between the challenge view and its presenter: the presenter fetches challenge configs
 * and returns them, possibly null, through onChallengeDataLoaded.
 */
package duel.challenge;

import app.mvp.BaseView;

import com.sydarix.miwanland.bean.activity.ChallengeBaseBean;

import org.jetbrains.annotations.Nullable;

public final class ChallengeContract {

    public interface ChallengeUserCallback {

        /**
         * 获取可以挑战的配置
         */
        void getChallengeUser();
    }

    public interface ChallengeView extends BaseView {

        /**
         * 当请求到挑战配置
         */
        void onChallengeDataLoaded(@Nullable ChallengeBaseBean challenge);
    }
}
