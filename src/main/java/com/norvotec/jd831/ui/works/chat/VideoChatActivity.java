/*
 * Runs a one-to-one WebRTC video call screen, sending its signals as HTTP posts to
 * /chat/app/sendMsg and receiving them as CIM push messages. onCreate builds one
 * PeerConnectionFactory, local audio and camera tracks and two renderers that share one EglBase.
 * It then either requests a new room (when the intent's action extra is empty) or shows the answer
 * layout for a room id passed in (action "-1"). Incoming actions drive the rest: "joined" makes
 * the calling side send an invite, "other_joined" starts call() to create an offer, and "p2p"
 * messages carry offers, answers and ICE candidates into receivedOffer, receivedAnswer and
 * receivedCandidate. mPeerConnection is shared by all of these and exists only from call() or
 * receivedOffer() until a hang-up, which posts a closing "6" message and finishes the activity;
 * onDestroy then releases the remaining media objects.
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
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.xutils.http.RequestParams;

/**
 * 视频通话
 */
public class VideoChatActivity extends AppCompatActivity implements CIMEventListener, View.OnClickListener {

    /**
     * Capture format requested from the camera in startCapture: 1280x720 at 30 frames per second.
     */
    private static final int WIDTH = 1280;
    private static final int HEIGHT = 720;
    private static final int FPS = 30;
    private TextView mBtnFz, mBtnFz1;
    /**
     * Both hang-up views lead to hangUp() through onClick.
     */
    private TextView mBtnHangUps, mBtnHangUp1;
    private TextView mBtnYsq, mBtnYsq1;
    private TextView mBtnJieTing;
    /**
     * Sent as xxLx in every outgoing message. It starts at "4" and is set to "6" just before the
     * closing message in hangUp and hangUpFromDf, so any message built after that also carries
     * "6".
     */
    private String action = "4";
    /**
     * One EGL context shared by the encoder and decoder factories, both renderers and the capture
     * SurfaceTextureHelper. It is created in onCreate and released in onDestroy.
     */
    private EglBase mEglBase;

    private SurfaceViewRenderer svrLocal;
    private SurfaceViewRenderer svrRemote;

    private PeerConnectionFactory mPeerConnectionFactory;
    private VideoCapturer mVideoCapturer;
    /**
     * The local tracks are created once in onCreate and added to each new PeerConnection in call()
     * or receivedOffer(). They outlive any connection and are disposed only in onDestroy.
     */
    private AudioTrack mAudioTrack;
    private VideoTrack mVideoTrack;

    /**
     * Null until call() or receivedOffer() creates it, and set back to null by hangUp,
     * hangUpFromDf or onDestroy. receivedCandidate uses the null state to decide whether to queue
     * a candidate.
     */
    private PeerConnection mPeerConnection;
    /**
     * Holds remote ICE candidates that arrive while mPeerConnection is null. Only receivedOffer
     * drains and clears it.
     */
    private final List<IceCandidate> mPendingCandidates = new ArrayList<>();
    private AudioSource mAudioSource;
    private VideoSource mVideoSource;
    private SurfaceTextureHelper mSurfaceTextureHelper;

    private static final String SURFACE_TEXTURE_HELPER_THREAD_NAME = "SurfaceTextureHelperThread";
    /**
     * Fixed ids under which the factory creates the local audio and video tracks.
     */
    private static final String AUDIO_TRACK_ID = "ARDAMSa0";
    private static final String VIDEO_TRACK_ID = "ARDAMSv0";
    /**
     * A single stream id passed to both addTrack calls, so the audio and video tracks are grouped
     * under the same stream id. The double-brace initializer builds it as an anonymous ArrayList
     * subclass.
     */
    private static final List<String> STREAM_IDS = new ArrayList<String>() {
        {
            add("ARDAMS");
        }
    };
    /**
     * bh is the other party's id from the intent. fsLx picks the receiver prefix in outgoing
     * messages: "0" gives "d" + bh, and any other non-empty value gives "a" + bh.
     */
    private String bh, fsLx;
    /**
     * Sent in the join message; "0" is used when the extra is empty.
     */
    private String userType;
    /**
     * Set from the server reply in getRoomId on the calling path, or from the "roomID" extra on
     * the answering path. It is copied into every signaling message, so it stays null if neither
     * path ran.
     */
    private String roomID;
    private RoundedImageView mIvHead;
    private TextView mTvUserName;
    private LinearLayout mLinHead;
    private LinearLayout mLinHeads;
    /**
     * Started in onAddStream; sendContent("6") reads its text.
     */
    private Chronometer chronometer;
    private TextView mTvPicName;
    private TextView mTvJtWz;
    /**
     * Set to true only in onAddStream, on the caller and the callee side. It decides whether the
     * closing "6" message reports a duration or "已取消".
     */
    private boolean isVideoZhong = false;
    private RelativeLayout mReJieVideo;
    private LinearLayout linFa;
    /**
     * The intent's "action" extra. Empty means this side starts the call, and "-1" means it
     * answers an existing room. initViews, onMessageReceived and onAddStream all branch on whether
     * it is empty.
     */
    private String pageFrom;
    private String receiverName;
    private String receiverImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_chat_view);
        // The listener is registered before initViews can start getRoomId, so the "joined" message
        // that follows a successful join can reach onMessageReceived.
        CIMListenerManager.registerMessageListener(VideoChatActivity.this);
        // The extras must be read before initViews, which uses receiverImg, receiverName and
        // pageFrom to fill the header and choose the calling or answering path.
        bh = getIntent().getStringExtra("bh");
        receiverName = getIntent().getStringExtra("name");
        receiverImg = getIntent().getStringExtra("img");
        fsLx = getIntent().getStringExtra("fsLx");
        userType = getIntent().getStringExtra("userType");
        pageFrom = getIntent().getStringExtra("action");
        Log.i("ppp", "onCreate: ");
        initViews();

        // PeerConnectionFactory.initialize has to run before the factory is built. The EglBase
        // created next is the shared context for encoding, decoding and rendering.
        initPeerConnectionFactory(VideoChatActivity.this);
        mEglBase = EglBase.create();
        mPeerConnectionFactory = createPeerConnectionFactory(mEglBase);
        // Order matters: the factory must exist before the tracks, and the video source is built
        // from the capturer's isScreencast flag.
        mAudioTrack = createAudioTrack(mPeerConnectionFactory);
        mVideoCapturer = createVideoCapturer();
        VideoSource videoSource = createVideoSource(mPeerConnectionFactory, mVideoCapturer);
        mVideoSource = videoSource;
        mVideoTrack = createVideoTrack(mPeerConnectionFactory, videoSource);

        svrLocal = findViewById(R.id.svr_local);
        // A renderer must be initialised with the EGL context before it receives frames. The local
        // track is attached at once, so the preview shows before any connection exists.
        svrLocal.init(mEglBase.getEglBaseContext(), null);
        mVideoTrack.addSink(svrLocal);
        svrRemote = findViewById(R.id.svr_remote);
        svrRemote.init(mEglBase.getEglBaseContext(), null);
        // Each tap on the remote view flips isSwappedFeeds, which only changes mirroring (see
        // setSwappedFeeds).
        svrRemote.setOnClickListener(view -> {
            //Swap feeds
            setSwappedFeeds(!isSwappedFeeds);
        });
        // The capturer delivers frames through a SurfaceTextureHelper on its own named thread and
        // passes them to the video source's capturer observer. initialize must be called before
        // startCapture.
        SurfaceTextureHelper videoCapturerSurfaceTextureHelper = SurfaceTextureHelper.create(SURFACE_TEXTURE_HELPER_THREAD_NAME, mEglBase.getEglBaseContext());
        mSurfaceTextureHelper = videoCapturerSurfaceTextureHelper;
        mVideoCapturer.initialize(videoCapturerSurfaceTextureHelper, VideoChatActivity.this, videoSource.getCapturerObserver());

        // Capture starts as soon as the screen opens and before any peer connection exists, so the
        // local preview runs while the call is being set up.
        mVideoCapturer.startCapture(WIDTH, HEIGHT, FPS);
    }

    /**
     * Finds the views, routes every registered button to onClick, fills the header from
     * receiverImg or receiverName, and picks the calling or answering path from pageFrom.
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
        // With an image URL the picture is shown. Otherwise the name box shows the last two
        // characters of the name: "Alexander" has length 9, so substring(7) gives "er". A name of
        // one or two characters is shown whole.
        if(!TextUtils.isEmpty(receiverImg)){
            mIvHead.setVisibility(View.VISIBLE);
            mLinHead.setVisibility(View.GONE);
            XImageUtils.load(VideoChatActivity.this, receiverImg, mIvHead);
        }else{
            mIvHead.setVisibility(View.GONE);
            mLinHead.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(receiverName)) {
                if (receiverName.length() > 2) {
                    mTvPicName.setText(receiverName.substring(receiverName.length() - 2));
                } else {
                    mTvPicName.setText(receiverName);
                }
            }
        }
        mTvUserName.setText(receiverName);
        // Only "-1" selects the answer layout and reads the room id from the intent. Any other
        // non-empty value does neither, and an empty value requests a new room, which starts the
        // calling path.
        if (!TextUtils.isEmpty(pageFrom)) {
            if (pageFrom.equals("-1")) {
                roomID = getIntent().getStringExtra("roomID");
                mReJieVideo.setVisibility(View.VISIBLE);
                linFa.setVisibility(View.GONE);
            }
        } else {
            getRoomId();
        }
    }

    /**
     * Asks the server for a room. On status 0 it stores roomID and immediately joins it. Any
     * failure or other status closes the screen.
     */
    private void getRoomId() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/chat/app/fjh");
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(VideoChatActivity.this, params, null, new XHttpResponseCallBack() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData<String> resultData = gson.fromJson(result, new TypeToken<XResultData<String>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    roomID = resultData.getData();
                    sendContent("rtc");
                } else {
                    finish();
                }
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                finish();
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Builds one chat message for key and posts it to /chat/app/sendMsg. "rtc" sends a join with
     * roomID, userType and the user id. "rtc_yq" sends an invite and "rtc_qxyq" its cancel, both
     * with type 1 and roomID. "6" sends a closing text, and for any other key xxNr is left out.
     * The sender is always "a" plus the current user id.
     */
    private void sendContent(String key) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/chat/app/sendMsg");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("xxLx", action);
        JSONObject jsonObject = new JSONObject();
        // xxNr carries the handle data as a JSON string inside the outer map, so it is serialised
        // twice: first by JSONObject.toString and then by Gson with the rest of the map.
        hashMap.put("messageType", key);
        try {
            if (key.equals("rtc")) {
                jsonObject.put("handle", "join");
                JSONObject messageData = new JSONObject();
                messageData.put("roomID", roomID);
                messageData.put("userType", TextUtils.isEmpty(userType) ? "0" : userType);
                messageData.put("userId", UserInfoUtils.getUserInfo().getUserId());
                jsonObject.put("messageDataDTO", messageData);
                hashMap.put("xxNr", jsonObject.toString());
            } else if (key.equals("rtc_yq")) {
                jsonObject.put("handle", "yq");
                jsonObject.put("type", 1);
                jsonObject.put("roomID", roomID);
                hashMap.put("xxNr", jsonObject.toString());
            } else if (key.equals("rtc_qxyq")) {
                jsonObject.put("handle", "qxyq");
                jsonObject.put("type", 1);
                jsonObject.put("roomID", roomID);
                hashMap.put("xxNr", jsonObject.toString());
            } else if (key.equals("6")) {
                // The chronometer runs from the moment the remote stream arrived; its text is the
                // call's length (mm:ss).
                if (isVideoZhong) {
                    hashMap.put("xxNr", "通话时长" + chronometer.getText());
                } else {
                    hashMap.put("xxNr", "已取消");
                }
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        hashMap.put("sender", "a" + UserInfoUtils.getUserInfo().getUserId());
        hashMap.put("senderName", UserInfoUtils.getUserInfo().getUserName());
        hashMap.put("senderImg", "");
        // When fsLx is empty, no receiver key is sent at all.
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
        // Gson turns the whole map into JSON, which is passed with the cached params_token value
        // to SM2Utils.encrypt. The result is the body that postJson sends.
        XHttpUtils.postJson(VideoChatActivity.this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(hashMap)), null, new XHttpResponseCallBack() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData resultData = gson.fromJson(result, new TypeToken<XResultData>() {
                }.getType());
                resultData.getStatus();
            }

            @Override
            public void onFailed(int code, String errorMsg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The cast holds because createVideoCapturer only builds a Camera2Capturer. switchCamera
        // gets no completion handler, so its outcome is not reported back.
        if (view.getId() == R.id.btn_fz) {
            //切换摄像头
            ((CameraVideoCapturer) mVideoCapturer).switchCamera(null);
        } else if (view.getId() == R.id.btn_hang_ups || view.getId() == R.id.btn_hang_up1) {
            hangUp();
        } else if (view.getId() == R.id.btn_ysq) {

        } else if (view.getId() == R.id.btn_jie_ting) {
            // Answering means joining the room id received in the intent. After that, an incoming
            // "p2p" offer is handled by receivedOffer.
            sendContent("rtc");
        }
    }

    /**
     * hangUp and hangUpFromDf already dispose and null mPeerConnection, so the close and dispose
     * below only run when the activity ends some other way.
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
                // stopCapture declares InterruptedException. That exception is only printed, and
                // the capturer is disposed either way.
                mVideoCapturer.stopCapture();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mVideoCapturer.dispose();
            mVideoCapturer = null;
        }

        if (mSurfaceTextureHelper != null) {
            mSurfaceTextureHelper.dispose();
            mSurfaceTextureHelper = null;
        }

        // The tracks and sources are disposed before the factory that created them, and the
        // renderers are released after that.
        if (mAudioTrack != null) {
            mAudioTrack.dispose();
            mAudioTrack = null;
        }

        if (mVideoTrack != null) {
            mVideoTrack.dispose();
            mVideoTrack = null;
        }

        if (mAudioSource != null) {
            mAudioSource.dispose();
            mAudioSource = null;
        }

        if (mVideoSource != null) {
            mVideoSource.dispose();
            mVideoSource = null;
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

        // Unregistering stops further CIM messages from reaching this activity once it is gone.
        CIMListenerManager.removeMessageListener(VideoChatActivity.this);
    }

    /**
     * Process-wide WebRTC setup with default options. It runs again on every onCreate.
     */
    private void initPeerConnectionFactory(Context context) {
        PeerConnectionFactory.InitializationOptions initializationOptions = PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions();
        PeerConnectionFactory.initialize(initializationOptions);
    }

    private PeerConnectionFactory createPeerConnectionFactory(EglBase eglBase) {
        // The two true flags enable the Intel VP8 encoder and H.264 High profile. Both factories
        // use the shared EGL context, so codecs can work with texture frames.
        DefaultVideoEncoderFactory defaultVideoEncoderFactory = new DefaultVideoEncoderFactory(eglBase.getEglBaseContext(), true, true);
        DefaultVideoDecoderFactory defaultVideoDecoderFactory = new DefaultVideoDecoderFactory(eglBase.getEglBaseContext());
        return PeerConnectionFactory.builder().setVideoEncoderFactory(defaultVideoEncoderFactory).setVideoDecoderFactory(defaultVideoDecoderFactory).createPeerConnectionFactory();
    }

    private AudioTrack createAudioTrack(PeerConnectionFactory peerConnectionFactory) {
        // The source is built with empty constraints and kept in mAudioSource, so onDestroy can
        // dispose it separately from the track.
        AudioSource audioSource = peerConnectionFactory.createAudioSource(new MediaConstraints());
        mAudioSource = audioSource;
        AudioTrack audioTrack = peerConnectionFactory.createAudioTrack(AUDIO_TRACK_ID, audioSource);
        audioTrack.setEnabled(true);
        return audioTrack;
    }

    /**
     * Picks a front-facing camera. When several report front-facing, the last one listed wins;
     * when none does, the first camera listed is used.
     */
    private VideoCapturer createVideoCapturer() {
        CameraEnumerator cameraEnumerator = new Camera2Enumerator(this);
        String[] deviceNames = cameraEnumerator.getDeviceNames();
        Camera2Capturer videoCapturer = null;
        for (String deviceName : deviceNames) {
            if (cameraEnumerator.isFrontFacing(deviceName)) {
                videoCapturer = new Camera2Capturer(this, deviceName, null);
            }
        }
        // The method returns null only when the enumerator lists no camera.
        if (videoCapturer == null && deviceNames.length > 0) {
            videoCapturer = new Camera2Capturer(this, deviceNames[0], null);
        }
        return videoCapturer;
    }

    private VideoSource createVideoSource(PeerConnectionFactory peerConnectionFactory, VideoCapturer videoCapturer) {
        // A camera capturer reports false for isScreencast, so the source is set up for camera
        // video.
        return peerConnectionFactory.createVideoSource(videoCapturer.isScreencast());
    }

    private VideoTrack createVideoTrack(PeerConnectionFactory peerConnectionFactory, VideoSource videoSource) {
        VideoTrack videoTrack = peerConnectionFactory.createVideoTrack(VIDEO_TRACK_ID, videoSource);
        videoTrack.setEnabled(true);
        return videoTrack;
    }

    /**
     * Each call builds a fresh connection with a single TURN server entry. Its observer sends
     * local ICE candidates out, hangs up on disconnect and shows the first remote video track.
     */
    private PeerConnection createPeerConnection() {
        List<PeerConnection.IceServer> iceServers = new ArrayList<>();
        String URL = "turn:media.example:3478";
        String USERNAME = "YOUR_TURN_USERNAME";
        String PASSWORD = "YOUR_TURN_PASSWORD";
        PeerConnection.IceServer iceServer = new PeerConnection.IceServer(URL, USERNAME, PASSWORD);
        iceServers.add(iceServer);

        PeerConnection.RTCConfiguration rtcConfiguration = new PeerConnection.RTCConfiguration(iceServers);

        PeerConnection.Observer pcObserver = new PeerConnection.Observer() {
            @Override
            public void onSignalingChange(PeerConnection.SignalingState signalingState) {
            }

            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
                // Only DISCONNECTED ends the call; every other state, FAILED included, is ignored.
                // hangUp touches views and finishes the activity, so it is posted to the UI
                // thread.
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
                // Each local candidate is sent as soon as it is found, one message per candidate.
                sendIceCandidate(iceCandidate);
            }

            @Override
            public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
            }

            // Attaches the first remote video track, starts the call timer from now and sets
            // isVideoZhong on both sides. The layout switch applies only on the callee path, where
            // pageFrom is non-empty.
            @Override
            public void onAddStream(MediaStream mediaStream) {
                ShowLogUtil.verbose("onAddStream--->" + mediaStream);
                // A stream without video tracks is ignored. An audio-only remote stream would
                // therefore neither start the timer nor set isVideoZhong.
                if (mediaStream != null && mediaStream.videoTracks != null && !mediaStream.videoTracks.isEmpty()) {
                    runOnUiThread(() -> {
                        SurfaceViewRenderer remoteView = findViewById(R.id.svr_remote);
                        mediaStream.videoTracks.get(0).addSink(remoteView);
                        mLinHeads.setVisibility(View.GONE);
                        mTvJtWz.setVisibility(View.GONE);
                        if (chronometer != null) {
                            //将计时器颜色设置为白色
                            chronometer.setTextColor(Color.parseColor("#ffffff"));
                            //设置开始计时时间
                            chronometer.setBase(SystemClock.elapsedRealtime());
                            //启动计时器
                            chronometer.start();
                        }
                        isVideoZhong = true;
                        if (!TextUtils.isEmpty(pageFrom)) {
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
        };
        // The returned connection has no tracks yet. call() and receivedOffer() add the local
        // tracks before negotiating.
        return mPeerConnectionFactory.createPeerConnection(rtcConfiguration, pcObserver);
    }

    /**
     * Starts false; only setSwappedFeeds changes it.
     */
    private boolean isSwappedFeeds;

    /**
     * Only the mirroring changes, and each feed stays on its own renderer. Starting from false,
     * the first tap mirrors the local view but not the remote one, and the second tap reverses
     * that.
     */
    private void setSwappedFeeds(boolean b) {
        isSwappedFeeds = b;
        svrLocal.setMirror(b);
        svrRemote.setMirror(!b);
    }

    /**
     * Offer side: creates the connection, adds both local tracks and creates an offer. The offer
     * is sent only after setLocalDescription succeeds, so the SDP sent out is the one applied
     * locally.
     */
    private void call() {
        mPeerConnection = createPeerConnection();

        mPeerConnection.addTrack(mAudioTrack, STREAM_IDS);
        mPeerConnection.addTrack(mVideoTrack, STREAM_IDS);

        // Empty constraints; the offer's media sections follow from the two added tracks.
        MediaConstraints mediaConstraints = new MediaConstraints();
        mPeerConnection.createOffer(new MySdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                mPeerConnection.setLocalDescription(new MySdpObserver() {
                    @Override
                    public void onSetSuccess() {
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
     * Uses the same envelope as sendContent, but xxNr carries handle "p2p" with sdpType "offer"
     * and the SDP text in desc. fsLx must be non-null here because equals is called on it
     * directly. "0" gives receiverType 1 and the "d" prefix; anything else gives receiverType 0
     * and "a".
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
            // userType here is always the number 0, while the join message in sendContent sends
            // the intent's userType as a string.
            messageData.put("userType", 0);
            messageData.put("userId", UserInfoUtils.getUserInfo().getUserId());
            messageData.put("receiver", bh);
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
        XHttpUtils.postJson(VideoChatActivity.this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(hashMap)), null, new XHttpResponseCallBack() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData resultData = gson.fromJson(result, new TypeToken<XResultData>() {
                }.getType());
                resultData.getStatus();
            }

            @Override
            public void onFailed(int code, String errorMsg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Answer side: builds a new connection with the local tracks, applies the remote offer, then
     * creates an answer, applies it locally and only then sends it. The nested observers keep this
     * order, because an answer can only be created once the remote offer is set.
     */
    private void receivedOffer(SessionDescription sessionDescription) {
        mPeerConnection = createPeerConnection();
        mPeerConnection.addTrack(mAudioTrack, STREAM_IDS);
        mPeerConnection.addTrack(mVideoTrack, STREAM_IDS);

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
        }, sessionDescription);
        // Queued candidates are handed over right after the remote description is requested. The
        // list is then cleared, so each queued candidate is added only once.
        for (IceCandidate candidate : mPendingCandidates) {
            mPeerConnection.addIceCandidate(candidate);
        }
        mPendingCandidates.clear();
    }


    /**
     * The same as sendOffer except that sdpType is "answer"; the same fsLx precondition applies.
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
        XHttpUtils.postJson(VideoChatActivity.this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(hashMap)), null, new XHttpResponseCallBack() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData resultData = gson.fromJson(result, new TypeToken<XResultData>() {
                }.getType());
                resultData.getStatus();
            }

            @Override
            public void onFailed(int code, String errorMsg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Expects mPeerConnection to have been created by call(). Applying the answer completes
     * negotiation, and the only action on success is a log line.
     */
    private void receivedAnswer(SessionDescription sessionDescription) {
        mPeerConnection.setRemoteDescription(new MySdpObserver() {
            @Override
            public void onSetSuccess() {
                ShowLogUtil.verbose("set remote sdp success.");
            }

            @Override
            public void onCreateSuccess(SessionDescription description) {
            }
        }, sessionDescription);
    }

    /**
     * Sends one local candidate with sdpType "candidate". desc is a nested object with id
     * (sdpMid), label (sdpMLineIndex) and candidate (the candidate line), the same keys
     * onMessageReceived reads from remote candidates.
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
            JSONObject candidateDesc = new JSONObject();
            candidateDesc.put("id", iceCandidate.sdpMid);
            candidateDesc.put("label", iceCandidate.sdpMLineIndex);
            candidateDesc.put("candidate", iceCandidate.sdp);
            messageData.put("desc", candidateDesc);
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
        XHttpUtils.postJson(VideoChatActivity.this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(hashMap)), null, new XHttpResponseCallBack() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData resultData = gson.fromJson(result, new TypeToken<XResultData>() {
                }.getType());
                resultData.getStatus();
            }

            @Override
            public void onFailed(int code, String errorMsg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Candidates arriving before call() or receivedOffer() has created mPeerConnection are held
     * until receivedOffer() creates it.
     */
    private void receivedCandidate(IceCandidate iceCandidate) {
        if (mPeerConnection == null) {
            mPendingCandidates.add(iceCandidate);
            return;
        }
        mPeerConnection.addIceCandidate(iceCandidate);
    }


    /**
     * Local hang-up: closes and frees the connection, clears the last remote frame, sends the
     * cancel "rtc_qxyq", then sends the closing "6" message and finishes. action is set to "6"
     * only after the cancel is built, so the cancel carries the earlier xxLx value and the closing
     * message carries "6".
     */
    private void hangUp() {
        if (mPeerConnection != null) {
            mPeerConnection.close();
            mPeerConnection.dispose();
            mPeerConnection = null;
        }
        SurfaceViewRenderer remoteView = findViewById(R.id.svr_remote);
        remoteView.clearImage();
        sendContent("rtc_qxyq");

        action = "6";
        // If isVideoZhong is true and the chronometer shows 01:05, the text is "通话时长01:05"; before
        // any remote video it is "已取消".
        sendContent("6");
        finish();
    }

    /**
     * Runs when an incoming message has action "-2". The teardown is the same as in hangUp but
     * without the "rtc_qxyq" cancel, followed by the closing "6" message and finish.
     */
    private void hangUpFromDf() {
        if (mPeerConnection != null) {
            mPeerConnection.close();
            mPeerConnection.dispose();
            mPeerConnection = null;
        }
        SurfaceViewRenderer remoteView = findViewById(R.id.svr_remote);
        remoteView.clearImage();
        action = "6";
        sendContent("6");
        finish();
    }

    /**
     * Dispatches on message.getAction(), ignoring a null message or an empty action. "joined"
     * sends the invite only on the calling path, "-1" has no effect, "-2" ends the call from the
     * other side, "other_joined" starts call(), and "p2p" carries SDP or candidates in the
     * content.
     */
    @Override
    public void onMessageReceived(Message message) {
        if (message != null) {
            Log.i("mmm", "video-chat:" + message.toString());
            if (!TextUtils.isEmpty(message.getAction())) {
                if (message.getAction().equals("joined")) {
                    if (TextUtils.isEmpty(pageFrom)) {
                        sendContent("rtc_yq");
                    }
                } else if (message.getAction().equals("-1")) {
                } else if (message.getAction().equals("-2")) {
                    hangUpFromDf();
                } else if (message.getAction().equals("other_joined")) {
                    call();
                } else if (message.getAction().equals("p2p")) {
                    try {
                        // content is a JSON object: type selects offer, answer or candidate, and
                        // data holds the SDP text, or for a candidate a JSON string that is parsed
                        // again. optString returns an empty string for a missing key, so a missing
                        // or unknown type falls through with no effect.
                        JSONObject jsonObject = new JSONObject(message.getContent());
                        String type = jsonObject.optString("type");
                        if (type.equals("offer")) {
                            String data = jsonObject.optString("data");
                            SessionDescription sessionDescription = new SessionDescription(SessionDescription.Type.OFFER, data);
                            receivedOffer(sessionDescription);
                        } else if (type.equals("answer")) {
                            String data = jsonObject.optString("data");
                            SessionDescription sessionDescription = new SessionDescription(SessionDescription.Type.ANSWER, data);
                            receivedAnswer(sessionDescription);
                        } else if (type.equals("candidate")) {
                            JSONObject candidateData = new JSONObject(jsonObject.optString("data"));
                            String sdpMid = candidateData.optString("id");
                            // optInt gives 0 when label is missing or not a number.
                            int sdpMLineIndex = candidateData.optInt("label");
                            String sdp = candidateData.optString("candidate");

                            IceCandidate iceCandidate = new IceCandidate(sdpMid, sdpMLineIndex, sdp);
                            receivedCandidate(iceCandidate);
                        }
                    } catch (JSONException e) {
                        // Malformed content is rethrown as an unchecked exception instead of being
                        // ignored.
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }

    /**
     * The reply, send, connection and network callbacks take no action here; only
     * onMessageReceived drives the call.
     */
    @Override
    public void onReplyReceived(ReplyBody replyBody) {

    }

    @Override
    public void onSendFinished(SentBody sentBody) {

    }

    @Override
    public void onConnectFinished(boolean hasAutoBind) {

    }

    @Override
    public void onConnectFailed() {

    }

    @Override
    public void onConnectionClosed() {

    }

    @Override
    public void onNetworkChanged(NetworkInfo info) {

    }

    @Override
    public int getEventDispatchOrder() {
        return 0;
    }
}
