package update;

import ezy.boost.update.UpdateError;

public interface ErrorCallback {
    /**
     * Single callback for reporting an UpdateError.
     */
    void onError(UpdateError error);
}
