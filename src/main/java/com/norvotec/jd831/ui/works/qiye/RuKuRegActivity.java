/*
 * Screen where a user picks a warehouse and a chemical, edits quantity rows, collects a signature,
 * remarks and site photos, then submits them as one encrypted JSON record. Picking a warehouse and
 * chemical loads rows through FactoryUtils into two adapters that share one list. Rows, the remark
 * and the signature arrive as EventBus events from other screens, and photos come back from the
 * camera and are uploaded before being added to the grid. postData reads all of this state, checks
 * it, encrypts the JSON with SM2Utils and, on status 0, broadcasts a UrineListEntity and closes.
 * EventBus is registered in initView and unregistered in onDestroy, so every handler below works
 * only in between.
 */
package com.norvotec.jd831.ui.works.qiye;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.norvotec.jd831.adapter.HxpRkJyNumListAdapter;
import com.norvotec.jd831.adapter.HxpRuKuAddListAdapter;
import com.norvotec.jd831.bean.HxpGgBean;
import com.norvotec.jd831.bean.HxpGgIntBean;
import com.norvotec.jd831.bean.InputEntity;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.SignQzBean;
import com.norvotec.jd831.bean.UrineListEntity;
import com.norvotec.jd831.databinding.ActivityKuRuKuRegBinding;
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
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class RuKuRegActivity extends XBaseActivity<ActivityKuRuKuRegBinding> implements  View.OnClickListener {

    /**
     * Photo grid helper created in getData; its getPaths entries become the xczpList, and at least
     * one is required to submit.
     */
    private ImageAddUtil imageAddImg;
    /**
     * Starts at 1 and is set to 0 only when the add-photo cell is tapped; both the camera launch
     * and adding an upload result to the grid check for 0.
     */
    private int from = 1;
    /**
     * Signature file taken from a SignQzBean whose from is "1"; postData refuses to submit while
     * it is null.
     */
    private  OssFileEntity ossFileCgy;
    /**
     * Editable quantity rows; its list is the only source for xqList and is also handed to
     * hxpJyNumListAdapter.
     */
    private HxpRuKuAddListAdapter hxpAppNumListAdapter;
    /**
     * Shows the same row list as hxpAppNumListAdapter and is refreshed with it whenever rows
     * change.
     */
    private HxpRkJyNumListAdapter hxpJyNumListAdapter;
    /**
     * Code of the chosen warehouse, sent as ckBh and used to look up its chemicals.
     */
    private String ckCode;
    /**
     * Cleared to "" whenever a different warehouse is picked, so it never belongs to an older
     * warehouse.
     */
    private String hxpCode;

    @Override
    protected ActivityKuRuKuRegBinding getViewBinding() {
        return ActivityKuRuKuRegBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Registering here lets the signature, remark and row events reach this instance; the
        // unregister in onDestroy must stay paired with it.
        EventBus.getDefault().register(this);
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleJy.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListener() {
        binding.btSure.setOnClickListener(this);
        binding.tvCk.setOnClickListener(this);
        binding.tvHxpName.setOnClickListener(this);
        binding.btCgyQz.setOnClickListener(this);
        binding.btAdd.setOnClickListener(this);
    }

    @Override
    protected void getData() {
        // Adapters and the photo grid are created here, so the click and event handlers assume
        // getData has already run.
        imageAddImg = new ImageAddUtil(this, binding.gridImg);
        imageAddImg.setOnImageAddListener(() -> {
            // Marks that the permission request came from the photo grid; onPermissionOpenAll
            // opens the camera only in that case.
            this.from = 0;
            requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        });

        hxpAppNumListAdapter = new HxpRuKuAddListAdapter(this);
        binding.recycle.setAdapter(hxpAppNumListAdapter);

        hxpJyNumListAdapter = new HxpRkJyNumListAdapter(this);
        binding.recycleJy.setAdapter(hxpJyNumListAdapter);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_sure) {
            // postData runs only when ButtonUtils.isFastClick returns true, which limits repeated
            // submits from rapid taps.
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        } else if (view.getId() == R.id.tv_ck) {
            FactoryUtils.getCGYCangKuList(this, (code, name) -> {
                // A new warehouse invalidates the chosen chemical and its rows, so the name, code
                // and both lists are reset together.
                binding.tvCk.setText(name);
                this.ckCode = code;
                binding.tvHxpName.setText("");
                hxpCode = "";
                hxpAppNumListAdapter.setData(new ArrayList<HxpGgIntBean>());
                hxpJyNumListAdapter.setData(new ArrayList<HxpGgIntBean>());
            });

        } else if (view.getId() == R.id.tv_hxp_name) {
            // The warehouse is checked through its displayed text, because ckCode is only set when
            // the text is set.
            if (TextUtils.isEmpty(binding.tvCk.getText().toString())) {
                XToastUtil.showToast(this, "请选择仓库");
                return;
            }

            FactoryUtils.getCGYHxpList(this, ckCode, (code, name) -> {
                binding.tvHxpName.setText(name);
                this.hxpCode = code;

                // The same list object goes to both adapters, so edits made through one are seen
                // by the other.
                FactoryUtils.getQueryCkhxpData(this, ckCode, hxpCode, "0", list -> {
                    hxpAppNumListAdapter.setData(list);
                    hxpJyNumListAdapter.setData(list);
                });
            });


        } else if (view.getId() == R.id.bt_cgy_qz) {
            // Passes from "1"; the SignQzBean handler accepts only signatures that carry this
            // value back.
            XIntentUtil.redirectToNextActivity(this, SignatureActivity.class, "from", "1");
        } else if (view.getId() == R.id.bt_add) {
            if (TextUtils.isEmpty(binding.tvCk.getText().toString())) {
                XToastUtil.showToast(this, "请选择仓库");
                return;
            }

            if (TextUtils.isEmpty(binding.tvHxpName.getText().toString())) {
                XToastUtil.showToast(this, "请选择化学品名称");
                return;
            }

            // The add screen gets position 0, plus the unit of the first row and the whole current
            // row list when rows exist.
            Bundle bundle = new Bundle();
            bundle.putInt("po", 0);
            if (hxpAppNumListAdapter.getList() != null && hxpAppNumListAdapter.getList().size() > 0) {
                bundle.putString("dw", hxpAppNumListAdapter.getList().get(0).getGgDw());
                bundle.putSerializable("list", (Serializable) hxpAppNumListAdapter.getList());
            }
            XIntentUtil.redirectToNextActivity(this, ChuShiCkHxpAddActivity.class, bundle);
        }
    }

    private void postData() {
        // Request to the save endpoint; the body later sent is the encrypted string, not the plain
        // JSON.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/precursor/app/yzd/save");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");


        // Prompts for a missing warehouse or chemical name and returns before any JSON is built.
        if (TextUtils.isEmpty(binding.tvCk.getText().toString())) {
            XToastUtil.showToast(this, "请选择仓库");
            return;
        }

        if (TextUtils.isEmpty(binding.tvHxpName.getText().toString())) {
            XToastUtil.showToast(this, "请选择化学品名称");
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ckMc", binding.tvCk.getText().toString());
            jsonObject.put("ckBh", ckCode);
            jsonObject.put("hxpMc", binding.tvHxpName.getText().toString());
            jsonObject.put("hxpBh", hxpCode);
            // Fixed values sent with every submission from this screen.
            jsonObject.put("fs", "1");
            jsonObject.put("sjLy", "3");
            jsonObject.put("cgybz", binding.tvRemark.getText().toString());
            JSONArray hxpArray = new JSONArray();

            if (hxpAppNumListAdapter.getList() != null && hxpAppNumListAdapter.getList().size() > 0) {
                for (int i = 0; i < hxpAppNumListAdapter.getList().size(); i++) {
                    // Only rows whose entered amount in hxpMc, read through StrUtils.getDev with
                    // "0" as the fallback, is above zero are sent. A row with hxpMc "0" or an
                    // empty value is skipped.
                    if (Double.parseDouble(StrUtils.getDev(hxpAppNumListAdapter.getList().get(i).getHxpMc(), "0")) > 0) {
                        JSONObject hxpObject = new JSONObject();
                        hxpObject.put("ggSl", hxpAppNumListAdapter.getList().get(i).getGgSl());
                        hxpObject.put("ggDw", hxpAppNumListAdapter.getList().get(i).getGgDw());
                        hxpObject.put("dw", hxpAppNumListAdapter.getList().get(i).getDw());
                        hxpObject.put("hxpBh", hxpCode);
                        hxpObject.put("hxpMc", binding.tvHxpName.getText().toString());
                        // jy is StrUtils.add of the entered amount and the row's sl; a row with sl
                        // 5 and hxpMc "3" sends sl "3" and jy of 3 plus 5.
                        hxpObject.put("jy", StrUtils.add(StrUtils.getDev(hxpAppNumListAdapter.getList().get(i).getHxpMc(), "0"), hxpAppNumListAdapter.getList().get(i).getSl() + ""));
                        hxpObject.put("sl", StrUtils.getDev(hxpAppNumListAdapter.getList().get(i).getHxpMc(), "0"));
                        hxpArray.put(hxpObject);
                    }
                }
            }

            // Submission stops with a prompt when no row had a positive amount.
            if (hxpArray.length() <= 0) {
                XToastUtil.showToast(this, "请填写入库数量");
                return;
            }

            jsonObject.put("xqList", hxpArray);

            JSONArray fileArray = new JSONArray();
            // The signature is the only entry in cgyqzList; each file entry carries lj, mc, hz
            // (type derived from the original name) and dx.
            if (ossFileCgy != null) {
                JSONObject fileObject = new JSONObject();
                fileObject.put("lj", ossFileCgy.getSavePath());
                fileObject.put("mc", ossFileCgy.getOriginName());
                fileObject.put("hz", StrUtils.getFileType(ossFileCgy.getOriginName()));
                fileObject.put("dx", ossFileCgy.getFileSize());
                fileArray.put(fileObject);
            }

            // Without a signature, the user is prompted and nothing is sent.
            if (fileArray.length() <= 0) {
                XToastUtil.showToast(this, "请仓管员签字");
                return;
            }
            jsonObject.put("cgyqzList", fileArray);

            JSONArray imgArray = new JSONArray();
            // Each uploaded photo becomes one entry in the same lj, mc, hz and dx shape as the
            // signature.
            if (imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
                for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                    JSONObject imgObject = new JSONObject();
                    imgObject.put("lj", imageAddImg.getPaths().get(i).getSavePath());
                    imgObject.put("mc", imageAddImg.getPaths().get(i).getOriginName());
                    imgObject.put("hz", StrUtils.getFileType(imageAddImg.getPaths().get(i).getOriginName()));
                    imgObject.put("dx", imageAddImg.getPaths().get(i).getFileSize());
                    imgArray.put(imgObject);
                }
            }


            // At least one site photo is required before sending.
            if (imgArray.length() <= 0) {
                XToastUtil.showToast(this, "请上传现场图片");
                return;
            }
            jsonObject.put("xczpList", imgArray);


            // The whole JSON text is encrypted with SM2Utils using the value stored under
            // params_token, and that ciphertext is the posted body.
            String encrypt = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), jsonObject.toString());

            // A loading dialog is created and handed to XHttpUtils along with the request.
            XHttpUtils.postJson(this, params, encrypt, DialogUtils.showLoadDialog(this, getString(R.string.submiting)), new XHttpResponseCallBack() {
                @Override
                public void onSuccess(String result) {
                    XResultData data = new Gson().fromJson(result, new TypeToken<XResultData>() {
                    }.getType());
                    // Status 0 counts as success; any other status shows the server's error text
                    // and keeps the screen open.
                    if (data.getStatus() == 0) {
                        XToastUtil.showToast(RuKuRegActivity.this, getString(R.string.sub_sucess));
                        // Broadcasts an empty UrineListEntity so any registered subscriber can
                        // react to the new record before this screen closes.
                        EventBus.getDefault().post(new UrineListEntity());
                        finish();
                    } else {
                        XToastUtil.showToast(RuKuRegActivity.this, data.getErrorInfo());
                    }
                }

                @Override
                public void onFailed(int code, String msg) {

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
        // Only a successful result with data from request code 1, the camera launch in
        // onPermissionOpenAll, triggers an upload of the returned path.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (requestCode == 1) {
                    String path = data.getStringExtra("path");
                    uploadFile(path);
                }

            }
        }
    }


    /**
     * Sends the image as a multipart file and expects a list of OssFileEntity back, of which only
     * the first element is used.
     */
    private void uploadFile(String path) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));

        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {

            @Override
            public void onSuccess(String result) {
                XResultData<List<OssFileEntity>> data = new Gson().fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (data.getStatus() == 0) {
                    if (data.getData() != null && data.getData().size() > 0) {
                        // The result is added to the photo grid only when from is 0, the value set
                        // by tapping the add-photo cell.
                        if (from == 0) {
                            imageAddImg.addImage(data.getData().get(0));
                            imageAddImg.notifyData();
                        }
                    }

                } else {
                    XToastUtil.showToast(RuKuRegActivity.this, data.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }


            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        if (from == 0) {
            startActivityForResult(new Intent(RuKuRegActivity.this, CameraActivity.class), 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputEntity data) {
        if (data != null) {
            binding.tvRemark.setText(data.getInfo());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SignQzBean mSignQzBean) {
        if (mSignQzBean != null) {
            // Only signatures tagged from "1", as sent when bt_cgy_qz opens SignatureActivity, are
            // stored; the preview replaces the tvCgy placeholder, which is hidden.
            if (mSignQzBean.getFrom().equals("1")) {
                ossFileCgy = mSignQzBean.getOssFileEntity();
                XImageUtils.loadFit(this, ossFileCgy.getSavePath(), binding.ivCgyQz);
                binding.tvCgy.setVisibility(View.GONE);
            }
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HxpGgIntBean mHxpGgIntBean) {
        if (mHxpGgIntBean != null) {
            hxpJyNumListAdapter.setData(hxpAppNumListAdapter.getList());
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HxpGgBean mHxpGgBean) {
        if (mHxpGgBean != null) {
            HxpGgIntBean bean = new HxpGgIntBean();
            bean.setGgSl(Integer.parseInt(mHxpGgBean.getGgSl()));
            bean.setSl(0);
            bean.setGgDw(mHxpGgBean.getGgDw());
            bean.setDw(mHxpGgBean.getDw());
            bean.setJy(mHxpGgBean.getSl());
            bean.setHxpMc(mHxpGgBean.getSl());
            bean.setZjtj("1");
            bean.setPoY(-1);

            // With no existing rows, the new row starts a fresh list even if the event carries an
            // edit position.
            if (hxpAppNumListAdapter.getList() != null && hxpAppNumListAdapter.getList().size() > 0) {
                // A position > -1 means an existing row is being edited, otherwise a new row is appended
                if (mHxpGgBean.getPoz() > -1) {
                    // The edited row keeps its sl, and its hxpMc becomes the newly entered amount
                    // that postData later checks and sends.
                    HxpGgIntBean editedBean = hxpAppNumListAdapter.getList().get(mHxpGgBean.getPoz());
                    editedBean.setDw(mHxpGgBean.getDw());
                    editedBean.setGgDw(mHxpGgBean.getGgDw());
                    // The new jy is the row's existing sl plus the newly entered amount, matching
                    // the value sent in postData.
                    editedBean.setJy(StrUtils.add(StrUtils.getDev(mHxpGgBean.getSl(), "0"), editedBean.getSl() + ""));
                    editedBean.setSl(editedBean.getSl());
                    editedBean.setHxpMc(mHxpGgBean.getSl());
                    editedBean.setPoY(mHxpGgBean.getPoz());
                    hxpAppNumListAdapter.getList().set(mHxpGgBean.getPoz(), editedBean);
                } else
                    hxpAppNumListAdapter.getList().add(bean);

                // The list was changed in place, so the main adapter must be told explicitly; the
                // second adapter is given the list again.
                hxpAppNumListAdapter.notifyDataSetChanged();
                hxpJyNumListAdapter.setData(hxpAppNumListAdapter.getList());

                // Logs the full row list as JSON after each change.
                Log.i("hhh", "onEvent: " + new Gson().toJson(hxpAppNumListAdapter.getList()));
            } else {
                // The first row creates a new list that both adapters share from then on.
                List<HxpGgIntBean> list = new ArrayList<>();
                list.add(bean);
                hxpAppNumListAdapter.setData(list);
                hxpJyNumListAdapter.setData(list);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initView so no event is delivered after this screen is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
