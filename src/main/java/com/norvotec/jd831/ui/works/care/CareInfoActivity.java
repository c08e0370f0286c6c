/*
 * Shows one person's care details (name, masked id number, help type, region, phone, personnel
 * type and a list of care records) and reloads them when certain events arrive. initView reads the
 * person id from the "bh" extra, requests the phone and personnel type, and registers with
 * EventBus. getData loads the care detail and binds the record list. Both requests send
 * "xyrbh=<id>", passed through SM2Utils.encrypt with the cached params_token, as the query value.
 * The isLast flag is set only by the event handlers and decides whether a response without data
 * closes the screen.
 */
package com.norvotec.jd831.ui.works.care;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.adapter.CareInfoListAdapter;
import com.norvotec.jd831.bean.CareTuiListEntity;
import com.norvotec.jd831.bean.OnePeoCeListEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.databinding.ActivityCareInfoBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

//关怀帮扶-单个人员-关爱信息查询-关爱明细
public class CareInfoActivity extends XBaseActivity<ActivityCareInfoBinding> {

    private CareInfoListAdapter careInfoListAdapter;
    private String peoId;
    /**
     * Becomes true once any refresh event has arrived. From then on, a successful response that
     * carries no data finishes the activity instead of leaving it open.
     */
    private boolean isLast=false;

    @Override
    protected ActivityCareInfoBinding getViewBinding() {
        return ActivityCareInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The id must be read before either request is built. A missing extra turns the query text
        // into "xyrbh=null" through string concatenation.
        peoId = getIntent().getStringExtra("bh");
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        getUserData();
        // This is paired with the unregister in onDestroy, so events reach the screen only while
        // it is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void getData() {

        // The id is not sent as a plain parameter; the whole "xyrbh=" text goes through
        // SM2Utils.encrypt together with the cached params_token, and the result becomes the query
        // value.
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "xyrbh=" + peoId);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/care/app/pagaTj/getPagaXq" + "?query=" + query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");

        // Shows a loading dialog, unlike the user-data request, which passes none. Failures leave
        // the fields unchanged.
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData<CareTuiListEntity> xResultData = gson.fromJson(result, new TypeToken<XResultData<CareTuiListEntity>>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData()!=null) {
                        binding.tvName.setText(xResultData.getData().getXm());
                        // Only the masked id number is shown here; the unmasked number is still
                        // handed to the adapter below.
                        binding.tvIdCard.setText(StrUtils.hideIdCard(xResultData.getData().getZjhm()));
                        if (xResultData.getData().getBfLx() != null) {
                            binding.tvHelpType.setText(xResultData.getData().getBfLx().getName());
                        }
                        binding.tvSsdq.setText(xResultData.getData().getSsdq());
                        // An adapter is built only for a non-null, non-empty record list;
                        // otherwise the recycler keeps whatever adapter it already has.
                        if (xResultData.getData().getPagaTjs() != null && xResultData.getData().getPagaTjs().size() > 0) {
                            // The adapter gets the person id, the help type's name and code (both
                            // null when no help type came back) and the full id number.
                            careInfoListAdapter = new CareInfoListAdapter(CareInfoActivity.this, xResultData.getData().getPagaTjs(), peoId,
                                    xResultData.getData().getBfLx() != null ? xResultData.getData().getBfLx().getName() : null,
                                    xResultData.getData().getBfLx() != null ? xResultData.getData().getBfLx().getCode() : null,
                                    xResultData.getData().getZjhm());
                            binding.recycle.setAdapter(careInfoListAdapter);
                        }
                    }else if(isLast){
                        finish();
                    }
                } else {
                    XToastUtil.showToast(CareInfoActivity.this, xResultData.getErrorInfo());
                }
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Fills the phone and personnel-type fields for the same person. It is called once from
     * initView, and a non-zero status is ignored silently.
     */
    private void getUserData() {

        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "xyrbh=" + peoId);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/xdryJbxx/querySimple" + "?query=" + query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");

        XHttpUtils.get(this, params, null, new XHttpResponseCallBack() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData<PeopleInfoEntity> xResultData = gson.fromJson(result, new TypeToken<XResultData<PeopleInfoEntity>>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null) {
                        binding.tvMobile.setText(xResultData.getData().getLxdh());
                        if (xResultData.getData().getRyyjzt() != null) {
                            binding.tvRylx.setText(xResultData.getData().getRyyjzt().getName());
                        }
                    }
                }
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
    }

    //事件刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CareTuiListEntity event) {
        // Both event types trigger the same reload. Only the event's nullness is checked; its
        // content is never read.
        if (event != null) {
            isLast=true;
            getData();
        }
    }

    //事件刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnePeoCeListEntity event) {
        if (event != null) {
            isLast=true;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this call the bus would keep a reference to the destroyed activity and still
        // deliver events to it.
        EventBus.getDefault().unregister(this);
    }
}
