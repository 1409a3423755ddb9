/*
 * Stand-in for the Open WebRTC Toolkit conference client (owt.base, owt.conference), which no
 * registry here serves: there is no conference engine in this build, so joining a room fails.
 */
package owt.conference;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

import org.webrtc.PeerConnection;

/** Client settings: TLS and the peer connection configuration. */
public class ConferenceClientConfiguration {
    public final HostnameVerifier hostnameVerifier;
    public final SSLContext sslContext;
    public final PeerConnection.RTCConfiguration rtcConfiguration;

    ConferenceClientConfiguration(HostnameVerifier hostnameVerifier, SSLContext sslContext,
                                  PeerConnection.RTCConfiguration rtcConfiguration) {
        this.hostnameVerifier = hostnameVerifier;
        this.sslContext = sslContext;
        this.rtcConfiguration = rtcConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private HostnameVerifier hostnameVerifier;
        private SSLContext sslContext;
        private PeerConnection.RTCConfiguration rtcConfiguration;

        public Builder setHostnameVerifier(HostnameVerifier hostnameVerifier) {
            this.hostnameVerifier = hostnameVerifier;
            return this;
        }

        public Builder setSSLContext(SSLContext sslContext) {
            this.sslContext = sslContext;
            return this;
        }

        public Builder setRTCConfiguration(PeerConnection.RTCConfiguration rtcConfiguration) {
            this.rtcConfiguration = rtcConfiguration;
            return this;
        }

        public ConferenceClientConfiguration build() {
            return new ConferenceClientConfiguration(hostnameVerifier, sslContext, rtcConfiguration);
        }
    }
}
