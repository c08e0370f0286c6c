/*
 * Collects what a person-type change needs before it moves on to PeopleTypeEditActivity: an end
 * date, a target type and at least one uploaded attachment. Images come either from
 * CameraActivity, started once permissions are granted and returning under request code 1, or from
 * the PictureSelector gallery. Each picked file is uploaded right away, and the returned
 * OssFileEntity is added to the ImageAddUtil grid, so only server-side file entries are forwarded.
 * The list of allowed types is fetched from the server on demand with an encrypted query. The
 * activity registers with EventBus in initView and finishes when a PeopleTypeInfoEntity is posted,
 * which lets a later screen close it.
 */
package com.norvotec.jd831.ui.user.edit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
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
import com.norvotec.jd831.bean.CodeNameEntity;
import com.norvotec.jd831.bean.HeChaJumpBean;
import com.norvotec.jd831.bean.LoginEntity;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.PeopleTypeInfoEntity;
import com.norvotec.jd831.databinding.ActivityPeopleTypeTwoBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.CodeNameDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class PeopleTypeTwoActivity extends XBaseActivity<ActivityPeopleTypeTwoBinding> {
    private String ryyjzt;
    /**
     * Code of the target type, forwarded as typeCode. It comes from the jump bean, is forced to
     * "11" for the csxj entry, or is taken from the dialog that sendType shows.
     */
    private String typeCode;
    /**
     * Created in getData, not initView, so the submit handler assumes getData has run before the
     * first click.
     */
    private ImageAddUtil imageAddImg;
    private String peoId;
    private String csZt;
    private String rwbh;
    private String yjztbh;
    private String fromPage;
    /**
     * Optional jump parameter. When it is present it fixes the type and is forwarded unchanged to
     * the next screen.
     */
    private HeChaJumpBean heChaJumpBean;

    @Override
    protected ActivityPeopleTypeTwoBinding getViewBinding() {
        return ActivityPeopleTypeTwoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        peoId = getIntent().getStringExtra("bh");
        yjztbh = getIntent().getStringExtra("ybh");
        ryyjzt = getIntent().getStringExtra("ryyjzt");
        fromPage = getIntent().getStringExtra("from");
        csZt = getIntent().getStringExtra("csZt");
        rwbh = getIntent().getStringExtra("rwbh");
        StrUtils.getPhotoVideoText(binding.tvImgInfo, null);
        EventBus.getDefault().register(this);
        heChaJumpBean = (HeChaJumpBean) getIntent().getSerializableExtra("param");
        // A jump bean supplies the type label and code and disables the type field, so sendType
        // cannot be reached from it.
        if (heChaJumpBean != null) {
            typeCode = heChaJumpBean.getGyQk();
            binding.tvPeoType.setText(heChaJumpBean.getType());
            binding.tvPeoType.setEnabled(false);
        }
        // The csxj check runs after the bean check, so when both apply it overrides the bean:
        // typeCode ends up "11" and the label is replaced.
        if (!TextUtils.isEmpty(fromPage) && fromPage.equals("csxj")) {
            typeCode = "11";
            binding.tvPeoType.setText("服刑");
            binding.tvPeoType.setEnabled(false);
        }
    }

    @Override
    protected void initListener() {
        binding.btLogin.setOnClickListener(v -> {
            // Checks run in order: attachments, then end date, then type. The first missing item
            // shows a toast and stops the submit.
            if (imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
                if (TextUtils.isEmpty(binding.tvEndTime.getText().toString())) {
                    XToastUtil.showToast(PeopleTypeTwoActivity.this, "请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.tvPeoType.getText().toString())) {
                    XToastUtil.showToast(PeopleTypeTwoActivity.this, "请选择转换类型");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("typeCode", typeCode);
                bundle.putString("typeName", binding.tvPeoType.getText().toString());
                bundle.putString("bh", peoId);
                bundle.putString("ybh", yjztbh);
                bundle.putString("ryyjzt", ryyjzt);
                bundle.putString("time", binding.tvEndTime.getText().toString());
                // The cast to Serializable fails at runtime unless the List returned by getPaths
                // is itself serializable.
                bundle.putSerializable("info", (Serializable) imageAddImg.getPaths());
                bundle.putString("rwbh", rwbh);
                bundle.putString("csZt", csZt);
                bundle.putString("from", fromPage);

                if (heChaJumpBean != null) {
                    bundle.putSerializable("param", heChaJumpBean);
                }
                // On a repeated tap inside the ButtonUtils fast-click window, the bundle is built
                // but no navigation happens.
                if (ButtonUtils.isFastClick()) {
                    XIntentUtil.redirectToNextActivity(PeopleTypeTwoActivity.this, PeopleTypeEditActivity.class, bundle);
                }

            } else {
                XToastUtil.showToast(PeopleTypeTwoActivity.this, "请上传附件");
            }
        });

        binding.tvEndTime.setOnClickListener(v -> {
            //时间选择器
            Calendar startDate = Calendar.getInstance();
            // The range runs from 1 January 1900 to now. Calendar months are zero-based, so 0 is
            // January. The picker opens on today, so no future date can be chosen.
            int startYear = 1900;
            int startMonth = 0;
            int startDay = 1;
            startDate.set(startYear, startMonth, startDay);

            Calendar endDate = Calendar.getInstance();

            // Only the year, month and day columns are shown. The selection is written as
            // yyyy-MM-dd, so a single-digit month or day is zero-padded.
            TimePickerBuilder builder = new TimePickerBuilder(this, (date, v1) -> {//选中事件回调
                @SuppressLint("SimpleDateFormat") String format = new SimpleDateFormat("yyyy-MM-dd").format(date) ;
                binding.tvEndTime.setText(format);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setRangDate(startDate, endDate)
                    .setDate(endDate)
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black));
            builder.build().show();

        });

        binding.tvPeoType.setOnClickListener(v -> {
            if (ButtonUtils.isFastClick()) {
                sendType();
            }
        });
    }

    @Override
    protected void getData() {
        // The name is filled only when a cached login exists; otherwise the field keeps its layout
        // default.
        LoginEntity userInfo = UserInfoUtils.getUserInfo();
        if (userInfo != null) {
            binding.tvName.setText(userInfo.getUserName());
        }
        imageAddImg = new ImageAddUtil(this, binding.gridFj);
        imageAddImg.setOnImageAddListener(() -> {
            DialogUtils.showPhotoDialog(PeopleTypeTwoActivity.this, (key, msg) -> {
                        // Key "1" is the camera choice. Setting from to 0 makes
                        // onPermissionOpenAll start CameraActivity once camera and storage
                        // permissions are all granted.
                        if (key.equals("1")) {
                            from = 0;
                            requestPermission(new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE});
                        } else {
                            // Any other key opens an image-only gallery whose result comes back
                            // under CHOOSE_REQUEST, with files compressed by
                            // ImageFileCompressEngine.
                            PictureSelector.create(PeopleTypeTwoActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setCompressEngine(new ImageFileCompressEngine())//自定义压缩引擎
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        }
                    }
            );
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // CameraActivity was started with request code 1 and returns the saved photo's
                // file path in the path extra.
                case 1:
                    String path = data.getStringExtra("path");
                    uploadFile(path);
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                // Gallery and selector-camera results share one branch. Each item is uploaded on
                // its own, the compressed file is preferred, and an item with neither a compressed
                // nor a real path is skipped.
                case PictureConfig.REQUEST_CAMERA:
                    ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    if (result != null) {
                        for (LocalMedia media : result) {
                            if (media.isCompressed()) {//压缩后的文件
                                uploadFile(media.getCompressPath());
                            } else {//原文件
                                String realPath = media.getRealPath();

                                if (!TextUtils.isEmpty(realPath)) {
                                    uploadFile(realPath);
                                }

                            }

                        }
                    }
                    break;
            }
        }
    }

    private void uploadFile(String path) {
        // Sends one file as the body part named file. Each call shows its own loading dialog, so
        // several picks give several parallel uploads.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        Dialog dialog = DialogUtils.showLoadDialog(PeopleTypeTwoActivity.this, getString(R.string.uploading));
        XHttpUtils.uploadFile(PeopleTypeTwoActivity.this, params, dialog, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData<List<OssFileEntity>> resultData = gson.fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                // Status 0 with data adds only the first returned entity and refreshes the grid.
                // Any other status shows the server's error text.
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null && resultData.getData().size() > 0) {
                        imageAddImg.addImage(resultData.getData().get(0));
                        imageAddImg.notifyData();
                    }
                } else {
                    XToastUtil.showToast(PeopleTypeTwoActivity.this, resultData.getErrorInfo());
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

    /**
     * Asks the server for the types allowed for the current ryyjzt. The string ryyjzt=<value> is
     * encrypted with the cached params_token key and passed as the query parameter. No loading
     * dialog is shown.
     */
    private void sendType() {

        String secretKey = XShareCacheUtils.getInstance().getString("params_token");
        String data = SM2Utils.encrypt(secretKey, "ryyjzt=" + ryyjzt);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/xdryJbxx/lxzh?query=" + data);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(PeopleTypeTwoActivity.this, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData<List<CodeNameEntity>> resultData = gson.fromJson(result, new TypeToken<XResultData<List<CodeNameEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    // The dialog appears only for status 0 with a non-empty list. Otherwise the
                    // tap has no visible effect.
                    if (resultData.getData() != null && resultData.getData().size() > 0) {
                        // The cast works because Gson builds an ArrayList for a declared List
                        // type.
                        CodeNameDialog dialog = new CodeNameDialog(PeopleTypeTwoActivity.this, (ArrayList<CodeNameEntity>) resultData.getData());
                        dialog.setOnClickDataListener(() -> {
                            // Picking an entry updates the label and typeCode together, so the
                            // submit always forwards a matching name and code.
                            binding.tvPeoType.setText(dialog.getCode().getName());
                            typeCode = dialog.getCode().getCode();
                        });
                        dialog.show();
                    }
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

    /**
     * Chooses what onPermissionOpenAll does. It starts at 1, and only the camera choice sets it to
     * 0, which opens CameraActivity.
     */
    private int from = 1;

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        if (from == 0) {
            startActivityForResult(new Intent(this, CameraActivity.class), 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in initView, so the bus no longer references this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any PeopleTypeInfoEntity posted on the bus closes this screen on the main thread, whatever
     * its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PeopleTypeInfoEntity event) {
        if (null != event) {
            finish();
        }
    }

}
