/*
 * Exposes an UpdateInfo together with start and stop operations.
 */
package update;

public interface UpdateController {

    UpdateInfo getUpdateInfo();

    void start();

    void stop();

}
