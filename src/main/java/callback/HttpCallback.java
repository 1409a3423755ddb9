package callback;

import android.app.Dialog;

/**
 * Confirm callback of a tip dialog; the dialog is passed so the handler can close it.
 */
public interface HttpCallback {
    void onConfirm(Dialog dialog);
}
