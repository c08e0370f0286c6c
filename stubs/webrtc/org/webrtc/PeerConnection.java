// Stand-in for WebRTC (org.webrtc; native code, cannot load here): a peer connection that does the
// signalling without media. Offers and answers are SDP text with one m-section per local track (the
// answer mirrors the offer's sections); after the local description is set one host candidate per
// section goes to Observer.onIceCandidate; once both descriptions and a remote candidate are known the
// connection reports CONNECTED and onAddStream with the video tracks the remote SDP announces.
// Callbacks arrive on the main thread, after the call that caused them.
package org.webrtc;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Unlike WebRTC, which calls observers on its own signalling thread, this stub posts its callbacks
 * to the main looper, except the CLOSED report from close, and never calls onSignalingChange or
 * onIceGatheringChange.
 */
public class PeerConnection {

    private final Observer observer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<MediaStreamTrack> tracks = new ArrayList<>();
    private String streamId = "stream";
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private boolean remoteCandidate;
    private boolean connected;
    private boolean closed;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    /**
     * Returns nothing, where WebRTC's addTrack returns an RtpSender; a later call's first stream
     * id replaces the one used for every SDP section.
     */
    public void addTrack(MediaStreamTrack track, List<String> streamIds) {
        tracks.add(track);
        if (!streamIds.isEmpty()) {
            streamId = streamIds.get(0);
        }
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        List<String> kinds = new ArrayList<>();
        for (MediaStreamTrack track : tracks) {
            kinds.add(track.kind());
        }
        String sdp = sdp(kinds);
        handler.post(() -> sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp)));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
            handler.post(() -> sdpObserver.onCreateFailure("CreateAnswer called without a remote offer."));
            return;
        }
        List<String> kinds = new ArrayList<>();
        for (String line : remoteDescription.description.split("\r?\n")) {
            if (line.startsWith("m=")) {
                kinds.add(line.substring(2, line.indexOf(' ')));
            }
        }
        String sdp = sdp(kinds);
        handler.post(() -> sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp)));
    }

    /** SDP text with one section per kind, each carrying this side's track of that kind if there is one. */
    private String sdp(List<String> kinds) {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- ").append(Math.abs(new Random().nextLong()))
                .append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\na=msid-semantic: WMS ").append(streamId).append("\r\n");
        List<MediaStreamTrack> unused = new ArrayList<>(tracks);
        for (int i = 0; i < kinds.size(); i++) {
            String kind = kinds.get(i);
            MediaStreamTrack track = null;
            for (MediaStreamTrack t : unused) {
                if (t.kind().equals(kind)) {
                    track = t;
                    break;
                }
            }
            boolean audio = kind.equals("audio");
            sdp.append("m=").append(kind).append(" 9 UDP/TLS/RTP/SAVPF ").append(audio ? "111" : "96").append("\r\n")
                    .append("c=IN IP4 0.0.0.0\r\na=mid:").append(i).append("\r\n")
                    .append(audio ? "a=rtpmap:111 opus/48000/2\r\n" : "a=rtpmap:96 VP8/90000\r\n");
            if (track != null) {
                unused.remove(track);
                sdp.append("a=sendrecv\r\na=msid:").append(streamId).append(' ').append(track.id()).append("\r\n");
            } else {
                sdp.append("a=recvonly\r\n");
            }
        }
        return sdp.toString();
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        localDescription = sdp;
        handler.post(sdpObserver::onSetSuccess);
        // Candidates are fixed loopback host lines, one per m-section with ports from 50000; ICE
        // servers are ignored, whereas WebRTC gathers real addresses.
        handler.post(() -> {
            int index = 0;
            for (String line : sdp.description.split("\r?\n")) {
                if (line.startsWith("m=") && !closed) {
                    observer.onIceCandidate(new IceCandidate(String.valueOf(index), index,
                            "candidate:1 1 udp 2122260223 127.0.0.1 " + (50000 + index) + " typ host generation 0"));
                    index++;
                }
            }
            connectIfReady();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        remoteDescription = sdp;
        handler.post(() -> {
            sdpObserver.onSetSuccess();
            connectIfReady();
        });
    }

    /**
     * Always returns true, even before a remote description is set, where WebRTC rejects the
     * candidate; the candidate itself is not kept.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        remoteCandidate = true;
        handler.post(this::connectIfReady);
        return true;
    }

    /**
     * Declares CONNECTED without any network check once these conditions hold, so FAILED and
     * DISCONNECTED never occur, unlike a real connection.
     */
    private void connectIfReady() {
        if (connected || closed || localDescription == null || remoteDescription == null || !remoteCandidate) {
            return;
        }
        connected = true;
        observer.onIceConnectionChange(IceConnectionState.CHECKING);
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        MediaStream stream = null;
        String kind = "";
        for (String line : remoteDescription.description.split("\r?\n")) {
            if (line.startsWith("m=")) {
                kind = line.substring(2, line.indexOf(' '));
            } else if (line.startsWith("a=msid:") && line.split(" ").length == 2) {
                String[] msid = line.substring(7).split(" ");
                if (stream == null) {
                    stream = new MediaStream(msid[0]);
                }
                if (kind.equals("video")) {
                    stream.videoTracks.add(new VideoTrack(msid[1]));
                }
            }
        }
        if (stream != null) {
            observer.onAddStream(stream);
        }
    }

    public void close() {
        if (!closed) {
            closed = true;
            observer.onIceConnectionChange(IceConnectionState.CLOSED);
        }
    }

    public void dispose() {
        close();
    }

    public enum SignalingState {
        STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED
    }

    public enum IceConnectionState {
        NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    public enum IceGatheringState {
        NEW, GATHERING, COMPLETE
    }

    public static class IceServer {

        public final String uri;
        public final String username;
        public final String password;

        public IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }
    }

    public static class RTCConfiguration {

        public final List<IceServer> iceServers;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {

        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }
}
