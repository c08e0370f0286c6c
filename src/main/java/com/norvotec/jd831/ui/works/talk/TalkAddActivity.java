/*
 * Collects one talk record for a person and submits it: type, way, date, region, address, summary,
 * content entries, photos and attachments. The form can be prefilled from intent extras, from user
 * data fetched by id, or from an existing record passed as "msg". Picked media goes through
 * onActivityResult to uploadFile, and each uploaded file lands in one of two ImageAddUtil grids.
 * Summary text, content entries and the picked address come back as EventBus events. postData
 * reads all the shared fields at once, checks them, and posts the record as SM2-encrypted JSON to
 * the save or update endpoint.
 */
package com.norvotec.jd831.ui.works.talk;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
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
import com.norvotec.jd831.adapter.TalkNeiRongAdapter;
import com.norvotec.jd831.bean.InputEntity;
import com.norvotec.jd831.bean.MapChoiceEntity;
import com.norvotec.jd831.bean.NrBean;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.SendFileEntity;
import com.norvotec.jd831.bean.TalkInfoEntity;
import com.norvotec.jd831.bean.TalkListEntity;
import com.norvotec.jd831.bean.XieYiShiEventEntity;
import com.norvotec.jd831.bean.YjztbhListBean;
import com.norvotec.jd831.databinding.ActivityTalkAddBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.ui.common.InputInfoActivity;
import com.norvotec.jd831.ui.common.maps.MapPickerActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.MapUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.TaskApprovalFactory;
import com.norvotec.jd831.utils.UserInfoUtils;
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

/**
 * Most fields are written from several places (extras, dialogs, event callbacks, location fixes)
 * and are only read together in postData, so whichever write happens last is what gets sent.
 */
public class TalkAddActivity extends XBaseActivity<ActivityTalkAddBinding> implements View.OnClickListener {

    private PeopleInfoEntity peopleListEntity;
    /**
     * peoId comes from the "id" extra and is sent as xyrbh. pro is passed to sendGiveUp and, when
     * non-empty, keeps bh out of the body. talkBh is set only in getData and selects the update
     * endpoint. yjBh and yjMc are sent as yjztbh and yjztmc. For khl, only whether it is empty is
     * ever checked.
     */
    private String peoId,pro,talkBh,yjBh,yjMc,khl;
    /**
     * imageAddImg feeds the thzp array and imageAddVideos feeds the thfj array; postData requires
     * both to hold at least one file.
     */
    private ImageAddUtil imageAddImg, imageAddVideos;
    /**
     * 0 routes picker results and finished uploads to the photo grid, 1 to the attachment grid. It
     * is set when a grid's add button is tapped, and read both in onActivityResult and when each
     * upload answers.
     */
    private int from = 1;
    /**
     * Each code is kept next to its shown name. The dialogs and the area picker set both together,
     * and getData restores both from an existing record.
     */
    private String thfsCode,thTypeCode,workID,shengId,cityId,quId,zhenId,sheng,city,qu,zhen;
    /**
     * Holds the content entries. It is handed back to TalkNeiRongActivity on every open, so that
     * screen starts from the current entries.
     */
    private XieYiShiEventEntity xieYiShiEvent;
    /**
     * Coordinates are kept as strings, written by the first good location fix and by a map pick;
     * the later of the two is what gets sent.
     */
    private String mLatitude;
    private String mLongitude;
    /**
     * Set to 1 only when the camera option is chosen for photos; onPermissionOpenAll opens
     * CameraActivity only in that case.
     */
    private int choiceOpen = 0;
    /**
     * Only filled from an existing record and sent back as it was.
     */
    private String approval;
    /**
     * Read from the "tag" extra. When non-empty, user data is fetched by peoId. When equal to "2",
     * the save endpoint is used even for an existing record, and sendGiveUp runs before the screen
     * closes.
     */
    private String renWu;

    @Override
    protected ActivityTalkAddBinding getViewBinding() {
        return ActivityTalkAddBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads the extras, fills names from an optional "info" entity, wires both media grids,
     * optionally fetches user data, then starts a location fix.
     */
    @Override
    protected void initView() {
        //权限判断
        XPermissionUtil.initPermission(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE});
        peoId = getIntent().getStringExtra("id");
        renWu = getIntent().getStringExtra("tag");
        pro = getIntent().getStringExtra("pro");
        yjBh = getIntent().getStringExtra("yjztbh");
        khl = getIntent().getStringExtra("khl");
        peopleListEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        // When an info entity is given, the first yjztbhList entry replaces the yjztbh extra read
        // above; a null or empty list keeps the extra.
        if(peopleListEntity != null){
            workID = peopleListEntity.getFzrbh();
            if(peopleListEntity.getYjztbhList() != null && peopleListEntity.getYjztbhList().size() > 0 && peopleListEntity.getYjztbhList().get(0) != null){
                yjBh = peopleListEntity.getYjztbhList().get(0).getYjztbh();
                yjMc = peopleListEntity.getYjztbhList().get(0).getRyyjzt().getName();
            }
            binding.tvName.setText(peopleListEntity.getXm());
            binding.tvWorkName.setText(peopleListEntity.getFzrxm());
        }
        StrUtils.getPhotoVideoText2(binding.tvPhotoInfo, binding.tvVideoInfo);

        binding.recycleNr.setLayoutManager(new LinearLayoutManager(this));

        // Must be paired with the unregister in onDestroy. Without it, none of the three onEvent
        // methods would receive summary, content or map results.
        EventBus.getDefault().register(this);

        // from is set before the dialog opens, so whatever this pick returns is uploaded into the
        // photo grid.
        imageAddImg = new ImageAddUtil(this, binding.gridImg);
        imageAddImg.setOnImageAddListener(()->{
            from = 0;
            DialogUtils.showPhotoDialog(TalkAddActivity.this, (s, s1) -> {
                // Choice "1" first requests camera and storage permission; the camera screen
                // itself is opened later from onPermissionOpenAll with request code 1. Any other
                // choice opens a gallery limited to images.
                if(s.equals("1")){
                    choiceOpen = 1;
                    requestPermission(new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE});
                }else{
                    PictureSelector.create(TalkAddActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
        imageAddVideos = new ImageAddUtil(this, binding.gridVideo);
        imageAddVideos.setOnImageAddListener(()->{
            // For attachments, choice "1" opens the picker's own camera for any media type under
            // REQUEST_CAMERA, and the other choice opens a gallery of all types. Both results are
            // handled in onActivityResult.
            from = 1;
            DialogUtils.showPhotoDialog(TalkAddActivity.this, (s, s1) -> {
                if(s.equals("1")){
                    PictureSelector.create(TalkAddActivity.this)
                            .openCamera(SelectMimeType.ofAll())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResultActivity(PictureConfig.REQUEST_CAMERA);
                }else{
                    PictureSelector.create(TalkAddActivity.this)
                            .openGallery(SelectMimeType.ofAll())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
        if(!TextUtils.isEmpty(renWu)){
            // Runs asynchronously and replaces workID and the shown names. An existing yjBh is
            // kept, and only an empty one is filled from the first list entry, while yjMc comes
            // from the entity's own ryyjzt.
            FactoryUtils.getUserData(TalkAddActivity.this,peoId,entity -> {
                workID = entity.getFzrbh();
                if(entity.getYjztbhList() != null && entity.getYjztbhList().size() > 0 && entity.getYjztbhList().get(0) != null){
                    if(TextUtils.isEmpty(yjBh)){
                        yjBh = entity.getYjztbhList().get(0).getYjztbh();
                    }
                }
                if(entity.getRyyjzt() != null){
                    yjMc = entity.getRyyjzt().getName();
                }
                binding.tvName.setText(entity.getXm());
                binding.tvWorkName.setText(entity.getFzrxm());
                // A non-empty khl makes the signed-in user the responsible worker, overriding the
                // fetched one just set above.
                if(!TextUtils.isEmpty(khl)){
                    workID = UserInfoUtils.getUserInfo().getUserId();
                    binding.tvWorkName.setText(UserInfoUtils.getUserInfo().getUserName());
                }
            });
        }
        // Started last, so a fix can arrive at any time after the form is shown.
        location();
    }

    @Override
    protected void initListener() {
        binding.tvAddress.setOnClickListener(this);
        binding.tvNrTitle.setOnClickListener(this);
        // Fetches the dictionary for key lg_xdry_th_lx on every tap. The chosen entry's mc is
        // shown and its dm is kept, to be sent as thlx.
        binding.tvThType.setOnClickListener(view -> FactoryUtils.getBaseDataType(TalkAddActivity.this,"lg_xdry_th_lx",list -> {
            BaseZiDianDialog dialog = new BaseZiDianDialog(TalkAddActivity.this, (ArrayList) list);
            dialog.setOnClickDataListener(() -> {
                binding.tvThType.setText(dialog.getData().getMc());
                thTypeCode = dialog.getData().getDm();
            });
            dialog.show();
        }));
        binding.tvThFangShi.setOnClickListener(this);
        // Day-only picker. Years, months and days are enabled, and hours, minutes and seconds are
        // off. The range runs from the start of 1900 up to now, and the result is written as a
        // zero-padded yyyy-MM-dd string that postData sends as thsj.
        binding.tvThTime.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            // Calendar months count from 0, so 0 here is January.
            calendar.set(1900,0,1);

            Calendar dateCalendar = Calendar.getInstance();

            new TimePickerBuilder(TalkAddActivity.this, (date, v) -> {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String text = simpleDateFormat.format(date);
                binding.tvThTime.setText(text);
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setRangDate(calendar,dateCalendar)
                    .setDate(dateCalendar)
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .build()
                    .show();
        });
        // postData only runs when ButtonUtils.isFastClick returns true, which gates repeated taps.
        binding.btSure.setOnClickListener(view -> {
            if(ButtonUtils.isFastClick()){
                postData();
            }
        });
        binding.tvThArea.setOnClickListener(view -> {
            AreaPickerViewDialog dialog = new AreaPickerViewDialog(TalkAddActivity.this, "999999", 4);
            dialog.show();
            dialog.setAreaPickerViewCallback((strings, codes) -> {
                // Clearing all eight fields first matters. For example, a four-level pick followed
                // by a two-level pick would otherwise still send the earlier district and town
                // codes with the new province and city.
                shengId = cityId = quId = zhenId = null;
                sheng = city = qu = zhen = null;
                if(codes.size() >= 1){
                    shengId = codes.get(0);
                    sheng = strings.get(0);
                }
                if(codes.size() >= 2){
                    cityId = codes.get(1);
                    city = strings.get(1);
                }
                if(codes.size() >= 3){
                    quId = codes.get(2);
                    qu = strings.get(2);
                }
                if(codes.size() >= 4){
                    zhenId = codes.get(3);
                    zhen = strings.get(3);
                }
                // Only the levels present in codes are set. Deeper levels of a shorter pick are
                // cleared and left out of the shown text.
                binding.tvThArea.setText(StrUtils.getDev(sheng,"")+StrUtils.getDev(city,"")+StrUtils.getDev(qu,"")+StrUtils.getDev(zhen,""));
            });
        });

        // Handled in onClick, which opens the content screen.
        binding.tvNeiRong.setOnClickListener(this);
        // Opens the input screen with the current text; the edited summary returns through
        // onEvent(InputEntity), not as an activity result.
        binding.tvGai.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title","谈话概要");
            bundle.putString("hint","请输入谈话概要");
            bundle.putString("info",binding.tvGai.getText().toString());
            XIntentUtil.redirectToNextActivity(TalkAddActivity.this,InputInfoActivity.class,bundle);
        });

        // Fetches the worker list on each tap. The chosen yhXm is shown and its id becomes workID,
        // which is sent as gzrybh.
        binding.tvWorkName.setOnClickListener(view -> FactoryUtils.getWorkList(TalkAddActivity.this,list -> {
            BaseWorkDialog dialog = new BaseWorkDialog(TalkAddActivity.this, (ArrayList) list);
            dialog.setOnClickDataListener(() -> {
                binding.tvWorkName.setText(dialog.getData().getYhXm());
                workID = dialog.getData().getId();
            });
            dialog.show();
        }));
    }

    /**
     * A "msg" extra switches the screen to edit mode. Every field, the content list and both media
     * grids are restored from it, and talkBh is set, which postData uses to pick the update
     * endpoint.
     */
    @Override
    protected void getData() {
        TalkInfoEntity entity = (TalkInfoEntity) getIntent().getSerializableExtra("msg");
        if(entity != null){
            setTitle("谈话编辑");
            talkBh = entity.getBh();
            binding.tvName.setText(getIntent().getStringExtra("name"));
            workID = entity.getGzrybh();
            binding.tvWorkName.setText(entity.getGzryxm());
            binding.tvAddress.setText(entity.getThdd());
            binding.tvGai.setText(entity.getThgy());

            if(entity.getThlx() != null){
                thTypeCode = entity.getThlx().getCode();
                binding.tvThType.setText(entity.getThlx().getName());
            }
            if(entity.getThfs() != null){
                thfsCode = entity.getThfs().getCode();
                binding.tvThFangShi.setText(entity.getThfs().getName());
            }

            // Concatenation turns whatever type getYjztbh returns into the string form stored in
            // yjBh.
            yjBh = entity.getYjztbh()+"";
            yjMc = entity.getYjztmc();
            binding.tvThTime.setText(entity.getThsj());
            shengId = entity.getShengQhdm();
            sheng = entity.getShengQhmc();
            cityId = entity.getShiQhdm();
            city = entity.getShiQhmc();
            quId = entity.getQuQhdm();
            qu = entity.getQuQhmc();
            zhenId = entity.getXzQhdm();
            zhen = entity.getXzQhmc();
            approval = entity.getApproval();
            // Builds the same joined region text the area picker builds, so the check in postData
            // sees a non-empty area.
            binding.tvThArea.setText(StrUtils.getDev(entity.getShengQhmc(), "")+StrUtils.getDev(entity.getShiQhmc(), "")+StrUtils.getDev(entity.getQuQhmc(), "")+StrUtils.getDev(entity.getXzQhmc(), ""));

            if(entity.getNr() != null && entity.getNr().size() > 0){
                binding.recycleNr.setVisibility(View.VISIBLE);
                binding.tvNeiRong.setVisibility(View.GONE);

                // A stored entry set is created only if none exists yet, so entries already
                // received by event are not replaced; the adapter, however, is built from the
                // record's list.
                if(xieYiShiEvent == null){
                    xieYiShiEvent = new XieYiShiEventEntity();
                    xieYiShiEvent.setNrBeanList(entity.getNr());
                }

                TalkNeiRongAdapter adapter = new TalkNeiRongAdapter(this,entity.getNr());
                binding.recycleNr.setAdapter(adapter);

                // Tapping any row opens the content screen with the whole stored entry set, not
                // just the tapped row.
                adapter.setOnItemClickListener(position -> {
                    Bundle bundle = new Bundle();
                    if(xieYiShiEvent != null){
                        bundle.putSerializable("info",xieYiShiEvent);
                    }
                    XIntentUtil.redirectToNextActivity(TalkAddActivity.this,TalkNeiRongActivity.class,bundle);
                });
            }


            // Each stored photo is rebuilt as an OssFileEntity with the same path, name and size
            // fields. postData reads these back, so resubmitting an unchanged record sends the
            // same files again.
            if(entity.getThzp() != null && entity.getThzp().size() > 0){
                for (int i = 0; i < entity.getThzp().size(); i++) {
                    OssFileEntity item = new OssFileEntity();
                    item.setSavePath(entity.getThzp().get(i).getLj());
                    item.setOriginName(entity.getThzp().get(i).getMc());
                    item.setFileSize(entity.getThzp().get(i).getDx());
                    imageAddImg.addImage(item);
                    imageAddImg.notifyData();
                }
            }

            // Same rebuild for stored attachments, into the attachment grid.
            if(entity.getThfj() != null && entity.getThfj().size() > 0){
                for (int i = 0; i < entity.getThfj().size(); i++) {
                    OssFileEntity item = new OssFileEntity();
                    item.setSavePath(entity.getThfj().get(i).getLj());
                    item.setOriginName(entity.getThfj().get(i).getMc());
                    item.setFileSize(entity.getThfj().get(i).getDx());
                    imageAddVideos.addImage(item);
                    imageAddVideos.notifyData();
                }
            }


        }
    }

    @Override
    public void onClick(View v) {
        // The map screen returns its result as a MapChoiceEntity event, handled in onEvent.
        if(v.getId() == R.id.tv_address){
            XIntentUtil.redirectToNextActivity(TalkAddActivity.this,MapPickerActivity.class);
        }else if(v.getId() == R.id.tv_nei_rong || v.getId() == R.id.tv_nr_title){
            Bundle bundle = new Bundle();
            if(xieYiShiEvent != null){
                bundle.putSerializable("info",xieYiShiEvent);
            }
            XIntentUtil.redirectToNextActivity(TalkAddActivity.this,TalkNeiRongActivity.class,bundle);
        }else if(v.getId() == R.id.tv_th_fang_shi){
            // Same dictionary flow as the type picker, using key lg_xdry_th_fs. The chosen dm is
            // sent as thfs.
            FactoryUtils.getBaseDataType(TalkAddActivity.this,"lg_xdry_th_fs",list -> {
                BaseZiDianDialog dialog = new BaseZiDianDialog(TalkAddActivity.this, (ArrayList) list);
                dialog.setOnClickDataListener(() -> {
                    binding.tvThFangShi.setText(dialog.getData().getMc());
                    thfsCode = dialog.getData().getDm();
                });
                dialog.show();
            });
        }
    }

    private void postData(){
        // Endpoint choice: with no talkBh it is save. With a talkBh and tag not "2" it is
        // updateByBh. With a talkBh and tag "2" it is save again.
        String url = "/talk/app/th/save";
        if(!TextUtils.isEmpty(talkBh)){
            if(TextUtils.isEmpty(renWu) || !renWu.equals("2")){
                url = "/talk/app/th/updateByBh";
            }
        }
        // The URL is built before validation, so the checks below only decide whether the request
        // is sent.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + url);
        params.addHeader("Content-Type","application/json");
        params.addHeader("Origin-Content-Type","application/json");

        // Checks run in screen order and stop at the first empty field with a toast. Talk content,
        // photos and attachments are checked further down while the JSON is built.
        if(TextUtils.isEmpty(binding.tvThType.getText().toString())){
            XToastUtil.showToast(TalkAddActivity.this,"请选择谈话类型");
            return;
        }
        if(TextUtils.isEmpty(binding.tvThFangShi.getText().toString())){
            XToastUtil.showToast(TalkAddActivity.this,"请选择谈话方式");
            return;
        }
        if(TextUtils.isEmpty(binding.tvThTime.getText().toString())){
            XToastUtil.showToast(TalkAddActivity.this,"请选择谈话时间");
            return;
        }
        if(TextUtils.isEmpty(binding.tvThArea.getText().toString())){
            XToastUtil.showToast(TalkAddActivity.this,"请选择谈话地点");
            return;
        }

        if(TextUtils.isEmpty(binding.tvAddress.getText().toString())){
            XToastUtil.showToast(TalkAddActivity.this,"请输入谈话详细地址");
            return;
        }
        try {
            JSONObject jsonParam = new JSONObject();
            // bh goes into the body only when editing and pro is empty, so with a non-empty pro
            // the record is sent without its number.
            if(!TextUtils.isEmpty(talkBh)){
                if(TextUtils.isEmpty(pro)){
                    jsonParam.put("bh",talkBh);
                }
            }
            // org.json removes a key when put with a null value, so unset codes, unpicked region
            // levels, an empty approval or missing coordinates are left out of the body rather
            // than sent as null.
            jsonParam.put("xyrbh",peoId); //谈话人员编号 	string
            jsonParam.put("xyrxm",binding.tvName.getText().toString());
            jsonParam.put("gzrybh",workID);
            jsonParam.put("gzryxm",binding.tvWorkName.getText().toString());
            jsonParam.put("thdd",binding.tvAddress.getText().toString());
            jsonParam.put("thgy",binding.tvGai.getText().toString()); //谈话概要
            jsonParam.put("thlx",thTypeCode); //谈话类型
            jsonParam.put("yjztbh", yjBh);
            jsonParam.put("yjztmc", yjMc);
            jsonParam.put("thsj",binding.tvThTime.getText().toString());
            jsonParam.put("thfs",thfsCode); //谈话方式
            jsonParam.put("shengQhdm",shengId); //省区划代码编号
            jsonParam.put("shengQhmc",sheng);
            jsonParam.put("shiQhdm",cityId); //市区划代码编号
            jsonParam.put("shiQhmc",city);
            jsonParam.put("quQhdm",quId); //区县区划代码编号
            jsonParam.put("quQhmc",qu);
            jsonParam.put("xzQhdm",zhenId); //乡镇区划代码编号
            jsonParam.put("xzQhmc",zhen);
            jsonParam.put("sjLy","3");
            jsonParam.put("approval",approval);
            // These are the strings from the last location fix or map pick. Without either, both
            // keys are dropped, as noted above.
            jsonParam.put("lng",mLongitude);
            jsonParam.put("lat",mLatitude);
            // Each stored entry becomes one object with thrnr and bthrnr. With no entries the
            // array stays empty and the submission stops with a toast.
            JSONArray nrArray = new JSONArray();
            if(xieYiShiEvent != null && xieYiShiEvent.getNrBeanList() != null && xieYiShiEvent.getNrBeanList().size() > 0){
                for (int i = 0; i < xieYiShiEvent.getNrBeanList().size(); i++) {
                    JSONObject nrObject = new JSONObject();
                    nrObject.put("thrnr",xieYiShiEvent.getNrBeanList().get(i).getThrnr());
                    nrObject.put("bthrnr",xieYiShiEvent.getNrBeanList().get(i).getBthrnr());
                    nrArray.put(nrObject);
                }
            }
            if(nrArray.length() <= 0){
                XToastUtil.showToast(TalkAddActivity.this,"请输入谈话内容");
                return;
            }
            jsonParam.put("nr",nrArray);
            // The summary is checked only after the content, so with both missing the content
            // message is the one shown.
            if(TextUtils.isEmpty(binding.tvGai.getText().toString())){
                XToastUtil.showToast(TalkAddActivity.this,"请输入谈话概要");
                return;
            }

            JSONArray imgArray = new JSONArray();
            if(imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0){
                for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                    JSONObject imgObject = new JSONObject();
                    imgObject.put("lj", imageAddImg.getPaths().get(i).getSavePath());
                    imgObject.put("mc", imageAddImg.getPaths().get(i).getOriginName());
                    // The photo extension is always sent as "jpeg", whatever the file is;
                    // attachments below take theirs from the original file name through
                    // StrUtils.getFileType.
                    imgObject.put("hz", "jpeg");
                    imgObject.put("dx",imageAddImg.getPaths().get(i).getFileSize());
                    imgArray.put(imgObject);
                }
            }
            // At least one photo is required.
            if(imgArray.length() <= 0){
                XToastUtil.showToast(TalkAddActivity.this,"请上传谈话图片");
                return;
            }
            jsonParam.put("thzp",imgArray);
            JSONArray videoArray = new JSONArray();
            if (imageAddVideos != null && imageAddVideos.getPaths() != null && imageAddVideos.getPaths().size() > 0) {
                for (int i = 0; i < imageAddVideos.getPaths().size(); i++) {
                    JSONObject imgObject = new JSONObject();
                    imgObject.put("lj", imageAddVideos.getPaths().get(i).getSavePath());
                    imgObject.put("mc", imageAddVideos.getPaths().get(i).getOriginName());
                    imgObject.put("hz", StrUtils.getFileType(imageAddVideos.getPaths().get(i).getOriginName()));
                    imgObject.put("dx", imageAddVideos.getPaths().get(i).getFileSize());
                    videoArray.put(imgObject);
                }
            }
            // At least one attachment is required as well.
            if(videoArray.length() <= 0){
                XToastUtil.showToast(TalkAddActivity.this,"请上传谈话附件");
                return;
            }
            jsonParam.put("thfj",videoArray);

            // The JSON text is encrypted with SM2Utils.encrypt, using the cached "params_token"
            // string as its first argument, and a loading dialog is shown while the request runs.
            XHttpUtils.postJson(this,params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),jsonParam.toString()),DialogUtils.showLoadDialog(TalkAddActivity.this,getString(R.string.submiting)), true,true,  new XHttpResponseCallBack() {
                @Override
                public void onSuccess(String result) {
                    XResultData bean = new Gson().fromJson(result,new TypeToken<XResultData>(){}.getType());

                    // Status 0 is treated as success; any other status shows the server's error
                    // text and keeps the form open for another try.
                    if(bean.getStatus() == 0){
                        if(!TextUtils.isEmpty(renWu) && renWu.equals("2")){
                            // With tag "2", sendGiveUp is called with pro first. The toast, the
                            // list event and finish only happen in its callback, so the screen
                            // stays open until that call answers.
                            TaskApprovalFactory.sendGiveUp(TalkAddActivity.this, pro, giveUpResult -> {
                                XToastUtil.showToast(TalkAddActivity.this,getString(R.string.add_sucess));
                                // An empty TalkListEntity is posted as a signal to any subscriber
                                // before the screen closes.
                                EventBus.getDefault().post(new TalkListEntity());
                                finish();
                            });
                        }else{
                            // The toast wording depends only on whether talkBh is set, even though
                            // the endpoint also depends on the tag.
                            if(!TextUtils.isEmpty(talkBh)){
                                XToastUtil.showToast(TalkAddActivity.this,getString(R.string.edit_sucess));
                            }else{
                                XToastUtil.showToast(TalkAddActivity.this,getString(R.string.add_sucess));
                            }

                            EventBus.getDefault().post(new TalkListEntity());
                            finish();
                        }
                    }else{
                        XToastUtil.showToast(TalkAddActivity.this,bean.getErrorInfo());
                    }
                }

                @Override
                public void onFailed(int code, String message) {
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
        // Cancelled picks and results without data are ignored.
        if(resultCode == RESULT_OK && data != null){
            // Code 1 is the CameraActivity started in onPermissionOpenAll; it returns a file path
            // in the "path" extra.
            if(requestCode == 1){
                String path = data.getStringExtra("path");
                uploadFile(path);
            }else{
                if(requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA ) {
                    List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    if (result != null) {
                        // Each selected item is uploaded separately, so picking three files starts
                        // three uploads, and each one adds one grid entry when it answers.
                        for (LocalMedia media : result) {
                            // Photos use the compressed path when compression happened, and the
                            // real path otherwise. Attachments fall back from the compressed path
                            // to the real path to the plain path, skipping any that are empty.
                            if(from == 0){
                                if (media.isCompressed()) {
                                    uploadFile(media.getCompressPath());
                                }else{
                                    if(!TextUtils.isEmpty(media.getRealPath())){
                                        uploadFile(media.getRealPath());
                                    }
                                }
                            }else{
                                if(!TextUtils.isEmpty(media.getCompressPath())){
                                    uploadFile(media.getCompressPath());
                                }else if(!TextUtils.isEmpty(media.getRealPath())){
                                    uploadFile(media.getRealPath());
                                }else if(!TextUtils.isEmpty(media.getPath())){
                                    uploadFile(media.getPath());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        // The camera opens only when the grant follows the photo camera choice; other permission
        // grants, such as the one requested in initView, leave it closed.
        if(choiceOpen == 1){
            // Request code 1 matches the branch in onActivityResult that reads the "path" extra.
            startActivityForResult(new Intent(this, CameraActivity.class),1);
        }
    }

    /**
     * 文件上传
     */
    private void uploadFile(String path){
        // Sends the file as a multipart "file" part. The answer is read as a list of
        // OssFileEntity, and only its first element is added to a grid.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        File file = new File(path);
        params.addBodyParameter("file", file);

        XHttpUtils.uploadFile(this,params,DialogUtils.showLoadDialog(TalkAddActivity.this,getString(R.string.uploading)),new XHttpResponseCallBack(){
            @Override
            public void onSuccess(String result) {
                XResultData<List<OssFileEntity>> bean = new Gson().fromJson(result,new TypeToken<XResultData<List<OssFileEntity>>>(){}.getType());
                if(bean.getStatus() == 0){
                    if(bean.getData() != null && bean.getData().size() > 0){
                        // from is read when the response arrives, not when the upload starts, so
                        // the grid is whichever one from points at by then.
                        if(from == 0){
                            imageAddImg.addImage(bean.getData().get(0));
                            imageAddImg.notifyData();
                        }else{
                            imageAddVideos.addImage(bean.getData().get(0));
                            imageAddVideos.notifyData();

                        }
                    }
                }else{
                    // A non-zero status shows the server's error text, and no grid entry is added.
                    XToastUtil.showToast(TalkAddActivity.this,bean.getErrorInfo());
                }

            }

            @Override
            public void onFailed(int code, String message) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputEntity event) {
        // Replaces the summary with the text from the input screen.
        if(event != null){
            binding.tvGai.setText(event.getInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(XieYiShiEventEntity event) {
        // Replaces the stored entries and rebuilds the list exactly as getData does. The empty
        // label is hidden and the list shown even if the new list is empty.
        if(event != null){
            xieYiShiEvent = event;
            binding.recycleNr.setVisibility(View.VISIBLE);
            binding.tvNeiRong.setVisibility(View.GONE);

            TalkNeiRongAdapter adapter = new TalkNeiRongAdapter(this,event.getNrBeanList());
            binding.recycleNr.setAdapter(adapter);

            adapter.setOnItemClickListener(position -> {
                Bundle bundle = new Bundle();
                if(xieYiShiEvent != null){
                    bundle.putSerializable("info",xieYiShiEvent);
                }
                XIntentUtil.redirectToNextActivity(TalkAddActivity.this,TalkNeiRongActivity.class,bundle);
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MapChoiceEntity event) {
        // A map pick replaces both the address text and the coordinates from the location fix.
        // Numeric lat and lon are turned into strings to match the fields.
        if(event != null){
            binding.tvAddress.setText(event.getAddress());
            mLatitude  = event.getLat()+"";
            mLongitude = event.getLon()+"";
        }
    }

    /**
     * Created in location() and released in onDestroy; it stays null before location() runs and
     * after destruction.
     */
    private AMapLocationClient locationClient;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this destroyed screen; the location client is released and
        // cleared so a late listener call finds it null.
        EventBus.getDefault().unregister(this);
        if(locationClient != null){
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * Takes a single device fix: listening stops after the first fix with error code 0, while
     * failed fixes leave it running until the screen is destroyed. Mock locations are allowed by
     * the option below.
     */
    private void location() {
        locationClient = new AMapLocationClient(getApplicationContext());
        // Starts from the shared option set in MapUtils; only the mock setting is changed here.
        AMapLocationClientOption clientOption = MapUtils.getDefaultOption();

        //使用GPS模拟
        clientOption.setMockEnable(true);

        locationClient.setLocationOption(clientOption);

        AMapLocationListener locationListener = aMapLocation -> {
            if(aMapLocation != null){
                // A non-zero error code is ignored and the client keeps running. A later good fix
                // then replaces coordinates set by a map pick.
                if(aMapLocation.getErrorCode() == 0){
                    mLongitude = aMapLocation.getLongitude()+"";
                    mLatitude = aMapLocation.getLatitude()+"";
                    // Guards against the field already having been cleared in onDestroy when this
                    // listener runs.
                    if(locationClient != null){
                        locationClient.stopLocation();
                    }
                }
            }

        };
        locationClient.setLocationListener(locationListener);

        locationClient.startLocation();
    }
}
