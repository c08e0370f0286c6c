/*
 * Lets a user change a person's type code, fill in the details that type needs, and submit them to
 * the server, closing the screen once the server accepts. The typeCode extra decides which form
 * section initView shows, and postData or postHcTaskData later reads only that section's views,
 * checking required ones in a fixed order and stopping with a toast at the first empty one.
 * Free-text fields are typed in InputInfoActivity and come back as InputEntity events keyed by a
 * tab number. Photos come from the camera or gallery, are uploaded one at a time, and are added to
 * one of two image grids picked by the from field. Each request body or query is passed through
 * SM2Utils.encrypt with the cached params_token string, and a success broadcasts
 * PeopleTypeInfoEntity over EventBus. The EventBus registration in initView is paired with the
 * unregister in onDestroy.
 */
package com.norvotec.jd831.ui.user.edit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.norvotec.jd831.bean.HeChaJumpBean;
import com.norvotec.jd831.bean.InputEntity;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.PeopleTypeInfoEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.ZiDianEntity;
import com.norvotec.jd831.databinding.ActivityPeopleTypeUpdateBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.ui.common.InputInfoActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.AreaPickerViewDialog;
import com.norvotec.jd831.widget.BaseZiDianDialog;
import com.norvotec.jd831.widget.CodeNameDialog;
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

/**
 * @desc 人员类型修改界面
 */
public class PeopleTypeEditActivity extends XBaseActivity<ActivityPeopleTypeUpdateBinding> implements View.OnClickListener {

    /**
     * peoId comes from the "bh" extra and is sent as xyrbh; typeCode decides both which section
     * initView shows and which validation branch runs on submit.
     */
    private String peoId, typeCode;
    /**
     * Codes chosen in the yes/no and dictionary dialogs stay null until the user picks one, and
     * Android's JSONObject.put removes the key for a null value, so unpicked codes are left out of
     * the request body.
     */
    private String zyjdCode, kfcsCode, crbCode;
    /**
     * Each section keeps its own area code (quId, sjskQuId, wxzQuId, fxQuId), so picking an area
     * in one section never changes the value another section sends.
     */
    private String quId;
    private String sjskQuId;
    private String wxzQuId;
    private String fxQuId;
    private String ryyjzt;
    /**
     * Holds at most 8 images (setMax in initView), and postData requires at least one for types
     * "1" and "2".
     */
    private ImageAddUtil imageAddImg;//上传图片工具类
    /**
     * This second grid gets no setMax call and is optional on submit.
     */
    private ImageAddUtil imageAddUtilZrs;//上传图片工具类
    /**
     * Read from the "ybh" extra and sent as yjztbh by both submit paths.
     */
    private String yjztbh;
    /**
     * Starts as a value that is neither 1 nor 2, so onPermissionOpenAll opens the camera only
     * after one of the camera choices has set it.
     */
    private int choiceImg = 10;
    //结束时间
    private String endTime;
    /**
     * rwbh decides how a successful postData closes the screen: empty finishes at once, "csxj"
     * finishes after a second event, and any other page calls finishTask first.
     */
    private String rwbh;
    /**
     * "1" sends the next finished upload to imageAddImg and any other value sends it to
     * imageAddUtilZrs; it is set when a photo-dialog choice is made, not when the upload returns.
     */
    private String from = "1";
    /**
     * When non-null, submit goes through postHcTaskData instead of postData, and its type name
     * replaces the typeName extra on screen.
     */
    private HeChaJumpBean heChaJumpBean;
    /**
     * Empty selects the rylxzh endpoint in postData; "csxj" selects csmdRwWc and wraps the body in
     * an outer object.
     */
    private String fromPage;
    /**
     * Sent only inside the csxj wrapper object in postData.
     */
    private String csZt;
    /**
     * Attachments handed in through the "info" extra; both submit paths send them as wsfj when the
     * list is non-empty.
     */
    private List<OssFileEntity> fileEntityList;//附件

    @Override
    protected ActivityPeopleTypeUpdateBinding getViewBinding() {
        return ActivityPeopleTypeUpdateBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads every intent extra first, because the visibility switch and both submit methods depend
     * on typeCode and the other values, then toggles the sections, registers for EventBus and
     * wires both image grids.
     */
    @Override
    protected void initView() {
        peoId = getIntent().getStringExtra("bh");
        typeCode = getIntent().getStringExtra("typeCode");
        String typeName = getIntent().getStringExtra("typeName");
        yjztbh = getIntent().getStringExtra("ybh");
        ryyjzt = getIntent().getStringExtra("ryyjzt");
        endTime = getIntent().getStringExtra("time");
        rwbh = getIntent().getStringExtra("rwbh");
        fromPage = getIntent().getStringExtra("from");
        csZt = getIntent().getStringExtra("csZt");
        // Unchecked cast of the serializable extra; it is null when the extra is missing, and both
        // submit paths then skip wsfj.
        fileEntityList = (List<OssFileEntity>) getIntent().getSerializableExtra("info");
        binding.tvZhhType.setText(typeName);
        heChaJumpBean = (HeChaJumpBean) getIntent().getSerializableExtra("param");
        // The verification-task bean's type name wins over the plain typeName extra.
        if(heChaJumpBean!=null) {
            binding.tvZhhType.setText(heChaJumpBean.getType());
        }
        // A null or empty typeCode skips the switch, so the sections keep the visibility set in
        // the layout.
        if (!TextUtils.isEmpty(typeCode)) {
            // Types "1" and "2" share the shejieShekang section, but only "2" shows the kfcs, glcs
            // and qj-time rows; both show the bdsj row.
            switch (typeCode) {
                case "1":
                    binding.shejieShekang.lin.setVisibility(View.VISIBLE);
                    binding.shejieShekang.linKfcs.setVisibility(View.GONE);
                    binding.shejieShekang.linSkGlcs.setVisibility(View.GONE);
                    binding.shejieShekang.linSkQjTime.setVisibility(View.GONE);
                    binding.wzxXds.lin.setVisibility(View.GONE);
                    binding.qiangjie.lin.setVisibility(View.GONE);
                    binding.fuxing.lin.setVisibility(View.GONE);
                    binding.shejieShekang.linSkBdsj.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    binding.shejieShekang.lin.setVisibility(View.VISIBLE);
                    binding.shejieShekang.linKfcs.setVisibility(View.VISIBLE);
                    binding.shejieShekang.linSkGlcs.setVisibility(View.VISIBLE);
                    binding.shejieShekang.linSkQjTime.setVisibility(View.VISIBLE);
                    binding.wzxXds.lin.setVisibility(View.GONE);
                    binding.qiangjie.lin.setVisibility(View.GONE);
                    binding.fuxing.lin.setVisibility(View.GONE);
                    binding.shejieShekang.linSkBdsj.setVisibility(View.VISIBLE);
                    break;
                case "3":
                case "4":
                    binding.qiangjie.lin.setVisibility(View.VISIBLE);
                    binding.shejieShekang.lin.setVisibility(View.GONE);
                    binding.wzxXds.lin.setVisibility(View.GONE);
                    binding.fuxing.lin.setVisibility(View.GONE);
                    break;
                case "5":
                case "7":
                case "9":
                    binding.wzxXds.lin.setVisibility(View.VISIBLE);
                    binding.qiangjie.lin.setVisibility(View.GONE);
                    binding.shejieShekang.lin.setVisibility(View.GONE);
                    binding.fuxing.lin.setVisibility(View.GONE);
                    break;
                case "6":
                    binding.wzxXds.lin.setVisibility(View.VISIBLE);
                    binding.qiangjie.lin.setVisibility(View.GONE);
                    binding.shejieShekang.lin.setVisibility(View.GONE);
                    // Type "6" shows the jdcs row, and postData requires etWzxJdcs only for "6".
                    binding.wzxXds.linJdcs.setVisibility(View.VISIBLE);
                    binding.fuxing.lin.setVisibility(View.GONE);
                    break;
                case "8":
                    binding.wzxXds.lin.setVisibility(View.VISIBLE);
                    binding.qiangjie.lin.setVisibility(View.GONE);
                    binding.shejieShekang.lin.setVisibility(View.GONE);
                    binding.wzxXds.linJdcs.setVisibility(View.GONE);
                    // Type "8" shows the yyxq row, and postData requires tvWzxYyxq only for "8".
                    binding.wzxXds.linYyxq.setVisibility(View.VISIBLE);
                    binding.fuxing.lin.setVisibility(View.GONE);
                    break;
                case "11":
                    binding.fuxing.lin.setVisibility(View.VISIBLE);
                    binding.wzxXds.lin.setVisibility(View.GONE);
                    binding.qiangjie.lin.setVisibility(View.GONE);
                    binding.shejieShekang.lin.setVisibility(View.GONE);
                    break;
                // Any other code, such as "10", hides the submit button and shows a toast telling
                // the user to use the desktop client, so this screen offers no submit for it.
                default:
                    binding.shejieShekang.lin.setVisibility(View.GONE);
                    binding.btSure.setVisibility(View.GONE);
                    XToastUtil.showToast(this, "请前往电脑端操作");
                    break;

            }
        }
        // Needed so onEvent receives the InputEntity results posted back from InputInfoActivity;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        imageAddImg = new ImageAddUtil(this, binding.shejieShekang.gridImg);
        // The cap of 8 matches the gallery limit computed below from the images already in the
        // grid.
        imageAddImg.setMax(8);
        imageAddImg.setOnImageAddListener(() -> {
            DialogUtils.showPhotoDialog(PeopleTypeEditActivity.this, (type, url) -> {
                // from is set before either the camera or the gallery path starts, so the upload
                // that follows is added to this grid.
                from = "1";
                if (type.equals("1")) {
                    // Marks a camera choice so onPermissionOpenAll launches CameraActivity once
                    // the requested permissions are granted.
                    choiceImg = 1;
                    requestPermission(new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    PictureSelector.create(PeopleTypeEditActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setMaxSelectNum(8 - imageAddImg.getPaths().size())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
        imageAddUtilZrs = new ImageAddUtil(this, binding.shejieShekang.gridZrsImg);
        imageAddUtilZrs.setOnImageAddListener(() -> {
            DialogUtils.showPhotoDialog(PeopleTypeEditActivity.this, (type, url) -> {
                // Routes the coming upload to the second grid instead of the first.
                from = "2";
                if (type.equals("1")) {
                    choiceImg = 2;
                    requestPermission(new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    // No setMaxSelectNum call here, unlike the first grid's gallery path.
                    PictureSelector.create(PeopleTypeEditActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
    }

    /**
     * Every clickable view is routed to onClick; btSure is registered even when initView has
     * hidden it.
     */
    @Override
    protected void initListener() {
        binding.btSure.setOnClickListener(this);
        binding.qiangjie.tvQjCase.setOnClickListener(this);
        binding.qiangjie.tvQjRemark.setOnClickListener(this);
        binding.qiangjie.tvRsTime.setOnClickListener(this);
        binding.qiangjie.tvQjEjgkd.setOnClickListener(this);
        binding.wzxXds.tvWzxRemark.setOnClickListener(this);
        binding.wzxXds.tvWzxYyxq.setOnClickListener(this);
        binding.wzxXds.tvWzxTime.setOnClickListener(this);
        binding.wzxXds.tvWzxEjgkd.setOnClickListener(this);
        binding.fuxing.tvFxRyTime.setOnClickListener(this);
        binding.fuxing.tvFxCase.setOnClickListener(this);
        binding.fuxing.tvFxRemark.setOnClickListener(this);
        binding.fuxing.tvFxEjgkd.setOnClickListener(this);
        binding.shejieShekang.tvSkJdTime.setOnClickListener(this);
        binding.shejieShekang.tvSkCrb.setOnClickListener(this);
        binding.shejieShekang.tvSkQjTime.setOnClickListener(this);
        binding.shejieShekang.tvSkZyjd.setOnClickListener(this);
        binding.shejieShekang.tvKfcs.setOnClickListener(this);
        binding.shejieShekang.tvSkEjgkd.setOnClickListener(this);
        binding.shejieShekang.tvSkBdTime.setOnClickListener(this);
    }

    @Override
    protected void getData() {
        // Only fills the two image hint labels through StrUtils; no network data is loaded when
        // the screen opens.
        StrUtils.getPhotoVideoText(binding.shejieShekang.tvImgInfo, null);
        StrUtils.getPhotoVideoText(binding.shejieShekang.tvImgInfo1, null);
    }

    /**
     * Dispatches by view id: text rows open InputInfoActivity with a tab number that onEvent maps
     * back, date rows open a day-only picker, yes/no and dictionary rows open selection dialogs,
     * and area rows open a three-level area picker.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_sure) {
            // Submission goes ahead only when ButtonUtils.isFastClick() returns true; a non-null
            // heChaJumpBean selects the verification-task path.
            if (ButtonUtils.isFastClick()) {
                if(heChaJumpBean!=null) {
                    postHcTaskData();
                }else {
                    postData();
                }
            }
        } else if (id == R.id.tv_qj_case) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "强戒原因");
            bundle.putString("hint", "请输入强戒原因");
            // Tab numbers 1 to 6 must stay in step with onEvent, which uses them to decide which
            // TextView receives the typed text; tab 1 fills tvQjCase.
            bundle.putInt("tab", 1);
            XIntentUtil.redirectToNextActivity(this, InputInfoActivity.class, bundle);
        } else if (id == R.id.tv_qj_remark) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "备注");
            bundle.putString("hint", "请输入备注");
            bundle.putInt("tab", 2);
            XIntentUtil.redirectToNextActivity(this, InputInfoActivity.class, bundle);
        } else if (id == R.id.tv_rs_time) {
            Calendar startDate = Calendar.getInstance();
            // Calendar months are zero-based, so set(1900, 0, 1) is 1 January 1900; the range ends
            // at the current moment and the picker opens there, so no future date can be chosen.
            startDate.set(1900, 0, 1);
            Calendar endDate = Calendar.getInstance();
            TimePickerView timePickerView = new TimePickerBuilder(this, (date, v1) -> {
                // The chosen date is written as yyyy-MM-dd with zero-padded month and day, and
                // postData later sends that text unchanged.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sdf.format(date);
                binding.qiangjie.tvRsTime.setText(time);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .setRangDate(startDate, endDate)
                    .setDate(endDate)
                    .build();
            timePickerView.show();
        } else if (id == R.id.tv_wzx_time) {
            Calendar startDate = Calendar.getInstance();
            // Same 1900-to-now range as the other date pickers; the result fills the execution
            // time that postData requires for types 5 to 9.
            startDate.set(1900, 0, 1);
            Calendar endDate = Calendar.getInstance();
            TimePickerView timePickerView = new TimePickerBuilder(this, (date, v1) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sdf.format(date);
                binding.wzxXds.tvWzxTime.setText(time);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .setRangDate(startDate, endDate)
                    .setDate(endDate)
                    .build();
            timePickerView.show();
        } else if (id == R.id.tv_wzx_remark) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "备注");
            bundle.putString("hint", "请输入备注");
            bundle.putInt("tab", 3);
            XIntentUtil.redirectToNextActivity(this, InputInfoActivity.class, bundle);
        } else if (id == R.id.tv_wzx_yyxq) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "原因详情");
            bundle.putString("hint", "请输入原因详情");
            bundle.putInt("tab", 4);
            XIntentUtil.redirectToNextActivity(this, InputInfoActivity.class, bundle);
        } else if (id == R.id.tv_fx_ry_time) {
            Calendar startDate = Calendar.getInstance();
            // Fills the entry date that postData and postHcTaskData require for type "11".
            startDate.set(1900, 0, 1);
            Calendar endDate = Calendar.getInstance();
            TimePickerView timePickerView = new TimePickerBuilder(this, (date, v1) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sdf.format(date);
                binding.fuxing.tvFxRyTime.setText(time);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .setRangDate(startDate, endDate)
                    .setDate(endDate)
                    .build();
            timePickerView.show();
        } else if (id == R.id.tv_fx_case) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "入狱原因");
            bundle.putString("hint", "请输入入狱原因");
            bundle.putInt("tab", 5);
            XIntentUtil.redirectToNextActivity(this, InputInfoActivity.class, bundle);
        } else if (id == R.id.tv_fx_remark) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "备注");
            bundle.putString("hint", "请输入备注");
            bundle.putInt("tab", 6);
            XIntentUtil.redirectToNextActivity(this, InputInfoActivity.class, bundle);
        } else if (id == R.id.tv_sk_jd_time) {
            Calendar startDate = Calendar.getInstance();
            // Fills the decision date, the first field postData checks for types "1" and "2".
            startDate.set(1900, 0, 1);
            Calendar endDate = Calendar.getInstance();
            TimePickerView timePickerView = new TimePickerBuilder(this, (date, v1) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sdf.format(date);
                binding.shejieShekang.tvSkJdTime.setText(time);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setRangDate(startDate, endDate)
                    .setDate(endDate)
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .build();
            timePickerView.show();
        } else if (id == R.id.tv_sk_crb) {
            // Fetches the "gkxx_grcrjb" dictionary on every click and builds the dialog inside the
            // success callback; the chosen item's mc is shown and its dm is kept in crbCode.
            FactoryUtils.getBaseDataType(PeopleTypeEditActivity.this, "gkxx_grcrjb", new FactoryUtils.OnZiDianDataCallback() {
                @Override
                public void onSuccess(List<ZiDianEntity> typeList) {
                    // The dictionary list is cast to a raw ArrayList for the dialog constructor.
                    BaseZiDianDialog dialog = new BaseZiDianDialog(PeopleTypeEditActivity.this, (ArrayList) typeList);
                    dialog.setOnClickDataListener(new BaseZiDianDialog.OnClickDataListener() {
                        @Override
                        public void onSuccess() {
                            binding.shejieShekang.tvSkCrb.setText(dialog.getData().getMc());
                            crbCode = dialog.getData().getDm();
                        }
                    });
                    dialog.show();
                }
            });
        } else if (id == R.id.tv_sk_qj_time) {
            Calendar startDate = Calendar.getInstance();
            // Fills tvSkQjTime, which postData sends as qjcsrq for types "1" and "2" without
            // checking it.
            startDate.set(1900, 0, 1);
            Calendar endDate = Calendar.getInstance();
            TimePickerView timePickerView = new TimePickerBuilder(this, (date, v1) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sdf.format(date);
                binding.shejieShekang.tvSkQjTime.setText(time);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setRangDate(startDate, endDate)
                    .setDate(endDate)
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .build();
            timePickerView.show();
        } else if (id == R.id.tv_kfcs) {
            // The yes/no list from StrUtils backs the dialog; the chosen name is shown and its
            // code kept in kfcsCode.
            CodeNameDialog codeNameDialog = new CodeNameDialog(PeopleTypeEditActivity.this, StrUtils.getYesNoList());
            codeNameDialog.setOnClickDataListener(() -> {
                binding.shejieShekang.tvKfcs.setText(codeNameDialog.getCode().getName());
                kfcsCode = codeNameDialog.getCode().getCode();
            });
            codeNameDialog.show();
        } else if (id == R.id.tv_sk_zyjd) {
            // Same yes/no dialog, with the code kept in zyjdCode and sent as sfZyjd.
            CodeNameDialog codeNameDialog = new CodeNameDialog(PeopleTypeEditActivity.this, StrUtils.getYesNoList());
            codeNameDialog.setOnClickDataListener(() -> {
                binding.shejieShekang.tvSkZyjd.setText(codeNameDialog.getCode().getName());
                zyjdCode = codeNameDialog.getCode().getCode();
            });
            codeNameDialog.show();
        } else if (id == R.id.tv_qj_ejgkd) {
            // The picker is created with "999999" and a depth of 3, and the callback reads
            // codes.get(2), the third level, so it needs at least three codes; all names are
            // joined for display.
            AreaPickerViewDialog dialog = new AreaPickerViewDialog(PeopleTypeEditActivity.this, "999999", 3);
            dialog.show();
            dialog.setAreaPickerViewCallback((strings, codes) -> {
                quId = codes.get(2);
                binding.qiangjie.tvQjEjgkd.setText(StrUtils.listToStringText(strings));
            });
        } else if(id==R.id.tv_sk_ejgkd){
            // Same picker, but the code is stored in sjskQuId, the value only the shejieShekang
            // branch sends.
            AreaPickerViewDialog dialog = new AreaPickerViewDialog(PeopleTypeEditActivity.this, "999999", 3);
            dialog.show();
            dialog.setAreaPickerViewCallback((strings, codes) -> {
                sjskQuId = codes.get(2);
                binding.shejieShekang.tvSkEjgkd.setText(StrUtils.listToStringText(strings));
            });
        }else if (id == R.id.tv_wzx_ejgkd) {
            // Same picker, storing the code in wxzQuId for types 5 to 9.
            AreaPickerViewDialog dialog = new AreaPickerViewDialog(PeopleTypeEditActivity.this, "999999", 3);
            dialog.show();
            dialog.setAreaPickerViewCallback((strings, codes) -> {
                wxzQuId = codes.get(2);
                binding.wzxXds.tvWzxEjgkd.setText(StrUtils.listToStringText(strings));
            });
        } else if (id == R.id.tv_fx_ejgkd) {
            // Same picker, storing the code in fxQuId for type "11" in both submit paths.
            AreaPickerViewDialog dialog = new AreaPickerViewDialog(PeopleTypeEditActivity.this, "999999", 3);
            dialog.show();
            dialog.setAreaPickerViewCallback((strings, codes) -> {
                fxQuId = codes.get(2);
                binding.fuxing.tvFxEjgkd.setText(StrUtils.listToStringText(strings));
            });
        }else if(id==R.id.tv_sk_bd_time){
            Calendar startDate = Calendar.getInstance();
            // Fills the report date, which postData requires for types "1" and "2" and sends as
            // bdrq.
            startDate.set(1900, 0, 1);
            Calendar endDate = Calendar.getInstance();
            TimePickerView timePickerView = new TimePickerBuilder(this, (date, v1) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sdf.format(date);
                binding.shejieShekang.tvSkBdTime.setText(time);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .setRangDate(startDate, endDate)
                    .setDate(endDate)
                    .build();
            timePickerView.show();
        }
    }

    /**
     * @desc 提交人员类型修改
     */
    protected void postData() {
        // Picks the endpoint: an empty fromPage gives rylxzh, "csxj" gives csmdRwWc, and any other
        // value keeps the empty path.
        String url = "";
        if(TextUtils.isEmpty(fromPage)){
            url = "/personinfo/app/xdryJbxx/rylxzh";
        }else{
            if(fromPage.equals("csxj")){
                url = "/personinfo/app/csmd/csmdRwWc";
            }
        }
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + url);
        // The form-encoded Content-Type is paired with an Origin-Content-Type of JSON, while
        // postHcTaskData sends JSON for both headers.
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        try {
            JSONObject object = new JSONObject();
            // These common fields are written for every type before any branch runs; the logged-in
            // user name fills both tjrxm and qrrxm.
            object.put("yjztbh", yjztbh);
            object.put("bghlx", typeCode);
            object.put("xyrbh", peoId);
            object.put("tjrxm", UserInfoUtils.getUserInfo().getUserName());
            object.put("qrrxm", UserInfoUtils.getUserInfo().getUserName());
            // Types "1" and "2" share one branch, so for "1" the hidden kfcs, glcs and qj-time
            // views are still read and their current text, usually empty, is sent.
            if (typeCode.equals("1") || typeCode.equals("2")) {
                // Checks run in this order and the first empty field shows its toast and returns
                // before any request; with both dates empty, only the decision-date toast appears.
                if (TextUtils.isEmpty(binding.shejieShekang.tvSkJdTime.getText().toString())) {
                    XToastUtil.showToast(this, "请选择决定时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.shejieShekang.tvSkBdTime.getText().toString())) {
                    XToastUtil.showToast(this, "请选择报到时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.shejieShekang.etSkJdJg.getText().toString())) {
                    XToastUtil.showToast(this, "请输入决定机关");
                    return;
                }
                if (TextUtils.isEmpty(binding.shejieShekang.etSkZxdUnit.getText().toString())) {
                    XToastUtil.showToast(this, "请输入执行单位名称");
                    return;
                }
                if (TextUtils.isEmpty(binding.shejieShekang.etZxdUnitDizhi.getText().toString())) {
                    XToastUtil.showToast(this, "请输入执行单位地址");
                    return;
                }
                if (TextUtils.isEmpty(binding.shejieShekang.tvSkCrb.getText().toString())) {
                    XToastUtil.showToast(this, "请选择是否感染传染疾病");
                    return;
                }
                object.put("jdsj", binding.shejieShekang.tvSkJdTime.getText().toString());
                object.put("jdjg", binding.shejieShekang.etSkJdJg.getText().toString());
                object.put("zhxdwDwmc", binding.shejieShekang.etSkZxdUnit.getText().toString());
                object.put("zhxdwDwdz", binding.shejieShekang.etZxdUnitDizhi.getText().toString());
                // crbCode is not checked directly; tvSkCrb text and crbCode are set together by
                // the dictionary dialog, so the text check stands in for the code.
                object.put("gkxxGrcrjb", crbCode);
                object.put("qjcsrq", binding.shejieShekang.tvSkQjTime.getText().toString());
                object.put("sqkfqGlcs", binding.shejieShekang.etSkGlcs.getText().toString());
                object.put("ywwczlmz", binding.shejieShekang.etWzzl.getText().toString());
                object.put("sfJrkfcs", kfcsCode);
                object.put("sfZyjd", zyjdCode);
                object.put("ejgkdQhdm", sjskQuId);
                object.put("bdrq", binding.shejieShekang.tvSkBdTime.getText().toString());
                // The image check comes after all text checks, so text errors are reported before
                // a missing image.
                if (imageAddImg == null || imageAddImg.getPaths() == null || imageAddImg.getPaths().size() <= 0) {
                    XToastUtil.showToast(this, "请上传决议书");
                    return;
                }
                // Each image becomes lj (save path), mc (original name), hz and dx (file size),
                // and hz is always "jpg" whatever the file is.
                JSONArray array = new JSONArray();
                for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                    JSONObject imageObject = new JSONObject();
                    imageObject.put("lj", imageAddImg.getPaths().get(i).getSavePath());
                    imageObject.put("mc", imageAddImg.getPaths().get(i).getOriginName());
                    imageObject.put("hz", "jpg");
                    imageObject.put("dx", imageAddImg.getPaths().get(i).getFileSize());
                    array.put(imageObject);
                }
                object.put("xys", array);
                // The second grid is optional; the zrs key appears only when it holds at least one
                // image.
                if (imageAddUtilZrs != null && imageAddUtilZrs.getPaths() != null && imageAddUtilZrs.getPaths().size() > 0) {
                    JSONArray zrsArray = new JSONArray();
                    for (int i = 0; i < imageAddUtilZrs.getPaths().size(); i++) {
                        JSONObject imageObject = new JSONObject();
                        imageObject.put("lj", imageAddUtilZrs.getPaths().get(i).getSavePath());
                        imageObject.put("mc", imageAddUtilZrs.getPaths().get(i).getOriginName());
                        imageObject.put("hz", "jpg");
                        imageObject.put("dx", imageAddUtilZrs.getPaths().get(i).getFileSize());
                        zrsArray.put(imageObject);
                    }
                    object.put("zrs", zrsArray);
                }
            } else if (typeCode.equals("3") || typeCode.equals("4")) {
                if (TextUtils.isEmpty(binding.qiangjie.etJdJg.getText().toString())) {
                    XToastUtil.showToast(this, "请输入决定机关");
                    return;
                }
                if (TextUtils.isEmpty(binding.qiangjie.tvUnit.getText().toString())) {
                    XToastUtil.showToast(this, "请输入执行单位名称");
                    return;
                }
                if (TextUtils.isEmpty(binding.qiangjie.tvQjCase.getText().toString())) {
                    XToastUtil.showToast(this, "请输入强戒原因");
                    return;
                }
                if (TextUtils.isEmpty(binding.qiangjie.tvRsTime.getText().toString())) {
                    XToastUtil.showToast(this, "请选择入所时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.qiangjie.etUnitDizhi.getText().toString())) {
                    XToastUtil.showToast(this, "请输入执行单位地址");
                    return;
                }
                object.put("jdjg", binding.qiangjie.etJdJg.getText().toString());
                object.put("zhxdwDwmc", binding.qiangjie.tvUnit.getText().toString());
                object.put("qjyy", binding.qiangjie.tvQjCase.getText().toString());
                object.put("rsrq", binding.qiangjie.tvRsTime.getText().toString());
                object.put("zhxdwDwdz", binding.qiangjie.etUnitDizhi.getText().toString());
                object.put("ejgkdQhdm", quId);
                object.put("bz", binding.qiangjie.tvQjRemark.getText().toString());
            } else if (typeCode.equals("5") || typeCode.equals("7") || typeCode.equals("9") || typeCode.equals("6") || typeCode.equals("8")) {
                if (TextUtils.isEmpty(binding.wzxXds.tvWzxTime.getText().toString())) {
                    XToastUtil.showToast(this, "请选择执行时间");
                    return;
                }
                if (typeCode.equals("6") && TextUtils.isEmpty(binding.wzxXds.etWzxJdcs.getText().toString())) {
                    XToastUtil.showToast(this, "请输入戒毒场所");
                    return;
                }
                if (typeCode.equals("8") && TextUtils.isEmpty(binding.wzxXds.tvWzxYyxq.getText().toString())) {
                    XToastUtil.showToast(this, "请输入原因详情");
                    return;
                }
                object.put("zxsj", binding.wzxXds.tvWzxTime.getText().toString());
                object.put("yyxq", binding.wzxXds.tvWzxYyxq.getText().toString());
                object.put("ejgkdQhdm", wxzQuId);
                object.put("jdcs", binding.wzxXds.etWzxJdcs.getText().toString());
                object.put("bz", binding.wzxXds.tvWzxRemark.getText().toString());
            } else if (typeCode.equals("11")) {
                if (TextUtils.isEmpty(binding.fuxing.etFxDi.getText().toString())) {
                    XToastUtil.showToast(this, "请输入判刑地点");
                    return;
                }
                if (TextUtils.isEmpty(binding.fuxing.tvFxRyTime.getText().toString())) {
                    XToastUtil.showToast(this, "请选择入狱时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.fuxing.etFxUnit.getText().toString())) {
                    XToastUtil.showToast(this, "请输入服刑单位名称");
                    return;
                }
                if (TextUtils.isEmpty(binding.fuxing.etFxZxdz.getText().toString())) {
                    XToastUtil.showToast(this, "请输入执行单位地址");
                    return;
                }
                if (TextUtils.isEmpty(binding.fuxing.tvFxCase.getText().toString())) {
                    XToastUtil.showToast(this, "请输入入狱原因");
                    return;
                }
                object.put("pxdd", binding.fuxing.etFxDi.getText().toString());
                object.put("ryrq", binding.fuxing.tvFxRyTime.getText().toString());
                object.put("fuxdwDwmc", binding.fuxing.etFxUnit.getText().toString());
                object.put("zhxdwDwdz", binding.fuxing.etFxZxdz.getText().toString());
                object.put("ryyy", binding.fuxing.tvFxCase.getText().toString());
                object.put("ejgkdQhdm", fxQuId);
                object.put("bz", binding.fuxing.tvFxRemark.getText().toString());
            }
            // Attachments from the intent are appended for every type, using the same lj, mc, hz,
            // dx layout as the grid images.
            if (fileEntityList != null && fileEntityList.size() > 0) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < fileEntityList.size(); i++) {
                    JSONObject item = new JSONObject();
                    item.put("lj", fileEntityList.get(i).getSavePath());
                    item.put("mc", fileEntityList.get(i).getOriginName());
                    item.put("hz", "jpg");
                    item.put("dx", fileEntityList.get(i).getFileSize());
                    array.put(item);
                }
                object.put("wsfj", array);
            }
            String objectStr;
            // jssj is added before the csxj wrap, so it sits inside the inner object rather than
            // the wrapper.
            object.put("jssj", endTime);
            // With fromPage "csxj" the body becomes {csZt, bh: rwbh, lgXdryLxzhDTO: change};
            // otherwise the change is sent flat, with rwzqBh added only when rwbh is non-empty.
            if(!TextUtils.isEmpty(fromPage) && fromPage.equals("csxj")){
                JSONObject mainObject = new JSONObject();
                mainObject.put("csZt", csZt);
                mainObject.put("bh", rwbh);
                mainObject.put("lgXdryLxzhDTO", object);
                objectStr = mainObject.toString();
            }else {
                if (!TextUtils.isEmpty(rwbh)) {
                    object.put("rwzqBh", rwbh);
                }
                objectStr = object.toString();
            }
            // The whole JSON string is passed to SM2Utils.encrypt together with the cached
            // params_token value, and the loading dialog created here is handed to XHttpUtils with
            // the request.
            XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),
                            objectStr), DialogUtils.showLoadDialog(this, ""),
                    true, true, new XHttpResponseCallBack() {
                        @Override
                        public void onSuccess(String result) {
                            // Parsed into a raw XResultData because only the status, data presence
                            // and error text are read.
                            XResultData resultData = new Gson().fromJson(result, new TypeToken<XResultData>() {
                            }.getType());
                            // Success needs status 0 and non-null data; otherwise the server's
                            // error text is shown and the screen stays open so the user can retry.
                            if (resultData.getStatus() == 0 && null != resultData.getData()) {
                                XToastUtil.showToast(PeopleTypeEditActivity.this, "修改成功");
                                // Posted before deciding how to close, so listeners refresh even
                                // when finishTask later reports an error.
                                EventBus.getDefault().post(new PeopleTypeInfoEntity());
                                if (TextUtils.isEmpty(rwbh)) {
                                    finish();
                                } else {
                                    if(!TextUtils.isEmpty(fromPage) && fromPage.equals("csxj")) {
                                        // The csxj path posts PeopleTypeInfoEntity a second time
                                        // and closes without calling finishTask.
                                        EventBus.getDefault().post(new PeopleTypeInfoEntity());
                                        finish();
                                    }else {
                                        // For other pages with a task number, closing waits for
                                        // finishTask's own request to succeed.
                                        finishTask();
                                    }
                                }
                            } else {
                                XToastUtil.showToast(PeopleTypeEditActivity.this, resultData.getErrorInfo());
                            }
                        }

                        @Override
                        public void onFailed(int status, String msg) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
        } catch (JSONException e) {
            // A JSON error is only printed; no request is sent and no toast is shown.
            e.printStackTrace();
        }
    }

    //核查任务中提交人员类型修改
    private void postHcTaskData(){
        // Submits the change wrapped inside a verification-task record: the outer object carries
        // bh, xyrbh, sjLy "3" and the bean's fields, and lgXdryLxzhDTO carries the change itself.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/hcqq/ryhcRw.do");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        JSONObject object = new JSONObject();
        try {
            object.put("bh",heChaJumpBean.getBh());
            object.put("xyrbh",peoId);
            object.put("sjLy","3");
            object.put("nfDw",heChaJumpBean.getNfDw());
            object.put("hcMs",heChaJumpBean.getHcMs());
            object.put("dwQk",heChaJumpBean.getDwQk());
            // gyQk is filled from the bean's code value, getGyQkDm, not from a display name.
            object.put("gyQk",heChaJumpBean.getGyQkDm());
            JSONObject innerObject = new JSONObject();
            // Same common fields as postData, written before the type branch.
            innerObject.put("yjztbh", yjztbh);
            innerObject.put("bghlx", typeCode);
            innerObject.put("xyrbh", peoId);
            innerObject.put("tjrxm", UserInfoUtils.getUserInfo().getUserName());
            innerObject.put("qrrxm", UserInfoUtils.getUserInfo().getUserName());
            // Attachments and jssj are added before validation, so a failed check returns and
            // discards them together with the rest of the body.
            if(fileEntityList!=null&&fileEntityList.size()>0) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < fileEntityList.size(); i++) {
                    JSONObject item = new JSONObject();
                    item.put("lj", fileEntityList.get(i).getSavePath());
                    item.put("mc", fileEntityList.get(i).getOriginName());
                    item.put("hz", "jpg");
                    item.put("dx", fileEntityList.get(i).getFileSize());
                    array.put(item);
                }
                innerObject.put("wsfj", array);
            }
            innerObject.put("jssj", endTime);
            // Only "11" and "3" get section checks and fields here; every other typeCode, "4"
            // included, sends only the common inner fields.
            if (typeCode.equals("11")) {
                if (TextUtils.isEmpty(binding.fuxing.etFxDi.getText().toString())) {
                    XToastUtil.showToast(this, "请输入判刑地点");
                    return;
                }
                if (TextUtils.isEmpty(binding.fuxing.tvFxRyTime.getText().toString())) {
                    XToastUtil.showToast(this, "请选择入狱时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.fuxing.etFxUnit.getText().toString())) {
                    XToastUtil.showToast(this, "请输入服刑单位名称");
                    return;
                }
                if (TextUtils.isEmpty(binding.fuxing.etFxZxdz.getText().toString())) {
                    XToastUtil.showToast(this, "请输入执行单位地址");
                    return;
                }
                if (TextUtils.isEmpty(binding.fuxing.tvFxCase.getText().toString())) {
                    XToastUtil.showToast(this, "请输入入狱原因");
                    return;
                }
                innerObject.put("pxdd", binding.fuxing.etFxDi.getText().toString());
                innerObject.put("ryrq", binding.fuxing.tvFxRyTime.getText().toString());
                innerObject.put("fuxdwDwmc", binding.fuxing.etFxUnit.getText().toString());
                innerObject.put("zhxdwDwdz", binding.fuxing.etFxZxdz.getText().toString());
                innerObject.put("ryyy", binding.fuxing.tvFxCase.getText().toString());
                innerObject.put("ejgkdQhdm", fxQuId);
                innerObject.put("bz", binding.fuxing.tvFxRemark.getText().toString());
            } else if (typeCode.equals("3")) {
                if (TextUtils.isEmpty(binding.qiangjie.etJdJg.getText().toString())) {
                    XToastUtil.showToast(this, "请输入决定机关");
                    return;
                }
                if (TextUtils.isEmpty(binding.qiangjie.tvUnit.getText().toString())) {
                    XToastUtil.showToast(this, "请输入执行单位名称");
                    return;
                }
                if (TextUtils.isEmpty(binding.qiangjie.tvQjCase.getText().toString())) {
                    XToastUtil.showToast(this, "请输入强戒原因");
                    return;
                }
                if (TextUtils.isEmpty(binding.qiangjie.tvRsTime.getText().toString())) {
                    XToastUtil.showToast(this, "请选择入所时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.qiangjie.etUnitDizhi.getText().toString())) {
                    XToastUtil.showToast(this, "请输入执行单位地址");
                    return;
                }
                innerObject.put("jdjg", binding.qiangjie.etJdJg.getText().toString());
                innerObject.put("zhxdwDwmc", binding.qiangjie.tvUnit.getText().toString());
                innerObject.put("qjyy", binding.qiangjie.tvQjCase.getText().toString());
                innerObject.put("rsrq", binding.qiangjie.tvRsTime.getText().toString());
                innerObject.put("zhxdwDwdz", binding.qiangjie.etUnitDizhi.getText().toString());
                innerObject.put("ejgkdQhdm", quId);
                innerObject.put("bz", binding.qiangjie.tvQjRemark.getText().toString());
            }
            // Attached last, so the inner object already holds whatever section fields were added
            // above.
            object.put("lgXdryLxzhDTO",innerObject);
        }catch (JSONException e){

        }
        // Unlike postData, this call passes no extra boolean flags and uses the submitting text
        // for its loading dialog.
        XHttpUtils.postJson(PeopleTypeEditActivity.this, params,
                SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),
                        object.toString()),
                DialogUtils.showLoadDialog(this, getString(R.string.submiting)),
                new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        XResultData resultData = new Gson().fromJson(result, new TypeToken<XResultData>() {
                        }.getType());
                        // Success needs only status 0, with no check on data; both
                        // PeopleTypeInfoEntity and TaskSpListEntity are posted so type and task
                        // lists can refresh, and the screen closes without finishTask.
                        if (resultData.getStatus()==0) {
                            XToastUtil.showToast(PeopleTypeEditActivity.this, getString(R.string.sub_sucess));
                            EventBus.getDefault().post(new PeopleTypeInfoEntity());
                            EventBus.getDefault().post(new TaskSpListEntity());
                            finish();
                        }else{
                            XToastUtil.showToast(PeopleTypeEditActivity.this, resultData.getErrorInfo());
                        }
                    }

                    @Override
                    public void onFailed(int status, String msg) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * Runs on the main thread because it writes to views; a result whose tab is outside 1 to 6 is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputEntity inputEntity) {
        if (inputEntity != null) {
            // Tabs map back to the rows that opened InputInfoActivity: 1 and 2 to the qiangjie
            // case and remark, 3 and 4 to the wzxXds remark and reason details, 5 and 6 to the
            // fuxing case and remark.
            if (inputEntity.getTab() == 1) {
                binding.qiangjie.tvQjCase.setText(inputEntity.getInfo());
            } else if (inputEntity.getTab() == 2) {
                binding.qiangjie.tvQjRemark.setText(inputEntity.getInfo());
            } else if (inputEntity.getTab() == 3) {
                binding.wzxXds.tvWzxRemark.setText(inputEntity.getInfo());
            } else if (inputEntity.getTab() == 4) {
                binding.wzxXds.tvWzxYyxq.setText(inputEntity.getInfo());
            } else if (inputEntity.getTab() == 5) {
                binding.fuxing.tvFxCase.setText(inputEntity.getInfo());
            } else if (inputEntity.getTab() == 6) {
                binding.fuxing.tvFxRemark.setText(inputEntity.getInfo());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results that carry data are handled; a cancelled camera or gallery adds
        // nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Request code 1 is the CameraActivity launch from onPermissionOpenAll, which returns
            // its file path in the "path" extra.
            if (requestCode == 1) {
                uploadFile(data.getStringExtra("path"));
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
                if (null != list) {
                    for (LocalMedia media : list) {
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

    /**
     * Posts the file as the "file" body parameter to the certificat/upload endpoint, with one
     * loading dialog per upload.
     */
    private void uploadFile(String path) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                // The response is read as a list of OssFileEntity, and only its first entry is
                // added to a grid.
                XResultData resultData = new Gson().fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    // This local list is separate from the fileEntityList field, which keeps the
                    // attachments passed in through the intent.
                    List<OssFileEntity> fileEntityList = (List<OssFileEntity>) resultData.getData();
                    if (fileEntityList != null && fileEntityList.size() > 0) {
                        // The grid is picked by from as it stands when the response arrives, then
                        // notifyData refreshes that grid.
                        if (from.equals("1")) {
                            imageAddImg.addImage(fileEntityList.get(0));
                            imageAddImg.notifyData();
                        } else {
                            imageAddUtilZrs.addImage(fileEntityList.get(0));
                            imageAddUtilZrs.notifyData();
                        }
                    }
                } else {
                    // A failed upload shows the server's error text and adds nothing to either
                    // grid.
                    XToastUtil.showToast(PeopleTypeEditActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int status, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        if (choiceImg == 1 || choiceImg == 2) {
            startActivityForResult(new Intent(PeopleTypeEditActivity.this, CameraActivity.class), 1);
        }
    }

    private void finishTask() {
        // The query "bh=" plus rwbh is passed through SM2Utils.encrypt with the cached
        // params_token value before it is appended to the URL.
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),
                "bh=" + rwbh);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/rule/app/rwzq/dealTask" + "?query=" + query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        // Sent as a GET with null in place of a loading dialog.
        XHttpUtils.get(this, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData resultData = new Gson().fromJson(result, new TypeToken<XResultData>() {
                }.getType());
                // Closes only when the task call returns status 0; otherwise the error text is
                // shown and the screen stays open, even though the type change itself was already
                // accepted.
                if (resultData.getStatus() == 0) {
                    EventBus.getDefault().post(new PeopleTypeInfoEntity());
                    finish();
                } else {
                    XToastUtil.showToast(PeopleTypeEditActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int status, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so this destroyed activity no longer receives
        // InputEntity events.
        EventBus.getDefault().unregister(this);
    }
}
