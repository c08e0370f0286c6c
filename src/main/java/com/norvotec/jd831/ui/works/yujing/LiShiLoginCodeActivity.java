/*
 * Lists the login history of the subject given by the "bh" extra. One encrypted GET request
 * fetches it, and it is shown in a pull-to-refresh list with an empty-state label. There is no
 * paging: each load replaces the whole list, and onRefresh simply repeats getData.
 */
package com.norvotec.jd831.ui.works.yujing;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.adapter.LoginCodeHolder;
import com.norvotec.jd831.bean.ZiDianEntity;
import com.norvotec.jd831.databinding.ActivityLoginCodeListBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.List;

import org.xutils.http.RequestParams;

public class LiShiLoginCodeActivity extends XBaseActivity<ActivityLoginCodeListBinding> implements XRefreshLayout.PullLoadMoreListener {

    private String bh;
    /**
     * Starts true for the first load. onRefresh sets it false and nothing sets it back, so every
     * request after the first refresh passes false in this argument of XHttpUtils.get.
     */
    private boolean isShow = true;

    @Override
    protected ActivityLoginCodeListBinding getViewBinding() {
        return ActivityLoginCodeListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initListener() {


    }

    @Override
    protected void initView() {
        bh = getIntent().getStringExtra("bh");
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.getAdapter().bindHolder(new LoginCodeHolder());
        binding.recycler.setOnPullLoadMoreListener(this);
    }

    @Override
    protected void getData() {
        // The query yjdxBh=<bh> is encrypted through SM2Utils with the cached "params_token" value
        // before it is put in the URL.
        String param = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "yjdxBh=" + bh);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/yj/appLsdl?query=" + param);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), isShow, false, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                XResultData<List<ZiDianEntity>> data = new Gson().fromJson(response, new TypeToken<XResultData<List<ZiDianEntity>>>() {
                }.getType());
                // A non-null list replaces the adapter data, even when it is empty, and hides the
                // empty label. Only a non-zero status or null data shows the label. A failed
                // request leaves the old rows and the label as they were.
                if (data.getStatus() == 0 && data.getData() != null) {
                    binding.recycler.getAdapter().setData(0, data.getData());
                    binding.tvNoData.setVisibility(View.GONE);
                } else binding.tvNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed(int code, String msg) {

            }

            @Override
            public void onFinished() {
                // Ends the pull indicator that a refresh started.
                binding.recycler.setPullLoadMoreCompleted();
            }
        });
    }

    @Override
    public void onRefresh() {
        isShow = false;
        getData();
    }

    @Override
    public boolean onLoadMore() {
        // Returns false every time, because the single request already brings back the whole list.
        return false;
    }
}
