/*
 * Implements every UpdateListener method as a no-op, so subclasses override only the events they
 * need.
 */
package update;

public class UpdateListenerAdapter implements UpdateListener {
    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onFinish() {

    }
}
