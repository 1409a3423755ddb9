/*
 * Stand-in for the Open WebRTC Toolkit conference client (owt.base, owt.conference), which no
 * registry here serves: there is no conference engine in this build, so joining a room fails.
 */
package owt.conference;

/** A stream in a conference room, with the settings it is published with. */
public class RemoteStream extends owt.base.RemoteStream {
    public final PublicationSettings publicationSettings;

    public RemoteStream(String id, PublicationSettings publicationSettings) {
        super(id);
        this.publicationSettings = publicationSettings;
    }
}
