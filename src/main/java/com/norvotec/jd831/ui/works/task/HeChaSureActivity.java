/*
 * Records the result of a check on a person: it loads the check request by its bh, shows the
 * person's details, and lets the user say whether the person could be located. initView reads the
 * intent extras into fields that getData, onClick and postData use later, and registers with
 * EventBus, which onDestroy undoes. The radio group sets nfDw and the location-case dialog sets
 * dwQk. On submit these two fields, plus gyqkCode, decide whether the result is posted here
 * through postData or passed in a bundle to PeopleTypeInfoActivity or PeopleStatusAddActivity.
 * Photos come from the camera or the gallery, each file is uploaded at once, and the returned
 * entries are kept in imageAddImg for the submit body.
 */
package com.norvotec.jd831.ui.works.task;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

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
import com.norvotec.jd831.adapter.ImaVideoShowAdapter;
import com.norvotec.jd831.bean.HeChaInfoEntity;
import com.norvotec.jd831.bean.HeChaJumpBean;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.PeoStatusEntity;
import com.norvotec.jd831.bean.PeopleTypeInfoEntity;
import com.norvotec.jd831.bean.TaskDataNewEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.ZiDianEntity;
import com.norvotec.jd831.databinding.ActivityHechaSureBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.ui.user.edit.PeopleStatusAddActivity;
import com.norvotec.jd831.ui.user.edit.PeopleTypeInfoActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.AreaPickerViewDialog;
import com.norvotec.jd831.widget.BaseZiDianDialog;
import com.norvotec.jd831.widget.CodeNameDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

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
 * HeChaSureActivity<br>
 * 核查确定
 */

public class HeChaSureActivity extends XBaseActivity<ActivityHechaSureBinding> implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    /***  核查定位情况 1未能定位  0已定位 */
    private String nfDw = "0";

    /**
     * Holds the uploaded attachment entries behind the photo grid, capped at four; postData reads
     * them into fjList only when nfDw is "1".
     */
    private ImageAddUtil imageAddImg;

    /***  关押情况 */
    private String gyqkCode;

    /***  关押情况 */
    private String gyqkNum;

    /***  定位情况 */
    private String dwQk;

    /***  业务编号 */
    private String bh;

    /**
     * Read from the intent extra "id"; posted as xyrbh and forwarded to the next screens as "id"
     * or "bh".
     */
    private String xyrbh;

    /**
     * Read from the extra "yjztbh"; it is only forwarded in the custody branches of submit, never
     * posted from here.
     */
    private String yjztbh;

    /**
     * Read from the extra "dqlx"; passed on as "ryzt", with dqlxMc as "ryztmc", only when gyqkCode
     * is "11" or "3".
     */
    private String dqlx;

    private String dqlxMc;

    /**
     * Set from the loaded check record. The custody dictionary drops the entry whose dm equals it,
     * so while it is still null nothing is filtered out.
     */
    private String rylx;

    /** 省市区乡社地址 */
    private String shengQhdm;

    /**
     * The five region codes and the five names below are filled together from indexes 0 to 4 of
     * the area picker. They are cleared together when the location case becomes "0" or when
     * "cannot locate" is checked.
     */
    private String shiQhdm;

    private String quQhdm;

    private String xzQhdm;

    private String sqQhdm;

    /**
     * The names are paired with the codes above; both are posted as the shm fields only when dwQk
     * is "1".
     */
    private String shengName;

    private String shiName;

    private String quName;

    private String xzName;

    private String sqName;

    /**
     * Set to 1 when the photo grid's add button opens the source dialog; onPermissionOpenAll
     * starts the camera only when this is 1.
     */
    private int from = 0;

    @Override
    protected ActivityHechaSureBinding getViewBinding() {
        return ActivityHechaSureBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads the intent extras that getData builds its query from and that submit forwards, then
     * sets up the four-slot photo grid.
     */
    @Override
    protected void initView() {
        bh = getIntent().getStringExtra("ywbh");
        xyrbh = getIntent().getStringExtra("id");
        yjztbh = getIntent().getStringExtra("yjztbh");
        dqlx = getIntent().getStringExtra("dqlx");
        dqlxMc = getIntent().getStringExtra("dqlxmc");

        StrUtils.getPhotoVideoText2(binding.tvImgInfo, null);
        imageAddImg = new ImageAddUtil(this, binding.gridImg);
        imageAddImg.setMax(4);
        // In the source dialog, type "1" requests camera and storage permissions, and the camera
        // then opens from onPermissionOpenAll; any other type opens the gallery.
        imageAddImg.setOnImageAddListener(() -> {
            from = 1;
            DialogUtils.showPhotoDialog(this, (type, value)->{
                if (type.equals("1")) {
                    String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    requestPermission(permissions);
                } else {
                    // The gallery limit is the number of free slots: with one image already added,
                    // maxSize is 4 - 1 = 3. The picked items come back in onActivityResult under
                    // CHOOSE_REQUEST.
                    int maxSize = 4 - imageAddImg.getSize();
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(maxSize)
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
        // Subscribes this screen to PeopleTypeInfoEntity and PeoStatusEntity events; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        // The radio group goes to onCheckedChanged, and the four clickable views are told apart by
        // id in onClick.
        binding.radioGroup.setOnCheckedChangeListener(this);
        binding.tvDwCase.setOnClickListener(this);
        binding.btSubmit.setOnClickListener(this);
        binding.tvShmXq.setOnClickListener(this);
        binding.tvGyQk.setOnClickListener(this);
    }

    /**
     * Loads the check request with a GET call. The plain text "bh=<bh>" is encrypted by SM2Utils
     * with the cached params_token, and the result is sent as the single query value.
     */
    @Override
    protected void getData() {
        String token = XShareCacheUtils.getInstance().getString("params_token");
        String params = "bh="+bh;
        String query = SM2Utils.encrypt(token, params);
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/hcqq/findHcqqById.do?query="+query);
        requestParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        // Only status 0 with non-null data fills the person panel, and the ID number is masked by
        // StrUtils.hideIdCard; any other status or a failure leaves the panel unchanged.
        XHttpUtils.get(this, requestParams, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String json) {
                XResultData<HeChaInfoEntity> resultData = new Gson().fromJson(json, new TypeToken<XResultData<HeChaInfoEntity>>(){}.getType());
                if(resultData.getStatus() == 0){
                    if(resultData.getData() != null) {
                        binding.peo.tvHcTime.setText(resultData.getData().getLrsj());
                        binding.peo.tvHcMs.setText(resultData.getData().getHcMs());
                        binding.peo.tvPeoType.setText(resultData.getData().getRylxString());
                        binding.peo.tvName.setText(resultData.getData().getXm());
                        binding.peo.tvIdCard.setText(StrUtils.hideIdCard(resultData.getData().getZjhm()));
                        binding.peo.tvMobile.setText(resultData.getData().getLxdh());
                        // Kept for the custody-type filter in onClick.
                        rylx = resultData.getData().getRylx();
                        binding.peo.gridWfdwFj.setAdapter(new ImaVideoShowAdapter(resultData.getData().getFjList()));
                    }
                }
            }

            @Override
            public void onFailed(int status, String errorMsg) {}

            @Override
            public void onFinished() {}
        });
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.tv_dw_case){
            // Location case "0" shows the custody section, relabels the button as next, and clears
            // the address inputs and all region fields. Any other code shows the address section,
            // relabels the button as report, and clears the custody choice.
            CodeNameDialog mDialog = new CodeNameDialog(this, StrUtils.getHeChaDwqkList());
            mDialog.setOnClickDataListener(()-> {
                dwQk = mDialog.getCode().getCode();
                binding.tvDwCase.setText(mDialog.getCode().getName());
                if(mDialog.getCode().getCode().equals("0")){
                    binding.linYgy.setVisibility(View.VISIBLE);
                    binding.btSubmit.setText(getString(R.string.next));
                    binding.linShm.setVisibility(View.GONE);

                    binding.tvShmXq.setText("");
                    binding.etShmLxfs.setText("");
                    binding.etShmDz.setText("");

                    gyqkCode = "";
                    shengQhdm = "";
                    shiQhdm = "";
                    quQhdm = "";
                    xzQhdm = "";
                    sqQhdm = "";

                    shengName = "";
                    shiName = "";
                    quName = "";
                    xzName = "";
                    sqName = "";
                }else{
                    binding.linShm.setVisibility(View.VISIBLE);
                    binding.linYgy.setVisibility(View.GONE);
                    binding.btSubmit.setText(getString(R.string.shang_bao));
                    binding.tvGyQk.setText("");
                    gyqkCode = "";
                }
            });
            mDialog.show();
        }else if(view.getId() == R.id.tv_shm_xq){
            // The picker returns five codes and five names. If an index is missing, get throws and
            // the empty catch ends the callback: fields set before that index keep their new
            // values, and the region text is not updated.
            AreaPickerViewDialog areaPickerViewDialog = new AreaPickerViewDialog(this, "999999");
            areaPickerViewDialog.show();
            areaPickerViewDialog.setAreaPickerViewCallback((optionsPickerValue, values) -> {
                try {
                    shengQhdm = values.get(0);
                    shiQhdm = values.get(1);
                    quQhdm = values.get(2);
                    xzQhdm = values.get(3);
                    sqQhdm = values.get(4);

                    shengName = optionsPickerValue.get(0);
                    shiName = optionsPickerValue.get(1);
                    quName = optionsPickerValue.get(2);
                    xzName = optionsPickerValue.get(3);
                    sqName = optionsPickerValue.get(4);

                    binding.tvShmXq.setText(StrUtils.listToStringText(optionsPickerValue));
                }catch (Exception e){}
            });
        }else if(view.getId() == R.id.tv_gy_qk){
            // Fetches the custody dictionary and drops any entry whose dm equals rylx. A pick
            // stores bz as gyqkCode, which decides the routing on submit, and dm as gyqkNum, which
            // rides along in the jump bean.
            FactoryUtils.getGyqkType(this, data->{
                ArrayList<ZiDianEntity> list = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    if(!data.get(i).getDm().equals(rylx)){
                        list.add(data.get(i));
                    }
                }
                BaseZiDianDialog mDialog = new BaseZiDianDialog(this, list);
                mDialog.setOnClickDataListener(()-> {
                    binding.tvGyQk.setText(mDialog.getData().getMc());
                    gyqkCode = mDialog.getData().getBz();
                    gyqkNum = mDialog.getData().getDm();
                });
                mDialog.show();
            });
        }else if(view.getId() == R.id.bt_submit){
            // When nfDw is "1", submit goes straight to postData, which itself rejects an empty
            // remark.
            if(TextUtils.isEmpty(nfDw)){
                XToastUtil.showToast(this, "请选择能否定位");
                return;
            }
            if(nfDw.equals("1")){
                // Each post is gated by ButtonUtils.isFastClick; when it returns false the click
                // is dropped without a message.
                if(ButtonUtils.isFastClick()) {
                    postData();
                }
            }else{
                if(TextUtils.isEmpty(dwQk)){
                    XToastUtil.showToast(this, "请选择定位情况");
                    return;
                }
                // dwQk "1" needs both the region text and the address before posting; the contact
                // field etShmLxfs is optional.
                if(dwQk.equals("1")){
                    if(TextUtils.isEmpty(binding.tvShmXq.getText().toString())){
                        XToastUtil.showToast(this, "请选择社会面居住辖区");
                        return;
                    }

                    if(TextUtils.isEmpty(binding.etShmDz.getText().toString())){
                        XToastUtil.showToast(this, "请输入社会面居住地址");
                        return;
                    }
                    if(ButtonUtils.isFastClick()) {
                        postData();
                    }
                }else{
                    if(TextUtils.isEmpty(gyqkCode)){
                        XToastUtil.showToast(this, "请选择关押情况");
                        return;
                    }

                    Bundle bundle = new Bundle();
                    // Codes "11" and "3" open PeopleTypeInfoActivity with the keys id, yjztbh,
                    // ryzt and ryztmc. Any other code opens PeopleStatusAddActivity with code,
                    // name, bh and yjzt. Both carry the same HeChaJumpBean under "param", and this
                    // screen stays open until one of the two finish events arrives.
                    if(gyqkCode.equals("11") || gyqkCode.equals("3")){
                        bundle.putString("id", xyrbh);
                        bundle.putString("yjztbh", yjztbh);
                        bundle.putString("ryzt", dqlx);
                        bundle.putString("ryztmc", dqlxMc);

                        HeChaJumpBean heChaJumpBean = new HeChaJumpBean();
                        heChaJumpBean.setNfDw(nfDw);
                        heChaJumpBean.setDwQk(dwQk);
                        heChaJumpBean.setBh(bh);
                        heChaJumpBean.setGyQk(gyqkCode);
                        heChaJumpBean.setGyQkDm(gyqkNum);
                        heChaJumpBean.setHcMs(binding.peo.tvHcMs.getText().toString());
                        heChaJumpBean.setType(binding.tvGyQk.getText().toString());

                        bundle.putSerializable("param", heChaJumpBean);
                        XIntentUtil.redirectToNextActivity(this, PeopleTypeInfoActivity.class, bundle);
                    }else{
                        bundle.putString("code", gyqkCode);
                        bundle.putString("name", binding.tvGyQk.getText().toString());
                        bundle.putString("bh", xyrbh);
                        bundle.putString("yjzt", yjztbh);

                        HeChaJumpBean heChaJumpBean = new HeChaJumpBean();
                        heChaJumpBean.setNfDw(nfDw);
                        heChaJumpBean.setDwQk(dwQk);
                        heChaJumpBean.setBh(bh);
                        heChaJumpBean.setGyQk(gyqkCode);
                        heChaJumpBean.setGyQkDm(gyqkNum);
                        heChaJumpBean.setHcMs(binding.peo.tvHcMs.getText().toString());
                        heChaJumpBean.setType(binding.tvGyQk.getText().toString());
                        bundle.putSerializable("param", heChaJumpBean);

                        XIntentUtil.redirectToNextActivity(this, PeopleStatusAddActivity.class, bundle);
                    }
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        // rb_yes only swaps the visible sections and sets nfDw back to "0"; earlier choices stay
        // in the fields.
        if (checkId == R.id.rb_yes) { //  能
            binding.linDw.setVisibility(View.VISIBLE);
            binding.linNoDx.setVisibility(View.GONE);
            binding.linShm.setVisibility(View.GONE);
            binding.linYgy.setVisibility(View.GONE);

            nfDw = "0";
        } else if (checkId == R.id.rb_no) { //  不能
            binding.linNoDx.setVisibility(View.VISIBLE);
            binding.linDw.setVisibility(View.GONE);
            binding.linShm.setVisibility(View.GONE);
            binding.linYgy.setVisibility(View.GONE);

            // Clearing dwQk here also keeps postData from sending region or address data, because
            // that block requires dwQk "1".
            nfDw = "1";
            dwQk = "";
            binding.tvDwCase.setText("");
            binding.tvGyQk.setText("");
            gyqkCode = "";
            gyqkNum = "";
            shengQhdm = "";
            shiQhdm = "";
            quQhdm = "";
            xzQhdm = "";
            sqQhdm = "";

            shengName = "";
            shiName = "";
            quName = "";
            xzName = "";
            sqName = "";

            binding.tvShmXq.setText("");
        }
    }

    private void postData(){
        // A "cannot locate" call needs a remark in tvNoDxRemark before any request is built.
        if(nfDw.equals("1") && TextUtils.isEmpty(binding.tvNoDxRemark.getText().toString())){
            XToastUtil.showToast(this, "请输入备注");
            return;
        }

        // Builds the body from bh, xyrbh, sjLy "3", nfDw and hcMs. It adds hcBz and fjList when
        // nfDw is "1", and the region, address and phone when dwQk is "1".
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/hcqq/ryhcRw.do");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bh", bh);
            jsonObject.put("xyrbh", xyrbh);
            jsonObject.put("sjLy", "3");
            jsonObject.put("nfDw", nfDw);
            jsonObject.put("hcMs", binding.peo.tvHcMs.getText().toString());

            if(nfDw.equals("1")){
                jsonObject.put("hcBz", binding.tvNoDxRemark.getText().toString());

                // Each uploaded entry becomes an object with lj (save path), mc (original name),
                // hz (type from StrUtils.getFileType on that name) and dx (file size). fjList is
                // left out when no image was added.
                if(imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0){
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                        JSONObject object = new JSONObject();
                        object.put("lj", imageAddImg.getPaths().get(i).getSavePath());
                        object.put("mc", imageAddImg.getPaths().get(i).getOriginName());
                        object.put("hz", StrUtils.getFileType(imageAddImg.getPaths().get(i).getOriginName()));
                        object.put("dx", imageAddImg.getPaths().get(i).getFileSize());
                        jsonArray.put(object);
                    }
                    jsonObject.put("fjList", jsonArray);
                }
            }
            // The isEmpty check comes first so that a dwQk that was never chosen, and is still
            // null, does not throw on equals.
            if(!TextUtils.isEmpty(dwQk) && dwQk.equals("1")){
                jsonObject.put("shmShengQhdm", shengQhdm);
                jsonObject.put("shmShengQhmc", shengName);
                jsonObject.put("shmShiQhdm", shiQhdm);
                jsonObject.put("shmShiQhmc", shiName);
                jsonObject.put("shmQuQhdm", quQhdm);
                jsonObject.put("shmQuQhmc", quName);
                jsonObject.put("shmXzQhdm", xzQhdm);
                jsonObject.put("shmXzQhmc", xzName);
                jsonObject.put("shmSqQhdm", sqQhdm);
                jsonObject.put("shmSqQhmc", sqName);
                jsonObject.put("shmDz", binding.etShmDz.getText().toString());
                jsonObject.put("shmDh", binding.etShmLxfs.getText().toString());
            }
        } catch (JSONException e) {}

        // The whole JSON text is encrypted by SM2Utils with the cached params_token before
        // posting, the same scheme getData uses for its query.
        String encryptedJson = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), jsonObject.toString());
        XHttpUtils.postJson(this, params, encryptedJson, DialogUtils.showLoadDialog(this, getString(R.string.submiting)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String json) {
                XResultData resultData = new Gson().fromJson(json, new TypeToken<XResultData>(){}.getType());
                // On status 0 a success toast is shown, TaskDataNewEntity and TaskSpListEntity are
                // posted to subscribers, and the screen closes. Other statuses show the server's
                // error text and keep the form open.
                if(resultData.getStatus() == 0){
                    XToastUtil.showToast(HeChaSureActivity.this, getString(R.string.sub_sucess));
                    EventBus.getDefault().post(new TaskDataNewEntity());
                    EventBus.getDefault().post(new TaskSpListEntity());
                    finish();
                }else{
                    XToastUtil.showToast(HeChaSureActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int status, String errorMsg) {}

            @Override
            public void onFinished() {}
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> mList = PictureSelector.obtainSelectorList(data);
                    if(mList != null) {
                        for (LocalMedia media : mList) {
                            if(!TextUtils.isEmpty(media.getCompressPath())){
                                uploadFile(media.getCompressPath());
                            }else if(!TextUtils.isEmpty(media.getRealPath())){
                                uploadFile(media.getRealPath());
                            }else if(!TextUtils.isEmpty(media.getPath())){
                                uploadFile(media.getPath());
                            }
                        }
                    }
                    break;
                case 1:
                    uploadFile(data.getStringExtra("path"));
                    break;
            }
        }
    }

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        if(from == 1){
            startActivityForResult(new Intent(this, CameraActivity.class), 1);
        }
    }

    /**
     * Sends one file as the multipart field "file". On status 0 only the first returned entry is
     * added to the grid and the grid is refreshed, so postData later sends the server's save path
     * rather than the local one.
     */
    private void uploadFile(String filepath){
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(filepath));
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String json) {
                XResultData<List<OssFileEntity>> resultData = new Gson().fromJson(json, new TypeToken<XResultData<List<OssFileEntity>>>(){}.getType());
                if(resultData.getStatus() == 0){
                    if(resultData.getData() != null && resultData.getData().size() > 0){
                        imageAddImg.addImage(resultData.getData().get(0));
                        imageAddImg.notifyData();
                    }
                }else {
                    XToastUtil.showToast(HeChaSureActivity.this, resultData.getErrorInfo());
                }
            }
            @Override
            public void onFailed(int status, String errorMsg) {}
            @Override
            public void onFinished() {}
        });
    }

    /**
     * Any non-null PeopleTypeInfoEntity, delivered on the main thread, closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PeopleTypeInfoEntity data){
        if(data != null){
            finish();
        }
    }

    /**
     * Any non-null PeoStatusEntity closes this screen in the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PeoStatusEntity data){
        if(data != null){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so EventBus drops its reference to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }
}
