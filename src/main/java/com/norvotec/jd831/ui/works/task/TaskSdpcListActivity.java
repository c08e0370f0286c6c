/*
 * Shows a single, unpaged list of PlaceTaskListEntity rows fetched by GET from /sdpc/rwxf/dpccs.
 * initView reads three filter values, and getData encrypts them into the query parameter and fills
 * the list from the response. A pull-to-refresh repeats the same request.
 */
package com.norvotec.jd831.ui.works.task;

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
import com.norvotec.jd831.adapter.TaskPlaceListHolder;
import com.norvotec.jd831.bean.PlaceTaskListEntity;
import com.norvotec.jd831.databinding.ActivityBaseListBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 场所任务列表
 */

public class TaskSdpcListActivity extends XBaseActivity<ActivityBaseListBinding> implements XRefreshLayout.PullLoadMoreListener {
    private String sfYuQi, cslxId, xzqhdm;

    @Override
    protected ActivityBaseListBinding getViewBinding() {
        return ActivityBaseListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // sfYuQi comes from the shared cache under "taskyq", and the other two come from the
        // intent extras "lxid" and "xzqhdm". getData reads all three, so initView must run before
        // it.
        sfYuQi = XShareCacheUtils.getInstance().getString("taskyq");
        cslxId = getIntent().getStringExtra("lxid");
        xzqhdm = getIntent().getStringExtra("xzqhdm");
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.getAdapter().bindHolder(new TaskPlaceListHolder());
        binding.recycler.setOnPullLoadMoreListener(this);
    }

    @Override
    protected void getData() {

        // The values are joined as a form-style string, e.g. sfyq=a&cslxId=b&xzqhdm=c. The string
        // is then encrypted as a whole with the cached params_token and appended as the single
        // query parameter. A null value is sent as the text null.
        String params = "sfyq=" + sfYuQi + "&cslxId=" + cslxId + "&xzqhdm=" + xzqhdm;
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), params);
        RequestParams entity = new RequestParams(ApiHostUtils.getHostUrl() + "/sdpc/rwxf/dpccs?query=" + query);
        entity.addHeader("Content-Type","application/x-www-form-urlencoded");
        entity.addHeader("Origin-Content-Type","application/json");
        XHttpUtils.get(this, entity,DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<PlaceTaskListEntity>> entity = new Gson().fromJson(result, new TypeToken<XResultData<List<PlaceTaskListEntity>>>() {
                }.getType());
                // Only a zero status with a non-empty list shows the rows. Any other response,
                // including an empty list, clears the adapter and shows the no-data text.
                if (entity.getStatus() == 0&&entity.getData()!=null&&entity.getData().size()>0) {
                        binding.recycler.getAdapter().setData(0, entity.getData());
                        binding.tvNoData.setVisibility(View.GONE);
                        binding.recycler.setVisibility(View.VISIBLE);
                    }else{
                    binding.recycler.getAdapter().setData(0, new ArrayList<>());
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinished() {
                binding.recycler.setPullLoadMoreCompleted();
            }

            // A failed request leaves the rows that were already shown.
            @Override
            public void onFailed(int ex, String result) {
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onRefresh() {
        getData();
    }

    /**
     * getData sends no page number, so there is never a further page to load.
     */
    @Override
    public boolean onLoadMore() {
        return false;
    }


}
