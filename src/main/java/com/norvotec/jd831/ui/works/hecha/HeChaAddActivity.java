/*
 * Builds and submits a new check request for one person. initView reads the intent extras, fills
 * the header from the passed PeopleInfoEntity and, when a "tag" extra is present, from a fetched
 * user record. Images picked from the camera or the gallery are each uploaded at once, and the
 * returned file entries are kept in imageAddFJ. Submitting sends the description, the person and
 * the yjBh number, plus those entries as fjList, as encrypted JSON. On success it posts a
 * TalkListEntity event and closes. The field from links the camera choice to the permission
 * callback, and request code 1 links CameraActivity to onActivityResult.
 */
package com.norvotec.jd831.ui.works.hecha;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XPermissionUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.TalkListEntity;
import com.norvotec.jd831.bean.YjztbhListBean;
import com.norvotec.jd831.databinding.ActivityHechaAddBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 核查请求添加
 */
public class HeChaAddActivity extends XBaseActivity<ActivityHechaAddBinding> implements View.OnClickListener {

    /**
     * Taken from the "id" extra; it is sent as xyrbh and is also the key for the user fetch in
     * initView.
     */
    private String peoId;

    private String renWu;

    private String pro;

    /**
     * The last writer wins. The "yjztbh" extra is overwritten by the first YjztbhList entry of the
     * passed info, and the fetch fills it only if it is still empty. Example: extra "A", info
     * entry "B", fetched entry "C" gives "B".
     */
    private String yjBh;

    private PeopleInfoEntity peopleListEntity;

    /**
     * It starts at 1, so a permission callback that arrives before the camera is chosen does
     * nothing. The camera choice sets it to 0, and then onPermissionOpenAll opens CameraActivity.
     */
    private int from = 1;

    /**
     * It holds the file entries that uploadFile gets back from the server, and postData turns them
     * into fjList.
     */
    private ImageAddUtil imageAddFJ;

    private String approval;

    private String thfsCode;

    @Override
    protected ActivityHechaAddBinding getViewBinding() {
        return ActivityHechaAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        XPermissionUtil.initPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        peoId = getIntent().getStringExtra("id");

        renWu = getIntent().getStringExtra("tag");

        pro = getIntent().getStringExtra("pro");

        yjBh = getIntent().getStringExtra("yjztbh");

        // The passed entity fills the header at once, before any network call.
        peopleListEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        if (peopleListEntity != null) {
            if (peopleListEntity.getYjztbhList() != null && peopleListEntity.getYjztbhList().size() > 0) {
                if (peopleListEntity.getYjztbhList().get(0) != null) {
                    yjBh = peopleListEntity.getYjztbhList().get(0).getYjztbh();
                    if (peopleListEntity.getYjztbhList().get(0).getRyyjzt() != null) {
                        binding.tvYrType.setText(peopleListEntity.getYjztbhList().get(0).getRyyjzt().getName());
                    }
                }
            }
            binding.tvName.setText(peopleListEntity.getXm());
            binding.tvIdCard.setText(StrUtils.hideIdCard(peopleListEntity.getZjhm()));
            binding.tvLxMobile.setText(peopleListEntity.getLxdh());
        }

        StrUtils.getPhotoVideoText2(binding.tvVideoInfo, null);
        imageAddFJ = new ImageAddUtil(this, binding.gridVideo);
        // Choice "1" takes the camera route through a permission request. Any other choice opens
        // the image-only gallery with compression, and its result comes back under
        // PictureConfig.CHOOSE_REQUEST.
        imageAddFJ.setOnImageAddListener(() -> DialogUtils.showPhotoDialog(HeChaAddActivity.this, (choice, label) -> {
            if (choice.equals("1")) {
                // This must be set before requestPermission, because onPermissionOpenAll checks it
                // to decide whether to launch the camera.
                from = 0;
                requestPermission(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE});
            } else {
                PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }));

        // The fetch runs only when the "tag" extra is non-empty. Its callback overwrites the name,
        // ID number and phone that were already set from the passed info.
        if (!TextUtils.isEmpty(renWu)) {
            FactoryUtils.getUserData(this, peoId, entity -> {
                if (entity.getYjztbhList() != null && entity.getYjztbhList().size() > 0) {
                    if (entity.getYjztbhList().get(0) != null) {
                        // A value already taken from the extra or from the passed info is kept.
                        // The fetched number only fills a gap.
                        if (TextUtils.isEmpty(yjBh)) {
                            yjBh = entity.getYjztbhList().get(0).getYjztbh();
                        }

                    }
                }

                if (entity.getRyyjzt() != null) {
                    binding.tvYrType.setText(entity.getRyyjzt().getName());
                }
                binding.tvName.setText(entity.getXm());
                binding.tvIdCard.setText(StrUtils.hideIdCard(entity.getZjhm()));
                binding.tvLxMobile.setText(entity.getLxdh());
            });
        }
    }

    @Override
    protected void initListener() {
        binding.btSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_sure) {
            // postData runs only when isFastClick returns true.
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        }
    }

    private void postData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/hcqq/addHcqq.do");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        // An empty description shows a toast and returns before any JSON is built, so nothing is
        // sent.
        if (TextUtils.isEmpty(binding.tvHcMs.getText().toString())) {
            XToastUtil.showToast(this, "请输入核查请求描述");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("xyrbh", peoId);
            jsonObject.put("yjztbh", yjBh);
            jsonObject.put("hcMs", binding.tvHcMs.getText().toString());
            jsonObject.put("sjLy", "3");
            jsonObject.put("approval", approval);

            // There is one object per uploaded entry. For example, an entry whose origin name is
            // "a.jpg" gives mc "a.jpg", hz taken from that name by StrUtils.getFileType, and lj
            // and dx from its save path and size.
            JSONArray jsonArray = new JSONArray();
            if (imageAddFJ != null) {
                if (imageAddFJ.getPaths() != null && imageAddFJ.getPaths().size() > 0) {
                    for (int i = 0; i < imageAddFJ.getPaths().size(); i++) {
                        JSONObject obj = new JSONObject();
                        obj.put("lj", imageAddFJ.getPaths().get(i).getSavePath());
                        obj.put("mc", imageAddFJ.getPaths().get(i).getOriginName());
                        obj.put("hz", StrUtils.getFileType(imageAddFJ.getPaths().get(i).getOriginName()));
                        obj.put("dx", imageAddFJ.getPaths().get(i).getFileSize());
                        jsonArray.put(obj);
                    }
                }
            }
            // fjList is always put, so a request with no attachments carries an empty array.
            jsonObject.put("fjList", jsonArray);

            // The whole JSON text goes through SM2Utils.encrypt with the cached "params_token"
            // value. The loading dialog is created here and passed along with the request.
            XHttpUtils.postJson(this, params,
                    SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), jsonObject.toString()),
                    DialogUtils.showLoadDialog(this, getString(R.string.submiting)), true, true,
                    new XHttpResponseCallBack() {
                        @Override
                        public void onSuccess(String s) {
                            XResultData<Object> xResultData = new Gson().fromJson(s,
                                    new TypeToken<XResultData<Object>>() {
                                    }.getType());
                            // Only status 0 counts as success. Any other status shows the server's
                            // errorInfo, and the form stays open.
                            if (xResultData.getStatus() == 0) {
                                XToastUtil.showToast(HeChaAddActivity.this, getString(R.string.add_sucess));
                                // HeChaInfoActivity subscribes to this event type and finishes
                                // when it receives it.
                                EventBus.getDefault().post(new TalkListEntity());
                                finish();
                            } else {
                                XToastUtil.showToast(HeChaAddActivity.this, xResultData.getErrorInfo());
                            }
                        }

                        @Override
                        public void onFailed(int i, String s) {
                        }

                        @Override
                        public void onFinished() {
                        }
                    });
        } catch (JSONException e) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results with no data are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // 回调获取 到选择地址
                if (requestCode == 1) {
                    // Request code 1 is the CameraActivity launch in onPermissionOpenAll. It
                    // returns the file location in the "path" extra.
                    String filePath = data.getStringExtra("path");
                    uploadFile(filePath);
                } else if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                    // Each selected item leads to at most one upload, and every upload is a
                    // separate request.
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    if (selectList != null) {
                        for (LocalMedia media : selectList) {
                            // The compressed file is preferred, then the real path, then the plain
                            // path. An item with all three empty is skipped.
                            if (!TextUtils.isEmpty(media.getCompressPath())) {
                                uploadFile(media.getCompressPath());
                                continue;
                            }

                            if (!TextUtils.isEmpty(media.getRealPath())) {
                                uploadFile(media.getRealPath());
                                continue;
                            }

                            if (!TextUtils.isEmpty(media.getPath())) {
                                uploadFile(media.getPath());
                                continue;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        // The camera opens here only after the camera choice, and only once all requested
        // permissions are granted.
        if (from == 0) {
            Intent intent = new Intent(this, CameraActivity.class);
            // Request code 1 must match the branch in onActivityResult that reads "path".
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Uploads one local file. On success it appends the first returned file entry to imageAddFJ.
     * Because entries are added in each request's own callback, attachments appear in the order
     * the responses arrive.
     */
    private void uploadFile(String path) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        File file = new File(path);
        // The file is sent as the multipart field "file".
        params.addBodyParameter("file", file);
        Dialog dialog = DialogUtils.showLoadDialog(this, getString(R.string.uploading));

        XHttpUtils.uploadFile(this, params, dialog, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String resultInfo) {
                XResultData<List<OssFileEntity>> resultData = new Gson().fromJson(resultInfo,
                        new TypeToken<XResultData<List<OssFileEntity>>>() {
                        }.getType());
                if (resultData.getStatus() == 0) {
                    // Only the first entry of the returned list is used. An empty or null list
                    // adds nothing and shows no message.
                    if (resultData.getData() != null && resultData.getData().size() > 0) {
                        imageAddFJ.addImage(resultData.getData().get(0));
                        // The grid is refreshed so the new attachment appears.
                        imageAddFJ.notifyData();
                    }
                } else {
                    XToastUtil.showToast(HeChaAddActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int i, String s) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

}
