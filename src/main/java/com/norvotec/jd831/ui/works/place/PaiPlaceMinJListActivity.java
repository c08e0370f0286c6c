/*
 * Searches entries by name inside the district whose id arrives as the "qxId" extra. A keyboard
 * action or a pull-to-refresh calls getData. getData encrypts "xm=<keyword>&csszqx=<district>"
 * with the cached token, sends a GET and replaces the list with the response. The icCheck flag
 * lets only one keyboard-started search run at a time, and onFinished opens the gate again. There
 * is no paging.
 */
package com.norvotec.jd831.ui.works.place;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XAppUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.adapter.PlaceMinJingHolder;
import com.norvotec.jd831.bean.ZiDianEntity;
import com.norvotec.jd831.databinding.ActivitySearchListBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class PaiPlaceMinJListActivity extends XBaseActivity<ActivitySearchListBinding>
        implements XRefreshLayout.PullLoadMoreListener, TextView.OnEditorActionListener {

    /**
     * Starts empty, so a refresh before any typing sends an empty xm value.
     */
    private String keyWord = "";
    /**
     * If the extra is missing this is null, and string concatenation then sends the text
     * "csszqx=null".
     */
    private String quXianId;
    /**
     * True while no keyboard-started search is running; set false when one is sent and true again
     * in onFinished.
     */
    private boolean icCheck = true;

    @Override
    protected ActivitySearchListBinding getViewBinding() {
        return ActivitySearchListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        quXianId = getIntent().getStringExtra("qxId");
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // Rows are drawn by PlaceMinJingHolder through the adapter built into the recycler view.
        binding.recycler.getAdapter().bindHolder(new PlaceMinJingHolder());
        binding.recycler.setOnPullLoadMoreListener(this);
    }

    @Override
    protected void initListener() {
        binding.listSearch.setOnEditorActionListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyword is saved on every keyboard action, even while a search is running, so the
        // next refresh uses the newest text.
        if (!TextUtils.isEmpty(binding.listSearch.getText().toString())) {
            keyWord = binding.listSearch.getText().toString();
        } else {
            keyWord = "";
        }
        // A second keyboard action during a running request does not send another one; it only
        // updates keyWord.
        if (icCheck) {
            getData();
            icCheck = false;
        }
        XAppUtil.closeSoftInput(PaiPlaceMinJListActivity.this);
        return false;
    }

    @Override
    protected void getData() {
        String encrypt;
        String token = XShareCacheUtils.getInstance().getString("params_token");
        // For example, the keyword "Li" with district "12" becomes "xm=Li&csszqx=12" before it is
        // encrypted.
        String data = "xm=" + keyWord + "&csszqx=" + quXianId;
        encrypt = SM2Utils.encrypt(token, data);

        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/user/hqmj" + "?query=" + encrypt);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<ZiDianEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<List<ZiDianEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0 && resultData.getData() != null
                        && resultData.getData().size() > 0) {
                    binding.tvNoData.setVisibility(View.GONE);
                    // Each success replaces all rows, because results come back in one batch.
                    binding.recycler.getAdapter().setData(0, resultData.getData());
                } else {
                    // An empty result or a non-zero status shows the placeholder and clears the
                    // rows from the previous search.
                    binding.tvNoData.setVisibility(View.VISIBLE);
                    binding.recycler.getAdapter().setData(0, new ArrayList<ZiDianEntity>());
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }

            @Override
            public void onFinished() {
                // Ends the pull indicator and reopens the keyboard-search gate, whether the search
                // was started by pull or by typing.
                binding.recycler.setPullLoadMoreCompleted();
                icCheck = true;
            }
        });
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh skips the icCheck gate, so it can run at the same time as a
        // keyboard-started search.
        getData();
    }

    @Override
    public boolean onLoadMore() {
        // Always false, so load-more never fetches another page.
        return false;
    }
}
