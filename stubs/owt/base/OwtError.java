/*
 * Stand-in for the Open WebRTC Toolkit conference client (owt.base, owt.conference), which no
 * registry here serves: there is no conference engine in this build, so joining a room fails.
 */
package owt.base;

/** Why a client call failed. */
public class OwtError {
    public final String errorMessage;

    public OwtError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
