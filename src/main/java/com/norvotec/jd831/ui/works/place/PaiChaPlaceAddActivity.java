/*
 * Screen for creating or editing one place record. An "id" extra switches it to edit mode: getData
 * loads that record and fills the form and state fields, and postData sends the same endpoint an
 * "id" so the record is updated rather than created. The address, location, user list and linked
 * task are filled in by dialogs or by EventBus events that return from the picker screens.
 * postData checks the form, builds a JSON body, encrypts it with the cached params_token and posts
 * it. On success it broadcasts a PlacceAreaListEntity and closes the screen.
 */
package com.norvotec.jd831.ui.works.place;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.norvotec.jd831.bean.LoginEntity;
import com.norvotec.jd831.bean.MapChoiceEntity;
import com.norvotec.jd831.bean.PlacceAreaListEntity;
import com.norvotec.jd831.bean.PlaceAreaInfoEntity;
import com.norvotec.jd831.bean.PlaceAreaTaskEntity;
import com.norvotec.jd831.bean.XieYiShiEventEntity;
import com.norvotec.jd831.databinding.ActivityPaiChaPlaceAddBinding;
import com.norvotec.jd831.ui.common.maps.MapPickerActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.AreaPickerViewDialog;
import com.norvotec.jd831.widget.PlaceAreaTypeDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 描述：排查场所
 */
public class PaiChaPlaceAddActivity extends XBaseActivity<ActivityPaiChaPlaceAddBinding> implements View.OnClickListener {

    /**
     * Area codes and names are five parallel id/name pairs, filled from the login user's area, the
     * area picker or a loaded record. postData sends only the ids; the names are only used for
     * display text.
     */
    private String shengId = "";
    private String sheng = "";
    private String cityId = "";
    private String city = "";
    private String quId = "";
    private String qu = "";
    /**
     * zhenId and jieId start as null, not "", and the picker sets them back to null when its list
     * is shorter than four or five levels.
     */
    private String zhenId;
    private String zhen = "";
    private String jieId;
    private String jie = "";
    private String typeCode;
    /**
     * Longitude and latitude are kept as strings and joined as "lon,lat" in the jwd field, the
     * same order that getData splits.
     */
    private String mLongitude;
    private String mLatitude;
    /**
     * Id of the record being edited; empty or null means a new record.
     */
    private String csId;
    /**
     * Holds the place users for the request; set from a loaded record or from the latest
     * XieYiShiEventEntity event.
     */
    private XieYiShiEventEntity xieYiShiEvent;
    /**
     * Task id from the last PlaceAreaTaskEntity event, sent as rwId.
     */
    private String glTaskId;

    @Override
    protected ActivityPaiChaPlaceAddBinding getViewBinding() {
        return ActivityPaiChaPlaceAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Read before getData runs, since getData uses it to choose between add and edit mode.
        csId = getIntent().getStringExtra("id");

        // Registered here and unregistered in onDestroy, so the three onEvent handlers only
        // receive events while the screen exists.
        EventBus.getDefault().register(this);

        LoginEntity userInfo = UserInfoUtils.getUserInfo();
        // The address is prefilled only for users whose xzqhdj is "5". The first five entries of
        // the resolved list fill shengId, cityId, quId, zhenId and jieId in order. The name fields
        // stay unset, so only the ids and the label change.
        if (userInfo!=null&&!TextUtils.isEmpty(userInfo.getXzqhdj())&&userInfo.getXzqhdj().equals("5")) {
            FactoryUtils.getCodeAreaName(this, userInfo.getYhXzqhdm(), list -> {
                binding.tvAddress.setText(StrUtils.getShowAreaListText(list));
                // The size checks allow shorter lists. For example, a list of three entries sets
                // shengId, cityId and quId and leaves zhenId and jieId null.
                if (list.size() >= 1) {
                    shengId = list.get(0).getXzqhdm();
                }
                if (list.size() >= 2) {
                    cityId = list.get(1).getXzqhdm();
                }
                if (list.size() >= 3) {
                    quId = list.get(2).getXzqhdm();
                }
                if (list.size() >= 4) {
                    zhenId = list.get(3).getXzqhdm();
                }
                if (list.size() >= 5) {
                    jieId = list.get(4).getXzqhdm();
                }
            });
        }


    }

    @Override
    protected void initListener() {
        binding.tvAddress.setOnClickListener(this);
        binding.tvAddressInfo.setOnClickListener(this);
        binding.btSure.setOnClickListener(this);
        binding.tvPlaceType.setOnClickListener(this);
        binding.tvUserName.setOnClickListener(this);
        binding.tvGlTask.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_address) {
            AreaPickerViewDialog dialog = new AreaPickerViewDialog(this, "999999");
            dialog.show();
            // Ids and names arrive as parallel lists in the same level order. Levels past the
            // list's size are cleared.
            dialog.setAreaPickerViewCallback((strings, stringList) -> {
                // Clears the first three levels together, so a shorter pick cannot keep ids from
                // an earlier pick. The last two levels are cleared in their own else branches.
                shengId = sheng = cityId = city = quId = qu = "";

                if (stringList.size() >= 1) {
                    shengId = stringList.get(0);
                    sheng = strings.get(0);
                }
                if (stringList.size() >= 2) {
                    cityId = stringList.get(1);
                    city = strings.get(1);
                }
                if (stringList.size() >= 3) {
                    quId = stringList.get(2);
                    qu = strings.get(2);
                }
                if (stringList.size() >= 4) {
                    zhenId = stringList.get(3);
                    zhen = strings.get(3);
                } else {
                    zhenId = null;
                    zhen = "";
                }
                if (stringList.size() >= 5) {
                    jieId = stringList.get(4);
                    jie = strings.get(4);
                } else {
                    jieId = null;
                    jie = "";
                }
                // The label joins the names with no separator. Cleared levels add nothing, because
                // their names are "".
                binding.tvAddress.setText(sheng + city + qu + zhen + jie);
            });
        } else if (view.getId() == R.id.tv_address_info) {
            // The chosen address comes back as a MapChoiceEntity event, handled by onEvent below.
            XIntentUtil.redirectToNextActivity(this, MapPickerActivity.class);
        } else if (view.getId() == R.id.tv_place_type) {
            //获取场所类型
            FactoryUtils.getPlaceAreaType(this, list -> {
                PlaceAreaTypeDialog typeDialog = new PlaceAreaTypeDialog(this, (ArrayList) list);
                typeDialog.setOnClickDataListener(() -> {
                    binding.tvPlaceType.setText(typeDialog.getData().getCslxLxmc());
                    // typeCode holds the type id that postData sends as cslxLxId. The visible
                    // label is sent separately as cslxLxmc.
                    typeCode = typeDialog.getData().getCslxId();
                });
                typeDialog.show();
            });
        } else if (view.getId() == R.id.tv_user_name) {
            Bundle bundle = new Bundle();
            // Passes the current user list so the next screen can show it. The edited list comes
            // back as a XieYiShiEventEntity event.
            if (xieYiShiEvent!=null){
                bundle.putSerializable("info", xieYiShiEvent);
            }
            XIntentUtil.redirectToNextActivity(this, PlaceUserMsgActivity.class,bundle);
        } else if (view.getId() == R.id.bt_sure) {
            // postData is called only when ButtonUtils.isFastClick() returns true.
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        }else if (view.getId() == R.id.tv_gl_task) {

            // The chosen task comes back as a PlaceAreaTaskEntity event.
            XIntentUtil.redirectToNextActivity(this, PaiChaPlaceTaskActivity.class);
        }
    }

    @Override
    protected void getData() {
        // With no csId the form stays blank for a new record and no request is made.
        if (TextUtils.isEmpty(csId)) {
            return;
        }
        setTitle("场所编辑");
        // The query "id=<csId>" is encrypted with SM2Utils and the cached params_token, then
        // passed as the query parameter of the detail request.
        String encrypt = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "id=" + csId);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sdpc/sdcs/csxq?query=" + encrypt);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, "提交中..."), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String responseInfo) {
                XResultData data = new Gson().fromJson(responseInfo, new TypeToken<XResultData<PlaceAreaInfoEntity>>() {
                }.getType());
                // Status 0 with data fills the form. Status 0 with no data, or any other status,
                // shows the server's errorInfo.
                if (data.getStatus() == 0) {
                    if (data.getData() != null) {
                        binding.etPlaceName.setText(((PlaceAreaInfoEntity) data.getData()).getCsmc());
                        binding.tvAddress.setText(((PlaceAreaInfoEntity) data.getData()).getCsszsfSfmc() +
                                ((PlaceAreaInfoEntity) data.getData()).getCsszdsDsmc() +
                                ((PlaceAreaInfoEntity) data.getData()).getCsszqxQxmc() +
                                ((PlaceAreaInfoEntity) data.getData()).getCsszxzXzmc() +
                                ((PlaceAreaInfoEntity) data.getData()).getCsszsqSqmc()
                        );
                        binding.etXq.setText(((PlaceAreaInfoEntity) data.getData()).getXxdz());
                        // Appending "" turns the returned type id into the string form that
                        // typeCode keeps.
                        typeCode = ((PlaceAreaInfoEntity) data.getData()).getCslxId() + "";
                        binding.tvPlaceType.setText(((PlaceAreaInfoEntity) data.getData()).getCslxLxmc());
                        if (!TextUtils.isEmpty(((PlaceAreaInfoEntity) data.getData()).getJwd())) {
                            // jwd is read as "longitude,latitude". For example, "120.15,30.28"
                            // gives mLongitude "120.15" and mLatitude "30.28".
                            String[] split = ((PlaceAreaInfoEntity) data.getData()).getJwd().split(",");
                            mLongitude = split[0];
                            mLatitude = split[1];
                        }
                        // Only the area ids are restored here, so a later postData sends the
                        // record's saved area unless the user picks again.
                        shengId = ((PlaceAreaInfoEntity) data.getData()).getCsszsf();
                        cityId = ((PlaceAreaInfoEntity) data.getData()).getCsszds();
                        quId = ((PlaceAreaInfoEntity) data.getData()).getCsszqx();
                        zhenId = ((PlaceAreaInfoEntity) data.getData()).getCsczxz();
                        jieId = ((PlaceAreaInfoEntity) data.getData()).getCsczcs();
                        // xieYiShiEvent is created only when the record has at least one user.
                        // Otherwise it keeps its previous value.
                        if (((PlaceAreaInfoEntity) data.getData()).getCssyrVOList()!=null&&((PlaceAreaInfoEntity) data.getData()).getCssyrVOList().size()>0) {
                            xieYiShiEvent=new XieYiShiEventEntity();
                            xieYiShiEvent.setPlaceUserEntityList(((PlaceAreaInfoEntity) data.getData()).getCssyrVOList());
                            binding.tvUserName.setText(StrUtils.getPlaceUserNameList(((PlaceAreaInfoEntity) data.getData()).getCssyrVOList()));
                        }
                        binding.tvAddressInfo.setText(((PlaceAreaInfoEntity) data.getData()).getCsdz());
                    }else {
                        XToastUtil.showToast(PaiChaPlaceAddActivity.this, data.getErrorInfo());
                    }
                } else {
                    XToastUtil.showToast(PaiChaPlaceAddActivity.this, data.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errorId, String info) {
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * The four form fields are checked in order: name, address, detail address, type. The first
     * empty one shows its toast and ends the call before any JSON is built.
     */
    private void postData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sdpc/sdcs/xzcs");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        if (TextUtils.isEmpty(binding.etPlaceName.getText().toString())) {
            XToastUtil.showToast(this, "请输入场所名称");
            return;
        }
        if (TextUtils.isEmpty(binding.tvAddressInfo.getText().toString())) {
            XToastUtil.showToast(this, "请选择场所地址");
            return;
        }
        if (TextUtils.isEmpty(binding.etXq.getText().toString())) {
            XToastUtil.showToast(this, "请输入详细地址");
            return;
        }
        // This checks the type label, not typeCode. A label loaded in edit mode counts as chosen.
        if (TextUtils.isEmpty(binding.tvPlaceType.getText().toString())) {
            XToastUtil.showToast(this, "请选择场所类型");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // "id" is sent only in edit mode, so the same endpoint creates or updates the record.
            if (!TextUtils.isEmpty(csId)) {
                jsonObject.put("id", csId);
            }
            jsonObject.put("csmc", binding.etPlaceName.getText().toString());
            jsonObject.put("csdz", binding.tvAddressInfo.getText().toString());
            jsonObject.put("jwd", mLongitude + "," + mLatitude);
            jsonObject.put("xxdz", binding.etXq.getText().toString());
            jsonObject.put("cslxLxId", typeCode);
            jsonObject.put("cslxLxmc", binding.tvPlaceType.getText().toString());
            // The cslyLymc/cslyLydm pair and sjLy "3" are fixed values sent with every submission
            // from this screen.
            jsonObject.put("cslyLymc", "基础场所");
            jsonObject.put("cslyLydm", "jccs");
            jsonObject.put("csszsf", shengId);
            jsonObject.put("csszds", cityId);
            jsonObject.put("csszqx", quId);
            jsonObject.put("csczxz", zhenId);
            jsonObject.put("csczcs", jieId);
            jsonObject.put("sjLy", "3");
            jsonObject.put("rwId", glTaskId);

            // sdcsSyrDTOList is added only when at least one user is set. Each user becomes an
            // object with syrXm, syrSfhm and syrLxdh, in list order.
            if (xieYiShiEvent!=null&&xieYiShiEvent.getPlaceUserEntityList()!=null&&xieYiShiEvent.getPlaceUserEntityList().size()>0){
                JSONArray sdcsSyrArray = new JSONArray();
                for (int i = 0; i < xieYiShiEvent.getPlaceUserEntityList().size(); i++) {
                    JSONObject sdcsSyrObject = new JSONObject();
                    sdcsSyrObject.put("syrXm",xieYiShiEvent.getPlaceUserEntityList().get(i).getSyrXm());
                    sdcsSyrObject.put("syrSfhm",xieYiShiEvent.getPlaceUserEntityList().get(i).getSyrSfhm());
                    sdcsSyrObject.put("syrLxdh",xieYiShiEvent.getPlaceUserEntityList().get(i).getSyrLxdh());
                    sdcsSyrArray.put(sdcsSyrObject);
                }
                jsonObject.put("sdcsSyrDTOList",sdcsSyrArray);
            }

            // The whole JSON body is encrypted with the same cached params_token as the detail
            // query, and the encrypted string is what gets posted.
            String encrypt = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), jsonObject.toString());
            XHttpUtils.postJson(PaiChaPlaceAddActivity.this, params, encrypt, DialogUtils.showLoadDialog(PaiChaPlaceAddActivity.this, getString(R.string.submiting)), true, true, new XHttpResponseCallBack() {
                @Override
                public void onSuccess(String responseInfo) {
                    XResultData data = new Gson().fromJson(responseInfo, new TypeToken<XResultData>() {
                    }.getType());
                    // The toast says "updated" or "added" depending on whether csId is set. Then
                    // the list refresh event is posted before the screen closes.
                    if (data.getStatus() == 0) {
                        if (!TextUtils.isEmpty(csId)) {
                            XToastUtil.showToast(PaiChaPlaceAddActivity.this, getString(R.string.update_sucess));
                        } else {
                            XToastUtil.showToast(PaiChaPlaceAddActivity.this, getString(R.string.add_sucess));
                        }
                        // An empty PlacceAreaListEntity serves as the signal that a place was
                        // saved.
                        EventBus.getDefault().post(new PlacceAreaListEntity());
                        finish();
                    } else {
                        XToastUtil.showToast(PaiChaPlaceAddActivity.this, data.getErrorInfo());
                    }
                }

                @Override
                public void onFailed(int errorId, String info) {

                }

                @Override
                public void onFinished() {

                }
            });
        } catch (JSONException e) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MapChoiceEntity entity) {
        if (entity != null) {
            binding.tvAddressInfo.setText(entity.getAddress());
            mLatitude = entity.getLat() + "";
            mLongitude = entity.getLon() + "";
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(XieYiShiEventEntity xieYiShiEventEntity) {
        if (xieYiShiEventEntity != null) {
            xieYiShiEvent = xieYiShiEventEntity;
            binding.tvUserName.setText(StrUtils.getPlaceUserNameList(xieYiShiEventEntity.getPlaceUserEntityList()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlaceAreaTaskEntity taskEntity) {
        if (taskEntity != null) {
            glTaskId = taskEntity.getId();
            binding.tvGlTask.setText(taskEntity.getRwmc());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, so this screen stops receiving EventBus events once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
