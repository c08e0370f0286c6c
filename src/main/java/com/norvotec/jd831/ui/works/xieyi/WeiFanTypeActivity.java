/*
 * Lets the user pick a violation type from a dictionary list and fill in the details that type
 * needs. Code "2" needs an out date, a return date and uploaded proof images, and code "3" needs a
 * free-text description. The result goes back as a WeiFanTypeEventEntity posted on EventBus, and
 * the screen then finishes. A previous entry passed as the "info" extra is restored in getData,
 * which shows the section matching its tabFrom. Photos come back from PictureSelector through
 * onActivityResult, are uploaded one at a time by uploadFile, and the server's file entities
 * collect in ImageAddUtil, whose paths are copied into the result on save.
 */
package com.norvotec.jd831.ui.works.xieyi;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XAppUtil;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.WeiFanTypeEventEntity;
import com.norvotec.jd831.databinding.ActivityWeiFanTypeBinding;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.BaseZiDianDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

public class WeiFanTypeActivity extends XBaseActivity<ActivityWeiFanTypeBinding> implements View.OnClickListener {

    /**
     * Grid of uploaded proof images. It is created in initView, and getData calls setPaths on it,
     * so it must exist before an entry is restored.
     */
    private ImageAddUtil imageAddImg;

    /**
     * Code of the currently selected type, shared by the dictionary dialog, getData and the save
     * handler. It decides which section is shown and which fields saving checks.
     */
    private String wfTypeCode;

    /**
     * Entry handed in through the "info" extra. It is read once in getData and only used to
     * prefill the views.
     */
    private WeiFanTypeEventEntity weiFanTypeEvent;


    @Override
    protected ActivityWeiFanTypeBinding getViewBinding() {
        return ActivityWeiFanTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.baseTop.tvRight.setText(getString(R.string.save));
        binding.baseTop.tvRight.setTextColor(getResources().getColor(R.color.color_main));


        StrUtils.getPhotoVideoText(binding.tvImgInfo, null);

        imageAddImg = new ImageAddUtil(this, binding.gridImg);
        // Tapping the grid's add cell opens the photo dialog. Choice "1" opens the camera, and any
        // other choice opens the gallery, both with image compression.
        imageAddImg.setOnImageAddListener(() -> {
            DialogUtils.showPhotoDialog(this, (choice, text) -> {
                if (choice.equals("1")) {
                    // 909: camera request code
                    PictureSelector.create(WeiFanTypeActivity.this)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResultActivity(PictureConfig.REQUEST_CAMERA);

                } else {
                    // 188: gallery request code
                    PictureSelector.create(WeiFanTypeActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);

                }
            });
        });
    }

    @Override
    protected void getData() {
        // When no "info" extra is present, every field stays empty and wfTypeCode stays unset
        // until a type is picked from the dialog.
        weiFanTypeEvent = (WeiFanTypeEventEntity) getIntent().getSerializableExtra("info");
        if (weiFanTypeEvent != null) {
            wfTypeCode = weiFanTypeEvent.getCode();
            binding.tvInfo.setText(weiFanTypeEvent.getType());
            // tabFrom is the value the save handler wrote earlier: 2 means dates plus images, and
            // 3 means free text.
            if (weiFanTypeEvent.getTabFrom() == 2) {
                binding.linOther.setVisibility(View.GONE);
                binding.linUrine.setVisibility(View.VISIBLE);
                binding.tvOutTime.setText(weiFanTypeEvent.getOutTime());
                binding.tvHuiTime.setText(weiFanTypeEvent.getHuiTime());
                // Restores the already uploaded images so they need not be uploaded again.
                imageAddImg.setPaths(weiFanTypeEvent.getImgList());
            }
            if (weiFanTypeEvent.getTabFrom() == 3) {
                binding.linOther.setVisibility(View.VISIBLE);
                binding.linUrine.setVisibility(View.GONE);
                binding.etOther.setText(weiFanTypeEvent.getOther());
            }
        }
    }

    @Override
    protected void initListener() {
        binding.tvInfo.setOnClickListener(this);
        binding.tvHuiTime.setOnClickListener(this);
        binding.tvOutTime.setOnClickListener(this);
        // Save builds a fresh entity from the current view state rather than editing
        // weiFanTypeEvent, so fields of a type no longer selected are dropped.
        binding.baseTop.tvRight.setOnClickListener(v -> {
            WeiFanTypeEventEntity data = new WeiFanTypeEventEntity();
            if (TextUtils.isEmpty(binding.tvInfo.getText().toString())) {
                XToastUtil.showToast(this, "");
                return;
            }
            // Default tabFrom is 1 and is overwritten below for codes "2" and "3". For example,
            // code "1" ends with tabFrom 1 and only type and code set.
            data.setTabFrom(1);
            if (wfTypeCode.equals("2")) {
                if (TextUtils.isEmpty(binding.tvOutTime.getText().toString())) {
                    XToastUtil.showToast(this, "请选择无故外出日期");
                    return;
                }
                if (TextUtils.isEmpty(binding.tvHuiTime.getText().toString())) {
                    XToastUtil.showToast(this, "请选择确认回归日期");
                    return;
                }
                // At least one image must have finished uploading, because only server-returned
                // entities are added to the grid.
                if (imageAddImg == null || imageAddImg.getPaths() == null || imageAddImg.getPaths().size() <= 0) {
                    XToastUtil.showToast(this, "请上传回归证明");
                    return;
                }
                data.setImgList(imageAddImg.getPaths());
                data.setHuiTime(binding.tvHuiTime.getText().toString());
                data.setOutTime(binding.tvOutTime.getText().toString());
                data.setTabFrom(2);
            }

            if (wfTypeCode.equals("3")) {
                if (TextUtils.isEmpty(binding.etOther.getText().toString())) {
                    XToastUtil.showToast(this, "请输入其他类型描述");
                    return;
                }
                data.setOther(binding.etOther.getText().toString());
                data.setTabFrom(3);
            }
            data.setType(binding.tvInfo.getText().toString());
            data.setCode(wfTypeCode);
            // All fields are already validated here. The entity is posted and the screen closed
            // only when isFastClick returns true, and otherwise the tap has no effect.
            if (ButtonUtils.isFastClick()) {
                EventBus.getDefault().post(data);
                XAppUtil.closeSoftInput(WeiFanTypeActivity.this);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_info) {
            // Loads the dictionary list for key "wfxylx" and builds the choice dialog only once
            // the list arrives in the callback.
            FactoryUtils.getBaseDataType(WeiFanTypeActivity.this, "wfxylx", list -> {
                BaseZiDianDialog dialog = new BaseZiDianDialog(WeiFanTypeActivity.this, (ArrayList) list);
                dialog.setOnClickDataListener(new BaseZiDianDialog.OnClickDataListener() {
                    @Override
                    public void onSuccess() {
                        // The dialog's mc is shown as the type name, and its dm becomes
                        // wfTypeCode. Code "1" hides both detail sections. Dates and images
                        // entered earlier stay in the views but are only read when the code is
                        // "2".
                        binding.tvInfo.setText(dialog.getData().getMc());
                        wfTypeCode = dialog.getData().getDm();
                        if (dialog.getData().getDm().equals("1")) {
                            binding.linOther.setVisibility(View.GONE);
                            binding.linUrine.setVisibility(View.GONE);
                        } else if (dialog.getData().getDm().equals("2")) {
                            binding.linOther.setVisibility(View.GONE);
                            binding.linUrine.setVisibility(View.VISIBLE);
                        } else if (dialog.getData().getDm().equals("3")) {
                            binding.linOther.setVisibility(View.VISIBLE);
                            binding.linUrine.setVisibility(View.GONE);
                        }
                    }
                });
                dialog.show();
            });

        } else if (v.getId() == R.id.tv_out_time) {
            // The setType flags enable year, month and day and disable hour, minute and second, so
            // the picked value is formatted as a date only.
            TimePickerBuilder builder = new TimePickerBuilder(this, (date, v1) -> {
                String timeStr = new SimpleDateFormat("yyyy-MM-dd").format(date);
                binding.tvOutTime.setText(timeStr);
            });
            builder.setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black)).setSubmitColor(getResources().getColor(R.color.black))
                    .build()
                    .show();
        } else if (v.getId() == R.id.tv_hui_time) {
            // Same date-only picker as above, writing into the return-date view instead.
            TimePickerBuilder builder = new TimePickerBuilder(this, (date, v1) -> {
                String timeStr = new SimpleDateFormat("yyyy-MM-dd").format(date);
                binding.tvHuiTime.setText(timeStr);
            });
            builder.setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black)).setSubmitColor(getResources().getColor(R.color.black))
                    .build()
                    .show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without an intent are ignored.
        if (resultCode == RESULT_OK && data != null) {
            // Camera and gallery results are handled alike, because both return their selection
            // through PictureSelector.obtainSelectorList.
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
                if (list != null) {
                    for (LocalMedia media : list) {
                        // The compressed file is used when compression ran. Otherwise the real
                        // path is used, and items without one are skipped. Each selected item
                        // starts its own upload, so picking three images sends three separate
                        // requests.
                        if (media.isCompressed()) {
                            uploadFile(media.getCompressPath());
                        } else {
                            if (!TextUtils.isEmpty(media.getRealPath())) {
                                uploadFile(media.getRealPath());
                            }
                        }
                    }
                }
            }
        }
    }

    private void uploadFile(String imgPath) {
        // The file is sent as the multipart "file" field to the host's /certificat/upload
        // endpoint, with a loading dialog shown while it runs.
        String uploadUrl = ApiHostUtils.getHostUrl() + "/certificat/upload";
        RequestParams params = new RequestParams(uploadUrl);
        File file = new File(imgPath);
        params.addBodyParameter("file", file);
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // The response is parsed as an XResultData wrapping a list of OssFileEntity.
                XResultData<List<OssFileEntity>> data = gson.fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                // Status 0 counts as success. Only the first entity of the returned list is added,
                // and notifyData then refreshes the grid. Any other status shows the server's
                // errorInfo as a toast.
                if (data.getStatus() == 0) {
                    if (data.getData() != null && data.getData().size() > 0) {
                        imageAddImg.addImage(data.getData().get(0));
                        imageAddImg.notifyData();
                    }
                } else {
                    XToastUtil.showToast(WeiFanTypeActivity.this, data.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int code, String errorMessage) {

            }
        });
    }
}
