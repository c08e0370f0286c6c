/*
 * Runs a one-to-one chat screen for the peer given by the bh, name, img and fsLx extras. It loads
 * the SM2-encrypted history into a RecyclerView and marks it read. Every outgoing message goes
 * through sendContent, which shows a local copy at once and posts it to the server. On success it
 * reloads the history; on a network failure it removes the local copy. Images are uploaded first
 * and map locations arrive as EventBus events; each sets action and its data field before calling
 * sendContent. Incoming CIM messages also reload the history, and both listener registrations are
 * undone in onDestroy.
 */
package com.norvotec.jd831.ui.works.chat;

import android.Manifest;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.farsunset.cim.sdk.android.CIMEventListener;
import com.farsunset.cim.sdk.android.CIMListenerManager;
import com.farsunset.cim.sdk.android.model.Message;
import com.farsunset.cim.sdk.android.model.ReplyBody;
import com.farsunset.cim.sdk.android.model.SentBody;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.net.XResultPageData;
import com.lannelix.base.utils.XDateUtil;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.MessageListAdapter;
import com.norvotec.jd831.bean.MapChoiceEntity;
import com.norvotec.jd831.bean.MessageEntity;
import com.norvotec.jd831.bean.MsgListEntity;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.databinding.ActivityChatBinding;
import com.norvotec.jd831.ui.common.maps.MapPickerActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * The activity is its own CIM listener and click listener, so the registrations in initView must
 * stay paired with the removals in onDestroy.
 */
public class ChatActivity extends XBaseActivity<ActivityChatBinding> implements CIMEventListener, View.OnClickListener {

    /**
     * Built over the same list instance, so every change to list is followed by
     * notifyDataSetChanged instead of replacing the list.
     */
    private MessageListAdapter mAdapter;

    /**
     * Message type code read by sendContent: "0" is typed text, "1" an uploaded image, "2"
     * videoUrl and "3" a location. sendContent always resets it to "0", so each image or location
     * send must set it again just before the call.
     */
    private String action = "0";
    /**
     * Payload fields written by uploadFile or onEvent immediately before sendContent reads them;
     * the location fields are cleared after each send.
     */
    private String imgUrl, videoUrl, dwAddress, latitude, longitude;

    /**
     * Copied from the launching intent. fsLx is compared with "0" and parsed as an int in several
     * places, so callers must pass a numeric string.
     */
    private String bh, receiverName, receiverImg, fsLx;
    /**
     * True means the next tap on iv_send opens the extra panel lin. Every path that hides the
     * panel resets it to true so the toggle stays in step.
     */
    private boolean isOPen = true;
    /**
     * Passed to postJson for the history request. It starts true for the first load and is set
     * false before any reload caused by a send or a push message; nothing sets it back to true.
     */
    private boolean isShow = true;
    private List<MessageEntity> list = new ArrayList<>();

    @Override
    protected ActivityChatBinding getViewBinding() {
        return ActivityChatBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // All four extras are also forwarded unchanged to the voice and video call screens.
        bh = getIntent().getStringExtra("bh");
        receiverName = getIntent().getStringExtra("name");
        receiverImg = getIntent().getStringExtra("img");
        fsLx = getIntent().getStringExtra("fsLx");
        requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO});

        binding.mRecycle.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MessageListAdapter(this, list, receiverName, receiverImg);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.mRecycle.setLayoutManager(layoutManager);
        binding.mRecycle.setAdapter(mAdapter);

        // Names longer than 15 characters are cut, so a 20-character name shows its first 15
        // characters plus "...".
        if (!TextUtils.isEmpty(receiverName)) {
            if (receiverName.length() > 15) {
                setTitle(receiverName.substring(0, 15) + "...");
            } else {
                setTitle(receiverName);
            }
        }

        CIMListenerManager.registerMessageListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void getData() {
        // Asks for page 1 with rows 0, filtered by the current user and the peer. With fsLx "0"
        // the peer goes under xyrbh with recordType "0"; otherwise it goes under gzry2bh with
        // recordType "1".
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/chat/app/listHostory");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("page", 1);
            jsonData.put("rows", 0);
            jsonData.put("gzrybh", UserInfoUtils.getUserInfo().getUserId());
            if (fsLx.equals("0")) {
                jsonData.put("xyrbh", bh);
                jsonData.put("recordType", "0");
            } else {
                jsonData.put("gzry2bh", bh);
                jsonData.put("recordType", "1");
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // The JSON body is SM2-encrypted with the cached params_token, the same scheme used by the
        // send and read requests.
        XHttpUtils.postJson(this, params,
                SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), jsonData.toString()),
                DialogUtils.showLoadDialog(this, getString(R.string.submiting)), isShow, true, new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        XResultData<XResultPageData<MessageEntity>> data =
                                new Gson().fromJson(json, new TypeToken<XResultData<XResultPageData<MessageEntity>>>() {
                                }.getType());
                        // The list is replaced only when the server returns at least one record.
                        // An error or an empty page leaves the current entries on screen,
                        // including any local copy that has not yet been confirmed.
                        if (data.getStatus() == 0 && data.getData() != null && data.getData().getRecords() != null && data.getData().getRecords().size() > 0) {
                            list.clear();
                            list.addAll(data.getData().getRecords());
                            mAdapter.notifyDataSetChanged();
                            // Scrolls so the newest message, kept at the end of the list, is
                            // visible.
                            if (list.size() > 1) {
                                binding.mRecycle.scrollToPosition(list.size() - 1);
                            }
                        }
                    }

                    @Override
                    public void onFailed(int ex, String msg) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
        // Starts right after the history request is queued, not in its callback, so the two
        // requests run side by side.
        getRead();
    }

    @Override
    protected void initListener() {
        binding.btSend.setOnClickListener(this);
        binding.ivSend.setOnClickListener(this);
        binding.btPhoto.setOnClickListener(this);
        binding.btLoad.setOnClickListener(this);
        binding.btVoice.setOnClickListener(this);
        binding.btVideo.setOnClickListener(this);
        binding.etInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typed text swaps iv_send for the send button and closes the panel. Clearing the
                // field, which sendContent does after every send, swaps the buttons back.
                if (!TextUtils.isEmpty(editable)) {
                    isOPen = true;
                    binding.btSend.setVisibility(View.VISIBLE);
                    binding.ivSend.setVisibility(View.GONE);
                    binding.lin.setVisibility(View.GONE);
                } else {
                    isOPen = true;
                    binding.btSend.setVisibility(View.GONE);
                    binding.ivSend.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_send) {
            // sendContent runs only when isFastClick returns true.
            if (ButtonUtils.isFastClick()) {
                sendContent();
            }
        } else if (v.getId() == R.id.iv_send) {
            // Opens or closes the panel according to isOPen, then flips the flag for the next tap.
            if (isOPen) {
                binding.lin.setVisibility(View.VISIBLE);
            } else {
                binding.lin.setVisibility(View.GONE);
            }
            isOPen = !isOPen;
        } else if (v.getId() == R.id.bt_load) {
            // The chosen place does not come back through onActivityResult but as a
            // MapChoiceEntity handled by onEvent.
            XIntentUtil.redirectToNextActivity(this, MapPickerActivity.class);
        } else if (v.getId() == R.id.bt_photo) {
            // Request code 188 is the one onActivityResult checks. The compress engine supplies
            // the compressed path that the upload relies on.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setCompressEngine(new ImageFileCompressEngine())
                    .forResult(188);
        } else if (v.getId() == R.id.bt_video) {
            Bundle bundle = new Bundle();
            bundle.putString("bh", bh);
            bundle.putString("name", receiverName);
            bundle.putString("img", receiverImg);
            bundle.putString("fsLx", fsLx);
            // After starting the call screen the input area is reset, just as after a send.
            XIntentUtil.redirectToNextActivity(this, VideoChatActivity.class, bundle);

            isOPen = true;
            binding.btSend.setVisibility(View.GONE);
            binding.ivSend.setVisibility(View.VISIBLE);
            binding.lin.setVisibility(View.GONE);
        } else if (v.getId() == R.id.bt_voice) {
            Bundle bundle = new Bundle();
            bundle.putString("bh", bh);
            bundle.putString("name", receiverName);
            bundle.putString("img", receiverImg);
            bundle.putString("fsLx", fsLx);
            XIntentUtil.redirectToNextActivity(this, VoiceChatActivity.class, bundle);

            isOPen = true;
            binding.btSend.setVisibility(View.GONE);
            binding.ivSend.setVisibility(View.VISIBLE);
            binding.lin.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a local MessageEntity from action and the matching field and adds it to the list
     * before the server answers. It then sends the same data as an encrypted request and finally
     * resets the input state.
     */
    private void sendContent() {
        MessageEntity choiceEntity = new MessageEntity();
        choiceEntity.setContentType(action);
        choiceEntity.setDate(XDateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        // Throws NumberFormatException if fsLx is not numeric.
        choiceEntity.setFsLx(Integer.parseInt(fsLx));
        choiceEntity.setGzrySendBh(UserInfoUtils.getUserInfo().getUserId());
        // 3、选择的地图文字描述 1、已上传的图片路径 其他、直接输入的文字信息
        if (action.equals("3")) {
            // Longitude comes before latitude, so lon 116.4 and lat 39.9 give "116.4,39.9",
            // matching the jdWd sent to the server.
            choiceEntity.setJdWd(longitude + "," + latitude);
            choiceEntity.setContent(dwAddress);
        } else if (action.equals("1")) {
            choiceEntity.setContent(imgUrl);
        } else {
            choiceEntity.setContent(binding.etInfo.getText().toString());
        }
        // Local copy shown at once. The onFailed callback keeps a reference to choiceEntity so it
        // can remove this exact entry.
        list.add(choiceEntity);
        mAdapter.notifyDataSetChanged();
        if (list.size() > 1) {
            binding.mRecycle.scrollToPosition(list.size() - 1);
        }

        isOPen = true;
        binding.btSend.setVisibility(View.GONE);
        binding.ivSend.setVisibility(View.VISIBLE);
        binding.lin.setVisibility(View.GONE);

        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/chat/app/sendMsg");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, String> map = new HashMap<>();
        map.put("xxLx", action);
        if (action.equals("0")) {
            map.put("xxNr", binding.etInfo.getText().toString());
        } else if (action.equals("1")) {
            map.put("xxNr", imgUrl);
        } else if (action.equals("2")) {
            map.put("xxNr", videoUrl);
        } else if (action.equals("3")) {
            map.put("xxNr", dwAddress);
            map.put("jdWd", longitude + "," + latitude);
        }
        // The sender is always prefixed with "a". The receiver is prefixed with "d" when fsLx is
        // "0" and with "a" otherwise, so bh "123" with fsLx "0" becomes "d123".
        map.put("sender", "a" + UserInfoUtils.getUserInfo().getUserId());
        map.put("senderName", UserInfoUtils.getUserInfo().getUserName());
        map.put("senderImg", "");
        if (fsLx.equals("0")) {
            map.put("receiver", "d" + bh);
        } else {
            map.put("receiver", "a" + bh);
        }
        map.put("receiverName", receiverName);
        map.put("receiverImg", receiverImg);
        map.put("fsLx", fsLx);
        map.put("sjLy", "3");
        String jsonString = new Gson().toJson(map);
        // No loading dialog is passed, so sending does not block the screen.
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), jsonString), null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String json) {
                XResultData<String> data =
                        new Gson().fromJson(json, new TypeToken<XResultData>() {
                        }.getType());
                // On success the history is reloaded without the first-load flag, replacing the
                // local copy with the server's records.
                if (data.getStatus() == 0) {
                    isShow = false;
                    getData();
                } else {
                    // An error status keeps the local copy and only shows the server's error text.
                    XToastUtil.showToast(ChatActivity.this, data.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int ex, String msg) {
                // Only a transport failure removes the local copy.
                list.remove(choiceEntity);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {

            }
        });

        // Runs as soon as the request is queued. The request has already read the text and
        // location into map, so clearing here does not change what is sent. Setting the text to ""
        // also fires afterTextChanged, which swaps the buttons.
        binding.etInfo.setText("");
        dwAddress = "";
        longitude = "";
        latitude = "";
        action = "0";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each compressed selection is uploaded on its own and becomes a separate image message.
        // Selections without a compressed file are skipped.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            if (result != null) {
                for (LocalMedia media : result) {
                    if (media.isCompressed()) {
                        uploadFile(media.getCompressPath());
                    }
                }
            }
        }
    }

    private void uploadFile(String filePath) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(filePath));
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String json) {
                XResultData<List<OssFileEntity>> xResultData = new Gson()
                        .fromJson(json, new TypeToken<XResultData<List<OssFileEntity>>>() {
                        }.getType());
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null && xResultData.getData().size() > 0) {
                        // Only the first returned savePath is used as the image content.
                        imgUrl = xResultData.getData().get(0).getSavePath();
                        action = "1";
                        // action is set to "1" just before this call so sendContent sends imgUrl.
                        sendContent();
                    }
                } else {
                    XToastUtil.showToast(ChatActivity.this, xResultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int ex, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Builds a plain query string, encrypts the whole string and appends it as the query
     * parameter. With fsLx "0", bh "7" and user "42", the text before encryption is
     * "xyrbh=7&gzrybh=42&curUser=2".
     */
    private void getRead() {
        String query;
        if (fsLx.equals("0")) {
            query = "xyrbh=" + bh + "&gzrybh=" + UserInfoUtils.getUserInfo().getUserId() + "&curUser=2";
        } else {
            query = "gzrybh=" + UserInfoUtils.getUserInfo().getUserId() + "&gzry2bh=" + bh + "&curUser=2";
        }
        query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), query);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/chat/app/unReadToReadForLookChatRecord" + "?query=" + query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String json) {
                XResultData<String> data =
                        new Gson().fromJson(json, new TypeToken<XResultData>() {
                        }.getType());
                if (data.getStatus() == 0) {
                    // Posts an empty MsgListEntity so other EventBus subscribers hear that this
                    // conversation was marked read.
                    EventBus.getDefault().post(new MsgListEntity());
                }
            }

            @Override
            public void onFailed(int ex, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Delivered on the main thread, so sendContent can update views directly. It needs the
     * register call in initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MapChoiceEntity event) {
        if (event != null) {
            dwAddress = event.getAddress();
            // Appending "" turns the numeric coordinates into strings for the payload.
            latitude = event.getLat() + "";
            longitude = event.getLon() + "";
            action = "3";
            sendContent();
        }
    }

    @Override
    public int getEventDispatchOrder() {
        return 0;
    }

    @Override
    public void onMessageReceived(Message message) {
        // Any pushed message, whatever its sender, causes a full reload of this conversation and a
        // new read mark.
        isShow = false;
        getData();
    }

    @Override
    public void onConnectFinished(boolean hasAutoBind) {
        Log.i("cim", "onConnectFinished--chat ");
    }

    @Override
    public void onNetworkChanged(NetworkInfo info) {
    }

    @Override
    public void onConnectionClosed() {
        Log.i("cim", "onConnectionClosed--chat ");
    }

    @Override
    public void onConnectFailed() {
        Log.i("cim", "onConnectFailed--chat ");
    }

    @Override
    public void onSendFinished(SentBody body) {
    }

    @Override
    public void onReplyReceived(ReplyBody body) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes both registrations made in initView so that no callbacks reach the destroyed
        // activity.
        CIMListenerManager.removeMessageListener(this);
        EventBus.getDefault().unregister(this);
    }
}
