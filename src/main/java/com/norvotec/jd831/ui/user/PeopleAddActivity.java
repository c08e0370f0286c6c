/*
 * Collects one person's details in a form and posts them as JSON, passed through SM2Utils.encrypt,
 * to saveJbxx, or to updateJbxx when the launching intent carries a non-empty "edit" extra.
 * initView reads the launch extras and, for a new record, prefills the manager and possibly the
 * hjd area from the logged-in user. getData fills every field from a serialized PeopleInfoEntity
 * when one is passed. onClick opens pickers and dictionary dialogs that write both the visible
 * text and a matching code field, and loadData later validates the text and sends the codes.
 * Photos flow through onActivityResult into uploadFile, where the shared from flag decides whether
 * the uploaded file becomes the head photo or joins the image grid.
 */
package com.norvotec.jd831.ui.user;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.norvotec.jd831.bean.LoginEntity;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.PeoTypeListEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.databinding.ActivityPeopleAddBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.IDCardUtils;
import com.norvotec.jd831.utils.IdCardCheckUtils;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.utils.XImageUtils;
import com.norvotec.jd831.widget.AreaPickerViewDialog;
import com.norvotec.jd831.widget.BaseWorkDialog;
import com.norvotec.jd831.widget.BaseZiDianDialog;
import com.norvotec.jd831.widget.CodeNameDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * description ： 添加人员
 */
public class PeopleAddActivity extends XBaseActivity<ActivityPeopleAddBinding> implements View.OnClickListener {
    /**
     * Grid helper for the images sent as the jds array. It is created in getData, and loadData
     * checks it for null before reading its paths.
     */
    private ImageAddUtil imageAddImg;
    /**
     * Saved path of the uploaded head photo, sent as xp. loadData refuses to submit while it is
     * empty. It is set only by a successful upload with from other than 2, or by the edit prefill.
     */
    private String headUrl;
    /**
     * The code fields hold what is sent to the server, while the matching TextViews hold what
     * loadData checks for emptiness. Both are written together by each dialog callback.
     */
    private String sexCode;
    private String typeCode;
    private String idCardTypeCode;
    private String sheAnCode;
    /**
     * Comma-separated list that loadData splits into the ryyjzt array. It comes from the "type"
     * extra, or in edit mode is joined from the entity's yjztbhList ids.
     */
    private String type;
    /**
     * Codes behind tvArea, filled from picker ids 0 to 4 or from the entity, and written to the
     * jzd* keys in loadData.
     */
    private String shengId;
    private String cityId;
    private String quId;
    private String zhenId;
    private String jieId;
    /**
     * The h-suffixed codes sit behind tvHjdArea and are written to the hjd* keys. They are filled
     * by position from an area lookup, by the hjd picker, or from the entity.
     */
    private String shengIdh;
    private String cityIdh;
    private String quIdh;
    private String zhenIdh;
    private String jieIdh;
    private String name;
    /**
     * Any non-empty value puts the screen in update mode: the title changes, the logged-in user
     * prefill is skipped, and loadData posts to updateJbxx.
     */
    private String edit;
    /**
     * Record number taken from the entity and sent as xyrbh. For a new record it stays null.
     */
    private String xyrBh;
    /**
     * Id of the chosen manager, sent as fzrbh. It defaults to the logged-in user's id for a new
     * record.
     */
    private String workId;
    private String other;
    /**
     * Area code of the logged-in user. It is set only in new-record mode and only when user info
     * exists.
     */
    private String yhXzqhdm;
    /**
     * Records which control asked for a photo: 0 for none yet, 1 for the head image, 2 for the
     * image grid. uploadFile adds to the grid only for 2, and onPermissionOpenAll opens the camera
     * only when this is not 0.
     */
    private int from = 0;
    private PeopleInfoEntity peopleInfoEntity;

    @Override
    protected ActivityPeopleAddBinding getViewBinding() {
        return ActivityPeopleAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The name extra is shown as the type text, and code picks the optional rows uiShow
        // reveals. A non-empty other shows the sdsk time row, which loadData then requires.
        type = getIntent().getStringExtra("type");
        name = getIntent().getStringExtra("name");
        edit = getIntent().getStringExtra("edit");
        typeCode = getIntent().getStringExtra("code");
        other = getIntent().getStringExtra("other");

        StrUtils.getPhotoVideoText(binding.tvImgInfo, null);
        if (TextUtils.isEmpty(edit)) {
            LoginEntity userInfo = UserInfoUtils.getUserInfo();
            if (userInfo != null) {
                this.yhXzqhdm = userInfo.getYhXzqhdm();
                binding.tvWork.setText(userInfo.getUserName());
                workId = userInfo.getUserId();
                binding.btPeoType.setEnabled(true);
                // The lookup callback fills the hjd codes by position, one per level in the
                // returned list. Index 0 goes to shengIdh and index 4 goes to jieIdh.
                if (!TextUtils.isEmpty(userInfo.getXzqhdj()) && userInfo.getXzqhdj().equals("5")) {//户籍地固定为用户所在区划
                    binding.tvHjdArea.setEnabled(false);
                    FactoryUtils.getCodeAreaName(this, userInfo.getYhXzqhdm(), (list) -> {
                        if (list.size() >= 1) {
                            this.shengIdh = list.get(0).getXzqhdm();
                        }
                        if (list.size() >= 2) {
                            this.cityIdh = list.get(1).getXzqhdm();
                        }
                        if (list.size() >= 3) {
                            this.quIdh = list.get(2).getXzqhdm();
                        }
                        if (list.size() >= 4) {
                            this.zhenIdh = list.get(3).getXzqhdm();
                        }
                        if (list.size() >= 5) {
                            this.jieIdh = list.get(4).getXzqhdm();
                        }
                        // The display text joins the names of entries 0 to 4. This line therefore
                        // expects the lookup to return at least five levels.
                        binding.tvHjdArea.setText(list.get(0).getXzqhmc() + list.get(1).getXzqhmc() + list.get(2).getXzqhmc()
                                + list.get(3).getXzqhmc() + list.get(4).getXzqhmc());
                    });
                }
            }
        } else {
            setTitle("人员信息编辑");
        }
        // Set in both modes. In edit mode getData replaces it with the type name from the entity.
        binding.tvPeoType.setText(name);
        if (!TextUtils.isEmpty(other)) {
            binding.linSdskTime.setVisibility(View.VISIBLE);
        }
        // With no code extra, no optional date rows are revealed here.
        if (!TextUtils.isEmpty(typeCode)) {
            uiShow(typeCode);
        }
    }

    @Override
    protected void initListener() {
        binding.btSure.setOnClickListener(this);
        binding.tvArea.setOnClickListener(this);
        binding.tvHjdArea.setOnClickListener(this);
        binding.tvJdTime.setOnClickListener(this);
        binding.tvBdTime.setOnClickListener(this);
        binding.tvWork.setOnClickListener(this);
        binding.tvIdCardType.setOnClickListener(this);
        binding.btPeoType.setOnClickListener(this);
        binding.ivHead.setOnClickListener(this);
        binding.tvChaHuoTime.setOnClickListener(this);
        binding.tvRyTime.setOnClickListener(this);
        binding.tvZhiXingTime.setOnClickListener(this);
        binding.tvRusuoTime.setOnClickListener(this);
        binding.tvSex.setOnClickListener(this);
        binding.tvSdskTime.setOnClickListener(this);
        binding.tvSheAnType.setOnClickListener(this);
        binding.tvScxdTime.setOnClickListener(this);
        binding.tvBrith.setOnClickListener(this);
        binding.tvIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an entry of exactly 18 characters is checked, and shorter or longer input
                // leaves the birth date alone. A failed check clears the birth date and shows a
                // toast. A passed check derives the birth date from the number, so changing the ID
                // overwrites a date picked by hand.
                if (!TextUtils.isEmpty(binding.tvIdCard.getText().toString()) && binding.tvIdCard.getText().toString().length() == 18) {
                    if (!IdCardCheckUtils.check(binding.tvIdCard.getText().toString())) {
                        binding.tvBrith.setText("");
                        XToastUtil.showToast(PeopleAddActivity.this, "请输入正确的身份证号");
                        return;
                    }
                    binding.tvBrith.setText(IDCardUtils.getBirthday(binding.tvIdCard.getText().toString()));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The save runs only when ButtonUtils.isFastClick returns true. The same gate wraps both
        // area pickers.
        if (v.getId() == R.id.bt_sure) {
            if (ButtonUtils.isFastClick()) {
                loadData();
            }
        } else if (v.getId() == R.id.iv_head) {
            // Sets from to 1 so the upload replaces the head photo. Choice "1" only requests
            // camera and storage permissions, and the camera opens later in onPermissionOpenAll.
            // Any other choice opens the gallery for exactly one image, returned with
            // CHOOSE_REQUEST.
            DialogUtils.showPhotoDialog(this, (photoType, extra) -> {
                this.from = 1;
                if (photoType.equals("1")) {//拍照
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    PictureSelector.create(PeopleAddActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setMaxSelectNum(1)
                            .setMinSelectNum(1)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        } else if (v.getId() == R.id.tv_area) {
            if (ButtonUtils.isFastClick()) {
                // This picker is given the fixed value "999999", while the hjd picker below is
                // given the logged-in user's area code.
                AreaPickerViewDialog dialog = new AreaPickerViewDialog(this, "999999");
                dialog.show();
                dialog.setAreaPickerViewCallback((areaNames, areaIds) -> {
                    Log.i("ppp", "onClick: " + new Gson().toJson(areaIds));
                    // Reads indexes 0 to 4 directly, so the callback expects the picker to return
                    // five ids. The text shown is built from the names list, not from these ids.
                    shengId = areaIds.get(0);
                    cityId = areaIds.get(1);
                    quId = areaIds.get(2);
                    zhenId = areaIds.get(3);
                    jieId = areaIds.get(4);
                    binding.tvArea.setText(StrUtils.listToStringText(areaNames));
                });
            }
        } else if (v.getId() == R.id.tv_hjd_area) {
            if (ButtonUtils.isFastClick()) {
                // Depends on stored user info, since its area code is read here without a null
                // check.
                AreaPickerViewDialog dialog = new AreaPickerViewDialog(this, UserInfoUtils.getUserInfo().getYhXzqhdm());
                dialog.show();
                dialog.setAreaPickerViewCallback((areaNames, areaIds) -> {
                    Log.i("ppp", "onClick: " + new Gson().toJson(areaIds));
                    binding.tvHjdArea.setText(StrUtils.listToStringText(areaNames));
                    // The text comes from the picker names, but the five ids come from a new
                    // lookup of the last picked id. This way each level gets its own code. Levels
                    // past the end of the returned list are cleared.
                    FactoryUtils.getCodeAreaName(this, areaIds.get(areaIds.size() - 1), (list) -> {
                        this.shengIdh = this.cityIdh = this.quIdh = this.zhenIdh = this.jieIdh = null;
                        if (list.size() >= 1) {
                            this.shengIdh = list.get(0).getXzqhdm();
                        }
                        if (list.size() >= 2) {
                            this.cityIdh = list.get(1).getXzqhdm();
                        }
                        if (list.size() >= 3) {
                            this.quIdh = list.get(2).getXzqhdm();
                        }
                        if (list.size() >= 4) {
                            this.zhenIdh = list.get(3).getXzqhdm();
                        }
                        if (list.size() >= 5) {
                            this.jieIdh = list.get(4).getXzqhdm();
                        }
                    });
                });
            }
        } else if (v.getId() == R.id.tv_work) {
            // The manager list is fetched on every tap. A selection writes the display name, later
            // sent as fzrxm, and the id, later sent as fzrbh.
            FactoryUtils.getWorkList(this, (list) -> {
                BaseWorkDialog dialog = new BaseWorkDialog(this, (ArrayList) list);
                dialog.setOnClickDataListener(() -> {
                    binding.tvWork.setText(dialog.getData().getYhXm());
                    this.workId = dialog.getData().getId();
                });
                dialog.show();
            });
        } else if (v.getId() == R.id.tv_bd_time) {
            // This report date picker sets no range, unlike the other date pickers, which allow
            // dates from the start of 1900 to today and open on today.
            TimePickerView pvTime = new TimePickerBuilder(PeopleAddActivity.this, (date, v1) -> {
                // Every picker writes a four-digit year, two-digit month and two-digit day joined
                // by dashes, and loadData sends that text unchanged.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String format = sdf.format(date);
                binding.tvBdTime.setText(format);
            }).setType(new boolean[]{true, true, true, false, false, false}).setCancelColor(getResources().getColor(R.color.black)).setSubmitColor(getResources().getColor(R.color.black)).build();
            pvTime.show();
        } else if (v.getId() == R.id.tv_jd_time) {
            // Calendar months are zero-based, so set(1900, 0, 1) is the first of January. The end
            // is the current moment, so future dates cannot be chosen.
            Calendar start = Calendar.getInstance();
            start.set(1900, 0, 1);
            Calendar end = Calendar.getInstance();
            TimePickerView pvTime = new TimePickerBuilder(PeopleAddActivity.this, (date, v12) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String format = sdf.format(date);
                binding.tvJdTime.setText(format);
            }).setType(new boolean[]{true, true, true, false, false, false}).setCancelColor(getResources().getColor(R.color.black)).setRangDate(start, end).setDate(end).setSubmitColor(getResources().getColor(R.color.black)).build();
            pvTime.show();
        } else if (v.getId() == R.id.bt_peo_type) {
        } else if (v.getId() == R.id.tv_id_card_type) {
            // Fetches the "zjlx" dictionary. The chosen entry's mc is shown and its dm becomes
            // idCardTypeCode, sent as cyzjdm.
            FactoryUtils.getBaseDataType(this, "zjlx", (list) -> {
                BaseZiDianDialog dialog = new BaseZiDianDialog(this, (ArrayList) list);
                dialog.setOnClickDataListener(() -> {
                    binding.tvIdCardType.setText(dialog.getData().getMc());
                    this.idCardTypeCode = dialog.getData().getDm();
                });
                dialog.show();
            });
        } else if (v.getId() == R.id.tv_sex) {
            // Same dictionary flow with "xbdm": mc is shown and dm becomes sexCode.
            FactoryUtils.getBaseDataType(this, "xbdm", (list) -> {
                BaseZiDianDialog dialog = new BaseZiDianDialog(this, (ArrayList) list);
                dialog.setOnClickDataListener(() -> {
                    binding.tvSex.setText(dialog.getData().getMc());
                    this.sexCode = dialog.getData().getDm();
                });
                dialog.show();
            });
        } else if (v.getId() == R.id.tv_rusuo_time) {
            // Same bounded picker as the jd time, feeding tvRusuoTime, which is sent as rsrq.
            Calendar start = Calendar.getInstance();
            start.set(1900, 0, 1);
            Calendar end = Calendar.getInstance();
            TimePickerView pvTime = new TimePickerBuilder(PeopleAddActivity.this, (date, v12) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String format = sdf.format(date);
                binding.tvRusuoTime.setText(format);
            }).setType(new boolean[]{true, true, true, false, false, false}).setCancelColor(getResources().getColor(R.color.black)).setRangDate(start, end).setDate(end).setSubmitColor(getResources().getColor(R.color.black)).build();
            pvTime.show();
        } else if (v.getId() == R.id.tv_ry_time) {
            // Bounded picker for tvRyTime, sent as ryrq and required for type "11".
            Calendar start = Calendar.getInstance();
            start.set(1900, 0, 1);
            Calendar end = Calendar.getInstance();
            TimePickerView pvTime = new TimePickerBuilder(PeopleAddActivity.this, (date, v12) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String format = sdf.format(date);
                binding.tvRyTime.setText(format);
            }).setType(new boolean[]{true, true, true, false, false, false}).setCancelColor(getResources().getColor(R.color.black)).setRangDate(start, end).setDate(end).setSubmitColor(getResources().getColor(R.color.black)).build();
            pvTime.show();
        } else if (v.getId() == R.id.tv_cha_huo_time) {
            // Bounded picker for tvChaHuoTime, sent as chrq and required for type "10".
            Calendar start = Calendar.getInstance();
            start.set(1900, 0, 1);
            Calendar end = Calendar.getInstance();
            TimePickerView pvTime = new TimePickerBuilder(PeopleAddActivity.this, (date, v12) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String format = sdf.format(date);
                binding.tvChaHuoTime.setText(format);
            }).setType(new boolean[]{true, true, true, false, false, false}).setCancelColor(getResources().getColor(R.color.black)).setRangDate(start, end).setDate(end).setSubmitColor(getResources().getColor(R.color.black)).build();
            pvTime.show();
        } else if (v.getId() == R.id.tv_zhi_xing_time) {
            // Bounded picker for tvZhiXingTime, sent as zxsj and required for types "5" to "9".
            Calendar start = Calendar.getInstance();
            start.set(1900, 0, 1);
            Calendar end = Calendar.getInstance();
            TimePickerView pvTime = new TimePickerBuilder(PeopleAddActivity.this, (date, v12) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String format = sdf.format(date);
                binding.tvZhiXingTime.setText(format);
            }).setType(new boolean[]{true, true, true, false, false, false}).setCancelColor(getResources().getColor(R.color.black)).setRangDate(start, end).setDate(end).setSubmitColor(getResources().getColor(R.color.black)).build();
            pvTime.show();
        } else if (v.getId() == R.id.tv_sdsk_time) {
            // Bounded picker for tvSdskTime, required whenever its row is visible.
            Calendar start = Calendar.getInstance();
            start.set(1900, 0, 1);
            Calendar end = Calendar.getInstance();
            TimePickerView pvTime = new TimePickerBuilder(PeopleAddActivity.this, (date, v12) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String format = sdf.format(date);
                binding.tvSdskTime.setText(format);
            }).setType(new boolean[]{true, true, true, false, false, false}).setCancelColor(getResources().getColor(R.color.black)).setRangDate(start, end).setDate(end).setSubmitColor(getResources().getColor(R.color.black)).build();
            pvTime.show();
        } else if (v.getId() == R.id.tv_she_an_type) {
            // The choices come from a local StrUtils list, so this dialog makes no network call,
            // unlike the dictionary dialogs above.
            CodeNameDialog dialog = new CodeNameDialog(this, StrUtils.getSheAnTypeList());
            dialog.setOnClickDataListener(() -> {
                binding.tvSheAnType.setText(dialog.getCode().getName());
                this.sheAnCode = dialog.getCode().getCode();
            });
            dialog.show();
        } else if (v.getId() == R.id.tv_scxd_time) {
            // Bounded picker for tvScxdTime, which every known type code requires in
            // showToastError.
            Calendar start = Calendar.getInstance();
            start.set(1900, 0, 1);
            Calendar end = Calendar.getInstance();
            TimePickerView pvTime = new TimePickerBuilder(PeopleAddActivity.this, (date, v12) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String format = sdf.format(date);
                binding.tvScxdTime.setText(format);
            }).setType(new boolean[]{true, true, true, false, false, false}).setCancelColor(getResources().getColor(R.color.black)).setRangDate(start, end).setDate(end).setSubmitColor(getResources().getColor(R.color.black)).build();
            pvTime.show();
        } else if (v.getId() == R.id.tv_brith) {
            // A birth date picked here is replaced if a valid 18-character ID is entered
            // afterwards.
            Calendar start = Calendar.getInstance();
            start.set(1900, 0, 1);
            Calendar end = Calendar.getInstance();
            TimePickerView pvTime = new TimePickerBuilder(PeopleAddActivity.this, (date, v12) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String format = sdf.format(date);
                binding.tvBrith.setText(format);
            }).setType(new boolean[]{true, true, true, false, false, false}).setCancelColor(getResources().getColor(R.color.black)).setRangDate(start, end).setDate(end).setSubmitColor(getResources().getColor(R.color.black)).build();
            pvTime.show();
        }
    }

    @Override
    protected void getData() {
        // Tapping the grid's add cell sets from to 2 so the upload goes into the grid. This
        // gallery call sets no min or max count, unlike the single-image head photo chooser.
        this.imageAddImg = new ImageAddUtil(this, binding.gridImg);
        this.imageAddImg.setOnImageAddListener(() -> DialogUtils.showPhotoDialog(this, (photoType, extra) -> {
            from = 2;
            if (photoType.equals("1")) {//拍照
                requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
            } else {
                PictureSelector.create(PeopleAddActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }));
        // Present only when the caller passes an "info" entity. Without one the form stays empty
        // for a new record.
        peopleInfoEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        if (peopleInfoEntity != null) {
            setTitle("人员信息编辑");
            XImageUtils.load(this, peopleInfoEntity.getXp(), binding.ivHead);
            //加载决定书
            if (peopleInfoEntity.getJds() != null && peopleInfoEntity.getJds().size() > 0) {
                // Each stored file is copied into an OssFileEntity with its path, name and size,
                // the same fields an upload returns. loadData therefore sends old and new files
                // alike.
                for (int i = 0; i < peopleInfoEntity.getJds().size(); i++) {
                    OssFileEntity entity = new OssFileEntity();
                    entity.setSavePath(peopleInfoEntity.getJds().get(i).getLj());
                    entity.setOriginName(peopleInfoEntity.getJds().get(i).getMc());
                    entity.setFileSize(peopleInfoEntity.getJds().get(i).getDx());
                    this.imageAddImg.addImage(entity);
                    this.imageAddImg.notifyData();
                }
            }

            binding.etName.setText(peopleInfoEntity.getXm());
            this.headUrl = peopleInfoEntity.getXp();
            this.xyrBh = peopleInfoEntity.getXyrbh();
            // A single ryyjzt object sets typeCode and reveals its rows. Otherwise the yjztbhList
            // ids are joined into type, for example ids "3" and "5" become "3,5", and the sdsk row
            // is shown so its time becomes required.
            if (peopleInfoEntity.getRyyjzt() != null) {
                binding.tvPeoType.setText(peopleInfoEntity.getRyyjzt().getName());
                typeCode = peopleInfoEntity.getRyyjzt().getCode();
                uiShow(peopleInfoEntity.getRyyjzt().getCode());
            } else {
                if (peopleInfoEntity.getYjztbhList() != null && peopleInfoEntity.getYjztbhList().size() > 0) {
                    binding.linSdskTime.setVisibility(View.VISIBLE);
                    // The display text uses only the first list entry, even when several ids are
                    // joined into type.
                    binding.tvPeoType.setText(peopleInfoEntity.getYjztbhList().get(0).getRyyjzt().getName());
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < peopleInfoEntity.getYjztbhList().size(); i++) {
                        list.add(peopleInfoEntity.getYjztbhList().get(i).getYjztbh());
                    }
                    type = StrUtils.listToString(list);
                }
            }
            // In edit mode the type cannot be changed here: one view is hidden and btPeoType is
            // disabled.
            binding.iv.setVisibility(View.GONE);
            binding.btPeoType.setEnabled(false);
            // Setting this text fires the ID watcher. A valid 18-character number fills tvBrith,
            // and an invalid one shows a toast during prefill.
            binding.tvIdCard.setText(peopleInfoEntity.getZjhm());
            binding.etMobile.setText(peopleInfoEntity.getLxdh());
            binding.etJzdz.setText(peopleInfoEntity.getSjjzdDzmc());
            binding.etHjdz.setText(peopleInfoEntity.getHjdzDzmc());
            if (peopleInfoEntity.getCyzjdm() != null) {
                binding.tvIdCardType.setText(peopleInfoEntity.getCyzjdm().getName());
                this.idCardTypeCode = peopleInfoEntity.getCyzjdm().getCode();
            }

            binding.tvWork.setText(peopleInfoEntity.getFzrxm());
            workId = peopleInfoEntity.getFzrbh();

            // The ids are restored so that a save without reopening the pickers still sends them.
            this.shengId = peopleInfoEntity.getJzdShenQhdm();
            this.cityId = peopleInfoEntity.getJzdShiQhdm();
            this.quId = peopleInfoEntity.getJzdQxQhdm();
            this.zhenId = peopleInfoEntity.getJzdXzQhdm();
            this.jieId = peopleInfoEntity.getJzdSqQhdm();

            this.shengIdh = peopleInfoEntity.getHjdShenQhdm();
            this.cityIdh = peopleInfoEntity.getHjdShiQhdm();
            this.quIdh = peopleInfoEntity.getHjdQxQhdm();
            this.zhenIdh = peopleInfoEntity.getHjdXzQhdm();
            this.jieIdh = peopleInfoEntity.getHjdSqQhdm();

            if (peopleInfoEntity.getXbdm() != null) {
                sexCode = peopleInfoEntity.getXbdm().getCode();
                binding.tvSex.setText(peopleInfoEntity.getXbdm().getName());
            }
            binding.tvJdTime.setText(peopleInfoEntity.getJdsj());
            binding.tvBdTime.setText(peopleInfoEntity.getBdrq());

            binding.tvRyTime.setText(peopleInfoEntity.getRyrq());
            binding.tvRusuoTime.setText(peopleInfoEntity.getRsrq());

            binding.tvChaHuoTime.setText(peopleInfoEntity.getChrq());
            binding.tvZhiXingTime.setText(peopleInfoEntity.getZxsj());

            binding.tvSdskTime.setText(peopleInfoEntity.getSdgksj());
            binding.tvScxdTime.setText(peopleInfoEntity.getCcxdsj());
            // Runs after tvIdCard is set, so the stored birth date replaces the one the ID watcher
            // derived.
            binding.tvBrith.setText(peopleInfoEntity.getCsrq());

            if (peopleInfoEntity.getSalx() != null) {
                binding.tvSheAnType.setText(peopleInfoEntity.getSalx().getName());
                sheAnCode = peopleInfoEntity.getSalx().getCode();
            }

            // The area text is rebuilt from the last-level code alone. If that code is empty the
            // field stays blank, and loadData's text check then asks for the area to be picked
            // again.
            if (!TextUtils.isEmpty(peopleInfoEntity.getJzdSqQhdm())) {
                FactoryUtils.getCodeAreaName(this, peopleInfoEntity.getJzdSqQhdm(), (list) -> {
                    binding.tvArea.setText(StrUtils.getShowAreaListText(list));
                });
            }

            if (!TextUtils.isEmpty(peopleInfoEntity.getHjdSqQhdm())) {
                FactoryUtils.getCodeAreaName(this, peopleInfoEntity.getHjdSqQhdm(), (list) -> {
                    binding.tvHjdArea.setText(StrUtils.getShowAreaListText(list));
                });
            }
        }
    }

    private void loadData() {
        // Required fields are checked in screen order, stopping at the first empty one with a
        // toast, so one tap shows at most one message. Each check reads displayed text, not the
        // stored codes.
        if (TextUtils.isEmpty(binding.tvPeoType.getText().toString())) {
            XToastUtil.showToast(this, "请选择评估周期");
            return;
        }
        if (TextUtils.isEmpty(headUrl)) {
            XToastUtil.showToast(this, "请上传照片");
            return;
        }
        if (TextUtils.isEmpty(binding.etName.getText().toString())) {
            XToastUtil.showToast(this, "请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.tvSex.getText().toString())) {
            XToastUtil.showToast(this, "请选择性别");
            return;
        }

        if (TextUtils.isEmpty(binding.tvIdCardType.getText().toString())) {
            XToastUtil.showToast(this, "请选择证件类型");
            return;
        }
        if (TextUtils.isEmpty(binding.tvIdCard.getText().toString())) {
            XToastUtil.showToast(this, "请输入证件号码");
            return;
        }
        if (TextUtils.isEmpty(binding.etMobile.getText().toString())) {
            XToastUtil.showToast(this, "请输入联系方式");
            return;
        }

        if (TextUtils.isEmpty(binding.tvArea.getText().toString())) {
            XToastUtil.showToast(this, "请选择居住地");
            return;
        }
        if (TextUtils.isEmpty(binding.etJzdz.getText().toString())) {
            XToastUtil.showToast(this, "请输入居住地址");
            return;
        }
        if (TextUtils.isEmpty(binding.tvHjdArea.getText().toString())) {
            XToastUtil.showToast(this, "请选择户籍地");
            return;
        }
        if (TextUtils.isEmpty(binding.etHjdz.getText().toString())) {
            XToastUtil.showToast(this, "请输入户籍地址");
            return;
        }
        if (TextUtils.isEmpty(binding.tvWork.getText().toString())) {
            XToastUtil.showToast(this, "请选择管理人员");
            return;
        }
        // The sdsk time is required only while its row is visible. That happens when the other
        // extra is set, or in edit mode with a yjztbhList.
        if (binding.linSdskTime.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(binding.tvSdskTime.getText().toString())) {
                XToastUtil.showToast(this, "请选择涉毒管控时间");
                return;
            }
        }
        // Adds the date checks specific to the type code. A code outside "1" to "11" passes with
        // no extra checks.
        if (!TextUtils.isEmpty(typeCode)) {
            if (showToastError(typeCode)) {
                return;
            }
        }

        RequestParams params;
        if (TextUtils.isEmpty(edit)) {
            params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/xdryJbxx/saveJbxx");
        } else {
            params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/xdryJbxx/updateJbxx");
        }
        // Both headers declare a JSON body, although the body sent is the encrypted string
        // produced below.
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        try {
            JSONObject object = new JSONObject();
            object.put("xm", binding.etName.getText().toString());
            object.put("xp", headUrl);
            object.put("zjhm", binding.tvIdCard.getText().toString().trim());
            object.put("lxdh", binding.etMobile.getText().toString().trim());
            object.put("sjjzdDzmc", binding.etJzdz.getText().toString().trim());
            object.put("hjdzDzmc", binding.etHjdz.getText().toString().trim());
            object.put("cyzjdm", idCardTypeCode);
            object.put("fzrxm", binding.tvWork.getText().toString());
            object.put("fzrbh", workId);
            object.put("xbdm", sexCode);
            // type is split on commas, so "3,5" becomes the array ["3","5"]. An empty type leaves
            // ryyjzt out of the body.
            if (!TextUtils.isEmpty(type)) {
                List<String> list = Arrays.asList(type.split(","));
                if (list != null && list.size() > 0) {
                    JSONArray array = new JSONArray();
                    for (int i = 0; i < list.size(); i++) {
                        array.put(list.get(i));
                    }
                    object.put("ryyjzt", array);
                }
            }
            // Sent even when its row is hidden, in which case the value is an empty string.
            object.put("sdgksj", binding.tvSdskTime.getText().toString());

            if (TextUtils.isEmpty(this.yhXzqhdm)) {
                object.put("hjdShenQhdm", this.shengIdh);
                object.put("hjdShiQhdm", this.cityIdh);
                object.put("hjdQxQhdm", this.quIdh);
                object.put("hjdXzQhdm", this.zhenIdh);
                object.put("hjdSqQhdm", this.jieIdh);

                object.put("jzdShenQhdm", this.shengId);
                object.put("jzdShiQhdm", this.cityId);
                object.put("jzdQxQhdm", this.quId);
                object.put("jzdXzQhdm", this.zhenId);
                object.put("jzdSqQhdm", this.jieId);
            } else {
                object.put("hjdShenQhdm", this.shengIdh);
                object.put("hjdShiQhdm", this.cityIdh);
                object.put("hjdQxQhdm", this.quIdh);
                object.put("hjdXzQhdm", this.zhenIdh);
                object.put("hjdSqQhdm", this.jieIdh);

                object.put("jzdShenQhdm", this.shengId);
                object.put("jzdShiQhdm", this.cityId);
                object.put("jzdQxQhdm", this.quId);
                object.put("jzdXzQhdm", this.zhenId);
                object.put("jzdSqQhdm", this.jieId);
            }
            // Date fields go as their displayed text, so a hidden or unset row is sent as an empty
            // string.
            object.put("jdsj", binding.tvJdTime.getText().toString());
            object.put("bdrq", binding.tvBdTime.getText().toString());
            object.put("xyrbh", xyrBh);
            object.put("ryrq", binding.tvRyTime.getText().toString());
            object.put("rsrq", binding.tvRusuoTime.getText().toString());
            object.put("chrq", binding.tvChaHuoTime.getText().toString());
            object.put("zxsj", binding.tvZhiXingTime.getText().toString());

            object.put("ccxdsj", binding.tvScxdTime.getText().toString());
            object.put("csrq", binding.tvBrith.getText().toString());
            // Each grid image becomes an object with lj, mc and dx from its entity and a fixed hz
            // of "jpeg".
            JSONArray array = new JSONArray();
            if (this.imageAddImg != null && this.imageAddImg.getPaths() != null && this.imageAddImg.getPaths().size() > 0) {
                for (int i = 0; i < this.imageAddImg.getPaths().size(); i++) {
                    JSONObject item = new JSONObject();
                    item.put("lj", this.imageAddImg.getPaths().get(i).getSavePath());
                    item.put("mc", this.imageAddImg.getPaths().get(i).getOriginName());
                    item.put("hz", "jpeg");
                    item.put("dx", this.imageAddImg.getPaths().get(i).getFileSize());
                    array.put(item);
                }
            }
            // Types "1" and "2" also need at least one image. This check runs after all field
            // checks, so those errors are reported first.
            if (((!TextUtils.isEmpty(typeCode) && typeCode.equals("1")) || (!TextUtils.isEmpty(typeCode) && typeCode.equals("2"))) && array.length() <= 0) {
                XToastUtil.showToast(this, "请上传决定书");
                return;
            }
            object.put("jds", array);
            // The JSON text is encrypted with the "params_token" value from the shared cache
            // before posting, and a load dialog is passed along with the request.
            XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), object.toString()), DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
                @Override
                public void onSuccess(String result) {
                    XResultData resultData = new Gson().fromJson(result, new TypeToken<XResultData>() {
                    }.getType());
                    // On status 0 the screen posts an empty PeoTypeListEntity on the default
                    // EventBus and finishes. Any other status shows the server's errorInfo and
                    // keeps the form open.
                    if (resultData.getStatus() == 0) {
                        XToastUtil.showToast(PeopleAddActivity.this, getString(R.string.save_sucess));
                        EventBus.getDefault().post(new PeoTypeListEntity());
                        finish();
                    } else {
                        XToastUtil.showToast(PeopleAddActivity.this, resultData.getErrorInfo());
                    }
                }

                @Override
                public void onFailed(int code, String error) {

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
        // Cancelled or data-less results do nothing. Request code 1 is the CameraActivity started
        // in onPermissionOpenAll and carries the file as the "path" extra. Gallery picks come back
        // as CHOOSE_REQUEST.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1) {
                String path = data.getStringExtra("path");
                uploadFile(path);
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null) {
                    // Each selected item is uploaded separately, and the compressed file is used
                    // when there is one. An uncompressed item with an empty real path is skipped.
                    for (LocalMedia media : selectList) {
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
     * 上传图片
     */
    private void uploadFile(String path) {
        // The file goes as the multipart "file" body part, and the server replies with a list of
        // OssFileEntity.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<OssFileEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                // Only the first returned entity is used. With from at 2 it joins the grid; with
                // any other value it becomes headUrl, which satisfies loadData's photo check.
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null && resultData.getData().size() > 0) {
                        if (from == 2) {
                            PeopleAddActivity.this.imageAddImg.addImage(resultData.getData().get(0));
                            PeopleAddActivity.this.imageAddImg.notifyData();
                        } else {
                            headUrl = resultData.getData().get(0).getSavePath();
                            XImageUtils.load(PeopleAddActivity.this, headUrl, binding.ivHead);
                            XToastUtil.showToast(PeopleAddActivity.this, getString(R.string.upload_sucess));
                        }
                    }
                } else {
                    XToastUtil.showToast(PeopleAddActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int code, String error) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        // from stays 0 until a photo dialog choice is made, so a permission grant before that does
        // not open the camera. The result comes back with request code 1, which onActivityResult
        // handles.
        if (from != 0) {//调拍照
            Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra("info", "info");
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Reveals or hides optional rows for a type code and touches only the views it names, so other
     * rows keep their layout state. For example, "3" hides linJd and shows linRuSuo and
     * linScxdTime. Codes outside "1" to "11" change nothing.
     */
    private void uiShow(String id) {
        switch (id) {
            case "1":
            case "2":
                binding.linJd.setVisibility(View.VISIBLE);
                binding.linScxdTime.setVisibility(View.VISIBLE); //初次吸毒时间
                break;
            case "3":
            case "4":
                binding.linJd.setVisibility(View.GONE); //决定日期
                binding.linRuSuo.setVisibility(View.VISIBLE); //入所日期
                binding.linScxdTime.setVisibility(View.VISIBLE); //初次吸毒时间
                break;
            case "5":
            case "6":
            case "7":
            case "8":
            case "9":
                binding.linRy.setVisibility(View.GONE);//入狱日期
                binding.linZhiXing.setVisibility(View.VISIBLE);//执行时间
                binding.linScxdTime.setVisibility(View.VISIBLE); //初次吸毒时间
                break;
            case "10":
                binding.linJd.setVisibility(View.GONE);//决定日期
                binding.linChaHuo.setVisibility(View.VISIBLE); //查获日期
                binding.linScxdTime.setVisibility(View.VISIBLE); //初次吸毒时间
                break;
            case "11":
                binding.linRy.setVisibility(View.VISIBLE);//入狱日期
                binding.linJd.setVisibility(View.GONE);//决定日期
                binding.linSheAn.setVisibility(View.GONE);
                binding.linScxdTime.setVisibility(View.VISIBLE); //初次吸毒时间
                // INVISIBLE hides this marker but keeps its space, unlike the GONE used for rows.
                binding.ivLxfsTag.setVisibility(View.INVISIBLE);//联系方式
                break;
        }
    }

    /**
     * Returns true after toasting the first missing date for the given code, and every listed code
     * ends with a tvScxdTime check. For example, "10" checks tvChaHuoTime and then tvScxdTime,
     * while "1" and "2" check three dates.
     */
    private boolean showToastError(String id) {
        switch (id) {
            case "1":
            case "2":
                if (TextUtils.isEmpty(binding.tvJdTime.getText().toString())) {
                    XToastUtil.showToast(PeopleAddActivity.this, "请选择决定日期");
                    return true;
                }
                if (TextUtils.isEmpty(binding.tvBdTime.getText().toString())) {
                    XToastUtil.showToast(PeopleAddActivity.this, "请选择报到日期");
                    return true;
                }
                if (TextUtils.isEmpty(binding.tvScxdTime.getText().toString())) {
                    XToastUtil.showToast(PeopleAddActivity.this, "请选择初次吸毒时间");
                    return true;
                }
                break;
            case "3":
            case "4":
                if (TextUtils.isEmpty(binding.tvRusuoTime.getText().toString())) {
                    XToastUtil.showToast(PeopleAddActivity.this, "请选择入所日期");
                    return true;
                }
                if (TextUtils.isEmpty(binding.tvScxdTime.getText().toString())) {
                    XToastUtil.showToast(PeopleAddActivity.this, "请选择初次吸毒时间");
                    return true;
                }
                break;
            case "5":
            case "6":
            case "7":
            case "8":
            case "9":
                if (TextUtils.isEmpty(binding.tvZhiXingTime.getText().toString())) {
                    XToastUtil.showToast(PeopleAddActivity.this, "请选择执行时间");
                    return true;
                }
                if (TextUtils.isEmpty(binding.tvScxdTime.getText().toString())) {
                    XToastUtil.showToast(PeopleAddActivity.this, "请选择初次吸毒时间");
                    return true;
                }
                break;
            case "10":
                if (TextUtils.isEmpty(binding.tvChaHuoTime.getText().toString())) {
                    XToastUtil.showToast(PeopleAddActivity.this, "请选择查获时间");
                    return true;
                }
                if (TextUtils.isEmpty(binding.tvScxdTime.getText().toString())) {
                    XToastUtil.showToast(PeopleAddActivity.this, "请选择初次吸毒时间");
                    return true;
                }
                break;
            case "11":
                if (TextUtils.isEmpty(binding.tvRyTime.getText().toString())) {
                    XToastUtil.showToast(PeopleAddActivity.this, "请选择入狱时间");
                    return true;
                }
                if (TextUtils.isEmpty(binding.tvScxdTime.getText().toString())) {
                    XToastUtil.showToast(PeopleAddActivity.this, "请选择初次吸毒时间");
                    return true;
                }
                break;
        }
        // Unknown codes, and codes whose dates are all set, fall through to false so loadData
        // continues.
        return false;
    }
}
