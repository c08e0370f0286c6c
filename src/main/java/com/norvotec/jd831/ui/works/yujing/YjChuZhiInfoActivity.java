/*
 * Shows one handling record. initView puts the "title" extra in the header and keeps the "bh" task
 * number. getData fetches the record with an encrypted GET and fills the description, the image,
 * video and attachment grids, and the name and phone fields. The phone field also acts as a button
 * that offers to dial whatever number it holds.
 */
package com.norvotec.jd831.ui.works.yujing;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XTelUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.adapter.FileAllTypeAdapter;
import com.norvotec.jd831.adapter.ImaVideoShowAdapter;
import com.norvotec.jd831.bean.ChuZhiEntity;
import com.norvotec.jd831.databinding.ActivityYjCzInfoBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import org.xutils.http.RequestParams;

public class YjChuZhiInfoActivity extends XBaseActivity<ActivityYjCzInfoBinding> {


    private String rwbh;

    @Override
    protected ActivityYjCzInfoBinding getViewBinding() {
        return ActivityYjCzInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initListener() {

        // The number is read from the view at click time and read again when the dialog confirms,
        // so it is whatever getData last wrote. An empty field shows the toast instead of the
        // dialog.
        binding.tvCall.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(binding.tvCall.getText().toString())){
                DialogUtils.showCallDialog(this, binding.tvCall.getText().toString(),
                        (s, s1) -> XTelUtils.callPhone(this, binding.tvCall.getText().toString()));
            }else {
                XToastUtil.showToast(this,"暂无联系电话");
            }

        });

    }

    @Override
    protected void initView() {
        // Task number from the "bh" extra. It is the only value sent in the request, so getData
        // needs initView to have set it first.
        rwbh=getIntent().getStringExtra("bh");
        binding.tvInfo.setText(getIntent().getStringExtra("title"));
    }


    @Override
    protected void getData() {


        // The query rwbh=<rwbh> is encrypted through SM2Utils with the cached "params_token"
        // value, then placed in the URL.
        String param = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "rwbh=" + rwbh);
        RequestParams params=new RequestParams(ApiHostUtils.getHostUrl()+"/personinfo/app/yj/ywcrwxq?query="+param);
        params.addHeader("Content-Type","application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type","application/json");
        XHttpUtils.get(this,params, DialogUtils.showLoadDialog(this,""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                XResultData<ChuZhiEntity> data=new Gson().fromJson(response,new TypeToken<XResultData<ChuZhiEntity>>(){}.getType());
                // Only status 0 with a non-null body updates the views. Other replies and failed
                // requests leave them as laid out.
                if (data.getStatus()==0&&data.getData()!=null){
                    binding.tvCzMs.setText(data.getData().getCzjgms());
                    // Images and videos use the same adapter type, each given its own list from
                    // the response.
                    binding.gridImg.setAdapter(new ImaVideoShowAdapter(data.getData().getCzjgzp()));
                    binding.gridVideo.setAdapter(new ImaVideoShowAdapter(data.getData().getCzjgsp()));
                    binding.gridFj.setAdapter(new FileAllTypeAdapter(YjChuZhiInfoActivity.this,data.getData().getCzjgfj()));
                    binding.tvZxrName.setText(data.getData().getWcrxm());
                    binding.tvCall.setText(data.getData().getWcrdh());
                }

            }

            @Override
            public void onFailed(int code, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });

    }


}
