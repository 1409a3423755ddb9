/*
 * Manages a single shared viewing session in a WebRTC conference room: it sets up the rendering
 * and WebRTC context, builds a conference client with one TURN relay, fetches a join token over
 * HTTP, joins, and subscribes to one remote stream that it draws into a SurfaceViewRenderer.
 * Server callbacks (join result, stream added, disconnect) drive control through setConferenceInfo
 * and subscribeStream, which attach the renderer on success. All paths share mutable fields: the
 * client, current stream, subscription, and the audio and video flags. The destroyed flag is
 * re-checked in each asynchronous callback so that work arriving after destroy() is dropped.
 * initRenderer must run before joinRoom, because it creates the client that joinRoom and
 * subscribeStream need.
 */
package app.event;

import android.text.TextUtils;

import app.util.AppUtils;
import app.util.DebugLog;
import app.util.SpUtils;

import com.sydarix.miwanland.app.App;
import com.umeng.umcrash.UMCrash;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.PeerConnection;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

import owt.base.ActionCallback;
import owt.base.ContextInitialization;
import owt.base.MediaCodecs;
import owt.base.OwtError;
import owt.base.RemoteStream;
import owt.base.VideoCodecParameters;
import owt.conference.ConferenceClient;
import owt.conference.ConferenceClientConfiguration;
import owt.conference.ConferenceInfo;
import owt.conference.HttpUtils;
import owt.conference.Participant;
import owt.conference.PublicationSettings;
import owt.conference.SubscribeOptions;
import owt.conference.Subscription;

/**
 * Holds one session object for the whole process. Each call to initRenderer reuses it, replacing
 * the client and renderer fields rather than creating a new session.
 */
public class ConferenceSession {
    public static ConferenceSession instance;

    /**
     * Creates the instance lazily on the first call. The class lock with a second null check keeps
     * two threads that race on that first call from each building a session.
     */
    public static ConferenceSession getInstance() {
        if (instance == null) {
            synchronized (ConferenceSession.class) {
                if (instance == null) {
                    instance = new ConferenceSession();
                }
            }
        }
        return instance;
    }

    public String logTag = "WebRtc265Utils";

    /**
     * Replaced on every initConferenceClient call, and set to null by destroy() only while it is
     * still the client that destroy captured.
     */
    public ConferenceClient conferenceClient;
    public ConferenceInfo conferenceInfo;
    public Subscription subscription;
    public String serverUrl;

    public SurfaceViewRenderer renderer;
    public VideoCodecParameters videoCodecParameters;
    public String turnHost;
    public String turnUsername;
    public String turnPassword;
    /**
     * The stored audio preference. applyAudioState records it even when no stream exists yet, so
     * it can be applied once a stream arrives.
     */
    public boolean audioEnabled = true;
    public boolean videoEnabled = true;
    public EglBase eglBase;
    /**
     * Guards the one-time EGL and WebRTC context setup in initConferenceClient across repeated
     * sessions.
     */
    public boolean rtcInitialized = false;
    /**
     * Set by destroy() and cleared by initRenderer. Callbacks check it so that late server events
     * do not revive a torn-down session.
     */
    public boolean destroyed = false;
    public owt.conference.RemoteStream remoteStream = null;

    public RemoteStream.StreamObserver streamObserver = new RemoteStream.StreamObserver() {
        @Override
        public void onEnded() {

        }

        @Override
        public void onUpdated() {
        }
    };


    /**
     * Uses only the first remote stream listed in the conference info. With no streams, or after
     * destroy, it just keeps the info. Any exception, including an empty video settings list, is
     * sent to the crash log instead of being thrown.
     */
    public final void setConferenceInfo(ConferenceInfo info) {
        try {
            this.conferenceInfo = info;
            owt.conference.RemoteStream stream = null;

            if (!info.getRemoteStreams().isEmpty()) {
                stream = this.conferenceInfo.getRemoteStreams().get(0);
            }

            if (stream == null || destroyed) {
                return;
            }

            stream.addObserver(streamObserver);
            this.remoteStream = stream;
            // Reapplies the stored audio preference to the new stream, combined with the
            // sound-mode setting, before subscribing.
            updateAudioState(false, audioEnabled);
            if (stream.publicationSettings.videoPublicationSettings == null) {
                return;
            }
            // The first listed video codec is the one requested. A stream publishing H.264 then
            // VP8 is subscribed with H.264.
            MediaCodecs.VideoCodec minCodec = stream.publicationSettings.videoPublicationSettings.get(0).codec.name;

            videoCodecParameters = new VideoCodecParameters(minCodec);
            subscribeStream(stream, videoCodecParameters);
        } catch (Exception e) {
            UMCrash.generateCustomLog(e, "setConferenceInfo");
        }
    }

    /**
     * Unlike updateAudioState, the caller supplies the client-side permission here instead of it
     * being read from soundMode.
     */
    public void setAudioEnabled(boolean audioEnable, boolean audioEnabledInClient) {
        this.applyAudioState(false, audioEnable, audioEnabledInClient);
    }

    /**
     * Video is always requested with the given codec. Audio is requested only when the stream
     * publishes audio settings, using their first codec. Builder errors propagate to the caller's
     * catch block.
     */
    public void subscribeStream(owt.conference.RemoteStream stream, VideoCodecParameters videoCodecParameters) throws Exception {
        SubscribeOptions.VideoSubscriptionConstraints videoSubscriptionConstraints = SubscribeOptions.VideoSubscriptionConstraints.builder().addCodec(videoCodecParameters).build();


        boolean subAudio = false;
        SubscribeOptions.AudioSubscriptionConstraints audioSubscriptionConstraints = null;

        if (stream.publicationSettings.audioPublicationSettings != null && !stream.publicationSettings.audioPublicationSettings.isEmpty()) {
            PublicationSettings.AudioPublicationSettings audioSettings = stream.publicationSettings.audioPublicationSettings.get(0);
            audioSubscriptionConstraints = SubscribeOptions.AudioSubscriptionConstraints.builder().addCodec(audioSettings.codec).build();
            subAudio = true;
        }


        SubscribeOptions options = SubscribeOptions.builder(subAudio, true)
                .setAudioOption(audioSubscriptionConstraints)
                .setVideoOption(videoSubscriptionConstraints).build();
        // Without a client (initRenderer not yet called) or after destroy, nothing is subscribed
        // and no error is reported.
        if (conferenceClient != null && !destroyed) {
            conferenceClient.subscribe(stream, options, new ActionCallback<Subscription>() {
                @Override
                public void onSuccess(final Subscription paramT) {
                    // Runs asynchronously, so destroyed is checked again. A different earlier
                    // subscription is stopped so that only one stays active. The stream is stored
                    // before the audio update so that update acts on the subscribed stream, and
                    // the renderer is attached last.
                    try {
                        if (!destroyed) {
                            Subscription previous = ConferenceSession.this.subscription;
                            if (previous != null && previous != paramT) {
                                previous.stop();
                            }
                            ConferenceSession.this.subscription = paramT;
                            ConferenceSession.this.remoteStream = stream;
                            updateAudioState(false, audioEnabled);
                            ConferenceSession.this.remoteStream.attach(renderer);
                        }
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onFailure(final OwtError paramOwtError) {
                    // A failed subscription is only logged. No retry or state change follows.
                    DebugLog.verbose(logTag, "Failed to subscribe " + paramOwtError.errorMessage);
                }
            });
        }
    }

    /**
     * Work is posted to the client's callbackExecutor, so the blocking token request runs there
     * instead of on the caller's thread. Nothing happens if the client is missing or the session
     * is destroyed.
     */
    public final void joinRoom(String roomName) {
        if (conferenceClient != null && !destroyed) {
            conferenceClient.callbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject rootObj = new JSONObject();

                        String username = SpUtils.getString("user_key_nickname");

                        // A stored nickname that is empty or missing falls back to the literal
                        // "user".
                        if (TextUtils.isEmpty(username)) {
                            username = "user";
                        }

                        // For room "r1" with no nickname, the body posted is
                        // {"role":"viewer","username":"user","room":"r1","region":"external"}, and
                        // the response is used as the join token.
                        rootObj.put("role", "viewer");
                        rootObj.put("username", username);
                        rootObj.put("room", roomName);
                        rootObj.put("region", "external");
                        String token = HttpUtils.request(serverUrl, "POST", rootObj.toString(), true);

                        // The HTTP call may take a while, so destroy is checked again. An empty
                        // token ends the attempt silently.
                        if (!TextUtils.isEmpty(token) && !destroyed) {
                            conferenceClient.join(token, new ActionCallback<ConferenceInfo>() {
                                @Override
                                public void onSuccess(final ConferenceInfo paramT) {
                                    if (paramT != null && !destroyed) {
                                        setConferenceInfo(paramT);
                                    }

                                }

                                @Override
                                public void onFailure(OwtError errorInfo) {
                                    DebugLog.verbose(logTag, "====onFailure:" + errorInfo.errorMessage);
                                    // A failed join makes the client leave, so a half-joined state
                                    // is not left behind.
                                    disconnectRoom();
                                }
                            });
                        }
                    } catch (Exception e) {
                        UMCrash.generateCustomLog(e, "clientJoin");
                    }
                }
            });
        }

    }

    /**
     * Resets destroyed, so a session that was torn down earlier can be started again on the same
     * singleton.
     */
    public void initRenderer(SurfaceViewRenderer renderer, boolean audioEnabled,
                             String turnHost,
                             String turnUsername,
                             String turnPassword,
                             String serverUrl
    ) {
        this.destroyed = false;
        this.videoEnabled = true;
        this.audioEnabled = audioEnabled;
        this.renderer = renderer;
        this.serverUrl = serverUrl;
        this.turnHost = turnHost;
        this.turnUsername = turnUsername;
        this.turnPassword = turnPassword;
        // Has to come before renderer.init, which needs the eglBase created here. If that setup
        // failed, init throws and the error goes to the crash log.
        initConferenceClient(turnHost, turnUsername, turnPassword);
        try {
            this.renderer.init(eglBase.getEglBaseContext(), null);
            this.renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
            // The video is scaled to fit inside the view without cropping, using hardware scaling,
            // and drawn as a media overlay above other surfaces.
            this.renderer.setEnableHardwareScaler(true /* enabled */);
            this.renderer.setZOrderMediaOverlay(true);
        } catch (Exception e) {
            UMCrash.generateCustomLog(e, "RemoteRenderer.init");
        }
    }

    /**
     * Leaves the room but keeps the client object, so joinRoom can reuse it later. Errors are only
     * printed.
     */
    public final void disconnectRoom() {
        try {
            if (conferenceClient != null) {
                conferenceClient.leave();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The EGL context and global WebRTC initialization run once, or again if eglBase is null. A
     * new ConferenceClient is built on every call, replacing the old reference without tearing it
     * down.
     */
    public final void initConferenceClient(String turnHost,
                                           String turnUsername,
                                           String turnPassword) {
        try {
            if (!rtcInitialized || eglBase == null) {
                eglBase = EglBase.create();
                ContextInitialization.create().setApplicationContext(App.Companion.getApp())
                        .addIgnoreNetworkType(ContextInitialization.NetworkType.LOOPBACK)
                        .setVideoHardwareAccelerationOptions(eglBase.getEglBaseContext(), eglBase.getEglBaseContext()).initialize();
                rtcInitialized = true;
            }
        } catch (Exception e) {
            UMCrash.generateCustomLog(e, "initConferenceClient");
        }

        try {
            // A turnHost of "relay:443" gives the URL "turn:relay:443?transport=tcp", so relaying
            // goes over TCP with the given credentials.
            PeerConnection.IceServer turn = PeerConnection.IceServer.builder("turn:" + turnHost + "?transport=tcp").setUsername(turnUsername).setPassword(turnPassword).createIceServer();

            List<PeerConnection.IceServer> iceServers = new ArrayList<>();
            iceServers.add(turn);
            PeerConnection.RTCConfiguration peerConnectionConfiguration = new PeerConnection.RTCConfiguration(iceServers);
            // Keeps gathering ICE candidates after the first set is found, so network changes can
            // produce new candidates.
            peerConnectionConfiguration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
            // TLS uses the platform's default SSLContext and hostname verifier.
            ConferenceClientConfiguration configuration = ConferenceClientConfiguration.builder().setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier()).setSSLContext(SSLContext.getDefault()).setRTCConfiguration(peerConnectionConfiguration).build();
            conferenceClient = new ConferenceClient(configuration);
            conferenceClient.addObserver(new ConferenceClient.ConferenceClientObserver() {
                @Override
                public void onStreamAdded(owt.conference.RemoteStream stream) {
                    try {
                        // Streams whose id contains "common" are skipped, as is any stream added
                        // after destroy.
                        if (stream.id().contains("common") || destroyed) {
                            return;
                        }
                        // The observer is added even to streams that publish no video and are
                        // therefore not subscribed.
                        stream.addObserver(streamObserver);
                        if (stream.publicationSettings.videoPublicationSettings == null) {
                            return;
                        }
                        // The stream is stored before the audio update and the subscription so
                        // that both act on it.
                        ConferenceSession.this.remoteStream = stream;
                        updateAudioState(false, audioEnabled);
                        MediaCodecs.VideoCodec minCodec = stream.publicationSettings.videoPublicationSettings.get(0).codec.name;

                        videoCodecParameters = new VideoCodecParameters(minCodec);
                        subscribeStream(stream, videoCodecParameters);
                        DebugLog.verbose(logTag, "======onStreamAdded========");
                    } catch (Exception e) {
                        UMCrash.generateCustomLog(e, "onStreamAdded");
                    }
                }

                @Override
                public void onParticipantJoined(Participant participant) {

                }

                @Override
                public void onMessageReceived(String senderId, String message, String messageTo) {

                }

                @Override
                public void onServerDisconnected() {
                    // The references are cleared first, so later audio or video changes do not
                    // touch a stream from the dropped connection.
                    subscription = null;
                    remoteStream = null;
                    if (destroyed) {
                        return;
                    }
                    // Rejoin the room after the server connection drops
                    if (AppUtils.canReconnect()) {
                        DebugLog.verbose(logTag, "======onServerDisconnected========");
                        // Rejoins using the room id from the app config, not the name passed to
                        // the last joinRoom.
                        joinRoom(App.Companion.getConfig().getRoomIdValue());
                    }
                }
            });

        } catch (Exception e) {
            UMCrash.generateCustomLog(e, "PeerConnection");
        }
    }

    /**
     * A second call returns at once. With no client, only the flag is set. The fields are copied
     * into finals because initRenderer may start a new session before the queued teardown runs.
     */
    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;

        if (conferenceClient != null) {
            conferenceClient.mDestroyRtc = true;
            final ConferenceClient client = conferenceClient;
            final SurfaceViewRenderer oldRenderer = renderer;
            final Subscription oldSubscription = subscription;
            final owt.conference.RemoteStream oldStream = remoteStream;

            conferenceClient.callbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    DebugLog.verbose(logTag, "========onDestroy=====");
                    // A session started after destroy() keeps its own fields.
                    boolean current = conferenceClient == client;

                    // Each step has its own try block so one failure does not skip the rest. The
                    // order is: stop the subscription, detach, release the renderer, leave, then
                    // clear the fields.
                    try {
                        if (oldSubscription != null) {
                            oldSubscription.stop();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if (oldRenderer != null && oldStream != null) {
                            oldStream.detach(oldRenderer);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // A renderer reused by a newer session is not released, because that
                        // session has already re-initialized it.
                        if (oldRenderer != null && (current || renderer != oldRenderer)) {
                            oldRenderer.release();
                            if (current) {
                                renderer = null;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        client.leave();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The shared fields are cleared only when no newer session has replaced the
                    // client.
                    try {
                        if (current) {
                            conferenceInfo = null;
                            remoteStream = null;
                            videoCodecParameters = null;
                            subscription = null;

                            if (conferenceClient != null) {
                                conferenceClient = null;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Marks the video as changed to hidden and turns audio off on the stream, then detaches the
     * renderer, so the stream stays subscribed while nothing is drawn.
     */
    public void stopRendering() {
        try {
            updateVideoState(true, false, false);

            if (remoteStream != null && renderer != null) {
                remoteStream.detach(renderer);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The flags are stored without touching any stream, because videoChanged is false. With
     * displayMode 1 the room is joined. Otherwise an existing stream and renderer make the client
     * leave the room, and their absence triggers a join.
     */
    public void refreshConnection(int displayMode) {
        App.Companion companion = App.Companion;
        // Audio follows the config: it is on when the live-sound flag (gameAllBg) is 0.
        updateVideoState(false, true, companion.getConfig().gameAllBg == 0);

        if (displayMode == 1) {
            joinRoom(companion.getConfig().getRoomIdValue());
        } else if (remoteStream != null && renderer != null) {
            disconnectRoom();
        } else {
            joinRoom(companion.getConfig().getRoomIdValue());
        }
    }

    public final void updateAudioState(boolean videoChanged, boolean audioEnable) {
        // Client-side audio permission is read from the config: soundMode 0 allows audio, and any
        // other value mutes it.
        applyAudioState(videoChanged, audioEnable, App.Companion.getConfig().soundMode == 0);
    }

    // Audio is only played when video is shown (for video changes) and the client setting allows it
    public final void applyAudioState(boolean videoChanged, boolean audioEnable, boolean audioEnabledInClient) {
        // With no live stream, only the preference is stored. It is applied when
        // setConferenceInfo, onStreamAdded or onSuccess calls updateAudioState again.
        if (destroyed) {
            this.audioEnabled = audioEnable;
            return;
        }

        if (remoteStream == null) {
            this.audioEnabled = audioEnable;
            return;
        }
        try {
            // The stored preference stays as requested while the stream is muted, so with (true,
            // true, true) and video off, audioEnabled becomes true but audio stays disabled.
            if (videoChanged && !this.videoEnabled) {
                this.audioEnabled = audioEnable;
                remoteStream.disableAudio();
            } else {
                if (!audioEnabledInClient) {
                    this.audioEnabled = audioEnable;
                    remoteStream.disableAudio();
                } else {
                    if (audioEnable) {
                        this.audioEnabled = true;
                        remoteStream.enableAudio();
                    } else {
                        this.audioEnabled = false;
                        remoteStream.disableAudio();
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * With videoChanged false, both flags are only recorded. Otherwise, if the value is unchanged,
     * the session is destroyed or there is no stream, only the audio is reapplied.
     */
    public void updateVideoState(boolean videoChanged, boolean videoEnable, boolean audioEnable) {
        if (!videoChanged) {
            this.videoEnabled = videoEnable;
            this.audioEnabled = audioEnable;
            return;
        }

        if (this.videoEnabled == videoEnable || destroyed || remoteStream == null) {
            this.videoEnabled = videoEnable;
            updateAudioState(true, audioEnable);
            return;
        }

        // videoEnabled is set before the audio update so applyAudioState sees the new value.
        // Turning video off with (true, false, true) mutes audio first and then disables the video
        // track.
        this.videoEnabled = videoEnable;
        updateAudioState(true, audioEnable);

        try {
            if (this.videoEnabled) {
                remoteStream.enableVideo();
            } else {
                remoteStream.disableVideo();
            }
        } catch (Exception e) {
        }
    }
}
