/*
 * Shows the logged-in user's unit, sample and report counts, and a pending-task badge, and opens
 * the related list screens from four buttons. Each onResume sends two requests whose parameters
 * are SM2-encrypted with the cached "params_token". The first is a GET with "jgDm=<unit code>" in
 * the query; it fills the two counts and caches the institution number under "JG_BH". The second
 * POSTs an encrypted JSON filter and sets the badge from the returned dwcsl value. The two
 * requests run independently, and neither callback acts on failure.
 */
package com.norvotec.jd831.ui.works.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseFragment;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.JgIndexEntity;
import com.norvotec.jd831.ui.works.sewage.JgJCBgUploadActivity;
import com.norvotec.jd831.ui.works.sewage.JgYbMagListActivity;
import com.norvotec.jd831.ui.works.sewage.TaskJGListActivity;
import com.norvotec.jd831.ui.works.sewage.WsDwMagListActivity;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_ji_gou)
public class JiGouFragment extends XBaseFragment {

    @ViewInject(R.id.tv_manager_unit)
    private TextView mTvManagerUnit;

    @ViewInject(R.id.tv_jc_cs)
    private TextView mTvJcCs;

    @ViewInject(R.id.tv_scbg)
    private TextView mTvScbg;

    @ViewInject(R.id.tv_dwc_num)
    private TextView mTvDwcNum;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cached login info must already exist when the view is created, because its unit name
        // is read here with no null check.
        mTvManagerUnit.setText(UserInfoUtils.getUserInfo().getYhssdw());
    }

    @Event(value = {R.id.bt_dwgl, R.id.bt_ybgl, R.id.bt_cyrw, R.id.bt_bgscs},
            type = View.OnClickListener.class)
    private void onClick(View view) {
        // Only the ids listed in the @Event annotation reach this method, so a branch runs only
        // when its button id is in that list.
        if (view.getId() == R.id.bt_dwgl) {
            //单位管理
            XIntentUtil.redirectToNextActivity(getActivity(), WsDwMagListActivity.class);
        } else if (view.getId() == R.id.bt_ybgl) {
            //样本管理
            XIntentUtil.redirectToNextActivity(getActivity(), JgYbMagListActivity.class);
        } else if (view.getId() == R.id.bt_cyrw) {
            //参与任务
            XIntentUtil.redirectToNextActivity(getActivity(), TaskJGListActivity.class);
        } else if (view.getId() == R.id.bt_bgsc) {
            //报告上传
        } else if (view.getId() == R.id.bt_bgscs) {
            //报告上传结果
            XIntentUtil.redirectToNextActivity(getActivity(), JgJCBgUploadActivity.class);
        }
    }

    @Override
    public void onResume() {
        // Both requests are issued on every resume, so the counts and badge are fetched again each
        // time the user returns from one of the list activities.
        super.onResume();
        // 获取机构信息
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "jgDm=" + UserInfoUtils.getUserInfo().getYhDwdm());
        RequestParams mParams = new RequestParams(ApiHostUtils.getHostUrl() + "/sewage/rwz/bg/jg/tj?query=" + query);
        mParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        mParams.addHeader("Origin-Content-Type", "application/json");

        XHttpUtils.get(getActivity(), mParams, DialogUtils.showLoadDialog(getActivity(), ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<JgIndexEntity> mIndexEntity = new Gson().fromJson(result, new TypeToken<XResultData<JgIndexEntity>>() {
                }.getType());
                // Status 0 with non-null data counts as success. On any other outcome the views
                // keep whatever text they showed before.
                if (mIndexEntity.getStatus() == 0 && mIndexEntity.getData() != null) {
                    mTvJcCs.setText(mIndexEntity.getData().getYbs());
                    mTvScbg.setText(mIndexEntity.getData().getBgs());
                    //检测机构编号
                    XShareCacheUtils.getInstance().putString("JG_BH", mIndexEntity.getData().getJgBh());
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {

            }

            @Override
            public void onFinished() {

            }
        });

        // 获取待处理任务
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sewage/rwxf/getJgRwsl");
        params.addHeader("Content-Type", "text/plain");
        params.addHeader("Origin-Content-Type", "application/json");

        Map<String, String> map = new HashMap<>();
        // The filter is sent as the JSON object {"cxfs":"3","rwzt":"1"}, built from this map and
        // then encrypted as a whole string.
        map.put("cxfs", "3");
        map.put("rwzt", "1");
        String queryCipher = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map));

        // No loading dialog is passed for this request, unlike the first one, and the encrypted
        // JSON string is the POST body.
        XHttpUtils.postJson(getActivity(), params, queryCipher, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<JgIndexEntity> mResultEntity = new Gson().fromJson(result, new TypeToken<XResultData<JgIndexEntity>>() {
                }.getType());
                if (mResultEntity.getStatus() == 0 && mResultEntity.getData() != null) {

                    // The badge shows only a positive count. For example, dwcsl 3 shows "3", while
                    // 0 or a negative value hides the badge with INVISIBLE, which keeps its layout
                    // space.
                    if (mResultEntity.getData().getDwcsl() > 0) {
                        mTvDwcNum.setText(mResultEntity.getData().getDwcsl() + "");
                        mTvDwcNum.setVisibility(View.VISIBLE);
                    } else {
                        mTvDwcNum.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Left empty because all data loading for this screen happens in onResume.
     */
    @Override
    protected void lazyLoad() {

    }
}
