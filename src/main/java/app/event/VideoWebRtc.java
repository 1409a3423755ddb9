/*
 * Receives one remote audio and video stream over WebRTC as a receive-only peer and draws the
 * video into a SurfaceViewRenderer. One shared instance holds the renderer, EGL context, factory
 * and peer connection, and most public methods only queue work on a three-thread scheduled pool.
 * The expected order is startWithChannel to set up the pool and renderer, then initAsync to build
 * the factory and connection and create an offer whose SDP goes to the LocalSdpListener, then
 * setRemoteSdpAsync to apply the answer. An ICE failure, or a close started by closeAsync, sets a
 * reconnect flag that a ten-second polling task acts on, and the arrival of a track stops that
 * polling. stop queues releaseAll, which frees every object and shuts the pool down.
 */
package app.event;

import android.content.Context;
import android.text.TextUtils;

import com.sydarix.miwanland.app.App;

import app.util.AppUtils;
import app.util.DebugLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;
import org.webrtc.audio.JavaAudioDeviceModule;

public class VideoWebRtc {

    /**
     * Volatile so that the double-checked locking in getInstance cannot hand another thread a
     * reference to an instance that is only partly constructed.
     */
    public static volatile VideoWebRtc instance;

    private final String tag = "VideoWebRtc";

    LocalSdpListener listener;
    SurfaceViewRenderer renderer;
    PeerConnectionFactory factory;
    PeerConnection peerConnection;
    private EglBase eglBase;
    private ScheduledExecutorService executor;
    private ScheduledFuture<?> statsTask;
    private final PeerObserver peerObserver = new PeerObserver();
    private final SdpHandler sdpObserver = new SdpHandler();
    /**
     * Whether the remote video is shown; audio is also forced off while this is false.
     */
    private boolean enabled = true;

    private boolean changeUrl = false;
    /**
     * Audio plays only while this is 0 and video is enabled; any other value mutes the audio
     * track.
     */
    private int channel = 0;  //默认是0

    private VideoWebRtc() {
    }

    /**
     * The null check is repeated inside the lock so that two threads arriving together still
     * create only one instance.
     */
    public static VideoWebRtc getInstance() {
        if (instance == null) {
            synchronized (VideoWebRtc.class) {
                if (instance == null) {
                    instance = new VideoWebRtc();
                }
            }
        }
        return instance;
    }

    public interface LocalSdpListener {
        void onLocalSdp(String sdp);
    }

    public void start(SurfaceViewRenderer renderer, LocalSdpListener listener) {
        startWithChannel(0, renderer, listener);
    }

    /**
     * Must run before initAsync, because the EGL context created in initRenderer is read when the
     * factory is built.
     */
    public void startWithChannel(final int channel, SurfaceViewRenderer renderer, LocalSdpListener listener) {
        // A release queued by stop() that has not run yet is done here, before the old pool is
        // replaced, so the previous objects are still freed.
        if (releasePending.compareAndSet(true, false)) {
            releaseAll();
        }
        enabled = true;
        stopped = false;
        this.channel = channel;
        this.listener = listener;
        this.renderer = renderer;
        if (executor != null) {
            try {
                // shutdownNow drops any tasks still queued for the previous session and interrupts
                // those that are running.
                executor.shutdownNow();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Queued tasks can run on any of the three threads, so separate calls are not guaranteed
        // to finish in the order they were queued.
        executor = Executors.newScheduledThreadPool(3);
        initRenderer();
    }

    /**
     * Ignored before startWithChannel and after stop.
     */
    public void setAudioEnabledAsync(boolean enabled) {
        if (executor == null || stopped) {
            return;
        }
        executor.execute(() -> setAudioEnabled(enabled));
    }

    public void setTrackState(boolean enabled, int channel) {
        // A task is queued only when the video state or channel really changes and a connection exists.
        // Otherwise the values are just stored, and onAddTrack applies them to tracks that arrive
        // later.
        if ((this.enabled != enabled || this.channel != channel) && peerConnection != null) {
            if (executor != null && !stopped) {
                this.enabled = enabled;
                this.channel = channel;
                try {
                    // Only the channel is captured here; updateTrackEnabled reads enabled from the
                    // field when it runs. Example: from enabled true and channel 0,
                    // setTrackState(true, 1) keeps the video on and mutes the audio.
                    executor.execute(() -> updateTrackEnabled(channel));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Stored in every case, so tracks that arrive later through onAddTrack still get the
        // latest values.
        this.enabled = enabled;
        this.channel = channel;
    }

    public void setRemoteSdpAsync(String sdp) {
        if (executor == null || stopped) {
            return;
        }
        executor.execute(() -> setRemoteSdp(sdp));
    }

    /**
     * Precondition: startWithChannel has already run, since the executor is used here without a
     * null check.
     */
    public void initAsync(Context context) {
        executor.execute(() -> initConnection(context));
    }

    /**
     * releasePending lets either the queued task or the next startWithChannel perform the release,
     * whichever gets there first; compareAndSet makes sure releaseAll runs only once.
     */
    public void stop() {
        if (stopped || executor == null) {
            return;
        }
        stopped = true;
        releasePending.set(true);
        executor.execute(() -> {
            if (releasePending.compareAndSet(true, false)) {
                releaseAll();
            }
        });
    }

    /**
     * The close is marked by closePeerConnection so the resulting CLOSED state leads to a new
     * connection instead of being ignored.
     */
    public void closeAsync() {
        if (executor != null) {
            executor.execute(this::closePeerConnection);
        }
    }

    private void initRenderer() {
        try {
            // The same EGL context is shared by the renderer and by the encoder and decoder
            // factories.
            eglBase = EglBase.create();
            renderer.init(eglBase.getEglBaseContext(), new RendererCommon.RendererEvents() {
                @Override
                public void onFirstFrameRendered() {
                }

                @Override
                public void onFrameResolutionChanged(int i, int i1, int i2) {
                }
            });
            renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
            renderer.setEnableHardwareScaler(true);
            renderer.setZOrderMediaOverlay(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Steps must run in this order: global WebRTC setup, then the factory, then the connection. A
     * failure is only printed, which can leave factory or peerConnection null.
     */
    private void initConnection(Context context) {
        try {
            initializeWebRtc();
            factory = createPeerConnectionFactory2(context);
            Logging.enableLogToDebugOutput(Logging.Severity.LS_ERROR);
            createPeerConnection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createPeerConnection() throws Exception {
        // The ICE server list is empty, so no STUN or TURN servers are configured.
        PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(
                new ArrayList<>());
        rtcConfig.enableCpuOveruseDetection = false;
        rtcConfig.enableRtpDataChannel = true;
        rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        peerConnection = factory.createPeerConnection(rtcConfig, peerObserver);
        MediaConstraints pcConstraints = new MediaConstraints();
        // If the factory returns no connection, no transceivers are added and no offer is made.
        if (peerConnection == null) {
            return;
        }
        // Exactly one receive-only audio and one receive-only video transceiver are added, which
        // is why the track methods expect exactly two receivers.
        peerConnection.addTransceiver(
                MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO,
                new RtpTransceiver.RtpTransceiverInit(
                        RtpTransceiver.RtpTransceiverDirection.RECV_ONLY
                )
        );
        peerConnection.addTransceiver(
                MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO,
                new RtpTransceiver.RtpTransceiverInit(
                        RtpTransceiver.RtpTransceiverDirection.RECV_ONLY
                )
        );
        // The result arrives asynchronously in SdpHandler.onCreateSuccess.
        peerConnection.createOffer(sdpObserver, pcConstraints);
    }

    /**
     * The connection is disposed before the factory that created it, and the renderer is released
     * before the EGL context it was initialized with. Disposal is skipped when
     * AppUtils.isAvailable() returns false, but the references are set to null anyway.
     */
    private void releaseAll() {
        try {
            if (listener != null) {
                listener = null;
            }
            if (peerConnection != null && AppUtils.isAvailable()) {
                peerConnection.dispose();
            }
            peerConnection = null;
            if (renderer != null) {
                renderer.release();
                renderer = null;
            }
            if (factory != null && AppUtils.isAvailable()) {
                factory.dispose();
            }
            factory = null;
            if (eglBase != null) {
                eglBase.release();
            }
            eglBase = null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The pool is shut down only after stop has run. When this runs as a queued task,
            // shutdownNow also interrupts the thread it is running on.
            try {
                if (stopped) {
                    executor.shutdown();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                DebugLog.verbose(tag, "shutdownNow=======");
                if (stopped) {
                    executor.shutdownNow();
                }
            }
        }
    }

    /**
     * The initial delay of 0 makes the first check run at once, and then every 10 seconds after
     * each check ends. running is set even when there is no executor.
     */
    private synchronized void startPolling() {
        running = true;
        if (executor == null) {
            return;
        }
        statsTask = executor.scheduleWithFixedDelay(this::checkConnection, 0L, 10, TimeUnit.SECONDS);
    }

    private synchronized void stopPolling() {
        try {
            if (statsTask != null) {
                // cancel(false) lets a check that is already running finish; running is cleared
                // only when a task existed.
                statsTask.cancel(false);
                statsTask = null;
                running = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilding the connection creates a new offer, so the listener receives a fresh SDP and a
     * new answer must be passed to setRemoteSdpAsync. Polling goes on until onAddTrack stops it.
     */
    private void checkConnection() {
        if (needsReconnect) {
            if (AppUtils.isAvailable()) {
                needsReconnect = false;
                try {
                    if (peerConnection != null) {
                        peerConnection.dispose();
                    }
                    createPeerConnection();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (stopped) {
            // This only sets the interrupt flag of the pool thread; it does not cancel the
            // scheduled task.
            Thread.currentThread().interrupt(); // 设置中断标志
        }
    }

    private void closePeerConnection() {
        try {
            if (peerConnection != null) {
                // Set before close so that onIceConnectionChange already sees it when the CLOSED
                // state arrives.
                changeUrl = true;
                peerConnection.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from the WebRTC callback thread. After releaseAll has cleared the listener, the SDP
     * is dropped.
     */
    public void notifyLocalSdp(String sdp) {
        if (listener != null) {
            listener.onLocalSdp(sdp);
        }
    }

    private void setAudioEnabled(boolean enabled) {
        try {
            if (peerConnection != null) {
                List<RtpReceiver> rtpReceiverList = peerConnection.getReceivers();
                // Acts only when both receivers from createPeerConnection exist.
                if (rtpReceiverList != null && rtpReceiverList.size() == 2) {
                    for (RtpReceiver rtpReceiver : rtpReceiverList) {
                        MediaStreamTrack track = rtpReceiver.track();
                        if (track instanceof AudioTrack) {
                            // only the first audio track is switched
                            ((AudioTrack) track).setEnabled(enabled);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: enabled with channel 0 turns video and audio on; enabled with channel 2 shows video
     * but mutes audio; disabled turns both off.
     */
    private void updateTrackEnabled(int channel) {
        try {
            if (peerConnection == null) {
                return;
            }
            List<RtpReceiver> rtpReceiverList = peerConnection.getReceivers();
            if (rtpReceiverList != null && rtpReceiverList.size() == 2) {
                for (RtpReceiver rtpReceiver : rtpReceiverList) {
                    MediaStreamTrack track = rtpReceiver.track();
                    if (track instanceof VideoTrack) {
                        // 视频轨道
                        ((VideoTrack) track).setEnabled(enabled);  //用来控制视频的开关 不显示和显示
                    } else if (track instanceof AudioTrack) {
                        if (enabled) {
                            ((AudioTrack) track).setEnabled(channel == 0);
                        } else {
                            ((AudioTrack) track).setEnabled(false);  //视频都没开，音频肯定得关
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True while a polling task is scheduled, so a second one is not started.
     */
    private boolean running = false;
    /**
     * Set by the ICE observer and cleared by checkConnection once it has begun rebuilding the
     * connection.
     */
    private boolean needsReconnect = false;
    private boolean stopped = false;
    /**
     * Shared by stop and startWithChannel so a pending release is carried out exactly once.
     */
    private final AtomicBoolean releasePending = new AtomicBoolean(false);

    /**
     * The remote SDP is always treated as the answer to this side's offer; SdpHandler ignores
     * whether setting it succeeds.
     */
    private void setRemoteSdp(String sdp) {
        try {
            if (peerConnection != null) {
                DebugLog.verbose(tag, "=====setRemoteSdp:");
                SessionDescription answerDescription =
                        new SessionDescription(SessionDescription.Type.ANSWER, sdp);
                peerConnection.setRemoteDescription(sdpObserver, answerDescription);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean initialized = false;

    /**
     * The flag is set before the call, so a failed initialization is not retried. The application
     * context from App is used here, not the context passed to initAsync.
     */
    private void initializeWebRtc() throws Exception {
        if (!initialized) {
            initialized = true;
            PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions
                    .builder(App.Companion.getApp())
                    .createInitializationOptions());
        }
    }

    private PeerConnectionFactory createPeerConnectionFactory2(Context context) throws Exception {
        // The two flags are the standard Intel VP8 and H.264 High Profile options of
        // DefaultVideoEncoderFactory. eglBase must already exist, otherwise this throws and
        // initConnection only prints the error.
        final DefaultVideoEncoderFactory defaultVideoEncoderFactory =
                new DefaultVideoEncoderFactory(eglBase.getEglBaseContext(), true,
                        true);
        DefaultVideoDecoderFactory defaultVideoDecoderFactory =
                new DefaultVideoDecoderFactory(eglBase.getEglBaseContext());

        return PeerConnectionFactory.builder()
                .setOptions(new PeerConnectionFactory.Options())
                .setAudioDeviceModule(
                        JavaAudioDeviceModule.builder(context)
                                .setAudioSource(8)
                                .createAudioDeviceModule())
                .setVideoEncoderFactory(defaultVideoEncoderFactory)
                .setVideoDecoderFactory(defaultVideoDecoderFactory)
                .createPeerConnectionFactory();
    }

    /**
     * Receives the connection's state and media callbacks, which WebRTC delivers on its own
     * threads and not on the pool.
     */
    class PeerObserver implements PeerConnection.Observer {

        @Override
        public void onSignalingChange(PeerConnection.SignalingState signalingState) {
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
            try {
                DebugLog.verbose(tag, "==PCObserver==newState:" + newState);
                // A FAILED state always asks for a reconnect, while CLOSED counts only when
                // changeUrl shows the close came from closePeerConnection. Polling is not started
                // a second time or after stop.
                if (PeerConnection.IceConnectionState.FAILED == newState) {
                    needsReconnect = true;
                    if (!running && !stopped) {
                        startPolling();
                    }
                } else if (PeerConnection.IceConnectionState.CLOSED == newState && changeUrl) {
                    changeUrl = false;
                    needsReconnect = true;
                    // 在closePeerConnection() 调用close 主动断开
                    DebugLog.verbose(tag, "=PCObserver=mChangeUrl==newState:CLOSED");
                    if (!running && !stopped) {
                        startPolling();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onIceConnectionReceivingChange(boolean b) {
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState
                                                 iceGatheringState) {
        }

        @Override
        public void onIceCandidate(IceCandidate iceCandidate) {
            try {
                // Each local candidate is given back to this same connection; nothing is sent
                // through the listener.
                if (peerConnection != null) {
                    peerConnection.addIceCandidate(iceCandidate);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
            try {
                if (peerConnection != null) {
                    peerConnection.removeIceCandidates(iceCandidates);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAddStream(MediaStream mediaStream) {
            try {
                if (mediaStream != null) {
                    // Only the first video track of the stream is drawn, and only while a renderer
                    // exists.
                    if (mediaStream.videoTracks != null && mediaStream.videoTracks.size() > 0) {
                        if (renderer != null) {
                            mediaStream.videoTracks.get(0).addSink(renderer);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRemoveStream(MediaStream mediaStream) {
        }

        @Override
        public void onDataChannel(DataChannel dataChannel) {
        }

        @Override
        public void onRenegotiationNeeded() {
        }

        /**
         * Applies the stored enabled and channel values to each new track, in the same way as
         * updateTrackEnabled.
         */
        @Override
        public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
            try {
                MediaStreamTrack track = rtpReceiver.track();
                if (track instanceof VideoTrack) {
                    // 视频轨道
                    ((VideoTrack) track).setEnabled(enabled);  //按当前状态显示视频
                } else if (track instanceof AudioTrack) {
                    // 音频轨道
                    if (enabled) {
                        ((AudioTrack) track).setEnabled(channel == 0);
                    } else {
                        ((AudioTrack) track).setEnabled(false);  //视频都没开，音频肯定得关
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Media arriving shows the connection is working, so reconnect polling stops; a second
            // call for the other track does nothing.
            stopPolling();
        }

    }


    /**
     * One instance handles both the creation and the setting of descriptions; only a successful
     * offer creation does anything.
     */
    class SdpHandler implements SdpObserver {

        @Override
        public void onCreateSuccess(SessionDescription sessionDescription) {
            // Only offers are handled here; answers come in through setRemoteSdp and do not pass
            // through this branch.
            if (sessionDescription.type == SessionDescription.Type.OFFER) {
                try {
                    DebugLog.verbose(tag, "===SDPObserver==onCreateSuccess===");
                    // The SDP is handed to the listener right after the local description is set,
                    // without waiting for ICE gathering to finish.
                    peerConnection.setLocalDescription(sdpObserver, sessionDescription);
                    String sdpData = sessionDescription.description;
                    if (!TextUtils.isEmpty(sdpData)) {
                        notifyLocalSdp(sdpData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onSetSuccess() {
        }

        @Override
        public void onCreateFailure(String s) {
        }

        @Override
        public void onSetFailure(String s) {
        }
    }

}
