/*
 * Shows a second paginated list from the listYdfwRy endpoint, 20 rows per page. The list is
 * filtered by a query type picked in a code/name dialog and by an optional keyword from the search
 * box. Choosing a type, submitting a search and pull-to-refresh restart at page 1, while load-more
 * advances it. Each request encrypts the query with the cached params_token and posts it, and the
 * callback replaces or appends adapter rows. onFinished re-arms the search box for the next
 * submission.
 */
package com.norvotec.jd831.ui.works.yidi;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.net.XResultPageData1;
import com.lannelix.base.utils.XAppUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.adapter.YiDiSerMdListHolder;
import com.norvotec.jd831.bean.YiDiSerSureListEntity;
import com.norvotec.jd831.databinding.ActivityYidiSerSureListBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.CodeNameDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xutils.http.RequestParams;

public class YiDiSerSureMdListActivity extends XBaseActivity<ActivityYidiSerSureListBinding>
        implements XRefreshLayout.PullLoadMoreListener {
    private int page = 1;
    private int totalPage = 0;
    private boolean isShowDialog = true;
    /**
     * Sent as "0" until the user picks from the dialog, even though the label starts with the name
     * of the list's first entry.
     */
    private String queryType = "0";
    /**
     * Cleared when a search starts and set again in onFinished, so further editor actions while a
     * request is pending do not start another search.
     */
    private boolean icCheck = true;

    @Override
    protected ActivityYidiSerSureListBinding getViewBinding() {
        return ActivityYidiSerSureListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.getAdapter().bindHolder(new YiDiSerMdListHolder());
        binding.recycler.setOnPullLoadMoreListener(this);
        binding.tvXzQy.setText(StrUtils.getYiDiMdTypeList().get(0).getName());
        // Shows the search row, which this layout otherwise leaves to its default visibility.
        binding.lin.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {
        binding.btXzqy.setOnClickListener(view -> {
            CodeNameDialog codeNameDialog = new CodeNameDialog(YiDiSerSureMdListActivity.this,
                    StrUtils.getYiDiMdTypeList());
            codeNameDialog.setOnClickDataListener(() -> {
                binding.tvXzQy.setText(codeNameDialog.getCode().getName());
                // The chosen entry's code becomes the query type, and the reload starts from page
                // 1 so rows are replaced.
                queryType = codeNameDialog.getCode().getCode();
                page = 1;
                isShowDialog = true;
                getData();
            });
            codeNameDialog.show();
        });
        binding.listSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (icCheck) {
                page = 1;
                isShowDialog = true;
                getData();
                icCheck = false;
            }
            XAppUtil.closeSoftInput(this);
            // Returning false leaves the editor action unconsumed, so default handling of the key
            // still runs.
            return false;
        });
    }

    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/ryejzt/listYdfwRy");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("queryType", queryType);
        // The keyword is read from the box on every request, so refresh and load-more also send
        // whatever text is present, even if it was never submitted.
        if (!TextUtils.isEmpty(binding.listSearch.getText().toString())) {
            map.put("keyword", binding.listSearch.getText().toString());
        }
        map.put("rows", 20);
        String encryptStr = "";
        Gson gson = new Gson();
        encryptStr = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), gson.toJson(map));

        XHttpUtils.postJson(this, params, encryptStr, DialogUtils.showLoadDialog(this, ""), isShowDialog, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String content) {
                Gson gson = new Gson();
                XResultData<XResultPageData1<YiDiSerSureListEntity>> resultData = gson.fromJson(content,
                        new TypeToken<XResultData<XResultPageData1<YiDiSerSureListEntity>>>() {
                        }.getType());
                // A zero status with data updates totalPage. Page 1 replaces the rows, later pages
                // append, and an empty first page shows the no-data view.
                if (resultData.getStatus() == 0 && resultData.getData() != null) {
                    totalPage = resultData.getData().getTotalPage();
                    if (resultData.getData() != null && resultData.getData().getRecords() != null &&
                            resultData.getData().getRecords().size() > 0) {
                        binding.tvNoData.setVisibility(View.GONE);
                        if (page == 1) {
                            binding.recycler.getAdapter().setData(0, resultData.getData().getRecords());
                        } else {
                            binding.recycler.getAdapter().addDataAll(0, resultData.getData().getRecords());
                        }
                    } else if (page == 1) {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        binding.recycler.getAdapter().setData(0, new ArrayList<>());
                    }
                } else {
                    if (page == 1) {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        binding.recycler.getAdapter().setData(0, new ArrayList<>());
                    } else {
                        // Undoes the load-more increment so the same page is requested again next
                        // time.
                        page--;
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                // Page 1 is never decremented, so the page number stays at 1 or above.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinished() {
                binding.recycler.setPullLoadMoreCompleted();
                // Runs after success or failure, letting the next editor action trigger a search
                // again.
                icCheck = true;
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        isShowDialog = false;
        getData();
    }

    @Override
    public boolean onLoadMore() {
        // Load-more only advances while page is below the totalPage from the last successful
        // response; before any success totalPage is 0 and this returns false.
        if (page < totalPage) {
            page++;
            isShowDialog = false;
            getData();
            return true;
        }
        return false;
    }
}
