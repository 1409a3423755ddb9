/*
 * Contract for views that presenters talk to: toasts, messages, a loading indicator and string
 * lookup by resource id.
 */
package app.mvp;

public interface BaseView {
    void showToast(int toastType,String msg);
    void showMessageRes(int messageId);
    void showMessage(String msg);
    /**
     * Each default string method below delegates here, so implementers supply only this one.
     */
    String getString2(int res);
    void showLoading();
    void dismissLoading();

    /**
     * Other names callers use for getString2.
     */
    default String getString(int res) {
        return getString2(res);
    }

    default String getResString(int res) {
        return getString2(res);
    }

    default String getMrString(int res) {
        return getString2(res);
    }

    default String getStringRes(int res) {
        return getString2(res);
    }
}
