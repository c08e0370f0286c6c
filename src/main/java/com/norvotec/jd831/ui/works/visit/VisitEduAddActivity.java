/*
 * Shows a form for creating or editing a visit record and submits it to the server. Person data
 * comes from the "info" extra, or from FactoryUtils.getUserData when "tag" is set. An existing
 * record comes from the "msg" extra. Each photo or video is uploaded as soon as it is picked, and
 * the returned OssFileEntity goes into one of two ImageAddUtil grids; the shared field from
 * decides which grid gets it. The address, coordinates and content text come back from other
 * screens as EventBus events. postData checks the form, builds a JSON body, encrypts it with
 * SM2Utils and posts it.
 */
package com.norvotec.jd831.ui.works.visit;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XPermissionUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.InputEntity;
import com.norvotec.jd831.bean.MapChoiceEntity;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.VisitInfoEntity;
import com.norvotec.jd831.bean.VisitListEntity;
import com.norvotec.jd831.databinding.ActivityZoufangAddBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.ui.common.InputInfoActivity;
import com.norvotec.jd831.ui.common.maps.MapPickerActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.FileUtil;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.TaskApprovalFactory;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.AreaPickerViewDialog;
import com.norvotec.jd831.widget.BaseWorkDialog;
import com.norvotec.jd831.widget.BaseZiDianDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class VisitEduAddActivity extends XBaseActivity<ActivityZoufangAddBinding> {

  /**
   * Area ids and names hold up to four picker levels. A non-empty visitBh makes postData call the
   * update endpoint and show the edit toast. A renWu of "2" forces the save endpoint and runs
   * TaskApprovalFactory.sendGiveUp with pro after success. A non-empty pro leaves "bh" out of the
   * body.
   */
  private String peoId, workID,  city, sheng, shengId, cityId, quId, qu, zhenId, zhen,
      jfTypeCode, visitBh,renWu,pro, yjBh, yjMc, approval;
  /**
   * A value of 0 sends picker and upload results to the photo grid; any other value sends them to
   * the video grid. Each grid's add listener sets this before opening a picker.
   */
  private int from = 1;
  private ImageAddUtil imageAddImg, imageAddVideos;
  private PeopleInfoEntity peopleListEntity;
  /**
   * Set to 1 only when the camera option is chosen for photos. onPermissionOpenAll opens
   * CameraActivity only when this is 1.
   */
  private int choiceOpen = 0;


  @Override
  protected ActivityZoufangAddBinding getViewBinding() {
    return ActivityZoufangAddBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void initView() {
    // Permissions are requested at start while choiceOpen is still 0, so granting them here opens
    // no camera.
    XPermissionUtil.initPermission(this, new String[]{
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    });
    // The extras "id", "tag" and "pro" fill peoId, renWu and pro; peoId is sent as "xyrbh".
    peoId = getIntent().getStringExtra("id");
    renWu = getIntent().getStringExtra("tag");
    pro = getIntent().getStringExtra("pro");
    peopleListEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");

    if (peopleListEntity != null) {
      workID = peopleListEntity.getFzrbh();

      // Only the first list entry is read. A null or empty list leaves yjBh and yjMc unchanged, so
      // in edit mode getData may still set them.
      if(peopleListEntity.getYjztbhList() != null&&peopleListEntity.getYjztbhList().size()>0){
        if(peopleListEntity.getYjztbhList().get(0) != null) {
          yjBh = peopleListEntity.getYjztbhList().get(0).getYjztbh();
          yjMc = peopleListEntity.getYjztbhList().get(0).getRyyjzt().getName();
        }
      }
      binding.tvName.setText(peopleListEntity.getXm());
      binding.tvWorkName.setText(peopleListEntity.getFzrxm());

    }

    StrUtils.getPhotoVideoText(binding.tvImgInfo, binding.tvVideoInfo);
    imageAddImg = new ImageAddUtil(this, binding.gridImg);
    imageAddImg.setOnImageAddListener(() -> {
      from = 0;
      DialogUtils.showPhotoDialog(VisitEduAddActivity.this, (result, name) -> {
        // A dialog result of "1" picks the camera and any other result picks the gallery. For
        // photos, the camera path first requests permissions and then starts CameraActivity from
        // onPermissionOpenAll.
        if (result.equals("1")) {
          choiceOpen = 1;
          requestPermission(new String[]{
              Manifest.permission.CAMERA,
              Manifest.permission.WRITE_EXTERNAL_STORAGE,
              Manifest.permission.READ_EXTERNAL_STORAGE,
          });

        } else {
          // Gallery images come back under CHOOSE_REQUEST and are read in onActivityResult with
          // from already set to 0.
          PictureSelector.create(VisitEduAddActivity.this)
              .openGallery(SelectMimeType.ofImage())
              .setImageEngine(GlideEngine.createGlideEngine())
              .setCompressEngine(new ImageFileCompressEngine())
              .forResult(PictureConfig.CHOOSE_REQUEST);
        }
      });
    });
    imageAddVideos = new ImageAddUtil(this, binding.gridVideo);
    imageAddVideos.setOnImageAddListener(() -> {
      from = 1;
      DialogUtils.showPhotoDialog(VisitEduAddActivity.this, (result, name) -> {
        if (result.equals("1")) {
          // Recording is capped at 10 seconds. The result comes back under REQUEST_CAMERA, which
          // onActivityResult handles in the same branch as CHOOSE_REQUEST.
          PictureSelector.create(VisitEduAddActivity.this)
              .openCamera(SelectMimeType.ofVideo())
              .setCompressEngine(new ImageFileCompressEngine())
              .setRecordVideoMaxSecond(10)
              .forResultActivity(PictureConfig.REQUEST_CAMERA);
        } else {
          // The gallery allows exactly one video per pick, since the minimum and maximum selection
          // counts are both 1.
          PictureSelector.create(VisitEduAddActivity.this)
              .openGallery(SelectMimeType.ofVideo())
              .setImageEngine(GlideEngine.createGlideEngine())
              .setMaxSelectNum(1)
              .setMinSelectNum(1)
              .setCompressEngine(new ImageFileCompressEngine())
              .forResult(PictureConfig.CHOOSE_REQUEST);
        }
      });
    });
    // Registration lets the two onEvent handlers receive the map and input results; onDestroy
    // undoes it.
    EventBus.getDefault().register(this);

    // When "tag" is non-empty, person data is loaded asynchronously. The callback overwrites
    // workID, yjBh, yjMc and the name labels, even if they were already set from the "info" extra.
    if (!TextUtils.isEmpty(renWu)) {
      FactoryUtils.getUserData(this, peoId, family -> {
        workID = family.getFzrbh();
        if(family.getYjztbhList() != null&&family.getYjztbhList().size()>0){
          if(family.getYjztbhList().get(0) != null) {
            yjBh = family.getYjztbhList().get(0).getYjztbh();
            yjMc = family.getYjztbhList().get(0).getRyyjzt().getName();
          }
        }
        binding.tvName.setText(family.getXm());
        binding.tvWorkName.setText(family.getFzrxm());
      });
    }
  }

  @Override
  protected void initListener() {
    // The chosen item's code goes to jfTypeCode, which is sent as "lx". Its name goes to the
    // button text, which postData checks is not empty.
    binding.btJfType.setOnClickListener(view -> FactoryUtils.getBaseDataType(this, "lg_xdry_zfjy_lx", result -> {
      BaseZiDianDialog dianDialog = new BaseZiDianDialog(this, (ArrayList) result);
      dianDialog.setOnClickDataListener(new BaseZiDianDialog.OnClickDataListener() {
        @Override
        public void onSuccess() {
          binding.btJfType.setText(dianDialog.getData().getMc());
          jfTypeCode = dianDialog.getData().getDm();
        }
      });
      dianDialog.show();
    }));

    // The picker shows year, month and day only, and limits the choice to dates from the start of
    // 1900 up to now. Calendar months count from 0, so month 0 is January.
    binding.tvJfDate.setOnClickListener(v -> {
      Calendar startDate = Calendar.getInstance();
      startDate.set(1900, 0, 1);
      Calendar nowTime = Calendar.getInstance();
      TimePickerView pvTime = new TimePickerBuilder(this, (date, v1) -> {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String sChooseDate = sdf.format(date);
        binding.tvJfDate.setText(sChooseDate);
      })
          .setType(new boolean[]{true, true, true, false, false, false})
          .setRangDate(startDate, nowTime)
          .setDate(nowTime)
          .setCancelColor(getResources().getColor(R.color.black))
          .setSubmitColor(getResources().getColor(R.color.black))
          .build();
      pvTime.show();
    });

    binding.btSure.setOnClickListener(v -> {
      // postData runs only when ButtonUtils.isFastClick returns true.
      if (ButtonUtils.isFastClick()) {
        postData();
      }
    });
    binding.tvJfArea.setOnClickListener(v -> {
      AreaPickerViewDialog areaPvDialog = new AreaPickerViewDialog(this, "999999", 4);
      areaPvDialog.show();
      // areaName is read at the same indexes as areaId, so the two lists must be the same length.
      areaPvDialog.setAreaPickerViewCallback((areaName, areaId) -> {
        // Each level is set only when the picker returns it. Levels it does not return are
        // cleared, so they are neither shown nor sent.
        shengId = cityId = quId = zhenId = null;
        sheng = city = qu = zhen = null;
        if (areaId.size() >= 1) {
          shengId = areaId.get(0);
          sheng = areaName.get(0);
        }
        if (areaId.size() >= 2) {
          cityId = areaId.get(1);
          city = areaName.get(1);
        }
        if (areaId.size() >= 3) {
          quId = areaId.get(2);
          qu = areaName.get(2);
        }
        if (areaId.size() >= 4) {
          zhenId = areaId.get(3);
          zhen = areaName.get(3);
        }
        // Each level goes through StrUtils.getDev with an empty default, so a picker that returns
        // two levels shows only the first two names joined together.
        binding.tvJfArea.setText(StrUtils.getDev(sheng, "") + StrUtils.getDev(city, "") + StrUtils.getDev(qu, "") + StrUtils.getDev(zhen, ""));
      });
    });
    // The typed text does not come back as an activity result. It arrives as an InputEntity event
    // handled by onEvent.
    binding.tvDec.setOnClickListener(view -> {
      Bundle bundle = new Bundle();
      bundle.putString("title", "走访内容");
      bundle.putString("hint", "请输入走访内容");
      XIntentUtil.redirectToNextActivity(this, InputInfoActivity.class, bundle);
    });
    // The chosen worker's id goes to workID, which is sent as "gzrybh", and the name is shown in
    // tvWorkName.
    binding.tvWorkName.setOnClickListener(v -> FactoryUtils.getWorkList(this, result -> {
      BaseWorkDialog dialog = new BaseWorkDialog(this, (ArrayList) result);
      dialog.setOnClickDataListener(() -> {
        binding.tvWorkName.setText(dialog.getData().getYhXm());
        workID = dialog.getData().getId();
      });
      dialog.show();
    }));
    // The chosen place comes back as a MapChoiceEntity event, which also sets the coordinates sent
    // as "lng" and "lat".
    binding.etAddress.setOnClickListener(view -> XIntentUtil.redirectToNextActivity(this, MapPickerActivity.class));
  }

  @Override
  protected void getData() {
    // The "msg" extra switches the screen to edit mode. Appending "" turns the numbers into
    // strings. The non-empty visitBh then makes postData use the update endpoint.
    VisitInfoEntity info = (VisitInfoEntity) getIntent().getSerializableExtra("msg");
    if (info != null) {
      setTitle("走访教育编辑");
      visitBh = info.getBh() + "";
      workID = info.getGzrybh() + "";
      yjBh = info.getYjztbh() + "";
      yjMc = info.getYjztmc();
      String name = getIntent().getStringExtra("name");
      binding.tvName.setText(name);
      binding.tvWorkName.setText(info.getGzryxm());
      binding.tvJfDate.setText(info.getZfsj());
      binding.etAddress.setText(info.getDz());
      binding.tvDec.setText(info.getZfnr());
      jfTypeCode = info.getLx().getCode();
      binding.btJfType.setText(info.getLx().getName());

      // The saved area levels are restored so they are sent again unchanged if the user does not
      // pick a new area.
      shengId = info.getShengQhdm();
      sheng = info.getShengQhmc();
      cityId = info.getShiQhdm();
      city = info.getShiQhmc();
      quId = info.getQuQhdm();
      qu = info.getQuQhmc();
      zhenId = info.getXzQhdm();
      zhen = info.getXzQhmc();
      approval = info.getApproval();
      binding.tvJfArea.setText(StrUtils.getDev(sheng, "") + StrUtils.getDev(city, "") + StrUtils.getDev(qu, "") + StrUtils.getDev(zhen, ""));

      // Saved photos are rebuilt from their lj, mc and dx values. postData writes the same keys
      // back, so attachments that were not changed are submitted again as they were.
      if (info.getZp() != null && info.getZp().size() > 0) {
        for (int i = 0; i < info.getZp().size(); i++) {
          OssFileEntity data = new OssFileEntity();
          data.setSavePath(info.getZp().get(i).getLj());
          data.setOriginName(info.getZp().get(i).getMc());
          data.setFileSize(info.getZp().get(i).getDx());
          imageAddImg.addImage(data);
          imageAddImg.notifyData();
        }
      }
      // Saved videos are restored the same way into the video grid, one notifyData call per item.
      if (info.getSp() != null && info.getSp().size() > 0) {
        for (int i = 0; i < info.getSp().size(); i++) {
          OssFileEntity data = new OssFileEntity();
          data.setSavePath(info.getSp().get(i).getLj());
          data.setOriginName(info.getSp().get(i).getMc());
          data.setFileSize(info.getSp().get(i).getDx());
          imageAddVideos.addImage(data);
          imageAddVideos.notifyData();
        }
      }

    }
  }

  /**
   * 发送服务器
   */
  private void postData() {
    String url;
    // For example, editing a record with renWu "2" still goes to the save endpoint, because the
    // renWu check alone chooses save.
    if (TextUtils.isEmpty(visitBh) || (!TextUtils.isEmpty(renWu) && renWu.equals("2"))) {
      url = "/homevisiting/app/zfjy/save";
    } else {
      url = "/homevisiting/app/zfjy/updateByBh";
    }
    RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + url);
    params.addHeader("Content-Type", "application/json");
    params.addHeader("Origin-Content-Type", "application/json");
    // Checks run in form order: date, type, area, address, content. The first empty field shows a
    // toast and returns before any request is sent. Photos and videos are checked later, while the
    // body is built.
    if (TextUtils.isEmpty(binding.tvJfDate.getText().toString())) {
      XToastUtil.showToast(this, "请选择走访日期");
      return;
    }
    if (TextUtils.isEmpty(binding.btJfType.getText().toString())) {
      XToastUtil.showToast(this, "请选择走访类型");
      return;
    }
    if (TextUtils.isEmpty(binding.tvJfArea.getText().toString())) {
      XToastUtil.showToast(this, "请选择走访地址");
      return;
    }
    if (TextUtils.isEmpty(binding.etAddress.getText().toString())) {
      XToastUtil.showToast(this, "请输入走访详细地址");
      return;
    }
    if (TextUtils.isEmpty(binding.tvDec.getText().toString())) {
      XToastUtil.showToast(this, "请输入走访内容");
      return;
    }
    try {
      JSONObject jsonParams = new JSONObject();
      // "bh" is added only in edit mode and only when pro is empty. With pro set, the save request
      // carries no "bh".
      if (!TextUtils.isEmpty(visitBh)&&TextUtils.isEmpty(pro)) {
        jsonParams.put("bh", visitBh);
      }
      jsonParams.put("xyrxm", binding.tvName.getText().toString());
      jsonParams.put("xyrbh", peoId);

      // org.json drops a key when put receives null. A workID, coordinate or area level that was
      // never set is therefore left out of the body rather than sent as null.
      jsonParams.put("gzrybh", workID);
      jsonParams.put("gzryxm", binding.tvWorkName.getText().toString());
      jsonParams.put("zfsj", binding.tvJfDate.getText().toString());
      jsonParams.put("dz", binding.etAddress.getText().toString());
      jsonParams.put("zfnr", binding.tvDec.getText().toString());
      jsonParams.put("lx", jfTypeCode);
      jsonParams.put("yjztbh", yjBh);
      jsonParams.put("yjztmc", yjMc);
      jsonParams.put("shengQhdm", shengId);
      jsonParams.put("shengQhmc", sheng);
      jsonParams.put("shiQhdm", cityId);
      jsonParams.put("shiQhmc", city);
      jsonParams.put("quQhdm", quId);
      jsonParams.put("quQhmc", qu);
      jsonParams.put("xzQhdm", zhenId);
      jsonParams.put("xzQhmc", zhen);
      jsonParams.put("sjLy", "3");
      jsonParams.put("approval", approval);
      // mLongitude and mLatitude stay null until a MapChoiceEntity event arrives, so a form with
      // no map pick omits both keys.
      jsonParams.put("lng", mLongitude);
      jsonParams.put("lat", mLatitude);

      // Every photo entry is labelled "jpeg" whatever the file's real type, with its size taken
      // from the stored entity.
      JSONArray img = new JSONArray();
      if (imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
        for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
          JSONObject imgObject = new JSONObject();
          imgObject.put("lj", imageAddImg.getPaths().get(i).getSavePath());
          imgObject.put("mc", imageAddImg.getPaths().get(i).getOriginName());
          imgObject.put("hz", "jpeg");
          imgObject.put("dx", imageAddImg.getPaths().get(i).getFileSize());
          img.put(imgObject);
        }
      }
      // At least one photo is required; an empty array stops the submit with a toast.
      if (img.length() <= 0) {
        XToastUtil.showToast(this, "请上传图片");
        return;
      }
      jsonParams.put("zp", img);

      // Video entries are built the same way but labelled "mp4", and at least one video is
      // required.
      JSONArray video = new JSONArray();
      if (imageAddVideos != null && imageAddVideos.getPaths() != null && imageAddVideos.getPaths().size() > 0) {
        for (int i = 0; i < imageAddVideos.getPaths().size(); i++) {
          JSONObject imgObject = new JSONObject();
          imgObject.put("lj", imageAddVideos.getPaths().get(i).getSavePath());
          imgObject.put("mc", imageAddVideos.getPaths().get(i).getOriginName());
          imgObject.put("hz", "mp4");
          imgObject.put("dx", imageAddVideos.getPaths().get(i).getFileSize());
          video.put(imgObject);
        }
      }
      if (video.length() <= 0) {
        XToastUtil.showToast(this, "请上传视频");
        return;
      }

      jsonParams.put("sp", video);
      // The whole JSON body is encrypted with the cached "params_token" value, and the encrypted
      // string is what gets posted.
      String sm2 = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),
          jsonParams.toString());
      XHttpUtils.postJson(this, params, sm2, DialogUtils.showLoadDialog(this, getString(R.string.submiting)),
          true, true, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
              XResultData data = new Gson().fromJson(result, new TypeToken<XResultData>() {
              }.getType());
              // Status 0 counts as success; any other status shows the server's errorInfo and
              // keeps the screen open.
              if (data.getStatus() == 0) {
                if (!TextUtils.isEmpty(renWu) && renWu.equals("2")) {
                  // In this flow the toast, the list event and finish all wait for the sendGiveUp
                  // callback.
                  TaskApprovalFactory.sendGiveUp(VisitEduAddActivity.this, pro, value -> {
                    XToastUtil.showToast(VisitEduAddActivity.this, getString(R.string.add_sucess));
                    EventBus.getDefault().post(new VisitListEntity());
                    finish();
                  });

                } else {
                  if (!TextUtils.isEmpty(visitBh)) {
                    XToastUtil.showToast(VisitEduAddActivity.this, getString(R.string.edit_sucess));
                  } else {
                    XToastUtil.showToast(VisitEduAddActivity.this, getString(R.string.add_sucess));
                  }
                  // The posted VisitListEntity tells any subscriber that the visit list changed.
                  EventBus.getDefault().post(new VisitListEntity());
                  finish();
                }
              } else {
                XToastUtil.showToast(VisitEduAddActivity.this, data.getErrorInfo());
              }

            }

            @Override
            public void onFailed(int result, String message) {
            }

            @Override
            public void onFinished() {
            }
          });


    } catch (JSONException ignored) {
    }
  }

  @Override
  protected void onPermissionOpenAll() {
    super.onPermissionOpenAll();
    if(choiceOpen==1) {
      // Request code 1 is the one onActivityResult reads for CameraActivity's "path" extra.
      startActivityForResult(new Intent(VisitEduAddActivity.this, CameraActivity.class), 1);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results are handled only when resultCode is RESULT_OK and data is not null; a cancelled pick
    // does nothing.
    if (resultCode == RESULT_OK && data != null) {
      if (requestCode == 1) {
        uploadFile(data.getStringExtra("path"));
      } else if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
        ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
        if (selectList != null) {
          for (LocalMedia media : selectList) {
            // For photos, the compressed path is used when isCompressed is true; otherwise the
            // real path is used if it is not empty.
            if (from == 0) {
              if (media.isCompressed()) {
                uploadFile(media.getCompressPath());
              } else {
                if (!TextUtils.isEmpty(media.getRealPath())) {
                  uploadFile(media.getRealPath());
                }
              }
            } else {
              // For videos, a non-empty compressed path is uploaded directly without a size check.
              // Otherwise the real path is tried first and then getPath.
              if (!TextUtils.isEmpty(media.getCompressPath())) {
                uploadFile(media.getCompressPath());
              } else {
                if (!TextUtils.isEmpty(media.getRealPath())) {
                  long length = FileUtil.getFileSize(media.getRealPath());
                  // Integer division in whole megabytes: 19,999,999 bytes gives 19 and uploads at
                  // once, while 20,000,000 gives 20 and shows the dialog. Confirming the dialog
                  // uploads the file anyway. The return leaves the whole method, so any later
                  // items in selectList are skipped.
                  if (length / 1000000 >= 20) {
                    DialogUtils.showVideoError(this, getString(R.string.tishi),
                        getString(R.string.video_big_info),
                        (result, name) -> uploadFile(media.getRealPath()));
                    return;
                  } else {
                    uploadFile(media.getRealPath());
                  }
                } else if (!TextUtils.isEmpty(media.getPath())) {
                  long length = FileUtil.getFileSize(media.getPath());
                  // The same 20-megabyte rule as above applies when only getPath is available.
                  if (length / 1000000 >= 20) {
                    DialogUtils.showVideoError(this, getString(R.string.tishi),
                        getString(R.string.video_big_info),
                        (result, name) -> uploadFile(media.getPath()));
                    return;
                  } else {
                    uploadFile(media.getPath());
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Each file is sent as the multipart part "file". Only the first entity in the returned list is
   * added. The grid is chosen by reading from when the response arrives, not when the upload
   * starts.
   */
  private void uploadFile(String path) {
    RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
    params.addBodyParameter("file", new File(path));
    XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
      @Override
      public void onSuccess(String result) {
        XResultData data = new Gson().fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
        }.getType());
        if (data.getStatus() == 0) {
          if (data.getData() != null && ((List<OssFileEntity>) data.getData()).size() > 0) {
            if (from == 0) {
              imageAddImg.addImage(((List<OssFileEntity>) data.getData()).get(0));
              imageAddImg.notifyData();
            } else {
              imageAddVideos.addImage(((List<OssFileEntity>) data.getData()).get(0));
              imageAddVideos.notifyData();
            }
          }
        } else {
          XToastUtil.showToast(VisitEduAddActivity.this, data.getErrorInfo());
        }
      }

      @Override
      public void onFailed(int result, String message) {

      }

      @Override
      public void onFinished() {

      }
    });
  }

  /**
   * The coordinates are kept as strings made from the map event's numbers.
   */
  private String mLatitude;
  private String mLongitude;

  /**
   * Runs on the main thread, because the handler writes to the address view.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(MapChoiceEntity entity) {
    if (entity != null) {
      binding.etAddress.setText(entity.getAddress());
      mLatitude = entity.getLat() + "";
      mLongitude = entity.getLon() + "";
    }
  }

  /**
   * Fills the content field with the text typed in InputInfoActivity.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(InputEntity entity) {
    if (entity != null) {
      binding.tvDec.setText(entity.getInfo());
    }
  }

  /**
   * Unregisters from the EventBus that initView registered, so this activity no longer receives
   * events after it is destroyed.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
}
