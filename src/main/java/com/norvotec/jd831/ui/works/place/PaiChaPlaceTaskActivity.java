/*
 * Lets the user search tasks by keyword, pick one row and confirm it to the screen that opened
 * this one. getData encrypts the keyword with the cached token, sends a GET and builds a new list
 * adapter for each non-empty result. Row clicks store the chosen entity. The confirm button posts
 * that entity on the EventBus and closes the screen. Searches start from the keyboard action or a
 * pull-to-refresh, and load-more is turned off.
 */
package com.norvotec.jd831.ui.works.place;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XAppUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.PcCsTaskChoiceLIstAdapter;
import com.norvotec.jd831.bean.PlaceAreaTaskEntity;
import com.norvotec.jd831.databinding.ActivityListSearchBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

public class PaiChaPlaceTaskActivity extends XBaseActivity<ActivityListSearchBinding> {
    /**
     * Read from the "info" intent extra and handed to every adapter that getData builds.
     */
    private String infoHui;

    /**
     * The row the user picked; it stays null until a row is clicked and goes back to null on each
     * search response.
     */
    private PlaceAreaTaskEntity placeAreaTaskEntity;


    @Override
    protected ActivityListSearchBinding getViewBinding() {
        return ActivityListSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.base.tvRight.setText(getString(R.string.sure));
        // The confirm label is recoloured to the main theme colour.
        binding.base.tvRight.setTextColor(getResources().getColor(R.color.color_main));

        binding.base.tvRight.setTextColor(getResources().getColor(R.color.color_main));
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // Read once here, so every later search passes the same value to its adapter.
        infoHui = getIntent().getStringExtra("info");
    }

    @Override
    protected void initListener() {
        // Confirm needs a picked row; without one the user sees a toast and the screen stays open.
        binding.base.btRight.setOnClickListener(v -> {
            if (null == placeAreaTaskEntity) {
                XToastUtil.showToast(PaiChaPlaceTaskActivity.this, getString(R.string.choice_gl_task));
                return;
            }
            // The entity object itself is posted, so it reaches subscribers whose handlers take a
            // PlaceAreaTaskEntity.
            EventBus.getDefault().post(placeAreaTaskEntity);
            finish();
        });
        // Any editor action starts a search and hides the keyboard; returning false leaves the
        // action to the default handling as well.
        binding.listSearch.setOnEditorActionListener((v, actionId, event) -> {
            getData();
            XAppUtil.closeSoftInput(PaiChaPlaceTaskActivity.this);
            return false;
        });
        binding.refresh.setOnPullLoadMoreListener(new XRefreshLayout.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                getData();
            }

            @Override
            public boolean onLoadMore() {
                // Returning false turns paging off; each search returns the whole list at once.
                return false;
            }
        });
    }

    @Override
    protected void getData() {
        String encrypt;
        // The token saved under "params_token" is the key SM2Utils.encrypt uses for the query.
        String token = XShareCacheUtils.getInstance().getString("params_token");
        // The keyword goes in as typed; an empty box sends "keywords=" with no value.
        String data = "keywords=" + binding.listSearch.getText().toString();
        encrypt = SM2Utils.encrypt(token, data);

        // The whole encrypted string is the only value of the query parameter.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sdpc/rwxf/cxdwrw" + "?query=" + encrypt);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<PlaceAreaTaskEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<List<PlaceAreaTaskEntity>>>() {
                }.getType());
                // Every search result clears placeAreaTaskEntity, so confirm needs a new row
                // click.
                placeAreaTaskEntity = null;
                if (resultData.getStatus() == 0 && resultData.getData() != null && resultData.getData().size() > 0) {
                    binding.tvNoData.setVisibility(View.GONE);
                    // Each successful search builds a fresh adapter, which drops the old row
                    // highlight.
                    PcCsTaskChoiceLIstAdapter adapter = new PcCsTaskChoiceLIstAdapter(PaiChaPlaceTaskActivity.this, resultData.getData(), infoHui);
                    binding.recycler.setAdapter(adapter);
                    // A click saves the entity for the confirm button and passes its position to
                    // the adapter's setLast.
                    adapter.setOnItemClickListener((entity, position) -> {
                        placeAreaTaskEntity = entity;
                        adapter.setLast(position);
                    });
                } else {
                    // A non-zero status or an empty or null list shows the placeholder and
                    // removes the rows of the previous search.
                    binding.tvNoData.setVisibility(View.VISIBLE);
                    binding.recycler.setAdapter(null);
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }

            @Override
            public void onFinished() {
                // Ends the refresh indicator for searches started both by pull and by keyboard.
                binding.refresh.setPullLoadMoreCompleted();
            }
        });
    }
}
