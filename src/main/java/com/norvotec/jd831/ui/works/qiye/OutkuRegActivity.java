/*
 * Collects an outbound stock registration for one warehouse and one chemical, then submits it as
 * an encrypted JSON body. Picking a warehouse resets the chemical and both quantity lists, and
 * picking a chemical loads rows into both adapters. Signatures arrive as SignQzBean events after
 * SignatureActivity. Scene photos come back from CameraActivity through onActivityResult and are
 * uploaded before they join the image grid. postData checks the inputs in a fixed order and stops
 * at the first missing one, and EventBus registration made in initView is undone in onDestroy.
 */
package com.norvotec.jd831.ui.works.qiye;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.HxpAddNumListAdapter;
import com.norvotec.jd831.adapter.HxpJyNumListAdapter;
import com.norvotec.jd831.bean.HxpGgIntBean;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.SignQzBean;
import com.norvotec.jd831.bean.UrineListEntity;
import com.norvotec.jd831.databinding.ActivityKuOutKuRegBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.ui.common.SignatureActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.utils.XImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class OutkuRegActivity extends XBaseActivity<ActivityKuOutKuRegBinding> implements View.OnClickListener {

    /**
     * Keys returned by the pickers; the visible names sit in tvCk and tvHxpName, and the
     * required-field checks test those texts rather than these codes.
     */
    private String ckCode, hxpCode;

    private HxpAddNumListAdapter hxpAppNumListAdapter;
    private HxpJyNumListAdapter hxpJyNumListAdapter;

    private ImageAddUtil imageAddImg;
    /**
     * Set to 0 only when the image grid asks for a new photo; onPermissionOpenAll and uploadFile
     * act only while it is 0, so a permission grant before any add request opens no camera.
     */
    private int from = 1;

    /**
     * Uploaded signature files for the "1" and "2" signers, filled from SignQzBean events;
     * postData refuses to submit while either is still null.
     */
    private OssFileEntity ossFileLyr, ossFileCgy;

    @Override
    protected ActivityKuOutKuRegBinding getViewBinding() {
        return ActivityKuOutKuRegBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {
        // Must come before any signature or spec event can be posted, and is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleJy.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListener() {
        binding.btSure.setOnClickListener(this);
        binding.tvCk.setOnClickListener(this);
        binding.tvHxpName.setOnClickListener(this);
        binding.btLyrQz.setOnClickListener(this);
        binding.btCgyQz.setOnClickListener(this);
        binding.tvRemark.setOnClickListener(this);
    }

    @Override
    protected void getData() {
        imageAddImg = new ImageAddUtil(this, binding.gridImg);
        // The add request only records the source and asks for permissions; the camera itself is
        // started in onPermissionOpenAll once all of them are granted.
        imageAddImg.setOnImageAddListener(() -> {
            from = 0;
            requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        });

        hxpAppNumListAdapter = new HxpAddNumListAdapter(this);
        binding.recycle.setAdapter(hxpAppNumListAdapter);

        hxpJyNumListAdapter = new HxpJyNumListAdapter(this);
        binding.recycleJy.setAdapter(hxpJyNumListAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_sure) {
            // postData runs only when ButtonUtils.isFastClick returns true.
            if (ButtonUtils.isFastClick()) postData();
        } else if (v.getId() == R.id.tv_ck) {
            // The chemical list depends on ckCode, so a new warehouse clears the chosen chemical
            // and empties both quantity lists.
            FactoryUtils.getCGYCangKuList(this, (key, value) -> {
                binding.tvCk.setText(value);
                ckCode = key;
                binding.tvHxpName.setText("");
                hxpCode = "";
                hxpAppNumListAdapter.setData(new ArrayList<>());
                hxpJyNumListAdapter.setData(new ArrayList<>());
            });
        } else if (v.getId() == R.id.tv_hxp_name) {
            if (TextUtils.isEmpty(binding.tvCk.getText().toString())) {
                XToastUtil.showToast(this, "请选择仓库");
                return;
            }
            FactoryUtils.getCGYHxpList(this, ckCode, (key, value) -> {
                binding.tvHxpName.setText(value);
                hxpCode = key;
                // Both adapters receive the rows loaded for this warehouse and chemical pair.
                FactoryUtils.getQueryCkhxpData(this, ckCode, hxpCode, "0", list -> {
                    hxpAppNumListAdapter.setData(list);
                    hxpJyNumListAdapter.setData(list);
                });
            });
        } else if (v.getId() == R.id.bt_lyr_qz) {//领用人
            // The "from" extra tells SignatureActivity which signer this is; the same value
            // returns in SignQzBean and selects the field it fills.
            XIntentUtil.redirectToNextActivity(this, SignatureActivity.class, "from", "1");
        } else if (v.getId() == R.id.bt_cgy_qz) {
            XIntentUtil.redirectToNextActivity(this, SignatureActivity.class, "from", "2");
        }
    }

    private void postData() {
        // Built before validation; an early return simply drops it.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/precursor/app/yzd/save");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        if (TextUtils.isEmpty(binding.tvCk.getText().toString())) {
            XToastUtil.showToast(this, "请选择仓库");
            return;
        }
        if (TextUtils.isEmpty(binding.tvHxpName.getText().toString())) {
            XToastUtil.showToast(this, "请选择化学品名称");
            return;
        }
        try {
            JSONObject object = new JSONObject();
            object.put("ckMc", binding.tvCk.getText().toString());
            object.put("ckBh", ckCode);
            object.put("hxpBh", hxpCode);
            object.put("hxpMc", binding.tvHxpName.getText().toString());
            object.put("fs", "0");
            object.put("sjLy", "3");
            object.put("cgybz", binding.tvRemark.getText().toString());
            JSONArray array = new JSONArray();
            if (hxpAppNumListAdapter.getList() != null && hxpAppNumListAdapter.getList().size() > 0) {
                for (int i = 0; i < hxpAppNumListAdapter.getList().size(); i++) {
                    // Only rows whose quantity, read through getHxpMc with "0" passed to
                    // StrUtils.getDev as the default, parses above zero become detail entries; for
                    // example a row holding "2.5" is sent and a row holding "0" is skipped.
                    if (Double.parseDouble(StrUtils.getDev(hxpAppNumListAdapter.getList().get(i).getHxpMc(), "0")) > 0) {
                        JSONObject ob = new JSONObject();
                        ob.put("sl", StrUtils.getDev(hxpAppNumListAdapter.getList().get(i).getHxpMc(), "0"));
                        ob.put("ggSl", hxpAppNumListAdapter.getList().get(i).getGgSl());
                        ob.put("ggDw", hxpAppNumListAdapter.getList().get(i).getGgDw());
                        ob.put("dw", hxpAppNumListAdapter.getList().get(i).getDw());
                        ob.put("hxpBh", hxpCode);
                        ob.put("hxpMc", binding.tvHxpName.getText().toString());
                        // jy takes the row's getJy value, with the row's sl passed to
                        // StrUtils.getDev as the default.
                        ob.put("jy", StrUtils.getDev(hxpAppNumListAdapter.getList().get(i).getJy(), hxpAppNumListAdapter.getList().get(i).getSl() + ""));
                        array.put(ob);
                    }
                }
            }
            // At least one row with a positive quantity is required, otherwise nothing is sent.
            if (array.length() <= 0) {
                XToastUtil.showToast(this, "请填写出库数量");
                return;
            }
            object.put("xqList", array);
            //领用人签字
            JSONArray lyrqzArray = new JSONArray();
            // Each signature array holds at most one entry, so the length check below fails only
            // when no signature has been received yet.
            if (ossFileLyr != null) {
                JSONObject ob = new JSONObject();
                ob.put("lj", ossFileLyr.getSavePath());
                ob.put("mc", ossFileLyr.getOriginName());
                ob.put("hz", StrUtils.getFileType(ossFileLyr.getOriginName()));
                ob.put("dx", ossFileLyr.getFileSize());
                lyrqzArray.put(ob);
            }
            if (lyrqzArray.length() <= 0) {
                XToastUtil.showToast(this, "请领用人签字");
                return;
            }
            object.put("lyrqzList", lyrqzArray);

            //仓管员签字
            JSONArray cgyqzArray = new JSONArray();
            if (ossFileCgy != null) {
                JSONObject ob = new JSONObject();
                ob.put("lj", ossFileCgy.getSavePath());
                ob.put("mc", ossFileCgy.getOriginName());
                ob.put("hz", StrUtils.getFileType(ossFileCgy.getOriginName()));
                ob.put("dx", ossFileCgy.getFileSize());
                cgyqzArray.put(ob);
            }
            if (cgyqzArray.length() <= 0) {
                XToastUtil.showToast(this, "请仓管员签字");
                return;
            }
            object.put("cgyqzList", cgyqzArray);

            JSONArray pics = new JSONArray();
            // Every uploaded photo is listed with its server path, name and size; hz is fixed to
            // "jpeg" here, while the signatures derive it from the file name.
            if (imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
                for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                    JSONObject picObject = new JSONObject();
                    picObject.put("lj", imageAddImg.getPaths().get(i).getSavePath());
                    picObject.put("mc", imageAddImg.getPaths().get(i).getOriginName());
                    picObject.put("hz", "jpeg");
                    picObject.put("dx", imageAddImg.getPaths().get(i).getFileSize());
                    pics.put(picObject);
                }
            }
            if (pics.length() <= 0) {
                XToastUtil.showToast(this, "请上传现场图片");
                return;
            }
            object.put("xczpList", pics);


            // The JSON body is encrypted with SM2Utils using the string cached under
            // "params_token". Status 0 shows a toast, posts a UrineListEntity event and closes the
            // screen; any other status shows the server's error text. The failure and finish
            // callbacks do nothing.
            XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), object.toString()), DialogUtils.showLoadDialog(this, getString(R.string.submiting)), new XHttpResponseCallBack() {
                @Override
                public void onSuccess(String response) {
                    XResultData resultData = new Gson().fromJson(response, new TypeToken<XResultData>() {
                    }.getType());
                    if (resultData.getStatus() == 0) {
                        XToastUtil.showToast(OutkuRegActivity.this, getString(R.string.sub_sucess));
                        EventBus.getDefault().post(new UrineListEntity());
                        finish();
                    } else {
                        XToastUtil.showToast(OutkuRegActivity.this, resultData.getErrorInfo());
                    }
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {

                }

                @Override
                public void onFinished() {

                }
            });
        } catch (JSONException e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the camera launch in onPermissionOpenAll, and the photo's file
        // path comes back under the "path" extra.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 1) {
                //添加现场图片
                String path = data.getStringExtra("path");
                uploadFile(path);
            }
        }
    }

    private void uploadFile(String path) {
        // Sends the file as the multipart "file" part. Only the first OssFileEntity in the reply
        // is used, and only while from is 0, in which case it is added to the grid and the grid is
        // refreshed.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                XResultData<List<OssFileEntity>> resultData = new Gson().fromJson(response, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null && resultData.getData().size() > 0) {
                        if (from == 0) {
                            //添加图片
                            imageAddImg.addImage(resultData.getData().get(0));
                            imageAddImg.notifyData();
                        }

                    }
                } else {
                    XToastUtil.showToast(OutkuRegActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        // Launches with request code 1 so that onActivityResult can route the result to
        // uploadFile.
        if (from == 0) {
            startActivityForResult(new Intent(this, CameraActivity.class), 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SignQzBean evt) {
        if (evt != null) {
            if (evt.getFrom().equals("1")) {
                ossFileLyr = evt.getOssFileEntity();
                XImageUtils.loadFit(this, ossFileLyr.getSavePath(), binding.ivLyrQz);
                binding.tvLxr.setVisibility(View.GONE);
            } else if (evt.getFrom().equals("2")) {
                ossFileCgy = evt.getOssFileEntity();
                XImageUtils.loadFit(this, ossFileCgy.getSavePath(), binding.ivCgyQz);
                binding.tvCgy.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HxpGgIntBean evt) {
        if (evt != null) {
            if (hxpAppNumListAdapter != null && hxpAppNumListAdapter.getList().size() > 0) {
                hxpJyNumListAdapter.setData(hxpAppNumListAdapter.getList());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
