package app.mvp;

/**
 * Callbacks a presenter uses to reach the UI it is attached to.
 */
public interface BaseView {
    void showToast(int toastType,String msg);
    void showMessageRes(int messageId);
    void showMessage(String msg);
    String getString2(int res);
    void hideLoading();
    void dismissLoading();
}
