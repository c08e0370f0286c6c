/*
 * Runs one side of a WebRTC audio call. Signaling goes out as SM2-encrypted JSON posts to the chat
 * server and comes back through the CIM message listener. onCreate reads the intent extras, sets
 * up the views, and builds one EGL context, factory and audio track that every later peer
 * connection reuses. Each side first sends a join for the room. Server events then drive the rest:
 * "other_joined" makes this side build and send an offer, and "p2p" messages deliver offers,
 * answers and ICE candidates. Early candidates wait in mPendingCandidates until a connection
 * exists. Hanging up disposes the connection, posts a closing message and finishes; onDestroy
 * releases everything else.
 */
package com.norvotec.jd831.ui.works.chat;

import android.content.Context;
import android.graphics.Color;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.farsunset.cim.sdk.android.CIMEventListener;
import com.farsunset.cim.sdk.android.CIMListenerManager;
import com.farsunset.cim.sdk.android.model.Message;
import com.farsunset.cim.sdk.android.model.ReplyBody;
import com.farsunset.cim.sdk.android.model.SentBody;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.utils.XImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera2Capturer;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.xutils.http.RequestParams;

/**
 * 语音聊天
 */
public class VoiceChatActivity extends AppCompatActivity implements CIMEventListener, View.OnClickListener {

    private static final int FPS = 30;
    private static final int WIDTH = 1280;
    private static final int HEIGHT = 720;
    /**
     * Labels passed to the factory when the audio and video tracks are created; the audio one is
     * used in createAudioTrack.
     */
    private static final String VIDEO_TRACK_ID = "ARDAMSv0";
    private static final String AUDIO_TRACK_ID = "ARDAMSa0";

    /**
     * Single stream id handed to addTrack in both call() and receivedOffer(), so the audio track
     * is attached under the same stream label on either side.
     */
    private static final List<String> STREAM_IDS = new ArrayList<String>() {{
        add("ARDAMS");
    }};
    private static final String SURFACE_TEXTURE_HELPER_THREAD_NAME = "SurfaceTextureHelperThread";

    private RoundedImageView mIvHead;
    private TextView mTvUserName, mTvJtWz, mBtnFz, mBtnHangUps, mBtnYsq,mBtnFz1,mBtnYsq1,mBtnHangUp1,mBtnJieTing;
    private LinearLayout mLinHead,linFa,mLinHeads;
    private RelativeLayout mReJieVideo;
    private SurfaceViewRenderer svrLocal, svrRemote;
    private Chronometer chronometer;
    private EglBase mEglBase;
    private PeerConnectionFactory mPeerConnectionFactory;
    private PeerConnection mPeerConnection;
    /**
     * Remote candidates that arrived while mPeerConnection was null; receivedOffer() adds them to
     * the new connection and then empties the list.
     */
    private final List<IceCandidate> mPendingCandidates = new ArrayList<>();
    private AudioTrack mAudioTrack;
    private VideoCapturer mVideoCapturer;
    /**
     * isSwappedFeeds is flipped by taps on the remote renderer. isVideoZhong turns true once a
     * remote stream arrives and stays true for the life of the activity.
     */
    private boolean isSwappedFeeds,isVideoZhong = false;
    /**
     * All but roomID are copied from intent extras in onCreate and never change. roomID comes
     * either from the intent or from the server in getRoomId().
     */
    private String bh,receiverName,receiverImg,fsLx,roomID,userType;
    /**
     * action is sent as "xxLx" in every outgoing message and is read at send time; it starts at
     * "4" and the hang-up paths set it to "5". pageFrom holds the "action" intent extra and is a
     * separate value.
     */
    private String action = "4",pageFrom;
    private TextView mTvPicName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_chat_view);
        // The listener is registered before initViews(), because initViews() may start the room
        // request whose join triggers server events this activity must receive.
        CIMListenerManager.registerMessageListener(this);
        bh = getIntent().getStringExtra("bh");
        receiverName = getIntent().getStringExtra("name");
        receiverImg= getIntent().getStringExtra("img");
        fsLx= getIntent().getStringExtra("fsLx");
        userType= getIntent().getStringExtra("userType");
        pageFrom= getIntent().getStringExtra("action");
        Log.i("ppp", "onCreate: ");
        initViews();
        // PeerConnectionFactory.initialize must run before the builder in
        // createPeerConnectionFactory(). The EglBase must exist first because the encoder and
        // decoder factories take its context.
        initPeerConnectionFactory(this);
        mEglBase = EglBase.create();
        mPeerConnectionFactory = createPeerConnectionFactory(mEglBase);
        // This audio track is shared: every connection made by call() or receivedOffer() adds this
        // same instance, and onDestroy disposes it once.
        mAudioTrack = createAudioTrack(mPeerConnectionFactory);

        svrLocal = findViewById(R.id.svr_local);
        // Both renderers share the EGL context used by the codec factories, and they must be
        // initialized before any track sink is attached to them.
        svrLocal.init(mEglBase.getEglBaseContext(), null);

        svrRemote = findViewById(R.id.svr_remote);
        svrRemote.init(mEglBase.getEglBaseContext(), null);

        svrRemote.setOnClickListener(view -> setSwappedFeeds(!isSwappedFeeds));
    }

    /**
     * Binds the views and routes every button to onClick(). It shows either the avatar image or a
     * text placeholder, then picks the start-up branch from pageFrom.
     */
    private void initViews() {
        mIvHead = findViewById(R.id.iv_head);
        mTvUserName = findViewById(R.id.tv_user_name);
        mTvJtWz = findViewById(R.id.tv_jt_wz);
        mBtnFz = findViewById(R.id.btn_fz);
        mBtnHangUps = findViewById(R.id.btn_hang_ups);
        mBtnYsq = findViewById(R.id.btn_ysq);
        mBtnFz1 = findViewById(R.id.btn_fz1);
        mBtnYsq1 = findViewById(R.id.btn_ysq1);
        mBtnHangUp1 = findViewById(R.id.btn_hang_up1);
        mBtnJieTing = findViewById(R.id.btn_jie_ting);
        mReJieVideo = findViewById(R.id.re_jie_video);
        linFa = findViewById(R.id.lin_fa);

        mBtnFz.setOnClickListener(this);
        mBtnHangUps.setOnClickListener(this);
        mBtnYsq.setOnClickListener(this);
        mBtnFz1.setOnClickListener(this);
        mBtnYsq1.setOnClickListener(this);
        mBtnHangUp1.setOnClickListener(this);
        mBtnJieTing.setOnClickListener(this);

        mTvPicName = findViewById(R.id.tv_pic_name);
        mLinHead = findViewById(R.id.lin_head);
        mLinHeads = findViewById(R.id.lin_heads);
        chronometer = findViewById(R.id.chronometer);
        // With no image URL, the placeholder shows the last two characters of the name. For
        // example, "ABCDE" has length 5, so substring(3) gives "DE". Names of two characters or
        // fewer are shown whole, and an empty name leaves the placeholder text unchanged.
        if (!TextUtils.isEmpty(receiverImg)) {
            mIvHead.setVisibility(View.VISIBLE);
            mLinHead.setVisibility(View.GONE);
            XImageUtils.load(this,receiverImg, mIvHead);
        } else {
            mIvHead.setVisibility(View.GONE);
            mLinHead.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(receiverName)) {
                if (receiverName.length() > 2) {
                    mTvPicName.setText(receiverName.substring((receiverName.length() - 2)));
                } else {
                    mTvPicName.setText(receiverName);
                }
            }
        }

        mTvUserName.setText(receiverName);
        // If pageFrom is "-1", the room id comes from the intent and the answer panel replaces
        // lin_fa, and no join is sent until btn_jie_ting is tapped. Any other non-empty pageFrom
        // does neither of these. An empty or missing pageFrom fetches a room id from the server.
        if (!TextUtils.isEmpty(pageFrom)){
            if (pageFrom.equals("-1")) {
                roomID = getIntent().getStringExtra("roomID");
                mReJieVideo.setVisibility(View.VISIBLE);
                linFa.setVisibility(View.GONE);
            }
        }else {
            getRoomId();
        }
    }


    /**
     * 获取房间id
     */
    private void getRoomId() {
        // Asks the server for a room id; on success the join is sent with it.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/chat/app/fjh");
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type","application/json");
        XHttpUtils.get(this, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // The anonymous TypeToken keeps the generic argument, so Gson reads "data" as a
                // String rather than as a map.
                XResultData<String> xResultData = gson.fromJson(result, new TypeToken<XResultData<String>>() {}.getType());
                // Only status 0 stores the room id and joins the room. Other statuses are ignored,
                // so no join is sent.
                if (xResultData.getStatus() == 0) {
                    roomID = xResultData.getData();
                    sendContent("rtc");
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                // A failed request closes the screen, since no join can be sent without a room id.
                finish();
            }

            @Override
            public void onFinished() {
            }
        });
    }


    /**
     * Builds the common message envelope and posts it encrypted to /chat/app/sendMsg. The content
     * argument sets "messageType" and chooses "xxNr". "rtc" sends a join with roomID, userType and
     * userId, and "rtc_yq" and "rtc_qxyq" send the handle with type 0 and roomID. "5" sends plain
     * text. Any other content leaves "xxNr" out.
     */
    private void sendContent(String content) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/chat/app/sendMsg");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> hashMap = new HashMap<>();
        // action is read here, so the hang-up paths must set it to "5" before calling
        // sendContent("5").
        hashMap.put("xxLx", action);
        JSONObject jsonObject = new JSONObject();
        hashMap.put("messageType", content);
        try {
            if (content.equals("rtc")) {
                jsonObject.put("handle", "join");
                JSONObject messageData = new JSONObject();
                messageData.put("roomID", roomID);
                // If no userType extra was given, the join reports "0".
                messageData.put("userType", TextUtils.isEmpty(userType) ? "0" : userType);
                messageData.put("userId", UserInfoUtils.getUserInfo().getUserId());
                jsonObject.put("messageDataDTO", messageData);
                hashMap.put("xxNr", jsonObject.toString());
            } else if (content.equals("rtc_yq")) {
                jsonObject.put("handle", "yq");
                jsonObject.put("type", 0);
                jsonObject.put("roomID", roomID);
                hashMap.put("xxNr", jsonObject.toString());
            } else if (content.equals("rtc_qxyq")) {
                jsonObject.put("handle", "qxyq");
                jsonObject.put("type", 0);
                jsonObject.put("roomID", roomID);
                hashMap.put("xxNr", jsonObject.toString());
            } else if (content.equals("5")) {
                if (isVideoZhong) {
                    // Chronometer text uses its default MM:SS display. A call at 1 minute 23
                    // seconds gives "通话时长01:23"; a hang-up before any remote stream arrives sends
                    // "已取消" instead.
                    hashMap.put("xxNr", "通话时长" + chronometer.getText());
                } else {
                    hashMap.put("xxNr", "已取消" );
                }
            }
        } catch (JSONException e) {
            // A JSON building failure is rethrown unchecked, which crashes instead of sending a
            // partial message.
            throw new RuntimeException(e);
        }
        hashMap.put("sender", "a" + UserInfoUtils.getUserInfo().getUserId());
        hashMap.put("senderName", UserInfoUtils.getUserInfo().getUserName());
        hashMap.put("senderImg", "");
        // fsLx "0" gives receiver "d" + bh, so bh "17" becomes "d17". Any other non-empty fsLx
        // gives "a17". An empty or null fsLx leaves "receiver" out.
        if (!TextUtils.isEmpty(fsLx)) {
            if (fsLx.equals("0")) {
                hashMap.put("receiver", "d" + bh);
            } else {
                hashMap.put("receiver", "a" + bh);
            }
        }
        hashMap.put("receiverName", receiverName);
        hashMap.put("receiverImg", receiverImg);
        hashMap.put("fsLx", fsLx);
        hashMap.put("sjLy", "3");
        String gsonStr = new Gson().toJson(hashMap);
        // The whole envelope is serialized with Gson and then encrypted with the cached
        // "params_token" value; the ciphertext becomes the request body.
        String encrypted = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), gsonStr);
        // The reply is parsed, but neither status 0 nor a failure changes any state. Sending is
        // fire-and-forget, and the call flow waits only on CIM events.
        XHttpUtils.postJson(this, params, encrypted, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData resultData = gson.fromJson(result, new TypeToken<XResultData>() {}.getType());
                if (resultData.getStatus() == 0) {

                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // instanceof is false for null, so when no capturer exists the camera-switch tap does
        // nothing. switchCamera gets a null handler, so no result callback is made.
        if (v.getId() == R.id.btn_fz) {
            if (mVideoCapturer instanceof CameraVideoCapturer) {
                CameraVideoCapturer cameraVideoCapturer = (CameraVideoCapturer) mVideoCapturer;
                cameraVideoCapturer.switchCamera(null);
            }
        } else if (v.getId() == R.id.btn_hang_ups || v.getId() == R.id.btn_hang_up1) {
            hangUp();
        } else if (v.getId() == R.id.btn_ysq) {
        }  else if (v.getId() == R.id.btn_jie_ting) {
            // Sends the join on the side started with pageFrom "-1", using the roomID taken from
            // the intent.
            sendContent("rtc");
        }
    }

    /**
     * Releases every WebRTC resource and nulls each reference, so the null checks skip anything
     * already freed. The peer connection, capturer and audio track are disposed before the factory
     * that created them. The CIM listener is removed last so no later message reaches this
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mEglBase != null) {
            mEglBase.release();
            mEglBase = null;
        }
        if (mPeerConnection != null) {
            mPeerConnection.close();
            mPeerConnection.dispose();
            mPeerConnection = null;
        }
        if (mVideoCapturer != null) {
            try {
                // stopCapture can be interrupted. The exception is only logged, and dispose still
                // runs.
                mVideoCapturer.stopCapture();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mVideoCapturer.dispose();
            mVideoCapturer = null;
        }
        if (mAudioTrack != null) {
            mAudioTrack.dispose();
            mAudioTrack = null;
        }
        if (mPeerConnectionFactory != null) {
            mPeerConnectionFactory.dispose();
            mPeerConnectionFactory = null;
        }
        if (svrLocal != null) {
            svrLocal.release();
            svrLocal = null;
        }

        if (svrRemote != null) {
            svrRemote.release();
            svrRemote = null;
        }

        CIMListenerManager.removeMessageListener(this);
    }

    /**
     * Process-wide native initialization; it only needs the context to build the default options.
     */
    private void initPeerConnectionFactory(Context context) {
        PeerConnectionFactory.InitializationOptions options = PeerConnectionFactory.InitializationOptions
                .builder(context).createInitializationOptions();
        PeerConnectionFactory.initialize(options);
    }

    private PeerConnectionFactory createPeerConnectionFactory(EglBase eglBase) {
        // The two boolean arguments enable the Intel VP8 and H.264 High Profile hardware encoders.
        // Both codec factories use the shared EGL context so hardware frames can go straight to
        // the renderers.
        DefaultVideoEncoderFactory encoderFactory = new DefaultVideoEncoderFactory(eglBase.getEglBaseContext(), true, true);
        DefaultVideoDecoderFactory decoderFactory = new DefaultVideoDecoderFactory(eglBase.getEglBaseContext());

        return PeerConnectionFactory.builder()
                .setVideoEncoderFactory(encoderFactory)
                .setVideoDecoderFactory(decoderFactory)
                .createPeerConnectionFactory();
    }

    private AudioTrack createAudioTrack(PeerConnectionFactory factory) {
        // Empty constraints keep the library's default audio processing.
        AudioSource audioSource = factory.createAudioSource(new MediaConstraints());
        AudioTrack audioTrack = factory.createAudioTrack(AUDIO_TRACK_ID, audioSource);
        audioTrack.setEnabled(true);
        return audioTrack;
    }

    /**
     * Scans every camera name; each front-facing match replaces the previous capturer, so the last
     * front-facing camera wins. It returns null when none is front-facing. No camera event handler
     * is passed.
     */
    private VideoCapturer createVideoCapturer() {
        CameraEnumerator enumerator = new Camera2Enumerator(this);
        String[] deviceNames = enumerator.getDeviceNames();
        VideoCapturer videoCapturer = null;
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                videoCapturer = new Camera2Capturer(this, deviceName, null);
            }
        }
        return videoCapturer;
    }

    private VideoSource createVideoSource(PeerConnectionFactory factory, VideoCapturer videoCapturer) {
        // Camera capturers report isScreencast false, which tunes the source for camera content.
        return factory.createVideoSource(videoCapturer.isScreencast());
    }

    private VideoTrack createVideoTrack(PeerConnectionFactory factory, VideoSource videoSource) {
        VideoTrack videoTrack = factory.createVideoTrack(VIDEO_TRACK_ID, videoSource);
        videoTrack.setEnabled(true);
        return videoTrack;
    }

    /**
     * Creates a connection with a single TURN server. The observer's callbacks arrive on a WebRTC
     * thread, so anything touching views is posted with runOnUiThread.
     */
    private PeerConnection createPeerConnection() {
        List<PeerConnection.IceServer> iceServers = new ArrayList<>();

        PeerConnection.IceServer iceServer = new PeerConnection.IceServer("turn:turn.example:3478",
                "TURN_USERNAME", "TURN_PASSWORD");

        iceServers.add(iceServer);

        PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(iceServers);

        PeerConnection peerConnection = mPeerConnectionFactory.createPeerConnection(configuration, new PeerConnection.Observer() {

            @Override
            public void onSignalingChange(PeerConnection.SignalingState signalingState) {

            }

            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
                // A DISCONNECTED ICE state ends the call the same way as the hang-up button. It
                // runs on the UI thread because hangUp() clears a view and finishes the activity.
                if (iceConnectionState == PeerConnection.IceConnectionState.DISCONNECTED) {
                    runOnUiThread(() -> hangUp());
                }
            }

            @Override
            public void onIceConnectionReceivingChange(boolean b) {

            }

            @Override
            public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {

            }

            @Override
            public void onIceCandidate(IceCandidate iceCandidate) {
                ShowLogUtil.verbose("onIceCandidate--->" + iceCandidate);
                // Each local candidate is posted as soon as it is gathered (trickle ICE), one HTTP
                // request per candidate.
                sendIceCandidate(iceCandidate);
            }

            @Override
            public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {

            }

            @Override
            public void onAddStream(MediaStream mediaStream) {
                ShowLogUtil.verbose("onAddStream--->" + mediaStream);
                if (mediaStream != null) {
                    // Stream callbacks arrive off the UI thread, so view and chronometer changes
                    // are posted to it. Only the first video track, if the stream has one, is
                    // rendered.
                    runOnUiThread(() -> {
                        SurfaceViewRenderer svToRender = findViewById(R.id.svr_remote);
                        if (mediaStream.videoTracks != null && !mediaStream.videoTracks.isEmpty()) {
                            mediaStream.videoTracks.get(0).addSink(svToRender);
                        }
                        mLinHeads.setVisibility(View.GONE);
                        mTvJtWz.setVisibility(View.GONE);
                        if (chronometer != null){
                            chronometer.setTextColor(Color.parseColor("#ffffff"));
                            chronometer.setBase(SystemClock.elapsedRealtime());
                            chronometer.start();
                        }

                        // isVideoZhong decides whether the final "5" message carries a duration
                        // text or "已取消".
                        isVideoZhong = true;
                        // This runs on the answering side only (pageFrom non-empty). It swaps the
                        // answer panel for the in-call panel.
                        if (!TextUtils.isEmpty(pageFrom)){
                            linFa.setVisibility(View.VISIBLE);
                            mReJieVideo.setVisibility(View.GONE);
                        }
                    });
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

            @Override
            public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {

            }
        });

        return peerConnection;
    }

    /**
     * Only the mirror flags change; the feeds are not moved between renderers. The first tap sets
     * true, so the local view is mirrored and the remote one is not; the next tap reverses this.
     */
    private void setSwappedFeeds(boolean isSwappedFeeds) {
        this.isSwappedFeeds = isSwappedFeeds;
        svrLocal.setMirror(isSwappedFeeds);
        svrRemote.setMirror(!isSwappedFeeds);
    }

    /**
     * Offering side, run on "other_joined". It builds a fresh connection, adds the shared audio
     * track, and chains createOffer, setLocalDescription and sendOffer. The offer is posted only
     * after it is applied locally, so candidate gathering and the sent SDP both come from that
     * same description.
     */
    private void call() {
        mPeerConnection = createPeerConnection();
        mPeerConnection.addTrack(mAudioTrack,STREAM_IDS);

        MediaConstraints mediaConstraints = new MediaConstraints();

        mPeerConnection.createOffer(new MySdpObserver() {

            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                mPeerConnection.setLocalDescription(new MySdpObserver() {

                    @Override
                    public void onSetSuccess() {
                        // 将 SessionDescription 发送给对端
                        sendOffer(sessionDescription);
                    }

                    @Override
                    public void onCreateSuccess(SessionDescription description) {
                    }
                }, sessionDescription);
            }

            @Override
            public void onSetSuccess() {
            }
        }, mediaConstraints);
    }

    /**
     * Wraps the offer SDP in the "p2p" envelope with sdpType "offer" and the raw SDP text as
     * "desc". userType is fixed at 0 here, unlike the join in sendContent().
     */
    private void sendOffer(SessionDescription sessionDescription) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/chat/app/sendMsg");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> hashMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        hashMap.put("messageType", "rtc");
        try {
            jsonObject.put("handle", "p2p");
            JSONObject messageData = new JSONObject();
            messageData.put("roomID", roomID);
            messageData.put("userType", 0);
            messageData.put("userId", UserInfoUtils.getUserInfo().getUserId());
            messageData.put("receiver", bh);
            // fsLx must be non-null at this point, because equals is called on it directly. fsLx
            // "0" maps to receiverType 1, and anything else maps to 0.
            if (fsLx.equals("0")) {
                messageData.put("receiverType", 1);
            } else {
                messageData.put("receiverType", 0);
            }
            messageData.put("sdpType", "offer");
            messageData.put("desc", sessionDescription.description);
            jsonObject.put("messageDataDTO", messageData);
            hashMap.put("xxNr", jsonObject.toString());
            hashMap.put("xxLx", action);
            hashMap.put("sender", "a" + UserInfoUtils.getUserInfo().getUserId());
            hashMap.put("senderName", UserInfoUtils.getUserInfo().getUserName());
            hashMap.put("senderImg", "");
            if (!TextUtils.isEmpty(fsLx)) {
                if (fsLx.equals("0")) {
                    hashMap.put("receiver", "d" + bh);
                } else {
                    hashMap.put("receiver", "a" + bh);
                }
            }
            hashMap.put("receiverName", receiverName);
            hashMap.put("receiverImg", receiverImg);
            hashMap.put("fsLx", fsLx);
            hashMap.put("sjLy", "3");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        String gsonStr = new Gson().toJson(hashMap);
        String encrypted = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), gsonStr);
        XHttpUtils.postJson(this, params, encrypted, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData resultData = gson.fromJson(result, new TypeToken<XResultData>() {}.getType());
                if (resultData.getStatus() == 0) {
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Answering side. It makes a new connection with the shared audio track, then chains
     * setRemoteDescription, createAnswer, setLocalDescription and sendAnswer. Each step starts
     * only from the previous step's success callback.
     */
    private void receivedOffer(SessionDescription offer) {
        mPeerConnection = createPeerConnection();
        mPeerConnection.addTrack(mAudioTrack,STREAM_IDS);
        mPeerConnection.setRemoteDescription(new MySdpObserver() {
            @Override
            public void onSetSuccess() {
                ShowLogUtil.verbose("set remote sdp success.");

                MediaConstraints mediaConstraints = new MediaConstraints();

                mPeerConnection.createAnswer(new MySdpObserver() {
                    @Override
                    public void onCreateSuccess(SessionDescription sessionDescription) {
                        ShowLogUtil.verbose("create answer success.");

                        mPeerConnection.setLocalDescription(new MySdpObserver() {

                            @Override
                            public void onSetSuccess() {
                                ShowLogUtil.verbose("set local sdp success.");
                                sendAnswer(sessionDescription);
                            }

                            @Override
                            public void onCreateSuccess(SessionDescription description) {
                            }
                        }, sessionDescription);
                    }

                    @Override
                    public void onSetSuccess() {
                    }
                }, mediaConstraints);
            }

            @Override
            public void onCreateSuccess(SessionDescription description) {
            }
        }, offer);
        // Buffered candidates are added in arrival order right after setRemoteDescription is
        // issued. The list is then cleared so none is added twice.
        for (IceCandidate candidate : mPendingCandidates) {
            mPeerConnection.addIceCandidate(candidate);
        }
        mPendingCandidates.clear();
    }

    /**
     * Same envelope as sendOffer(), but carrying the answer SDP with sdpType "answer".
     */
    private void sendAnswer(SessionDescription sessionDescription) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/chat/app/sendMsg");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> hashMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        hashMap.put("messageType", "rtc");
        try {
            jsonObject.put("handle", "p2p");
            JSONObject messageData = new JSONObject();
            messageData.put("roomID", roomID);
            messageData.put("userType", 0);
            messageData.put("userId", UserInfoUtils.getUserInfo().getUserId());
            messageData.put("receiver", bh);
            if (fsLx.equals("0")) {
                messageData.put("receiverType", 1);
            } else {
                messageData.put("receiverType", 0);
            }
            messageData.put("sdpType", "answer");
            messageData.put("desc", sessionDescription.description);
            jsonObject.put("messageDataDTO", messageData);
            hashMap.put("xxNr", jsonObject.toString());
            hashMap.put("xxLx", action);
            hashMap.put("sender", "a" + UserInfoUtils.getUserInfo().getUserId());
            hashMap.put("senderName", UserInfoUtils.getUserInfo().getUserName());
            hashMap.put("senderImg", "");
            if (!TextUtils.isEmpty(fsLx)) {
                if (fsLx.equals("0")) {
                    hashMap.put("receiver", "d" + bh);
                } else {
                    hashMap.put("receiver", "a" + bh);
                }
            }
            hashMap.put("receiverName", receiverName);
            hashMap.put("receiverImg", receiverImg);
            hashMap.put("fsLx", fsLx);
            hashMap.put("sjLy", "3");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        String gsonStr = new Gson().toJson(hashMap);
        String encrypted = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), gsonStr);
        XHttpUtils.postJson(this, params, encrypted, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData resultData = gson.fromJson(result, new TypeToken<XResultData>() {}.getType());
                if (resultData.getStatus() == 0) {
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Applies the peer's answer to the connection made in call(). It requires mPeerConnection to
     * be non-null, so call() must already have run on this side.
     */
    private void receivedAnswer(SessionDescription answer) {
        mPeerConnection.setRemoteDescription(new MySdpObserver() {

            @Override
            public void onSetSuccess() {
                ShowLogUtil.verbose("set remote sdp success.");
            }

            @Override
            public void onCreateSuccess(SessionDescription description) {
            }
        }, answer);
    }

    /**
     * Same envelope as sendOffer(), but "desc" is a JSON object whose keys "id", "label" and
     * "candidate" hold sdpMid, sdpMLineIndex and the candidate line. onMessageReceived reads back
     * exactly these keys when a candidate arrives.
     */
    private void sendIceCandidate(IceCandidate iceCandidate) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/chat/app/sendMsg");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> hashMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        hashMap.put("messageType", "rtc");
        try {
            jsonObject.put("handle", "p2p");
            JSONObject messageData = new JSONObject();
            messageData.put("roomID", roomID);
            messageData.put("userType", 0);
            messageData.put("userId", UserInfoUtils.getUserInfo().getUserId());
            messageData.put("receiver", bh);
            if (fsLx.equals("0")) {
                messageData.put("receiverType", 1);
            } else {
                messageData.put("receiverType", 0);
            }
            messageData.put("sdpType", "candidate");
            JSONObject jsonCandidate = new JSONObject();
            jsonCandidate.put("id", iceCandidate.sdpMid);
            jsonCandidate.put("label", iceCandidate.sdpMLineIndex);
            jsonCandidate.put("candidate", iceCandidate.sdp);
            messageData.put("desc", jsonCandidate);
            jsonObject.put("messageDataDTO", messageData);
            hashMap.put("xxNr", jsonObject.toString());
            hashMap.put("xxLx", action);
            hashMap.put("sender", "a" + UserInfoUtils.getUserInfo().getUserId());
            hashMap.put("senderName", UserInfoUtils.getUserInfo().getUserName());
            hashMap.put("senderImg", "");
            if (!TextUtils.isEmpty(fsLx)) {
                if (fsLx.equals("0")) {
                    hashMap.put("receiver", "d" + bh);
                } else {
                    hashMap.put("receiver", "a" + bh);
                }
            }
            hashMap.put("receiverName", receiverName);
            hashMap.put("receiverImg", receiverImg);
            hashMap.put("fsLx", fsLx);
            hashMap.put("sjLy", "3");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        String gsonStr = new Gson().toJson(hashMap);
        String encrypted = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), gsonStr);
        XHttpUtils.postJson(this, params, encrypted, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData resultData = gson.fromJson(result, new TypeToken<XResultData>() {}.getType());
                if (resultData.getStatus() == 0) {
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void receivedCandidate(IceCandidate iceCandidate) {
        // Candidates that arrive before mPeerConnection exists are held until receivedOffer()
        // creates it.
        if (mPeerConnection == null) {
            mPendingCandidates.add(iceCandidate);
            return;
        }
        mPeerConnection.addIceCandidate(iceCandidate);
    }

    /**
     * Local hang-up. It disposes the connection and clears the last remote frame. It then sends
     * "rtc_qxyq" while action is still "4", switches action to "5", and sends the closing message
     * before finishing. Swapping the two sends or the assignment would change the "xxLx" each
     * message carries.
     */
    private void hangUp() {
        if (mPeerConnection != null) {
            mPeerConnection.close();
            mPeerConnection.dispose();
            mPeerConnection = null;
        }
        SurfaceViewRenderer svr = findViewById(R.id.svr_remote);
        svr.clearImage();
        sendContent("rtc_qxyq");
        action = "5";
        sendContent("5");
        finish();
    }

    /**
     * Hang-up started by the server's "-2" event. It does the same teardown and closing message as
     * hangUp() but sends no "rtc_qxyq".
     */
    private void hangUpFromDf() {
        if (mPeerConnection != null) {
            mPeerConnection.close();
            mPeerConnection.dispose();
            mPeerConnection = null;
        }
        SurfaceViewRenderer svr = findViewById(R.id.svr_remote);
        svr.clearImage();
        action = "5";
        sendContent("5");
        finish();
    }

    /**
     * The other connection callbacks are empty. Only onMessageReceived takes part in the call
     * flow.
     */
    @Override
    public void onConnectFinished(boolean hasAutoBind) {

    }

    @Override
    public void onConnectionClosed() {

    }

    @Override
    public void onSendFinished(SentBody sentBody) {

    }

    @Override
    public void onConnectFailed() {

    }

    @Override
    public void onNetworkChanged(NetworkInfo networkInfo) {

    }

    @Override
    public void onReplyReceived(ReplyBody replyBody) {

    }

    /**
     * Dispatches on the message action. "joined" makes only the side with an empty pageFrom send
     * "rtc_yq". "-1" is ignored, "-2" ends the call, and "other_joined" starts the offer. "p2p"
     * carries a JSON content whose "type" selects the offer, answer or candidate path.
     */
    @Override
    public void onMessageReceived(Message message) {
        if (message != null) {
            Log.i("mmm", "video-chat:" + message.toString());
            if (!TextUtils.isEmpty(message.getAction())) {
                if (message.getAction().equals("joined")){
                    if (TextUtils.isEmpty(pageFrom)) {
                        sendContent("rtc_yq");
                    }
                } else if (message.getAction().equals("-1")){

                } else if (message.getAction().equals("-2")){
                    hangUpFromDf();
                } else if (message.getAction().equals("other_joined")){
                    call();
                } else if (message.getAction().equals("p2p")){
                    try {
                        JSONObject jsonObject = new JSONObject(message.getContent());
                        String type = jsonObject.optString("type");
                        if (type.equals("offer")){
                            // optString returns "" when "data" is missing, so such an offer is
                            // built with empty SDP text.
                            String data = jsonObject.optString("data");
                            SessionDescription sessionDescription = new SessionDescription(SessionDescription.Type.OFFER, data);
                            receivedOffer(sessionDescription);
                        } else if (type.equals("answer")){
                            String data = jsonObject.optString("data");
                            SessionDescription sessionDescription = new SessionDescription(SessionDescription.Type.ANSWER, data);
                            receivedAnswer(sessionDescription);
                        } else if (type.equals("candidate")){
                            // For candidates, "data" is itself a JSON string that is parsed a
                            // second time. A missing "label" becomes 0 through optInt's default.
                            JSONObject dataObject = new JSONObject(jsonObject.optString("data"));
                            String id = dataObject.optString("id");
                            int label = dataObject.optInt("label");
                            String candidate = dataObject.optString("candidate");
                            IceCandidate iceCandidate = new IceCandidate(id, label, candidate);
                            receivedCandidate(iceCandidate);
                        }
                    } catch (JSONException e) {
                        // Content that is not valid JSON is rethrown unchecked from the listener
                        // callback.
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }

    /**
     * Reports a fixed order value of 0 to the listener manager.
     */
    @Override
    public int getEventDispatchOrder() {
        return 0;
    }
}
