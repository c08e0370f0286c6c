/*
 * Shows a leave record fetched by a task number and either lets the user submit its closing
 * outcome, when the "tag" extra is empty or "renwu", or shows it read-only beside an approval
 * panel for any other tag. initView reads the intent extras and picks the mode, and getData loads
 * the record into the header and, in approval mode, locks the radio choice. initListener wires two
 * ImageAddUtil grids whose add buttons open PictureSelector; onActivityResult uploads each picked
 * file and uploadFile appends the server result to the grid chosen by `from`. onCheckedChanged
 * keeps xjZt in step with the radio group, and postData builds a JSON body shaped by xjZt,
 * SM2-encrypts it and posts it. EventBus is registered in initView and unregistered in onDestroy,
 * bringing text back from InputInfoActivity and announcing a finished submit or approval with
 * TaskSpListEntity.
 */
package com.norvotec.jd831.ui.works.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XDateUtil;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.ImaVideoShowAdapter;
import com.norvotec.jd831.bean.InputEntity;
import com.norvotec.jd831.bean.LeaveInfoEntity;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.databinding.ActivityDaiXiaoLeaveInfoBinding;
import com.norvotec.jd831.ui.common.InputInfoActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.TaskApprovalFactory;
import com.norvotec.jd831.utils.XHttpUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * Implements both the radio-group and click listener interfaces, so this one object receives all
 * of the screen's check and click events.
 */
public class XiaoLeaveActivity extends XBaseActivity<ActivityDaiXiaoLeaveInfoBinding> implements
        RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private String xjYyCode = "1";

    /**
     * Starts at "0", so postData takes the date-and-proof branch until rb_yes is checked.
     */
    private String xjZt = "0"; // "0" when rb_no is checked, "1" when rb_yes is checked

    /**
     * Read from the "id" extra; getData replaces it with the record's getXyrbh whenever tag is
     * non-empty, and postData sends it as "xyrbh" in the "1" branch.
     */
    private String peoId = "";
    private String taskId;
    private String tag;
    private ImageAddUtil imageAddImages,imageAddFj ;
    private int from =0; //0-images 1-fj

    /**
     * Taken from extras and handed unchanged to TaskApprovalFactory.getSpData; nothing else here
     * reads them.
     */
    private String key,pro,aid,spls;
    /**
     * Appended to the fetch URL path in getData; null if the "bh" extra is absent.
     */
    private String taskBh="";
    /**
     * Empty until getData succeeds; postData sends it as "bh", so a submit before the record loads
     * sends an empty string.
     */
    private String qjBh="";
    /**
     * Copied from the loaded record and sent only in the "1" branch of postData.
     */
    private String yjztbh;

    @Override
    protected ActivityDaiXiaoLeaveInfoBinding getViewBinding() {
        return ActivityDaiXiaoLeaveInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // getStringExtra yields null for any missing extra, and a null or "renwu" tag is what
        // selects submit mode below and in getData.
        peoId = getIntent().getStringExtra("id");
        taskBh = getIntent().getStringExtra("bh");
        tag = getIntent().getStringExtra("tag");
        taskId = getIntent().getStringExtra("tid");
        key = getIntent().getStringExtra("key");
        pro = getIntent().getStringExtra("pro");
        aid = getIntent().getStringExtra("aid");
        spls = getIntent().getStringExtra("spls");
        StrUtils.getPhotoVideoText(binding.tvImgInfo,null);
        EventBus.getDefault().register(this);

        // Submit mode fills the person header straight from the "id" extra; any other tag hides
        // the submit button and hands the approval widgets to TaskApprovalFactory.
        if (TextUtils.isEmpty(tag) || tag.equals("renwu")){
            FactoryUtils.getUserData(this,peoId, entity ->  {
                binding.peo.tvName.setText(entity.getXm());
                binding.peo.tvIdCard.setText(StrUtils.hideIdCard(entity.getZjhm()));
                binding.peo.tvMobile.setText(entity.getLxdh());
            });
        }else{
            binding.btSubmit.setVisibility(View.GONE);
            binding.linPopup.linInfo.setVisibility(View.VISIBLE);
            TaskApprovalFactory.getSpData(XiaoLeaveActivity.this,
                    binding.linPopup.ivOnDown,
                    binding.linPopup.recycleSp,
                    binding.linPopup.etSpRemark,
                    binding.linPopup.btNo,
                    binding.linPopup.btTg,
                    binding.linPopup.linDspShow,
                    binding.linPopup.linSpth,
                    binding.linPopup.btFangQi,
                    binding.linPopup.btTgEdit,
                    key,pro,aid,taskId,tag,spls,action -> {
                // "pass" posts TaskSpListEntity so subscribers can refresh before this screen
                // closes; "fin" only closes; any other action string is ignored.
                switch (action){
                    case "pass":
                        EventBus.getDefault().post(new TaskSpListEntity());
                        finish();
                        break;
                    case "fin":
                        finish();
                        break;
                }
            });
        }
    }

    @Override
    protected void getData() {
        String uri;
        // Uses the same mode test as initView to pick the lookup path; both paths end with taskBh.
        if (TextUtils.isEmpty(tag) || tag.equals("renwu")){
            uri = "/leave/app/qj/getByZqBh/";
        }else{
            uri = "/leave/app/qj/getByXjBh/";
        }
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl()+uri+taskBh);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        // The loading dialog is built here and handed to XHttpUtils.get together with the
        // callback.
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this,""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<LeaveInfoEntity> resultData = new Gson().fromJson(result, new TypeToken<XResultData<LeaveInfoEntity>>() {
                }.getType());
                // Only a zero status with non-null data updates the screen; any other reply leaves
                // the views as they were.
                if (resultData.getStatus() == 0 && resultData.getData() != null) {
                    qjBh = resultData.getData().getBh();
                    binding.peo.tvLeaveCase.setText(resultData.getData().getYy());
                    // Place name is the four region names run through StrUtils.getDev with an
                    // empty default and concatenated with no separator.
                    binding.peo.tvOutSpace.setText(StrUtils.getDev(resultData.getData().getShengQhmc(),"") +
                            StrUtils.getDev(resultData.getData().getShiQhmc(),"") +
                            StrUtils.getDev(resultData.getData().getQuQhmc(),"") +
                            StrUtils.getDev(resultData.getData().getXzQhmc(),"") );
                    // Start and end times are joined by a fixed separator character.
                    binding.peo.tvDate.setText(resultData.getData().getKssj() +"\u81f3"+resultData.getData().getJssj());
                    yjztbh = resultData.getData().getYjztbh();
                    // Unlike initView this tests only for a non-empty tag, so "renwu" also runs
                    // this branch: the person is loaded again from the record's getXyrbh and peoId
                    // is overwritten.
                    if (!TextUtils.isEmpty(tag)){
                        peoId = resultData.getData().getXyrbh();
                        FactoryUtils.getUserData(XiaoLeaveActivity.this,resultData.getData().getXyrbh(), entity ->  {
                            binding.peo.tvName.setText(entity.getXm());
                            binding.peo.tvIdCard.setText(StrUtils.hideIdCard(entity.getZjhm()));
                            binding.peo.tvMobile.setText(entity.getLxdh());
                        });
                        // A non-null getQjXj means an outcome already exists; zt 0 shows its date
                        // and files, and any other zt shows the "1" sections.
                        if (resultData.getData().getQjXj() != null){
                            if (resultData.getData().getQjXj().getZt()==0){
                                binding.linData.setVisibility(View.VISIBLE);
                                binding.linNo.setVisibility(View.GONE);
                                // check() goes through the RadioGroup listener, so once
                                // initListener has attached it xjZt and the section visibility
                                // follow the stored outcome.
                                binding.radioGroup.check(R.id.rb_no);
                                binding.tvXjDate.setText(resultData.getData().getQjXj().getWcSj());
                                binding.tvXjDate.setEnabled(false);
                                // Replaces the grid's adapter with a display adapter over the
                                // server's file list, so the stored files are shown instead of
                                // newly picked ones.
                                ImaVideoShowAdapter adapter = new ImaVideoShowAdapter(resultData.getData().getXjwj());
                                binding.gridImg.setAdapter(adapter);
                            }else{
                                binding.radioGroup.check(R.id.rb_yes);
                                binding.linData.setVisibility(View.GONE);
                                binding.linNo.setVisibility(View.VISIBLE);
                                binding.linYc.setVisibility(View.GONE);
                                binding.linTstg.setVisibility(View.VISIBLE);
                                binding.tstg.lin.setVisibility(View.VISIBLE);
                            }
                            // the choice is read-only once a record exists
                            for (int i = 0; i<2; i++){
                                // Assumes the radio group's first two children are the two
                                // choices.
                                binding.radioGroup.getChildAt(i).setEnabled(false);
                            }
                        }
                    }
                    // An approval value of "2" disables both file grids.
                    if (!TextUtils.isEmpty(resultData.getData().getApproval()) &&
                            resultData.getData().getApproval().equals("2")){
                        binding.gridFj.setEnabled(false);
                        binding.gridImg.setEnabled(false);
                    }
                }
            }

            @Override
            public void onFailed(int code, String message) {}
            @Override
            public void onFinished() {}
        });
    }

    @Override
    protected void initListener() {
        binding.radioGroup.setOnCheckedChangeListener(this);
        binding.btSubmit.setOnClickListener(this);
        binding.tvXjDate.setOnClickListener(this);
        binding.tvXjCase.setOnClickListener(this);
        binding.tstg.tvTstgQk.setOnClickListener(this);
        binding.tstg.tvTstgTime.setOnClickListener(this);

        // Two independent grids feed the two upload lists; the `from` flag set in each add
        // listener tells uploadFile which grid gets the result.
        imageAddImages = new ImageAddUtil(this,binding.gridImg);
        imageAddFj = new ImageAddUtil(this,binding.gridFj);
        imageAddImages.setOnImageAddListener(() -> {
            from = 0;
            DialogUtils.showPhotoDialog(this, (value, des) -> {
                if (value.equals("1")) {//camera
                    // Camera results come back through forResultActivity and gallery results
                    // through forResult; both land in onActivityResult under REQUEST_CAMERA or
                    // CHOOSE_REQUEST.
                    PictureSelector.create(this)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResultActivity(PictureConfig.REQUEST_CAMERA);
                } else {//gallery
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
        imageAddFj.setOnImageAddListener(() -> {
            // Same picker flow as the proof grid; only the value of `from` differs.
            from = 1;
            DialogUtils.showPhotoDialog(this, (value, des) -> {
                if (value.equals("1")) {//camera
                    PictureSelector.create(this)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResultActivity(PictureConfig.REQUEST_CAMERA);
                } else {//gallery
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_xj_date) {
            // The boolean array turns on year, month and day columns only, and the chosen date is
            // written as yyyy-MM-dd, e.g. 2024-03-05.
            TimePickerBuilder builder = new TimePickerBuilder(this, (date, v12) -> {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String format = formatter.format(date);
                binding.tvXjDate.setText(format);
            }).setType(new boolean[]{true, true, true, false, false, false});//year, month, day
            TimePickerView pvTimePlan = builder.setCancelColor(getResources().getColor(R.color.black)).setSubmitColor(getResources().getColor(R.color.black)).build();
            pvTimePlan.show();
        }else if (v.getId() == R.id.tv_xj_case) {
            // no action
        } else if (v.getId() == R.id.bt_submit) {
            // postData runs only when isFastClick returns true.
            if (ButtonUtils.isFastClick())
                postData();
        }else if (v.getId() == R.id.tv_tstg_time) {
            // Same date-only picker, writing into the confirmation-time field of the "1" section.
            TimePickerBuilder builder = new TimePickerBuilder(this, (date, v12) -> {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String format = formatter.format(date);
                binding.tstg.tvTstgTime.setText(format);
            }).setType(new boolean[]{true, true, true, false, false, false});//year, month, day
            TimePickerView pvTimePlan = builder.setCancelColor(getResources().getColor(R.color.black)).setSubmitColor(getResources().getColor(R.color.black)).build();
            pvTimePlan.show();
        } else if (v.getId() == R.id.tv_tstg_qk) {
            // The typed text comes back through onEvent(InputEntity), not through an activity
            // result.
            Bundle bundle = new Bundle();
            bundle.putString("title","\u60c5\u51b5\u8bf4\u660e");
            bundle.putString("hint","\u8bf7\u8f93\u5165\u60c5\u51b5\u8bf4\u660e");
            XIntentUtil.redirectToNextActivity(this, InputInfoActivity.class,bundle);
        }
    }

    /**
     * Validates, then builds one of two JSON bodies depending on xjZt; each failed check shows a
     * toast and returns before any request is made.
     */
    private void postData() {
        // The date is required only in the "0" branch.
        if (xjZt.equals("0") && TextUtils.isEmpty(binding.tvXjDate.getText().toString())) {
            XToastUtil.showToast(this,"\u8bf7\u9009\u62e9\u9500\u5047\u65e5\u671f");
            return;
        }
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/leave/app/qj/annualLeave");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        try {
            JSONObject body = new JSONObject();
            body.put("bh",qjBh);
            // sjLy is always sent as the constant "3".
            body.put("sjLy","3");
            body.put("xjZt",xjZt);
            if (xjZt.equals("0")){
                body.put("xjsj",binding.tvXjDate.getText().toString());
                JSONArray jsonArray = new JSONArray();
                // Each uploaded proof file becomes an object with lj, mc, hz and dx; hz comes from
                // the original file name via StrUtils.getFileType.
                if (imageAddImages != null && imageAddImages.getPaths() != null && imageAddImages.getPaths().size() > 0){
                    for (int i = 0; i < imageAddImages.getPaths().size(); i++) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("lj", imageAddImages.getPaths().get(i).getSavePath());
                        jsonObject.put("mc", imageAddImages.getPaths().get(i).getOriginName());
                        jsonObject.put("hz", StrUtils.getFileType(imageAddImages.getPaths().get(i).getOriginName()));
                        jsonObject.put("dx", imageAddImages.getPaths().get(i).getFileSize());
                        jsonArray.put(jsonObject);
                    }
                }

                body.put("xjwj", jsonArray);
                // At least one proof file is required: an empty array stops here, after the body
                // is built but before anything is sent.
                if (xjZt.equals("0") && jsonArray.length()<=0){
                    XToastUtil.showToast(this,"\u8bf7\u4e0a\u4f20\u9500\u5047\u8bc1\u660e");
                    return;
                }
            }else{
                // The "1" branch needs both a confirmation date and explanation text.
                if (TextUtils.isEmpty(binding.tstg.tvTstgTime.getText().toString())) {
                    XToastUtil.showToast(this,"\u8bf7\u9009\u62e9\u786e\u8ba4\u65f6\u95f4");
                    return;
                }
                if (TextUtils.isEmpty(binding.tstg.tvTstgQk.getText().toString())) {
                    XToastUtil.showToast(this,"\u8bf7\u8f93\u5165\u60c5\u51b5\u8bf4\u660e");
                    return;
                }
                // In this branch xjsj is today's date rather than a picked one.
                body.put("xjsj",XDateUtil.getCurrentDate("yyyy-MM-dd"));
                body.put("wfXjYy","0");

                JSONObject itemObj = new JSONObject();
                itemObj.put("qrsj",binding.tstg.tvTstgTime.getText().toString());
                itemObj.put("qksm",binding.tstg.tvTstgQk.getText().toString());

                // xyrbh, yjztbh and bghlx sit at the top level of the body, while the confirmation
                // details go into the nested "ejzt" object.
                body.put("xyrbh", peoId);
                body.put("yjztbh", yjztbh);
                body.put("bghlx", "9");

                JSONArray jsonArray = new JSONArray();
                if (imageAddFj != null && imageAddFj.getPaths() != null && imageAddFj.getPaths().size() > 0){
                    for (int i = 0; i < imageAddFj.getPaths().size(); i++) {
                        JSONObject fjObj = new JSONObject();
                        fjObj.put("lj", imageAddFj.getPaths().get(i).getSavePath());
                        fjObj.put("mc", imageAddFj.getPaths().get(i).getOriginName());
                        // Unlike the proof files, hz is fixed to "jpeg" here.
                        fjObj.put("hz", "jpeg");
                        fjObj.put("dx", imageAddFj.getPaths().get(i).getFileSize());
                        jsonArray.put(fjObj);
                    }
                }
                // ksws is added only when at least one attachment exists, so an empty list leaves
                // the key out.
                if (jsonArray.length() > 0)
                    itemObj.put("ksws",jsonArray);
                body.put("ejzt",itemObj);
            }
            // the body is SM2-encrypted with the cached token
            XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), body.toString()), null, new XHttpResponseCallBack() {
                @Override
                public void onSuccess(String result) {
                    // A zero status toasts success, posts TaskSpListEntity and closes; any other
                    // status shows the server's error text.
                    XResultData<Object> resultData = new Gson().fromJson(result, new TypeToken<XResultData>() {
                    }.getType());
                    if (resultData.getStatus() == 0) {
                        XToastUtil.showToast(XiaoLeaveActivity.this, getString(R.string.sub_sucess));
                        EventBus.getDefault().post(new TaskSpListEntity());
                        finish();
                    } else {
                        XToastUtil.showToast(XiaoLeaveActivity.this, resultData.getErrorInfo());
                    }
                }
                @Override
                public void onFailed(int errCode, String errMsg) {}
                @Override
                public void onFinished() {}
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each choice shows its own section and hides the other's, e.g. rb_yes sets "1", hides
        // linData and shows linNo, tstg.lin and linTstg.
        if (checkedId == R.id.rb_yes){
            xjZt="1";
            binding.linData.setVisibility(View.GONE);
            binding.linNo.setVisibility(View.VISIBLE);
            binding.tstg.lin.setVisibility(View.VISIBLE);
            binding.linTstg.setVisibility(View.VISIBLE);
        }else if (checkedId ==  R.id.rb_no){
            xjZt="0";
            binding.linData.setVisibility(View.VISIBLE);
            binding.linNo.setVisibility(View.GONE);
            binding.tstg.lin.setVisibility(View.GONE);
            binding.linTstg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results carrying data from the camera or gallery request are handled.
        if (resultCode == RESULT_OK && data != null && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
            ArrayList<LocalMedia> files = PictureSelector.obtainSelectorList(data);
            if (files != null) {
                for (LocalMedia media : files) {
                    // The compressed file is preferred; otherwise the real path is used, and items
                    // without one are skipped.
                    if (media.isCompressed()) {
                        // Each file is uploaded in its own request, so one selection may add
                        // several items to the grid.
                        uploadFile(media.getCompressPath());
                    } else {
                        if (TextUtils.isEmpty(media.getRealPath()))
                            continue;
                        uploadFile(media.getRealPath());
                    }
                }
            }
        }
    }

    private void uploadFile(String filePath) {
        // Sends the file as a multipart body parameter named "file".
        RequestParams requestUri = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        File file = new File(filePath);
        requestUri.addBodyParameter("file", file);
        XHttpUtils.uploadFile(this, requestUri, DialogUtils.showLoadDialog(this,getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<OssFileEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {}.getType());
                // A non-zero status shows the server's error text and adds nothing.
                if (resultData.getStatus() != 0) {
                    XToastUtil.showToast(XiaoLeaveActivity.this, resultData.getErrorInfo());
                    return;
                }
                // Only the first returned entry is added, and the grid is chosen by `from` as it
                // stands when the response arrives.
                if (resultData.getData() != null && resultData.getData().size()>0) {
                    if (from==0){
                        imageAddImages.addImage(resultData.getData().get(0));
                        imageAddImages.notifyData();
                    }else{
                        imageAddFj.addImage(resultData.getData().get(0));
                        imageAddFj.notifyData();
                    }
                }
            }
            @Override
            public void onFailed(int code, String message) {}
            @Override
            public void onFinished() {}
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputEntity entity) {
        if (entity != null){
            binding.tstg.tvTstgQk.setText(entity.getInfo());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so the destroyed activity stops receiving
        // InputEntity events.
        EventBus.getDefault().unregister(this);
    }
}
