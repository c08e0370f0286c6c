/*
 * Lets the user fill in and submit a loss report (报损) for one warehouse and one chemical, sent as
 * an SM2-encrypted JSON body to /precursor/app/yzd/save. Picking a warehouse sets ckCode and
 * clears the chemical and both row lists; picking a chemical then loads its rows into both
 * adapters. The signature comes back from SignatureActivity as an EventBus SignQzBean, and photos
 * go through a permission request, CameraActivity, onActivityResult and uploadFile into
 * imageAddImg. postData validates all of this state in a fixed order and sends nothing until every
 * check passes.
 */
package com.norvotec.jd831.ui.works.qiye;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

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
import com.norvotec.jd831.databinding.ActivityKuBaoSunRegBinding;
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

/**
 * 添加报损管理
 */
public class BaoSunRegActivity extends XBaseActivity<ActivityKuBaoSunRegBinding> implements View.OnClickListener {

    /**
     * Holds the editable rows; postData reads each row's getHxpMc value as the quantity to report.
     */
    private HxpAddNumListAdapter hxpAppNumListAdapter;
    private HxpJyNumListAdapter hxpJyNumListAdapter;
    /**
     * Created in getData; its uploaded OssFileEntity list becomes xczpList on submit.
     */
    private ImageAddUtil imageAddImg;

    /**
     * Starts at 1 and becomes 0 when the add-image tile is tapped; onPermissionOpenAll and the
     * upload callback only act when it is 0, and nothing sets it back.
     */
    private int from = 1;//0拍照

    private String ckCode;//仓库编号
    private String hxpCode;//化学品编号

    /**
     * Filled only by a SignQzBean event whose from is "1"; while it stays null, postData stops at
     * the signature check.
     */
    private OssFileEntity ossFileLyr;//签字


    @Override
    protected ActivityKuBaoSunRegBinding getViewBinding() {
        return ActivityKuBaoSunRegBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so the signature and quantity events
        // reach this screen only while it exists.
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
    }

    @Override
    protected void getData() {
        imageAddImg = new ImageAddUtil(this, binding.gridImg);
        imageAddImg.setOnImageAddListener(() -> {
            from = 0;
            // The camera is not opened here; opening it waits for onPermissionOpenAll, which needs
            // from to already be 0.
            requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        });

        hxpAppNumListAdapter = new HxpAddNumListAdapter(this);
        binding.recycle.setAdapter(hxpAppNumListAdapter);
        hxpJyNumListAdapter = new HxpJyNumListAdapter(this);
        binding.recycleJy.setAdapter(hxpJyNumListAdapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_sure) {
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        } else if (view.getId() == R.id.tv_ck) {
            // A new warehouse makes the earlier chemical choice and its rows stale, so they are
            // cleared; otherwise an old hxpCode could be submitted with the new ckCode.
            FactoryUtils.getCGYCangKuList(this, (id, val) -> {
                binding.tvCk.setText(val);
                ckCode = id;

                binding.tvHxpName.setText("");
                hxpCode = "";
                hxpAppNumListAdapter.setData(new ArrayList<>());
                hxpJyNumListAdapter.setData(new ArrayList<>());
            });
        } else if (view.getId() == R.id.tv_hxp_name) {
            // The chemical list is queried by ckCode, so a warehouse is required first; the check
            // uses the displayed text, which is only set together with ckCode.
            if (TextUtils.isEmpty(binding.tvCk.getText().toString())) {
                XToastUtil.showToast(this, "请选择仓库");
                return;
            }
            FactoryUtils.getCGYHxpList(this, ckCode, (id, val) -> {
                binding.tvHxpName.setText(val);
                hxpCode = id;

                // The same loaded list is handed to both adapters, so the quantity rows and the
                // second list start out showing the same records.
                FactoryUtils.getQueryCkhxpData(this, ckCode, hxpCode, "0", list -> {
                    hxpAppNumListAdapter.setData(list);
                    hxpJyNumListAdapter.setData(list);
                });
            });
        } else if (view.getId() == R.id.bt_lyr_qz) {
            // Passes from "1", which onEvent(SignQzBean) checks before it accepts a returned
            // signature.
            XIntentUtil.redirectToNextActivity(this, SignatureActivity.class, "from", "1");
        }
    }


    /**
     * 提交
     */
    private void postData() {
        // Checks run in this order: warehouse, chemical, at least one positive quantity,
        // signature, photos, remark. Each failure shows a toast and returns before any request is
        // made.
        RequestParams param = new RequestParams(ApiHostUtils.getHostUrl() + "/precursor/app/yzd/save");
        param.addHeader("Content-Type", "application/json");
        param.addHeader("Origin-Content-Type", "application/json");

        if (TextUtils.isEmpty(binding.tvCk.getText().toString())) {
            XToastUtil.showToast(this, "请选择仓库");
            return;
        }

        if (TextUtils.isEmpty(binding.tvHxpName.getText().toString())) {
            XToastUtil.showToast(this, "请选择化学品名称");
            return;
        }

        try {
            JSONObject data = new JSONObject();
            data.put("ckMc", binding.tvCk.getText().toString());
            data.put("ckBh", ckCode);
            data.put("hxpMc", binding.tvHxpName.getText().toString());
            data.put("hxpBh", hxpCode);
            data.put("fs", "2");
            data.put("sjLy", "3");
            // The remark is written here, but its emptiness is only checked after all three arrays
            // have been built.
            data.put("cgybz", binding.tvRemark.getText().toString());//处理意见

            //报损详情信息
            JSONArray xqList = new JSONArray();
            if (hxpAppNumListAdapter.getList() != null && hxpAppNumListAdapter.getList().size() > 0) {
                for (int i = 0; i < hxpAppNumListAdapter.getList().size(); i++) {
                    // Only rows whose quantity parses above zero are sent. For example, rows
                    // entered as 3, empty and 1.5 produce two items, because the empty value
                    // becomes "0" through StrUtils.getDev.
                    if (Double.parseDouble(StrUtils.getDev(hxpAppNumListAdapter.getList().get(i).getHxpMc(), "0")) > 0) {
                        JSONObject item = new JSONObject();
                        item.put("sl", StrUtils.getDev(hxpAppNumListAdapter.getList().get(i).getHxpMc(), "0"));
                        item.put("ggSl", hxpAppNumListAdapter.getList().get(i).getGgSl());
                        item.put("ggDw", hxpAppNumListAdapter.getList().get(i).getGgDw());
                        item.put("dw", hxpAppNumListAdapter.getList().get(i).getDw());
                        item.put("hxpBh", hxpCode);
                        item.put("hxpMc", binding.tvHxpName.getText().toString());
                        // When the row has no jy value, StrUtils.getDev returns the row's getSl()
                        // as text instead.
                        item.put("jy", StrUtils.getDev(hxpAppNumListAdapter.getList().get(i).getJy(), hxpAppNumListAdapter.getList().get(i).getSl() + ""));
                        xqList.put(item);
                    }
                }
            }
            // No row had a positive quantity, so there is nothing to report.
            if (xqList.length() <= 0) {
                XToastUtil.showToast(this, "请填写报损数量");
                return;
            }
            data.put("xqList", xqList);

            //报损人签名
            JSONArray bsrqzList = new JSONArray();
            // At most one signature entry is sent, so bsrqzList holds either zero or one item.
            if (ossFileLyr != null) {
                JSONObject item = new JSONObject();
                item.put("lj", ossFileLyr.getSavePath());
                item.put("mc", ossFileLyr.getOriginName());
                item.put("hz", StrUtils.getFileType(ossFileLyr.getOriginName()));
                item.put("dx", ossFileLyr.getFileSize());
                bsrqzList.put(item);
            }
            if (bsrqzList.length() <= 0) {
                XToastUtil.showToast(this, "请报损员签字");
                return;
            }
            data.put("bsrqzList", bsrqzList);

            //现场照片
            JSONArray xczpList = new JSONArray();
            if (imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
                for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                    JSONObject item = new JSONObject();
                    item.put("lj", imageAddImg.getPaths().get(i).getSavePath());
                    item.put("mc", imageAddImg.getPaths().get(i).getOriginName());
                    // The photo type is fixed as "jpeg", while the signature's hz comes from its
                    // file name through StrUtils.getFileType.
                    item.put("hz", "jpeg");
                    item.put("dx", imageAddImg.getPaths().get(i).getFileSize());
                    xczpList.put(item);
                }
            }
            if (xczpList.length() <= 0) {
                XToastUtil.showToast(this, "请上传现场图片");
                return;
            }
            data.put("xczpList", xczpList);

            if (TextUtils.isEmpty(binding.tvRemark.getText().toString())) {
                XToastUtil.showToast(this, "请填写报损原因及处理方式");
                return;
            }

            // The JSON text is encrypted with the cached "params_token" value, and the resulting
            // string, not the raw JSON, becomes the request body.
            String res = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), data.toString());

            XHttpUtils.postJson(this, param, res, DialogUtils.showLoadDialog(this, getString(R.string.submiting)), new XHttpResponseCallBack() {
                @Override
                public void onSuccess(String result) {
                    XResultData bean = new Gson().fromJson(result, new TypeToken<XResultData>() {
                    }.getType());
                    // Status 0 counts as success: a UrineListEntity is posted on EventBus for any
                    // subscriber, then the screen closes. Any other status shows the server's
                    // error text and keeps the form.
                    if (bean.getStatus() == 0) {
                        XToastUtil.showToast(BaoSunRegActivity.this, getString(R.string.sub_sucess));

                        EventBus.getDefault().post(new UrineListEntity());
                        finish();
                    } else {
                        XToastUtil.showToast(BaoSunRegActivity.this, bean.getErrorInfo());
                    }
                }

                @Override
                public void onFinished() {
                }

                @Override
                public void onFailed(int ex, String result) {
                }
            });
        } catch (JSONException e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the CameraActivity launch in onPermissionOpenAll; the "path"
        // extra names the captured image file to upload.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 1) {
                    String imagePath = data.getStringExtra("path");
                    uploadFile(imagePath);
                }
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadFile(String path) {
        // Sent as a multipart file under the key "file".
        RequestParams param = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        param.addBodyParameter("file", new File(path));

        XHttpUtils.uploadFile(this, param, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<OssFileEntity>> bean = new Gson().fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (bean.getStatus() == 0) {
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        // Only the first returned entity is kept, and only when the upload came
                        // from the photo flow (from == 0).
                        if (from == 0) {
                            imageAddImg.addImage(bean.getData().get(0));
                            imageAddImg.notifyData();
                        }
                    }
                } else {
                    XToastUtil.showToast(BaoSunRegActivity.this, bean.getErrorInfo());
                }
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onFailed(int ex, String result) {
            }
        });
    }


    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();

        if (from == 0) {
            // Request code 1 routes the camera result to the upload branch in onActivityResult.
            startActivityForResult(new Intent(this, CameraActivity.class), 1);
        }
    }


    // 返回签名结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SignQzBean event) {
        // Shows the returned signature image and hides tvLxr once a signature is present.
        if (event != null && event.getFrom().equals("1")) {
            ossFileLyr = event.getOssFileEntity();
            XImageUtils.loadFit(BaoSunRegActivity.this, ossFileLyr.getSavePath(), binding.ivLyrQz);
            binding.tvLxr.setVisibility(View.GONE);
        }
    }

    // 返回数量结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HxpGgIntBean event) {
        // After a quantity event, the second adapter is reloaded from the first adapter's current
        // rows so that it follows the edited values.
        if (event != null && hxpAppNumListAdapter != null && hxpAppNumListAdapter.getList().size() > 0) {
            hxpJyNumListAdapter.setData(hxpAppNumListAdapter.getList());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
