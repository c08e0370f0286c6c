/*
 * Shows the details of one risk-level change record. initView reads the record number and a change
 * time from the Intent. getData then fetches the record with an encrypted GET query and fills a
 * label/value list plus an attachment grid. The time shown comes from the caller's extra, not from
 * the response, so whoever starts this screen must supply both extras.
 */
package com.norvotec.jd831.ui.works.yujing;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.adapter.CodeNameComListAdapter;
import com.norvotec.jd831.adapter.FileAllTypeAdapter;
import com.norvotec.jd831.bean.CodeNameEntity;
import com.norvotec.jd831.bean.FxbgInfoEntity;
import com.norvotec.jd831.databinding.ActivityYjFxbgInfoBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class FxBgInfoActivity extends XBaseActivity<ActivityYjFxbgInfoBinding> {

    /**
     * Record number from the "bh" extra. It is the only value sent to the server, so getData needs
     * initView to have set it first.
     */
    private String rwbh;
    /**
     * Change time from the "time" extra, shown as-is in the list.
     */
    private String time;

    @Override
    protected ActivityYjFxbgInfoBinding getViewBinding() {
        return ActivityYjFxbgInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initListener() {


    }

    @Override
    protected void initView() {
        rwbh=getIntent().getStringExtra("bh");
        time=getIntent().getStringExtra("time");
        binding.mRecycle.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void getData() {
        // Builds the plain query fxdjbgBh=<rwbh>, encrypts it through SM2Utils with the cached
        // "params_token" value, and puts the result in the URL. If rwbh is null, Java
        // concatenation makes the text "fxdjbgBh=null".
        String param = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "fxdjbgBh=" + rwbh);
        RequestParams params=new RequestParams(ApiHostUtils.getHostUrl()+"/personinfo/app/yj/fxdjxgXx?query="+param);
        params.addHeader("Content-Type","application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type","application/json");
        XHttpUtils.get(this,params, DialogUtils.showLoadDialog(this,""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                XResultData<FxbgInfoEntity> data=new Gson().fromJson(response,new TypeToken<XResultData<FxbgInfoEntity>>(){}.getType());
                // Only status 0 with a non-null body fills the screen. Any other reply, and any
                // failed request, leaves the list and the grid empty with no message.
                if (data.getStatus()==0&&data.getData()!=null){
                    List<CodeNameEntity> list=new ArrayList<>();
                    list.add(new CodeNameEntity("风险修改人员：　",data.getData().getFxxgry()));
                    list.add(new CodeNameEntity("所属单位：　　　",data.getData().getSsdw()));
                    // The phone row is the only row that passes the extra "1" argument to
                    // CodeNameEntity.
                    list.add(new CodeNameEntity("联系电话：　　　",data.getData().getLxdh(),"1"));
                    list.add(new CodeNameEntity("变更前风险等级：",data.getData().getBgqfxdj().getName()));
                    list.add(new CodeNameEntity("变更后风险等级：",data.getData().getBghfxdj().getName()));
                    list.add(new CodeNameEntity("变更时间：　　　",time));
                    list.add(new CodeNameEntity("备注：　　　　　",data.getData().getBz()));
                    binding.mRecycle.setAdapter(new CodeNameComListAdapter(FxBgInfoActivity.this,list));
                    binding.gridFj.setAdapter(new FileAllTypeAdapter(FxBgInfoActivity.this,data.getData().getFj()));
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
