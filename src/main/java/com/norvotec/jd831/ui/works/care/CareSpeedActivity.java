/*
 * Fetches details for the id passed as the "bh" intent extra with a single GET whose query string
 * is encrypted with the cached token. The recycler gets a linear layout manager. The success
 * callback parses the response into a CareTuiListEntity wrapper and toasts errorInfo when the
 * status is non-zero, while the failure and finish callbacks are empty.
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
import com.norvotec.jd831.databinding.ActivityBaseListBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import org.xutils.http.RequestParams;

public class CareSpeedActivity extends XBaseActivity<ActivityBaseListBinding> {

    private CareInfoListAdapter careInfoListAdapter;
    private String careId;

    @Override
    protected ActivityBaseListBinding getViewBinding() {
        return ActivityBaseListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // If the extra is missing, string concatenation builds the query "xyrbh=null".
        careId = getIntent().getStringExtra("bh");
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void getData() {
        // The query string is SM2-encrypted with the cached token
        String query = "xyrbh=" + careId;
        // The encrypted text is appended straight after "query=" in the URL.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/care/app/pagaTj/getPagaXq?query=" + SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), query));
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        // This get overload takes no show flag, unlike the paged lists that pass one.
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<CareTuiListEntity> resultData = new Gson().fromJson(result, new TypeToken<XResultData<CareTuiListEntity>>() {
                }.getType());
                // Only status 0 is treated as success; other statuses produce a toast and nothing
                // else.
                if (resultData.getStatus() != 0) {
                    XToastUtil.showToast(CareSpeedActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    protected void initListener() {

    }
}
