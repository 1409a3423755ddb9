/*
 * Stand-in for the Open WebRTC Toolkit conference client (owt.base, owt.conference), which no
 * registry here serves: there is no conference engine in this build, so joining a room fails.
 */
package owt.conference;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import owt.base.ActionCallback;
import owt.base.OwtError;

/**
 * A conference room client. Without a conference engine it cannot join a room or receive a
 * stream: join and subscribe answer with a failure, and no room event is ever sent.
 */
public class ConferenceClient {

    /** One worker for every client, so work queued by one session runs in the order it came. */
    private static final ExecutorService CALLBACKS = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "conference-callbacks");
        thread.setDaemon(true);
        return thread;
    });

    /** Runs the callers' room work and this client's answers off the main thread. */
    public final Executor callbackExecutor = CALLBACKS;
    /** Set by the owner when it tears the session down. */
    public volatile boolean mDestroyRtc;

    public ConferenceClient(ConferenceClientConfiguration configuration) {
    }

    /** Room events: none is sent, as no room is ever joined. */
    public interface ConferenceClientObserver {
        void onStreamAdded(RemoteStream stream);

        void onParticipantJoined(Participant participant);

        void onMessageReceived(String senderId, String message, String messageTo);

        void onServerDisconnected();
    }

    public void addObserver(ConferenceClientObserver observer) {
    }

    public void join(String token, ActionCallback<ConferenceInfo> callback) {
        callbackExecutor.execute(() -> callback.onFailure(new OwtError("no conference engine in this build")));
    }

    public void subscribe(RemoteStream stream, SubscribeOptions options, ActionCallback<Subscription> callback) {
        callbackExecutor.execute(() -> callback.onFailure(new OwtError("no conference engine in this build")));
    }

    /** Nothing to leave: no room is ever joined. */
    public void leave() {
    }
}
