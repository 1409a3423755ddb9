/*
 * Pairs the share-success view callback with the requester that starts a share; ShareDialog and
 * SharePresenter implement them.
 */
package share;

import app.mvp.BaseView;

/**
 * <pre>
 * 设计说明：
 *      分享
 * </pre>
 */

public final class ShareContract {


    public interface ShareView extends BaseView {
        /**
         * 分享成功
         */
        void onShareSuccess();
    }

    public interface ShareRequester {
        /**
         * 分享
         */
        void getShare();
    }

}
