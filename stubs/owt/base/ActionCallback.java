/*
 * Stand-in for the Open WebRTC Toolkit conference client (owt.base, owt.conference), which no
 * registry here serves: there is no conference engine in this build, so joining a room fails.
 */
package owt.base;

/** The outcome of an asynchronous client call. */
public interface ActionCallback<T> {
    void onSuccess(T result);

    void onFailure(OwtError error);
}
