/*
 * Stand-in for the Open WebRTC Toolkit conference client (owt.base, owt.conference), which no
 * registry here serves: there is no conference engine in this build, so joining a room fails.
 */
package owt.conference;

/** A running subscription to a stream; the stand-in client grants none. */
public class Subscription {
    public void stop() {
    }
}
