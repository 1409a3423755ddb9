/*
 * Reports itself as disabled and, on completion, passes any non-null callback an empty result
 * string.
 */
package callback;

import listener.ResultListener;

import oaid.OaidCallback;

public class DefaultResultListener implements ResultListener {
    @Override
    public void onComplete(OaidCallback callback) {
        if (callback != null) {
            callback.onResult("");
        }
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
