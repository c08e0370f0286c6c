/*
 * Shows a person's summary and collects a typed reason plus uploaded images, then submits them for
 * the record passed in the launching Intent. initView reads the extras and starts an asynchronous
 * lookup that fills in the name, mobile and type fields. Picking or shooting an image goes through
 * onActivityResult to uploadFile, and each server response is appended to imageAddUtil. The submit
 * handler reads the text and imageAddUtil's entries, encrypts the JSON with the cached
 * "params_token", and posts it. On status 0 it broadcasts a CareTuiListEntity event and closes.
 */
package com.norvotec.jd831.ui.works.care;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.CareTuiListEntity;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.databinding.ActivityCareInfoBinding;
import com.norvotec.jd831.utils.DialogUtils;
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
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * @Description 提交无法关爱原因及附件图片
 */
public class CareNoInfoActivity extends XBaseActivity<ActivityCareInfoBinding>{

    /**
     * Filled from the extras "bh", "pid", "bf" and "zjhm", and null when an extra is absent.
     * recordNo is sent as "bh" on submit, peopleId keys the lookup, idCard is shown masked and
     * helpType is shown unchanged.
     */
    private String recordNo,peopleId,helpType,idCard;
    /**
     * Created in initListener and shared by the picker, uploadFile and the submit handler.
     * uploadFile uses it without a null check, while the submit handler checks for null.
     */
    private ImageAddUtil imageAddUtil;

    @Override
    protected ActivityCareInfoBinding getViewBinding() {
        return ActivityCareInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        recordNo = getIntent().getStringExtra("bh");
        peopleId = getIntent().getStringExtra("pid");
        helpType = getIntent().getStringExtra("bf");
        idCard = getIntent().getStringExtra("zjhm");

        // The image list is hidden and the no-case layout is shown for this screen. ID card and
        // help type are set at once from the extras, while the fields filled by getUserData appear
        // only when its response arrives.
        StrUtils.getPhotoVideoText2(binding.tvImgInfo,null);
        binding.recycle.setVisibility(View.GONE);
        binding.linNoCase.setVisibility(View.VISIBLE);
        getUserData();
        binding.tvIdCard.setText(StrUtils.hideIdCard(idCard));
        binding.tvHelpType.setText(helpType);
    }

    @Override
    protected void initListener() {
        imageAddUtil = new ImageAddUtil(CareNoInfoActivity.this,binding.gridImg);
        // Tapping add opens a dialog. Type "1" opens the camera and any other value opens the
        // gallery. Their request codes, REQUEST_CAMERA and CHOOSE_REQUEST, are the two that
        // onActivityResult accepts.
        imageAddUtil.setOnImageAddListener(() -> DialogUtils.showPhotoDialog(CareNoInfoActivity.this, (type, name) -> {

            if (type.equals("1")){
                //照相
                PictureSelector.create(CareNoInfoActivity.this)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .forResultActivity(PictureConfig.REQUEST_CAMERA);
            }else {
                PictureSelector.create(CareNoInfoActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }));

        binding.btSure.setOnClickListener(v -> {
            // TextUtils.isEmpty checks only the length, so a reason made only of spaces passes
            // this check.
            if(TextUtils.isEmpty(binding.etCase.getText().toString())){
                XToastUtil.showToast(CareNoInfoActivity.this,"请输入无法关爱原因");
                return;
            }
            RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/care/app/pagaTj/saveWfga");
            params.addHeader("Content-Type", "application/json");
            params.addHeader("Origin-Content-Type", "application/json");
            JSONObject object;
            try {
                object = new JSONObject();
                object.put("bh",recordNo);
                object.put("wfgayy",binding.etCase.getText().toString());

                // "wfgaFj" is left out entirely when nothing was uploaded. Otherwise it holds one
                // object per upload, in list order: save path, original name, type taken from the
                // name, and size. For example, two uploaded images give an array of two objects.
                if (imageAddUtil!=null && imageAddUtil.getPaths()!=null && imageAddUtil.getPaths().size()>0){
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < imageAddUtil.getPaths().size(); i++) {
                        JSONObject object1 = new JSONObject();
                        object1.put("lj",imageAddUtil.getPaths().get(i).getSavePath());
                        object1.put("mc",imageAddUtil.getPaths().get(i).getOriginName());
                        object1.put("hz", StrUtils.getFileType(imageAddUtil.getPaths().get(i).getOriginName()));
                        object1.put("dx",imageAddUtil.getPaths().get(i).getFileSize());
                        jsonArray.put(object1);
                    }
                    object.put("wfgaFj",jsonArray);
                }
                // The plain JSON is never sent. The SM2Utils.encrypt output, keyed by the cached
                // "params_token" string, is the posted body. No loading dialog is passed here.
                XHttpUtils.postJson(CareNoInfoActivity.this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),object.toString()) , null, new XHttpResponseCallBack(){
                    @Override
                    public void onSuccess(String result) {
                        XResultData<Object> dataBean = new Gson().fromJson(result, new TypeToken<XResultData<Object>>() {}.getType());
                        // Only status 0 counts as success. The empty CareTuiListEntity event lets
                        // subscribers react before this screen finishes. Any other status shows
                        // the server's errorInfo and keeps the form as entered.
                        if (dataBean.getStatus() == 0){
                            XToastUtil.showToast(CareNoInfoActivity.this, getString(R.string.sub_sucess));
                            EventBus.getDefault().post(new CareTuiListEntity());
                            finish();
                        }else {
                            XToastUtil.showToast(CareNoInfoActivity.this, dataBean.getErrorInfo());
                        }
                    }

                    // Network failures leave the form as it is, so the user can tap submit again.
                    @Override
                    public void onFailed(int errorCode, String msg) {}

                    @Override
                    public void onFinished() {}
                });
            } catch (JSONException e) {
            }
        });
    }

    @Override
    protected void getData() {

    }

    private void getUserData(){

        // Java string concatenation turns a missing peopleId into "xyrbh=null". The whole pair is
        // encrypted and carried as the single "query" parameter.
        String data = "xyrbh=" + peopleId;
        String params = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), data);
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/xdryJbxx/querySimple?query=" + params);
        requestParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(CareNoInfoActivity.this, requestParams, null, new XHttpResponseCallBack(){

            @Override
            public void onSuccess(String result) {
                XResultData<PeopleInfoEntity> dataBean = new Gson().fromJson(result, new TypeToken<XResultData<PeopleInfoEntity>>() {}.getType());
                // The fields change only when both the status is 0 and the data is present. The
                // type label also needs getRyyjzt to be non-null, so otherwise the layout's own
                // text stays.
                if (dataBean.getStatus() == 0 && dataBean.getData()!= null ){
                    binding.tvName.setText(dataBean.getData().getXm());
                    binding.tvMobile.setText(dataBean.getData().getLxdh());
                    if (dataBean.getData().getRyyjzt()!=null) binding.tvRylx.setText(dataBean.getData().getRyyjzt().getName());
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or a null result Intent returns without touching the image list.
        if(resultCode == Activity.RESULT_OK ){
            if (null == data) {
                return;
            }
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                //相册选择或拍照
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                if (result == null) {
                    return;
                }

                // Each selected item starts its own upload. The compressed path is used when
                // compression happened, otherwise the real path, and an empty real path skips the
                // item. For example, choosing three images starts three uploads, each with its own
                // loading dialog.
                for (LocalMedia media : result) {
                    if (media.isCompressed()){
                        uploadFile(media.getCompressPath());
                    }else {
                        //不压缩
                        if (!TextUtils.isEmpty(media.getRealPath())){
                            uploadFile(media.getRealPath());
                        }
                    }
                }
            }
        }
    }

    private void uploadFile(String photoPath){

        // The image goes as the multipart field "file". The loading dialog is created here and
        // handed to XHttpUtils with the request.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file",new File(photoPath));
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(CareNoInfoActivity.this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<OssFileEntity>> dataBean = new Gson().fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {}.getType());
                // Only the first returned entity is kept. Entries are appended as responses
                // arrive, so with several uploads the grid order follows completion order, not
                // selection order. notifyData redraws the grid after each addition.
                if (dataBean.getStatus() == 0 ){
                    if (dataBean.getData()!=null &&dataBean.getData().size()>0) {
                        imageAddUtil.addImage(dataBean.getData().get(0));
                        imageAddUtil.notifyData();
                    }
                }else {
                    XToastUtil.showToast(CareNoInfoActivity.this,dataBean.getErrorInfo());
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
}
