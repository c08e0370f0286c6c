/*
 * Batch sample-delivery form. It loads an existing record by the bh, cydBh and rwzBh intent
 * extras, then fills in the sender fields, the delivery fields and the attachment grid. The user
 * picks a date and a delivery method and adds up to four photos. Each photo comes from the camera
 * or the gallery and is uploaded on its own. Submit sends an encrypted JSON body with the sample
 * numbers from the "list" extra and the attachments. jyBh and syFsCode come from the loaded
 * record, and syFsCode is replaced when the user picks a method. The "from" flag is set before
 * permissions are requested and is read back in onPermissionOpenAll. getData builds its query from
 * the ids that initView reads, so those must be set before it runs.
 */
package com.norvotec.jd831.ui.works.sewage;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.norvotec.jd831.databinding.ActivityWuShuiPlsyBinding;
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
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class PiLiangSyActivity extends XBaseActivity<ActivityWuShuiPlsyBinding> implements View.OnClickListener {

    private ImageAddUtil imageAddImg;

    /**
     * Ids and the sample list read from the intent. listString must be JSON array text, because
     * postData parses it with new JSONArray.
     */
    private String bh, cydBh, rwzBh, listString;
    /**
     * jyBh is taken from the server record and sent back unchanged on submit. syFsCode holds the
     * raw delivery-method code, while tvSysFs shows its display text.
     */
    private String jyBh, syFsCode;

    @Override
    protected void getData() {
        // The query string is encrypted with the cached "params_token" and put in the URL. Values
        // are joined with plain concatenation.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sewage/app/yb/getYb?query=" + SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "bh=" + bh + "&cydBh=" + cydBh + "&rwzBh=" + rwzBh));
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                XResultData entity = new Gson().fromJson(response, new TypeToken<XResultData<WsYbInfoEntity>>() {
                }.getType());
                // Status 0 with data counts as success. Any other response, and onFailed, leave
                // the form as it is.
                if (entity.getStatus() == 0 && entity.getData() != null) {
                    binding.tvSyrName.setText(((WsYbInfoEntity) entity.getData()).getSyXm());
                    binding.tvSyrDh.setText(((WsYbInfoEntity) entity.getData()).getSyDh());
                    binding.tvSyrDizhi.setText(((WsYbInfoEntity) entity.getData()).getSyDz());
                    jyBh = ((WsYbInfoEntity) entity.getData()).getJyBh();
                    // Each loaded attachment is mapped lj to savePath, mc to originName and dx to
                    // fileSize. These are the same keys postData uses when it writes attachments
                    // into fjList.
                    if (((WsYbInfoEntity) entity.getData()).getFjVOList() != null && ((WsYbInfoEntity) entity.getData()).getFjVOList().size() > 0) {
                        for (int i = 0; i < ((WsYbInfoEntity) entity.getData()).getFjVOList().size(); i++) {
                            OssFileEntity sendFileBean = new OssFileEntity();
                            sendFileBean.setSavePath(((WsYbInfoEntity) entity.getData()).getFjVOList().get(i).getLj());
                            sendFileBean.setOriginName(((WsYbInfoEntity) entity.getData()).getFjVOList().get(i).getMc());
                            sendFileBean.setFileSize(((WsYbInfoEntity) entity.getData()).getFjVOList().get(i).getDx());
                            imageAddImg.addImage(sendFileBean);
                        }
                        // The grid is refreshed once, after all loaded images are added.
                        imageAddImg.notifyData();
                    }

                    syFsCode = ((WsYbInfoEntity) entity.getData()).getJyFs();
                    binding.etSysName.setText(((WsYbInfoEntity) entity.getData()).getJyrXm());
                    binding.tvSysTime.setText(StrUtils.jieQuTime(((WsYbInfoEntity) entity.getData()).getJySj()));
                    // Shows the display text for the method code. The code itself is kept in
                    // syFsCode for submit.
                    binding.tvSysFs.setText(StrUtils.getWsJsTypeListText(((WsYbInfoEntity) entity.getData()).getJyFs()));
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
    protected ActivityWuShuiPlsyBinding getViewBinding() {
        return ActivityWuShuiPlsyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        bh = getIntent().getStringExtra("bh");
        cydBh = getIntent().getStringExtra("cydBh");
        rwzBh = getIntent().getStringExtra("rwzBh");
        listString = getIntent().getStringExtra("list");

        StrUtils.getPhotoVideoText(binding.tvImgInfo, null);

        imageAddImg = new ImageAddUtil(this, binding.gridImg);
        // The grid is capped at four images.
        imageAddImg.setMax(4);
        imageAddImg.setOnImageAddListener(() -> DialogUtils.showPhotoDialog(this, (s, text) -> {
                    // Choice "1" means camera. It requests camera and storage permissions, and the
                    // camera opens only in onPermissionOpenAll. Any other choice opens the gallery
                    // for exactly one image, with request code 188.
                    if (s.equals("1")) {
                        from = 1;
                        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                        requestPermission(permissions);
                    } else {
                        PictureSelector.create(this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setMaxSelectNum(1)
                                .setMinSelectNum(1)
                                .forResult(188);
                    }
                })
        );
    }

    /**
     * Records which action asked for permissions. It is set to 1 only for camera and never reset,
     * so later permission grants also open the camera.
     */
    private int from = 0;

    @Override
    protected void initListener() {
        binding.btSubmit.setOnClickListener(this);
        binding.tvSysTime.setOnClickListener(this);
        binding.tvSysFs.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_submit) {
            // Submits only when ButtonUtils.isFastClick() returns true.
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        } else if (v.getId() == R.id.tv_sys_time) {
            //时间选择器
            Calendar startDate = Calendar.getInstance();
            // Months are 0-based, so the range runs from 1 January 1900 up to now. The boolean
            // flags limit the picker to year, month and day.
            startDate.set(1900, 0, 1);
            Calendar endDate = Calendar.getInstance();
            TimePickerView pvTime = new TimePickerBuilder(this, (date, v1) -> {//选中事件回调
                // The date is kept as yyyy-MM-dd text, and postData adds the time of day.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String time = dateFormat.format(date);
                binding.tvSysTime.setText(time);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setRangDate(startDate, endDate)
                    .setDate(endDate).setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black)).build();
            pvTime.show();
        } else if (v.getId() == R.id.tv_sys_fs) {
            // When the user confirms, the dialog's chosen name is shown and its code is stored in
            // syFsCode.
            CodeNameDialog dialog = new CodeNameDialog(this, StrUtils.getWsJsTypeList());
            dialog.setOnClickDataListener(() -> {
                binding.tvSysFs.setText(dialog.getCode().getName());
                syFsCode = dialog.getCode().getCode();
            });
            dialog.show();
        }
    }

    private void postData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sewage/app/yb/saveOrUpdateJy");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");

        // These checks run in order before any JSON is built. The first empty field shows its
        // toast and stops the submit.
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

        JSONObject sendJson = new JSONObject();
        try {
            sendJson.put("jyBh", jyBh);
            sendJson.put("jyrXm", binding.etSysName.getText().toString());
            // Turns the picked date into a full datetime. For example, yyyy-MM-dd text becomes
            // "yyyy-MM-dd 00:00:00".
            sendJson.put("jySj", binding.tvSysTime.getText().toString() + " 00:00:00");
            sendJson.put("sjLy", "3");
            sendJson.put("jyFs", syFsCode);
            sendJson.put("ybBhList", new JSONArray(listString));

            JSONArray jsonImgArray = new JSONArray();
            // Each grid image becomes an object with lj, mc, hz and dx. hz is the file type that
            // StrUtils.getFileType derives from the original name.
            if (imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
                for (int j = 0; j < imageAddImg.getPaths().size(); j++) {
                    JSONObject jsonfileObjet = new JSONObject();
                    jsonfileObjet.put("lj", imageAddImg.getPaths().get(j).getSavePath());
                    jsonfileObjet.put("mc", imageAddImg.getPaths().get(j).getOriginName());
                    jsonfileObjet.put("hz", StrUtils.getFileType(imageAddImg.getPaths().get(j).getOriginName()));
                    jsonfileObjet.put("dx", imageAddImg.getPaths().get(j).getFileSize());
                    jsonImgArray.put(jsonfileObjet);
                }
            }
            // At least one photo is required. Returning here means the request is never sent.
            if (jsonImgArray.length() <= 0) {
                XToastUtil.showToast(PiLiangSyActivity.this, "请上传送样证明照片");
                return;
            }

            sendJson.put("fjList", jsonImgArray);
        } catch (JSONException e) {
        }

        // The whole JSON body is encrypted with the same token as the load query. A loading dialog
        // is shown while the request runs.
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), sendJson.toString()),
                DialogUtils.showLoadDialog(this, getString(R.string.submiting)), new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        XResultData entity = new Gson().fromJson(response, new TypeToken<XResultData>() {
                        }.getType());
                        if (entity.getStatus() == 0) {
                            XToastUtil.showToast(PiLiangSyActivity.this, getString(R.string.sub_sucess));
                            // On success it posts a new TalkListEntity event and closes. On
                            // failure it shows the server's error text and stays open.
                            EventBus.getDefault().post(new TalkListEntity());
                            finish();
                        } else {
                            XToastUtil.showToast(PiLiangSyActivity.this, entity.getErrorInfo());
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results without data, are ignored.
        if (resultCode == RESULT_OK && data != null) {
            // Request code 1 is CameraActivity, which returns the photo file path in the "path"
            // extra.
            if (requestCode == 1) { //拍照上传
                uploadFile(data.getStringExtra("path"));
            } else if (requestCode == 188) { //图片选择
                List<LocalMedia> medias = PictureSelector.obtainSelectorList(data);
                if (medias != null) {
                    for (LocalMedia media : medias) {
                        // Uploads the compressed file when there is one, otherwise the real path.
                        // Media with neither is skipped.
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
        // The camera opens only when the permission request came from the camera choice.
        if (from == 1) {
            startActivityForResult(new Intent(this, CameraActivity.class), 1);
        }
    }

    private void uploadFile(String path) {
        // Sends the file as the multipart field "file". Each upload is separate and shows its own
        // loading dialog.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                XResultData entity = new Gson().fromJson(response, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (entity.getStatus() == 0) {
                    // Only the first returned file entry is added to the grid, and the grid is
                    // then refreshed.
                    if (entity.getData() != null && ((List<OssFileEntity>) entity.getData()).size() > 0) {
                        imageAddImg.addImage(((List<OssFileEntity>) entity.getData()).get(0));
                        imageAddImg.notifyData();
                    }
                } else {
                    XToastUtil.showToast(PiLiangSyActivity.this, entity.getErrorInfo());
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

}
