/*
 * Shows one activity's details fetched by its bh value and, when its fs code is "0", lets the user
 * capture on-site photos and one video and submit them. loadData fills the text fields. In the "0"
 * case it also decides from the end day whether the submit button and file area show, then calls
 * getUploadInfo to list earlier uploads. Each add tap records in from which capture is wanted and
 * asks for permissions. onPermissionOpenAll launches the camera or the recorder, onActivityResult
 * uploads the returned file, and the stored entity goes into imageAddImg or imageAddVideos.
 * onClick reads those two holders to build the encrypted save request.
 */
package com.norvotec.jd831.ui.works.visit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseFragment;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XDateUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.XuanJiaoAllFileAdapter;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.XuanJiaoInfoEntity;
import com.norvotec.jd831.bean.XuanJiaoListEntity;
import com.norvotec.jd831.bean.XuanJiaoScInfoEntity;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.ui.common.VideoRecordActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.XGridViewForScrollView;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_xuan_jiao_info)
public class XuanJiaoInfoFragment extends XBaseFragment {

    /**
     * Made visible by loadData only when the fs code is "0", and hidden for any other code.
     */
    @ViewInject(R.id.lin_address)
    private LinearLayout linAddress;
    @ViewInject(R.id.tv_time)
    private TextView mTvTime;
    @ViewInject(R.id.tv_nr)
    private TextView mTvNr;
    @ViewInject(R.id.tv_dd)
    private TextView mTvDd;
    @ViewInject(R.id.tv_lx)
    private TextView mTvLx;
    @ViewInject(R.id.tv_fs)
    private TextView mTvFs;
    @ViewInject(R.id.grid_img)
    private XGridViewForScrollView mGridImg;
    @ViewInject(R.id.grid_video)
    private XGridViewForScrollView mGridVideo;

    /**
     * Visible only in the fs code "0" case while today is not past the end day; onClick is bound
     * to this id.
     */
    @ViewInject(R.id.bt_sure)
    private Button btSure;
    
    /**
     * Set visible once getUploadInfo receives a non-empty list; nothing in this class hides it
     * again.
     */
    @ViewInject(R.id.re_show)
    private RelativeLayout reShow;
    @ViewInject(R.id.recycle_all)
    private RecyclerView recycleAll;

    /**
     * Holds the capture grids; shown or hidden together with btSure by loadData.
     */
    @ViewInject(R.id.re_file)
    private RelativeLayout reFile;

    /**
     * Read from the arguments in onCreate, then sent as the bh query in loadData, as the xjhdBh
     * query in getUploadInfo and as xjhdBh in the save body.
     */
    private String bh;
    /**
     * Photo grid helper holding up to 4 uploaded entities; uploadFile adds to it and onClick reads
     * its paths.
     */
    private ImageAddUtil imageAddImg;
    /**
     * Video grid helper limited to 1 entity; uploadFileVideo adds to it and onClick reads its
     * paths.
     */
    private ImageAddUtil imageAddVideos;

    /**
     * Chooses what onPermissionOpenAll launches: 0 opens the camera, 2 opens the recorder. The
     * initial 1 matches neither, so a permission grant before any add tap launches nothing.
     */
    private int from = 1;

    /**
     * Passes bh through the arguments Bundle so it is kept with the fragment; onCreate reads it
     * back under the same "bh" key.
     */
    public static XuanJiaoInfoFragment newInstance(String bh) {
        XuanJiaoInfoFragment fragment = new XuanJiaoInfoFragment();
        Bundle args = new Bundle();
        args.putString("bh", bh);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empty because loading starts from onViewCreated through loadData.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments bh stays null, and string concatenation then sends the text "null" as
        // the query value.
        if (getArguments() != null) {
            bh = getArguments().getString("bh");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager is set here, before getUploadInfo supplies an adapter.
        recycleAll.setLayoutManager(new LinearLayoutManager(getActivity()));

        imageAddImg = new ImageAddUtil(getActivity(), mGridImg);
        // The listener runs on an add tap. It stores from = 0 before requesting permissions,
        // because onPermissionOpenAll reads from after the grant to pick the camera.
        imageAddImg.setMax(4);
        imageAddImg.setOnImageAddListener(() -> {
            from = 0;
            requestPermission(new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            });
        });

        imageAddVideos = new ImageAddUtil(getActivity(), mGridVideo);
        // setMax(1) passes a one-video limit to the helper. from = 2 makes onPermissionOpenAll
        // open VideoRecordActivity, which is why RECORD_AUDIO is requested as well.
        imageAddVideos.setMax(1);
        imageAddVideos.setOnImageAddListener(() -> {
            from = 2;
            requestPermission(new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            });
        });

        // Shows the cached city at once; a successful loadData replaces it with the server's dz.
        mTvDd.setText(XShareCacheUtils.getInstance().getString("city"));
        loadData();
    }

    protected void loadData() {
        // The plain query bh=<value> is encrypted with the cached params_token through SM2Utils
        // and sent as the single query parameter.
        String query = "bh=" + bh;
        String token = XShareCacheUtils.getInstance().getString("params_token");
        String encrypt = SM2Utils.encrypt(token, query);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/propaganda/app/xjhd/getByBh?query=" + encrypt);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(getActivity(), params, DialogUtils.showLoadDialog(getActivity(), ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String data) {
                Type type = new TypeToken<XResultData<XuanJiaoInfoEntity>>() {
                }.getType();
                XResultData<XuanJiaoInfoEntity> object = new Gson().fromJson(data, type);
                // Status 0 is success; any other status shows errorInfo as a toast and leaves the
                // fields unchanged.
                if (object.getStatus() == 0) {
                    if (object.getData() != null) {
                        mTvTime.setText(object.getData().getKssj() + " 至 " + object.getData().getJssj());
                        mTvNr.setText(object.getData().getNr());
                        mTvDd.setText(object.getData().getDz());
                        if (object.getData().getLx() != null) {
                            mTvLx.setText(object.getData().getLx().getName());
                        }
                        if (object.getData().getFs() != null) {
                            mTvFs.setText(object.getData().getFs().getName());
                            // Code "0" is the only case that enables on-site capture and lists
                            // earlier uploads.
                            if (object.getData().getFs().getCode().equals("0")) {
                                linAddress.setVisibility(View.VISIBLE);
                                // Both values are parsed with the day-only pattern, so the
                                // comparison is by whole days. If today is later than jssj's day,
                                // capture and submit are hidden. On the end day itself the two
                                // millisecond values are equal, so they stay visible.
                                long millisString = XDateUtil.getDateByFormat(object.getData().getJssj(), "yyyy-MM-dd").getTime();
                                long millisString1 = XDateUtil.getDateByFormat(XDateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd").getTime();
                                if (millisString1 > millisString) {
                                    btSure.setVisibility(View.GONE);
                                    reFile.setVisibility(View.GONE);
                                } else {
                                    btSure.setVisibility(View.VISIBLE);
                                    reFile.setVisibility(View.VISIBLE);
                                }
                                // Earlier uploads are fetched in this branch whether or not
                                // submission is still open.
                                getUploadInfo();
                            } else {
                                // Any other code hides the address, the file area and the button,
                                // which leaves the screen read-only.
                                linAddress.setVisibility(View.GONE);
                                reFile.setVisibility(View.GONE);
                                btSure.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    XToastUtil.showToast(getActivity(), object.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int code, String error) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Fetches earlier uploads for this activity. It encrypts xjhdBh=bh like the query in loadData,
     * and passes null instead of a load dialog, so no second spinner appears.
     */
    private void getUploadInfo() {
        String query = "xjhdBh=" + bh;
        String token = XShareCacheUtils.getInstance().getString("params_token");
        String encrypt = SM2Utils.encrypt(token, query);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/propaganda/app/xjhd/xchd/getScXq?query=" + encrypt);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(getActivity(), params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String data) {
                Type type = new TypeToken<XResultData<List<XuanJiaoScInfoEntity>>>() {
                }.getType();
                XResultData<List<XuanJiaoScInfoEntity>> object = new Gson().fromJson(data, type);
                if (object.getStatus() == 0) {
                    // A null or empty list leaves reShow as it was and sets no adapter.
                    if (object.getData() != null && object.getData().size() > 0) {
                        reShow.setVisibility(View.VISIBLE);
                        recycleAll.setAdapter(new XuanJiaoAllFileAdapter(getActivity(), object.getData()));
                    }
                } else {
                    XToastUtil.showToast(getActivity(), object.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int code, String error) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Bound through xUtils to bt_sure. Builds the save body from cached location values and the
     * uploaded files, requires at least one photo and one video, encrypts the JSON with
     * params_token and posts it. Nothing is sent when either list is empty.
     */
    @Event(value = R.id.bt_sure, type = View.OnClickListener.class)
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_sure:
                // Continues only when ButtonUtils.isFastClick() returns true, which gates repeated
                // taps.
                if (ButtonUtils.isFastClick()) {
                    RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/propaganda/app/xjhd/xchd/save");
                    params.addHeader("Content-Type", "application/json");
                    params.addHeader("Origin-Content-Type", "application/json");
                    JSONObject object = null;
                    try {
                        object = new JSONObject();
                        // dz, lng and lat come from the cache keys city, lon and lat, not from the
                        // text shown on screen.
                        object.put("dz", XShareCacheUtils.getInstance().getString("city"));
                        object.put("lng", XShareCacheUtils.getInstance().getString("lon"));
                        object.put("lat", XShareCacheUtils.getInstance().getString("lat"));
                        object.put("xjhdBh", bh);
                        object.put("sjLy", "3");

                        // Each uploaded photo becomes one object: lj is the save path, mc the
                        // original name, hz the type StrUtils derives from that name, and dx the
                        // size. Two photos give a two-element zp array.
                        JSONArray images = new JSONArray();
                        if (imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
                            for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                                JSONObject objectImg = new JSONObject();
                                objectImg.put("lj", imageAddImg.getPaths().get(i).getSavePath());
                                objectImg.put("mc", imageAddImg.getPaths().get(i).getOriginName());
                                objectImg.put("hz", StrUtils.getFileType(imageAddImg.getPaths().get(i).getOriginName()));
                                objectImg.put("dx", imageAddImg.getPaths().get(i).getFileSize());
                                images.put(objectImg);
                            }
                        }
                        // Photos are required. With none, a toast is shown and the method returns
                        // before any request.
                        if (images.length() > 0) {
                            object.put("zp", images);
                        } else {
                            XToastUtil.showToast(getActivity(), "请上传现场照片");
                            return;
                        }
                        JSONArray videos = new JSONArray();
                        if (imageAddVideos != null && imageAddVideos.getPaths() != null && imageAddVideos.getPaths().size() > 0) {
                            for (int i = 0; i < imageAddVideos.getPaths().size(); i++) {
                                JSONObject objectOther = new JSONObject();
                                objectOther.put("lj", imageAddVideos.getPaths().get(i).getSavePath());
                                objectOther.put("mc", imageAddVideos.getPaths().get(i).getOriginName());
                                objectOther.put("hz", StrUtils.getFileType(imageAddVideos.getPaths().get(i).getOriginName()));
                                objectOther.put("dx", imageAddVideos.getPaths().get(i).getFileSize());
                                videos.put(objectOther);
                            }
                        }
                        // Videos are checked only after photos pass, so a missing photo is
                        // reported first.
                        if (videos.length() > 0) {
                            object.put("sp", videos);
                        } else {
                            XToastUtil.showToast(getActivity(), "请上传现场视频");
                            return;
                        }

                        // The whole JSON string is encrypted with params_token and posted as the
                        // body, in the same way the GET calls encrypt their queries.
                        String mibao = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), object.toString());
                        XHttpUtils.postJson(getActivity(), params, mibao, DialogUtils.showLoadDialog(getActivity(), getString(R.string.uploading)), new XHttpResponseCallBack() {
                            @Override
                            public void onSuccess(String data) {
                                Type type = new TypeToken<XResultData>() {
                                }.getType();
                                XResultData object = new Gson().fromJson(data, type);
                                if (object.getStatus() == 0) {
                                    XToastUtil.showToast(getActivity(), getString(R.string.add_sucess));
                                    // Posting a XuanJiaoListEntity makes XuanJiaoListActivity's
                                    // onEvent reload its first page; the host activity is then
                                    // finished.
                                    EventBus.getDefault().post(new XuanJiaoListEntity());
                                    getActivity().finish();
                                } else {
                                    XToastUtil.showToast(getActivity(), object.getErrorInfo());
                                }
                            }

                            @Override
                            public void onFailed(int code, String error) {

                            }

                            @Override
                            public void onFinished() {

                            }
                        });
                    } catch (JSONException e) {
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with a data Intent is handled, so cancelling the camera or recorder
        // changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                //拍照
                case 119:
                    // 119 is the request code onPermissionOpenAll uses for CameraActivity; its
                    // path extra is uploaded as a photo.
                    String cPath = data.getStringExtra("path");
                    uploadFile(cPath);
                    break;
                // 211 is the request code used for VideoRecordActivity; an empty path is skipped.
                case 211:
                    String vPath = data.getStringExtra("path");
                    if (!TextUtils.isEmpty(vPath)) {
                        uploadFileVideo(vPath);
                    }
                    break;
            }
        }
    }

    /**
     * Uploads the file as the multipart field file. On status 0 only the first returned entity is
     * appended to the photo grid and the grid is redrawn, so a reply with several entities still
     * adds one item.
     */
    private void uploadFile(String path) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(getActivity(), params, DialogUtils.showLoadDialog(getActivity(), getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String data) {
                Type type = new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType();
                XResultData<List<OssFileEntity>> object = new Gson().fromJson(data, type);
                if (object.getStatus() == 0) {
                    if (object.getData() != null && object.getData().size() > 0) {
                        imageAddImg.addImage(object.getData().get(0));
                        imageAddImg.notifyData();
                    }
                } else {
                    XToastUtil.showToast(getActivity(), object.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int code, String error) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Same upload as uploadFile, except that the first returned entity goes into the video grid.
     */
    private void uploadFileVideo(String path) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(getActivity(), params, DialogUtils.showLoadDialog(getActivity(), getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String data) {
                Type type = new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType();
                XResultData<List<OssFileEntity>> object = new Gson().fromJson(data, type);
                if (object.getStatus() == 0) {
                    if (object.getData() != null && object.getData().size() > 0) {
                        imageAddVideos.addImage(object.getData().get(0));
                        imageAddVideos.notifyData();
                    }
                } else {
                    XToastUtil.showToast(getActivity(), object.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int code, String error) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Override of the base fragment's all-permissions-granted hook. It launches for result with
     * the codes 119 and 211 that onActivityResult switches on.
     */
    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        if (from == 0) {
            startActivityForResult(new Intent(getActivity(), CameraActivity.class), 119);
        } else if (from == 2) {
            startActivityForResult(new Intent(getActivity(), VideoRecordActivity.class), 211);
        }
    }
}
