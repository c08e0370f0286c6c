/*
 * A form screen that loads one sample record for the bh, cydBh and rwzBh values passed in the
 * launching intent, shows its read-only details, and lets the user set the delivery time, delivery
 * mode, sender name and up to four proof photos before saving. getData relies on the identifiers
 * that initView reads, so it must run after initView. Each photo is uploaded as soon as it is
 * taken or picked, and the server's file entry is added to imageAddImg. postData later sends those
 * entries back together with jyBh and syFsCode. Both the load query and the save body are
 * encrypted with SM2Utils.encrypt, using the token cached under "params_token".
 */
package com.norvotec.jd831.ui.works.sewage;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.TalkListEntity;
import com.norvotec.jd831.bean.WsYbInfoEntity;
import com.norvotec.jd831.databinding.ActivityWuShuiDgsyBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.CodeNameDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class SingleSyActivity extends XBaseActivity<ActivityWuShuiDgsyBinding> implements View.OnClickListener {

    /**
     * bh, cydBh and rwzBh come from intent extras, and a missing extra stays null. bh is also sent
     * as the only element of ybBhList when saving.
     */
    private String bh;
    private String cydBh;
    private String rwzBh;
    /**
     * jyBh is set only by a successful load and is sent back unchanged. With org.json, putting a
     * null value removes the key, so an unloaded record produces a body with no jyBh field.
     */
    private String jyBh;

    /**
     * from is set to 1 when the camera option is chosen, and onPermissionOpenAll opens the camera
     * only when it is 1.
     */
    private int from = 0;
    /**
     * syFsCode holds the mode code, not the text shown in tvSysFs. It is filled by the load or by
     * the mode dialog and is sent as jyFs.
     */
    private String syFsCode;
    /**
     * imageAddImg collects both the attachments loaded from the server and the newly uploaded
     * ones. postData reads its paths to build fjList.
     */
    private ImageAddUtil imageAddImg;

    @Override
    protected ActivityWuShuiDgsyBinding getViewBinding() {
        return ActivityWuShuiDgsyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        bh = getIntent().getStringExtra("bh");
        cydBh = getIntent().getStringExtra("cydBh");
        rwzBh = getIntent().getStringExtra("rwzBh");

        StrUtils.getPhotoVideoText(binding.tvImgInfo, null);
        imageAddImg = new ImageAddUtil(this, binding.gridImg);
        // At most four photos can be attached to this form.
        imageAddImg.setMax(4);
        imageAddImg.setOnImageAddListener(() -> {
            DialogUtils.showPhotoDialog(this, (type, name) -> {
                // Type "1" is the camera branch, and any other type opens the gallery.
                if (type.equals("1")) {
                    from = 1;
                    // The camera opens only after onPermissionOpenAll reports that these
                    // permissions are granted.
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    // The gallery allows exactly one image, compressed by ImageFileCompressEngine,
                    // and its result comes back under request code 188.
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setMaxSelectNum(1)
                            .setMinSelectNum(1)
                            .forResult(188);
                }
            });
        });
    }

    @Override
    protected void initListener() {
        binding.btSubmit.setOnClickListener(this);
        binding.tvSysTime.setOnClickListener(this);
        binding.tvSysFs.setOnClickListener(this);
    }

    @Override
    protected void getData() {
        // The plaintext query joins the three ids, for example "bh=A1&cydBh=C2&rwzBh=R3", then
        // encrypts it with the cached token and sends it as the single query parameter.
        String apiUrl = "/sewage/app/yb/getYb" + "?query=" +
                SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),
                        "bh=" + bh + "&cydBh=" + cydBh + "&rwzBh=" + rwzBh);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + apiUrl);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");

        // No loading dialog is passed here, whereas postData and uploadFile both pass one.
        XHttpUtils.get(this, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<WsYbInfoEntity> resultData =
                        new Gson().fromJson(result, new TypeToken<XResultData<WsYbInfoEntity>>() {
                        }.getType());
                // Status 0 means success. Any other status, or null data, leaves every field as it
                // was.
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null) {
                        binding.top.tvCyTime.setText(resultData.getData().getCySj());
                        binding.top.tvCyr.setText(resultData.getData().getCyr());
                        binding.top.tvCyBh.setText(resultData.getData().getYbBh());
                        binding.top.tvCyDw.setText(resultData.getData().getMc());
                        binding.top.tvCyAddress.setText(resultData.getData().getDz());

                        binding.tvSyrName.setText(resultData.getData().getSyXm());
                        binding.tvSyrDh.setText(resultData.getData().getSyDh());
                        binding.tvSyDizzhi.setText(resultData.getData().getSyDz());

                        jyBh = resultData.getData().getJyBh();
                        // Saved attachments are mapped lj to savePath, mc to originName and dx to
                        // fileSize. These are the fields postData sends back, so existing photos
                        // are resubmitted unless removed. notifyData runs once after the loop.
                        if (resultData.getData().getFjVOList() != null && resultData.getData().getFjVOList().size() > 0) {
                            for (int i = 0; i < resultData.getData().getFjVOList().size(); i++) {
                                OssFileEntity entity = new OssFileEntity();
                                entity.setSavePath(resultData.getData().getFjVOList().get(i).getLj());
                                entity.setOriginName(resultData.getData().getFjVOList().get(i).getMc());
                                entity.setFileSize(resultData.getData().getFjVOList().get(i).getDx());
                                imageAddImg.addImage(entity);
                            }
                            imageAddImg.notifyData();
                        }

                        // Keeping the loaded code lets a resubmit work without reopening the mode
                        // dialog. The shown text is derived from the same code.
                        syFsCode = resultData.getData().getJyFs();
                        binding.etSysName.setText(resultData.getData().getJyrXm());
                        binding.tvSysTime.setText(StrUtils.jieQuTime(resultData.getData().getJySj()));
                        binding.tvSysFs.setText(StrUtils.getWsJsTypeListText(resultData.getData().getJyFs()));
                    }
                }
            }

            @Override
            public void onFailed(int code, String errorMsg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_submit) {
            // postData runs only when ButtonUtils.isFastClick returns true.
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        } else if (view.getId() == R.id.tv_sys_time) {
            // The picker shows only year, month and day. It writes the date as yyyy-MM-dd, the
            // form postData expects before appending a time.
            new TimePickerBuilder(this, (date, v) -> {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String formattedDate = formatter.format(date);
                binding.tvSysTime.setText(formattedDate); // 设置输出的时间
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .build().show();
        } else if (view.getId() == R.id.tv_sys_fs) {
            // On confirm, the dialog's chosen name goes to the text view and its code to syFsCode,
            // so the two stay in step.
            CodeNameDialog dialog = new CodeNameDialog(this, StrUtils.getWsJsTypeList());
            dialog.setOnClickDataListener(() -> {
                binding.tvSysFs.setText(dialog.getCode().getName());
                syFsCode = dialog.getCode().getCode();
            });
            dialog.show();
        }
    }

    /**
     * The three checks run in the order time, mode, name, and the first empty field shows a toast
     * and returns. The photo check comes later, after the attachment array is built, and also
     * returns before anything is sent.
     */
    private void postData() {
        String apiUrl = "/sewage/app/yb/saveOrUpdateJy";
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + apiUrl);
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");

        if (TextUtils.isEmpty(binding.tvSysTime.getText().toString())) {
            XToastUtil.showToast(this, "请选择送样时间");
            return;
        }

        if (TextUtils.isEmpty(binding.tvSysFs.getText().toString())) {
            XToastUtil.showToast(this, "请选择送样方式");
            return;
        }

        if (TextUtils.isEmpty(binding.etSysName.getText().toString())) {
            XToastUtil.showToast(this, "请输入送样人姓名");
            return;
        }

        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("jyBh", jyBh);
            requestBody.put("jyrXm", binding.etSysName.getText().toString());
            // A picked date in yyyy-MM-dd form is sent as that date followed by " 00:00:00".
            requestBody.put("jySj", binding.tvSysTime.getText().toString() + " 00:00:00");
            // sjLy is always the constant "3" for this screen.
            requestBody.put("sjLy", "3");
            requestBody.put("jyFs", syFsCode);

            JSONArray ybBhs = new JSONArray();
            ybBhs.put(bh);
            requestBody.put("ybBhList", ybBhs);

            JSONArray imagePaths = new JSONArray();
            // Each attachment becomes an object with lj, mc, dx, and hz. hz is derived by
            // StrUtils.getFileType from the original file name.
            if (imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
                for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                    JSONObject object = new JSONObject();
                    object.put("lj", imageAddImg.getPaths().get(i).getSavePath());
                    object.put("mc", imageAddImg.getPaths().get(i).getOriginName());
                    object.put("hz", StrUtils.getFileType(imageAddImg.getPaths().get(i).getOriginName()));
                    object.put("dx", imageAddImg.getPaths().get(i).getFileSize());
                    imagePaths.put(object);
                }
            }
            // At least one photo is required. With none, the request is never sent.
            if (imagePaths.length() <= 0) {
                XToastUtil.showToast(this, "请上传送样证明照片");
                return;
            }
            requestBody.put("fjList", imagePaths);

        } catch (JSONException e) {
        }
        // The whole JSON body is encrypted with the same token-based call as the load query, and a
        // submitting dialog is shown during the request.
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(
                        XShareCacheUtils.getInstance().getString("params_token"),
                        requestBody.toString()),
                DialogUtils.showLoadDialog(this, getString(R.string.submiting)),
                new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        XResultData resultData = new Gson().fromJson(result, new TypeToken<XResultData>() {
                        }.getType());
                        // On status 0 the screen posts a new TalkListEntity on the default
                        // EventBus so subscribers can react, then closes. Otherwise it shows the
                        // server's error text and stays open.
                        if (resultData.getStatus() == 0) {
                            XToastUtil.showToast(SingleSyActivity.this, getString(R.string.sub_sucess));
                            EventBus.getDefault().post(new TalkListEntity());
                            SingleSyActivity.this.finish();
                        } else {
                            XToastUtil.showToast(SingleSyActivity.this, resultData.getErrorInfo());
                        }
                    }

                    @Override
                    public void onFailed(int code, String errorMsg) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an intent are ignored.
        if (resultCode == RESULT_OK && data != null) {
            // Request code 1 is the CameraActivity result, which carries the file path in the
            // "path" extra. Request code 188 is the gallery result.
            if (requestCode == 1) {
                uploadFile(data.getStringExtra("path"));
            } else if (requestCode == 188) {
                ArrayList<LocalMedia> selectData = PictureSelector.obtainSelectorList(data);
                if (selectData != null) {
                    for (LocalMedia media : selectData) {
                        // The compressed file is preferred. Otherwise the real path is used, and
                        // media with neither is skipped.
                        if (media.isCompressed()) {
                            uploadFile(media.getCompressPath());
                        } else if (!TextUtils.isEmpty(media.getRealPath())) {
                            uploadFile(media.getRealPath());
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        // The permission callback can fire for other reasons, so the camera is launched only when
        // from marks a camera request.
        if (from == 1) {
            Intent intent = new Intent(this, CameraActivity.class);
            // Request code 1 routes the captured photo to uploadFile in onActivityResult.
            startActivityForResult(intent, 1);
        }
    }

    private void uploadFile(String file) {
        // The local file is sent as the multipart part named "file".
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(file));

        XHttpUtils.uploadFile(this, params,
                DialogUtils.showLoadDialog(this, getString(R.string.uploading)),
                new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        XResultData<List<OssFileEntity>> resultData =
                                new Gson().fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                                }.getType());
                        // Only the first entry of the returned list is added, so each upload adds
                        // one attachment. A non-zero status shows the server's error text and adds
                        // nothing.
                        if (resultData.getStatus() == 0) {
                            if (resultData.getData() != null && resultData.getData().size() > 0) {
                                imageAddImg.addImage(resultData.getData().get(0));
                                imageAddImg.notifyData();
                            }
                        } else {
                            XToastUtil.showToast(SingleSyActivity.this, resultData.getErrorInfo());
                        }
                    }

                    @Override
                    public void onFailed(int code, String errorMsg) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

}
