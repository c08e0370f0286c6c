/*
 * Shows the full detail of one inspection record whose id comes from the "id" intent extra.
 * getData makes a single GET request, parses the reply into PlaceCodeInfoEntity and fills four
 * parts of the screen: the place's details, the list of inspection items, the record's
 * confirmation, result and media, and the list of place users. getData uses the id that initView
 * reads, so initView has to run first. The only listener lets the user tap the address to open it
 * in a map app.
 */
package com.norvotec.jd831.ui.works.place;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.ImaVideoShowStringAdapter;
import com.norvotec.jd831.adapter.PaiChaCodeXmInfoAdapter;
import com.norvotec.jd831.adapter.PlaceUserMsgShowListAdapter;
import com.norvotec.jd831.bean.PlaceCodeInfoEntity;
import com.norvotec.jd831.databinding.ActivityPaiChaPlaceCodeInfoBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.MapUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.Arrays;

import org.xutils.http.RequestParams;

public class PaiChaPlaceCodeInfoActivity extends XBaseActivity<ActivityPaiChaPlaceCodeInfoBinding> {

    /**
     * Record id from the "id" extra. If the extra is absent this is null, and string concatenation
     * in getData then sends the literal text "jlId=null".
     */
    private String id;

    @Override
    protected ActivityPaiChaPlaceCodeInfoBinding getViewBinding() {
        return ActivityPaiChaPlaceCodeInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        // Two separate lists: recycle holds the inspection items and mRecycle holds the place
        // users.
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        binding.mRecycle.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListener() {
        binding.tvCsdz.setOnClickListener(view -> {
            // The dialog reports the chosen mapType. "1" opens Gaode, and any other value opens
            // Baidu. Either way the address used is the text shown in tvCsdz at tap time, so
            // before data loads it is whatever the layout holds.
            DialogUtils.mapDialog(this, (mapType, mapName) -> {
                if (mapType.equals("1")) {
                    MapUtils.openGaoDe(mContext, binding.tvCsdz.getText().toString());
                } else {
                    MapUtils.goToBaiduMap(mContext, binding.tvCsdz.getText().toString());
                }
            });
        });
    }

    @Override
    protected void getData() {
        // The request body is form-style text rather than JSON. It is encrypted together with the
        // cached params_token string, and the result is sent as the query parameter of a GET URL.
        String json = "jlId=" + id;
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), json);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sdpc/pcjl/cxpcxq" + "?query=" + query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                XResultData<PlaceCodeInfoEntity> resultData = gson.fromJson(response,
                        new TypeToken<XResultData<PlaceCodeInfoEntity>>() {
                        }.getType());
                // Success requires status 0 and a non-null data object. A zero status with null
                // data falls to the toast branch as well.
                if (resultData.getStatus() == 0 && resultData.getData() != null) {
                    if (resultData.getData().getSdpcSdcsVO() != null) {
                        binding.tvCsmc.setText(resultData.getData().getSdpcSdcsVO().getCsmc());
                        binding.tvCsdz.setText(resultData.getData().getSdpcSdcsVO().getCsdz());
                        binding.tvPlaceType.setText(resultData.getData().getSdpcSdcsVO().getCslxLxmc());
                        // The start date, end date and task name go through StrUtils.getDev with a
                        // string resource as a second argument (R.string.wu for the dates,
                        // R.string.chang_suo_msg for the name). The name and address above are set
                        // directly.
                        binding.tvKsTime.setText(StrUtils.getDev(resultData.getData().getSdpcSdcsVO().getXcrwKsrq(), getString(R.string.wu)));
                        binding.tvJsTime.setText(StrUtils.getDev(resultData.getData().getSdpcSdcsVO().getXcrwJsrq(), getString(R.string.wu)));
                        binding.tvPlaceName.setText(StrUtils.getDev(resultData.getData().getSdpcSdcsVO().getRwmc(), getString(R.string.chang_suo_msg)));
                    }
                    if (resultData.getData().getPcxmVOs() != null) {
                        // The item adapter is attached only for a non-empty list. A null or empty
                        // list leaves recycle with no adapter and no placeholder.
                        if (resultData.getData().getPcxmVOs().size() > 0) {
                            binding.recycle.setAdapter(new PaiChaCodeXmInfoAdapter(PaiChaPlaceCodeInfoActivity.this,
                                    resultData.getData().getPcxmVOs()));
                        }
                    }
                    if (resultData.getData().getPcjlVO() != null) {
                        // The confirmation block is made visible only when sfpcrw is non-empty.
                        // Otherwise linPcTask keeps the visibility set in the layout.
                        if (!TextUtils.isEmpty(resultData.getData().getPcjlVO().getSfpcrw())) {
                            binding.linPcTask.setVisibility(View.VISIBLE);
                            binding.tvMjName.setText(resultData.getData().getPcjlVO().getMjXm());
                            binding.tvMjTime.setText(resultData.getData().getPcjlVO().getMjQrQrsj());
                            binding.tvMjNr.setText(StrUtils.getIsYesNoText(resultData.getData().getPcjlVO().getMjQrSfss()));
                            binding.tvMjResult.setText(resultData.getData().getPcjlVO().getMjQrJgmc());
                            binding.tvMjRemark.setText(resultData.getData().getPcjlVO().getMjQrBz());
                        }
                        // tp holds comma-separated image entries, so "a.jpg,b.jpg" yields a
                        // two-item grid. String.split also drops trailing empty entries, so
                        // "a.jpg," yields one item.
                        if (!TextUtils.isEmpty(resultData.getData().getPcjlVO().getTp())) {
                            binding.gridImg.setAdapter(new ImaVideoShowStringAdapter(
                                    Arrays.asList(resultData.getData().getPcjlVO().getTp().split(","))
                            ));
                        }
                        if (!TextUtils.isEmpty(resultData.getData().getPcjlVO().getSp())) {
                            binding.gridVideo.setAdapter(new ImaVideoShowStringAdapter(
                                    Arrays.asList(resultData.getData().getPcjlVO().getSp().split(","))
                            ));
                        }
                        // The result, inspector and time are filled whenever pcjlVO exists,
                        // whatever sfpcrw, tp or sp contain.
                        binding.tvResult.setText(resultData.getData().getPcjlVO().getPcjgJgmc());
                        binding.tvPcr.setText(resultData.getData().getPcjlVO().getPcrXm());
                        binding.tvPcTime.setText(resultData.getData().getPcjlVO().getPcsj());
                    }
                    // A non-empty user list shows mRecycle and hides tvNoUserMsg. A null or empty
                    // list does the reverse.
                    if (resultData.getData().getCssyrVOs() != null) {
                        if (resultData.getData().getCssyrVOs().size() > 0) {
                            binding.tvNoUserMsg.setVisibility(View.GONE);
                            binding.mRecycle.setVisibility(View.VISIBLE);
                            binding.mRecycle.setAdapter(new PlaceUserMsgShowListAdapter(PaiChaPlaceCodeInfoActivity.this,
                                    resultData.getData().getCssyrVOs()));
                        } else {
                            binding.mRecycle.setVisibility(View.GONE);
                            binding.tvNoUserMsg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.mRecycle.setVisibility(View.GONE);
                        binding.tvNoUserMsg.setVisibility(View.VISIBLE);
                    }
                } else {
                    XToastUtil.showToast(PaiChaPlaceCodeInfoActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int code, String message) {

            }

            @Override
            public void onFinished() {
            }
        });
    }
}
