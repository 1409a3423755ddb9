/*
 * An UpdateListener for downloads that also exposes an UpdateInfo and receives UpdateError
 * failures.
 */
package update;

import ezy.boost.update.UpdateError;

public interface UpdateCallback extends UpdateListener {

    UpdateInfo getUpdateInfo();

    void onError(UpdateError error);
}
