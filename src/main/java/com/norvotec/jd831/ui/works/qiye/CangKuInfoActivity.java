/*
 * Shows the detail of one history record named by the "bh" intent extra, with labels chosen by the
 * "type" extra. initView adapts the fixed layout to the type before any data arrives. getData then
 * makes one request to /precursor/app/yzd/history/getOne and fills the text fields, two lists, up
 * to three signature images and a media grid from the response. Data flows one way, from that
 * single request into the views, and nothing is reloaded afterwards.
 */
package com.norvotec.jd831.ui.works.qiye;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.CangDangQianListAdapter;
import com.norvotec.jd831.adapter.CangJieYuListAdapter;
import com.norvotec.jd831.adapter.ImaVideoShowAdapter;
import com.norvotec.jd831.bean.CangKuInfoEntity;
import com.norvotec.jd831.databinding.ActivityCangKuInfoBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.utils.XImageUtils;

import org.xutils.http.RequestParams;

public class CangKuInfoActivity extends XBaseActivity<ActivityCangKuInfoBinding> {

    /**
     * Record key from the intent, sent in getData as the pair "bh=<value>"; a missing extra is
     * null and makes the string "bh=null".
     */
    private String bh;
    /**
     * Picks the layout variant "0", "1" or "2"; an empty or unknown value leaves the inflated
     * title, heading and sections untouched.
     */
    private String type;

    @Override
    protected ActivityCangKuInfoBinding getViewBinding() {
        return ActivityCangKuInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        bh = getIntent().getStringExtra("bh");
        type = getIntent().getStringExtra("type");

        // The switch only relabels or hides views: "0" keeps every section, "1" hides linLyr, and
        // "2" also hides linCgyQz and shows linBsyQz in its place.
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "0":
                    setTitle(getString(R.string.ck_msg_title));
                    binding.tvBt.setText(getString(R.string.ck_msg));
                    break;
                case "1":
                    setTitle(getString(R.string.rk_msg_title));
                    binding.tvBt.setText(getString(R.string.rk_msg));
                    binding.linLyr.setVisibility(View.GONE);
                    // Each label gets trailing ideographic spaces (U+3000), two after the count
                    // and time labels and one after the other, padding the label text to a wider
                    // width.
                    binding.tvCrkSlTitle.setText(getString(R.string.rk_num) + "　　");
                    binding.tvCrkJyTitle.setText(getString(R.string.rk_jy) + "　");
                    binding.tvCrjSjTitle.setText(getString(R.string.rk_time) + "　　");
                    break;
                case "2":
                    setTitle(getString(R.string.bs_msg_title));
                    binding.tvBt.setText(getString(R.string.bs_msg));
                    binding.linLyr.setVisibility(View.GONE);
                    binding.linCgyQz.setVisibility(View.GONE);
                    binding.linBsyQz.setVisibility(View.VISIBLE);
                    binding.tvCrkSlTitle.setText(getString(R.string.bs_num) + "　　");
                    binding.tvCrkJyTitle.setText(getString(R.string.bs_jy) + "　");
                    binding.tvCrjSjTitle.setText(getString(R.string.bs_time) + "　　");
                    break;
            }
        }
        // Both lists get layout managers now, but their adapters are set only once the response
        // arrives.
        binding.recycleJy.setLayoutManager(new LinearLayoutManager(CangKuInfoActivity.this));
        binding.recycleDq.setLayoutManager(new LinearLayoutManager(CangKuInfoActivity.this));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void getData() {

        // The plain query is the form pair bh=<value>; it is encrypted with the key cached under
        // params_token and appended to the URL as the query parameter.
        String str = "bh=" + bh;
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), str);
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() +
                "/precursor/app/yzd/history/getOne?query=" + query);
        requestParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(CangKuInfoActivity.this, requestParams, DialogUtils.showLoadDialog(CangKuInfoActivity.this, ""), new XHttpResponseCallBack() {

            @Override
            public void onSuccess(String result) {
                XResultData<CangKuInfoEntity> baseResult = new Gson().fromJson(result, new TypeToken<XResultData<CangKuInfoEntity>>() {
                }.getType());
                // Views are filled only when the status is 0 and data is present; otherwise the
                // screen keeps its initial empty state.
                if (baseResult.getStatus() == 0 && baseResult.getData() != null) {
                    binding.tvCkName.setText(baseResult.getData().getCkMc());
                    binding.tvHxpMc.setText(baseResult.getData().getHxpMc());
                    binding.recycleDq.setAdapter(new CangDangQianListAdapter(CangKuInfoActivity.this, baseResult.getData().getNumList()));
                    binding.recycleJy.setAdapter(new CangJieYuListAdapter(CangKuInfoActivity.this, baseResult.getData().getJyList()));
                    // Each signature list may be null or empty; only the lj path of its first
                    // entry is loaded into the matching image view, and later entries are ignored.
                    if (baseResult.getData().getLyrqzList() != null && baseResult.getData().getLyrqzList().size() > 0) {
                        XImageUtils.loadFit(CangKuInfoActivity.this, baseResult.getData().getLyrqzList().get(0).getLj(), binding.ivLyrQz);
                    }
                    if (baseResult.getData().getCgyqzList() != null && baseResult.getData().getCgyqzList().size() > 0) {
                        XImageUtils.loadFit(CangKuInfoActivity.this, baseResult.getData().getCgyqzList().get(0).getLj(), binding.ivCgyQz);
                    }
                    if (baseResult.getData().getBsrqzList() != null && baseResult.getData().getBsrqzList().size() > 0) {
                        XImageUtils.loadFit(CangKuInfoActivity.this, baseResult.getData().getBsrqzList().get(0).getLj(), binding.ivbsrQz);
                    }
                    binding.gridImg.setAdapter(new ImaVideoShowAdapter(baseResult.getData().getXczpList()));
                    // The two times, the two names and the two remarks are copied as strings
                    // without formatting.
                    binding.tvOpteTime.setText(baseResult.getData().getOperateTime());
                    binding.tvSureTime.setText(baseResult.getData().getQrsj());
                    binding.tvCgyName.setText(baseResult.getData().getCgyxm());
                    binding.tvCgyRemark.setText(baseResult.getData().getCgybz());
                    binding.tvXxyName.setText(baseResult.getData().getXxyxm());
                    binding.tvXxyRemark.setText(baseResult.getData().getXxybz());
                }
            }

            // Nothing is retried here; XHttpUtils shows the failure toast.
            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

}
