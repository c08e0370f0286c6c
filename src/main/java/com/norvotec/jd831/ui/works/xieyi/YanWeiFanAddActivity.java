/*
 * Collects a report about a person, sends it as encrypted JSON, then closes. initView reads the
 * intent extras, fills the name and the yjBh value, and registers with EventBus. Text fields are
 * filled by pickers, dictionary dialogs or separate input screens; those screens send their text
 * back through the onEvent handlers. Each image, from the camera or the gallery, is uploaded on
 * its own, and the server's file record is kept in imageAddImg. postData checks the form, builds
 * the body from the views, fields and images, and on success broadcasts a WeiFanListEntity before
 * finishing.
 */
package com.norvotec.jd831.ui.works.xieyi;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XPermissionUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.InputEntity;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.WeiFanListEntity;
import com.norvotec.jd831.bean.XieYiShiEventEntity;
import com.norvotec.jd831.databinding.ActivityYanWeiFanAddBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.ui.common.InputInfoActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.BaseZiDianDialog;
import com.norvotec.jd831.widget.CodeNameDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * Also serves as the click listener for every field registered in initListener, so onClick tells
 * the fields apart by view id.
 */
public class YanWeiFanAddActivity extends XBaseActivity<ActivityYanWeiFanAddBinding> implements View.OnClickListener {
    private PeopleInfoEntity peopleListEntity;
    /**
     * peoId is sent as "xyrbh" and passed to the facts screen as "bh". getStringExtra returns null
     * when the extra is missing, so the "" default does not survive initView. A non-empty renWu
     * causes the person to be loaded again from the server.
     */
    private String peoId = "", renWu;
    private ImageAddUtil imageAddImg;
    /**
     * The "yjztbh" extra takes priority. The first list entry is used only while this is still
     * empty.
     */
    private String yjBh = "";
    /**
     * wfTypeCode holds the dm of the dictionary entry picked for tvWfType, and sfPcs holds the
     * code picked in CodeNameDialog. Both stay "" until chosen and are sent unchanged.
     */
    private String wfTypeCode = "", sfPcs = "";
    private int from = 0;//1 拍照：权限通过后打开相机
    /**
     * Holds the most recent XieYiShiEventEntity posted on the bus. It stays null if none arrives,
     * and then "yzwfxybhs" is left out of the request.
     */
    private XieYiShiEventEntity xieYiShiEventEntity;

    @Override
    protected ActivityYanWeiFanAddBinding getViewBinding() {
        return ActivityYanWeiFanAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Storage permissions are requested on opening, before any image is picked or uploaded.
        XPermissionUtil.initPermission(YanWeiFanAddActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        peoId = getIntent().getStringExtra("id");
        renWu = getIntent().getStringExtra("tag");
        yjBh = getIntent().getStringExtra("yjztbh");
        peopleListEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        if (peopleListEntity != null) {
            // Requires a non-empty list with a non-null first entry. A yjztbh already taken from
            // the intent is not overwritten.
            if (peopleListEntity.getYjztbhList() != null && peopleListEntity.getYjztbhList().size() > 0 && peopleListEntity.getYjztbhList().get(0) != null && TextUtils.isEmpty(yjBh)) {
                yjBh = peopleListEntity.getYjztbhList().get(0).getYjztbh();
            }
            binding.tvName.setText(peopleListEntity.getXm());
        }
        StrUtils.getPhotoVideoText(binding.tvImgInfo, null);
        imageAddImg = new ImageAddUtil(YanWeiFanAddActivity.this, binding.gridImg);
        // The photo dialog's type "1" starts the camera path. Any other type opens the image-only
        // gallery.
        imageAddImg.setOnImageAddListener(() -> DialogUtils.showPhotoDialog(YanWeiFanAddActivity.this, (type, value) -> {
            if (type.equals("1")) {
                //拍照
                from = 1;
                requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
            } else {
                //相册选图
                PictureSelector.create(YanWeiFanAddActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }));
        // The registration lets the onEvent methods receive text from the input screens. It is
        // undone in onDestroy.
        EventBus.getDefault().register(this);
        if (!TextUtils.isEmpty(renWu)) {
            // The fetched person's name replaces any name set from the "info" extra. yjBh follows
            // the same rule as above: it is filled only while still empty.
            FactoryUtils.getUserData(YanWeiFanAddActivity.this, peoId, data -> {
                if (data.getYjztbhList() != null && data.getYjztbhList().size() > 0 && data.getYjztbhList().get(0) != null && TextUtils.isEmpty(yjBh)) {
                    yjBh = data.getYjztbhList().get(0).getYjztbh();
                }
                binding.tvName.setText(data.getXm());
            });
        }
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initListener() {
        binding.tvPgDate.setOnClickListener(this);
        binding.btSure.setOnClickListener(this);
        binding.tvDeal.setOnClickListener(this);
        binding.tvWfShi.setOnClickListener(this);
        binding.tvRemark.setOnClickListener(this);
        binding.tvWfType.setOnClickListener(this);
        binding.tvSfYjPcs.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_pg_date) {
            Calendar startDate = Calendar.getInstance();
            // Calendar months start at zero, so 0 is January. The picker range runs from 1 January
            // 1900 to the current moment, and it opens on the current date.
            startDate.set(1900, 0, 1);
            Calendar endDate = Calendar.getInstance();
            TimePickerBuilder picker = new TimePickerBuilder(YanWeiFanAddActivity.this, (date, view1) -> {
                @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String result = format.format(date);
                binding.tvPgDate.setText(result);
            });
            // The boolean array shows only the year, month and day columns. The chosen date is
            // written as yyyy-MM-dd, which is the text postData sends as "wfxysj".
            TimePickerView pvTime = picker.setRangDate(startDate, endDate)
                    .setDate(endDate)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .build();
            pvTime.show();
        } else if (view.getId() == R.id.bt_sure) {
            // postData runs only when ButtonUtils.isFastClick() returns true.
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        } else if (view.getId() == R.id.tv_wf_shi) {
            // The facts screen receives wfTypeCode as "code", so a type must be picked first.
            if (TextUtils.isEmpty(binding.tvWfType.getText().toString())) {
                XToastUtil.showToast(YanWeiFanAddActivity.this, "请先选择违反协议类型");
                return;
            }
            Bundle bundle = new Bundle();
            // tab 1 makes the returned InputEntity land in tvWfShi. The current text is passed as
            // "info" so the screen opens with it.
            bundle.putString("info", binding.tvWfShi.getText().toString());
            bundle.putInt("tab", 1);
            bundle.putString("bh", peoId);
            bundle.putString("code", wfTypeCode);
            XIntentUtil.redirectToNextActivity(YanWeiFanAddActivity.this, YanInputActivity.class, bundle);
        } else if (view.getId() == R.id.tv_deal) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "处理情况");
            bundle.putString("hint", "请输入处理情况");
            bundle.putString("info", binding.tvDeal.getText().toString());
            // tab 2 routes the returned text to tvDeal.
            bundle.putInt("tab", 2);
            XIntentUtil.redirectToNextActivity(YanWeiFanAddActivity.this, InputInfoActivity.class, bundle);
        } else if (view.getId() == R.id.tv_remark) {
            // No "tab" is put here. onEvent sends any tab other than 1 or 2 to tvRemark.
            Bundle bundle = new Bundle();
            bundle.putString("title", "备注");
            bundle.putString("hint", "请输入备注");
            bundle.putString("info", binding.tvRemark.getText().toString());
            XIntentUtil.redirectToNextActivity(YanWeiFanAddActivity.this, InputInfoActivity.class, bundle);
        } else if (view.getId() == R.id.tv_wf_type) {
            // The "yzwfxylx" dictionary is requested on every click. The picked entry's mc is
            // shown, and its dm becomes wfTypeCode.
            FactoryUtils.getBaseDataType(YanWeiFanAddActivity.this, "yzwfxylx", data -> {
                BaseZiDianDialog dialog = new BaseZiDianDialog(YanWeiFanAddActivity.this, (ArrayList) data);
                dialog.setOnClickDataListener(() -> {
                    binding.tvWfType.setText(dialog.getData().getMc());
                    wfTypeCode = dialog.getData().getDm();
                });
                dialog.show();
            });
        } else if (view.getId() == R.id.tv_sf_yj_pcs) {
            CodeNameDialog dialog = new CodeNameDialog(YanWeiFanAddActivity.this, StrUtils.getZeroNoList());
            dialog.setOnClickDataListener(() -> {
                binding.tvSfYjPcs.setText(dialog.getCode().getName());
                sfPcs = dialog.getCode().getCode();
                // Code "0" hides linPcs; any other code shows it. etSfYjPcs text is still sent as
                // "pcsmc" even while hidden.
                if (dialog.getCode().getCode().equals("0")) {
                    binding.linPcs.setVisibility(View.GONE);
                } else {
                    binding.linPcs.setVisibility(View.VISIBLE);
                }
            });
            dialog.show();
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first empty one with a toast. The remark
     * is optional. The image check comes later, after the JSON has been built.
     */
    private void postData() {
        if (TextUtils.isEmpty(binding.tvPgDate.getText().toString())) {
            XToastUtil.showToast(YanWeiFanAddActivity.this, "请选择违反协议时间");
            return;
        }
        if (TextUtils.isEmpty(binding.tvWfType.getText().toString())) {
            XToastUtil.showToast(YanWeiFanAddActivity.this, "请选择违反协议类型");
            return;
        }
        if (TextUtils.isEmpty(binding.tvWfShi.getText().toString())) {
            XToastUtil.showToast(YanWeiFanAddActivity.this, "请输入违反协议事实");
            return;
        }
        if (TextUtils.isEmpty(binding.tvDeal.getText().toString())) {
            XToastUtil.showToast(YanWeiFanAddActivity.this, "请输入处理情况");
            return;
        }
        if (TextUtils.isEmpty(binding.tvSfYjPcs.getText().toString())) {
            XToastUtil.showToast(YanWeiFanAddActivity.this, "请选择是否移交派出所");
            return;
        }
        // The request is marked as JSON, but the body is the SM2-encrypted text of the JSON
        // object.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/violation/app/wfxy/saveWfxy");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        try {
            JSONObject object = new JSONObject();
            object.put("xyrbh", peoId);
            object.put("xyrxm", binding.tvName.getText().toString());
            object.put("yjztbh", yjBh);
            object.put("sjLy", "3");
            object.put("wfxysj", binding.tvPgDate.getText().toString());
            object.put("wfxyss", binding.tvWfShi.getText().toString());
            object.put("clqk", binding.tvDeal.getText().toString());
            object.put("yzwfxylx", wfTypeCode);
            object.put("bz", binding.tvRemark.getText().toString());
            // Coordinates come from the shared cache keys "lon" and "lat", as stored elsewhere in
            // the app.
            object.put("lng", XShareCacheUtils.getInstance().getString("lon"));
            object.put("lat", XShareCacheUtils.getInstance().getString("lat"));
            object.put("sfPcs", sfPcs);
            object.put("pcsmc", binding.etSfYjPcs.getText().toString());
            // Collects the bh of each entity from the last XieYiShiEventEntity. Example: three
            // entities give a three-element array.
            if (xieYiShiEventEntity != null && xieYiShiEventEntity.getEntityList() != null && xieYiShiEventEntity.getEntityList().size() > 0) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < xieYiShiEventEntity.getEntityList().size(); i++) {
                    array.put(xieYiShiEventEntity.getEntityList().get(i).getBh());
                }
                object.put("yzwfxybhs", array);
            }
            JSONArray array = new JSONArray();
            // Each uploaded file becomes one object: lj is its save path, mc its original name, hz
            // the fixed value "jpeg", and dx its size.
            if (imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
                for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("lj", imageAddImg.getPaths().get(i).getSavePath());
                    jsonObject.put("mc", imageAddImg.getPaths().get(i).getOriginName());
                    jsonObject.put("hz", "jpeg");
                    jsonObject.put("dx", imageAddImg.getPaths().get(i).getFileSize());
                    array.put(jsonObject);
                }
            }
            // With no uploaded image the request is not sent. The toast asks for a document to be
            // uploaded.
            if (array.length() <= 0) {
                XToastUtil.showToast(YanWeiFanAddActivity.this, "请上传劝诫书");
                return;
            }
            object.put("qjs", array);
            // The body is encrypted with the cached "params_token" value. A loading dialog is
            // shown while the request runs.
            XHttpUtils.postJson(YanWeiFanAddActivity.this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), object.toString()), DialogUtils.showLoadDialog(YanWeiFanAddActivity.this, getString(R.string.submiting)), true, true, new XHttpResponseCallBack() {
                @Override
                public void onSuccess(String result) {
                    XResultData resultData = new Gson().fromJson(result, new TypeToken<XResultData>() {
                    }.getType());
                    // Status 0 means success: show a toast, post a WeiFanListEntity to the bus so
                    // its subscribers are notified, and close. Any other status shows the server's
                    // errorInfo.
                    if (resultData.getStatus() == 0) {
                        XToastUtil.showToast(YanWeiFanAddActivity.this, getString(R.string.add_sucess));
                        EventBus.getDefault().post(new WeiFanListEntity());
                        finish();
                    } else {
                        XToastUtil.showToast(YanWeiFanAddActivity.this, resultData.getErrorInfo());
                    }
                }

                @Override
                public void onFailed(int errType, String errMsg) {

                }

                @Override
                public void onFinished() {

                }
            });
        } catch (JSONException ignored) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results without an Intent, are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // Request code 1 is the CameraActivity launch in onPermissionOpenAll, which
                // returns the photo's file path in "path".
                case 1:
                    uploadFile(data.getStringExtra("path"));
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    if (result != null) {
                        // Each selected file is uploaded separately, so picking three images sends
                        // three requests. The compressed path is preferred over the real path.
                        // Media with neither path is skipped.
                        for (LocalMedia media : result) {
                            if (media.isCompressed()) {
                                uploadFile(media.getCompressPath());
                            } else if (!TextUtils.isEmpty(media.getRealPath())) {
                                uploadFile(media.getRealPath());
                            }
                        }
                    }
                    break;
            }
        }
    }

    //上传文件
    private void uploadFile(String path) {
        // Sends the file as the multipart "file" part, with its own loading dialog.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(YanWeiFanAddActivity.this, params, DialogUtils.showLoadDialog(YanWeiFanAddActivity.this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<OssFileEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    // Only the first OssFileEntity in the response is added. notifyData then
                    // redraws the grid, and postData later reads these entries through getPaths().
                    if (resultData.getData() != null && resultData.getData().size() > 0) {
                        imageAddImg.addImage(resultData.getData().get(0));
                        imageAddImg.notifyData();
                    }
                } else {
                    XToastUtil.showToast(YanWeiFanAddActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errType, String errMsg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        // This permission callback is shared by every request. Only from == 1 opens the camera,
        // and from is never reset, so it stays 1 after the camera has been chosen once.
        if (from == 1) {
            startActivityForResult(new Intent(YanWeiFanAddActivity.this, CameraActivity.class), 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputEntity event) {
        if (event != null) {
            // The tab value picks the target field: 1 for tvWfShi, 2 for tvDeal, and anything else
            // for tvRemark.
            if (event.getTab() == 1) {
                binding.tvWfShi.setText(event.getInfo());
            } else if (event.getTab() == 2) {
                binding.tvDeal.setText(event.getInfo());
            } else {
                binding.tvRemark.setText(event.getInfo());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(XieYiShiEventEntity event) {
        // Each new event replaces the previous one, so only the last selection is sent.
        xieYiShiEventEntity = event;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }
}
