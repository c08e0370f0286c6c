/*
 * Fetches one record by GET from /personinfo/dbdxdryws and lays it out as a formatted decision
 * document across several text views. initView takes bh and ryyjzt from the intent, and getData
 * encrypts them into the query parameter. The success callback fills the views from the first
 * element of the returned list only.
 */
package com.norvotec.jd831.ui.works.task;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.bean.WenShuEntity;
import com.norvotec.jd831.databinding.ActivityWenShuBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 决定书查看
 * */

public class TaskWensShuLookActivity extends XBaseActivity<ActivityWenShuBinding> {
    /**
     * Starts as an empty string, but initView overwrites it with the "bh" extra, which is null
     * when that extra is missing.
     */
    String bh = "";
    String ryyjzt;

    @Override
    protected ActivityWenShuBinding getViewBinding() {
        return ActivityWenShuBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        bh = getIntent().getStringExtra("bh");
        // The extra key is "ryzt", while the request parameter is named ryyjzt.
        ryyjzt = getIntent().getStringExtra("ryzt");
    }

    @Override
    protected void getData() {
        // Encoded like bh=a&ryyjzt=b, then encrypted as a whole with the cached params_token. A
        // null value is sent as the text null.
        String params = "bh=" + bh + "&ryyjzt=" + ryyjzt;
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), params);
        RequestParams entity = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/dbdxdryws?query=" + query);
        entity.addHeader("Content-Type","application/x-www-form-urlencoded");
        entity.addHeader("Origin-Content-Type","application/json");
        XHttpUtils.get(this, entity,DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<WenShuEntity>> entity = new Gson().fromJson(result, new TypeToken<XResultData<List<WenShuEntity>>>() {
                }.getType());
                if (entity.getStatus() == 0 ) {
                    // With status 0 but no usable first element, the views keep their layout
                    // defaults and no message is shown.
                    if (entity.getData()!=null&&entity.getData().size()>0&&entity.getData().get(0)!=null){
                        WenShuEntity dataBean = entity.getData().get(0);
                        binding.tvGajgMc.setText(dataBean.getGonganmingcheng());
                        binding.tvWsMc.setText(dataBean.getTypeStr()+" 决定书");
                        binding.tvWsNum.setText(dataBean.getWenshuwenhao());
                        // Paragraphs are separated by "\n\n", and each starts with two full-width
                        // spaces as indentation. getTypeStr() is repeated throughout the text, and
                        // any getter that returns null is printed as "null" by string
                        // concatenation.
                        String info
                                = "违法行为人 "+dataBean.getXingming()+" 性别 "+dataBean.getSex()+" 年龄 "+dataBean.getAge()+" 出生日期 "+dataBean.getBirthDay()
                                +" 身份证号 "+dataBean.getZhengjianhaoma()+" 工作单位 "+dataBean.getGongzuodanwei()+
                                " 现住址 "+dataBean.getXianzhuzhi()+" 户籍所在地"+dataBean.getHujisuozaidi()+"\n\n"
                                +"　　现查明"+dataBean.getWeifashishi()+"等事实。   \n\n"
                                +"　　根据"+dataBean.getZelingyiju()+"，决定责令违法行为人接受"+dataBean.getTypeStr()+dataBean.getQixian()+"年（自"+dataBean.getBeginDate()+"至"+dataBean.getEndDate()+"）\n\n"
                                +"　　自收到本决定书之日起十五日内持本决定书到"+dataBean.getTypeStr()+"执行地报道，否则视为拒绝接受"+dataBean.getTypeStr()+"。被责令接受"+dataBean.getTypeStr()+"人员在"+dataBean.getTypeStr()+"过程中应当根据公安机关的要求，定期接受检测。\n\n"
                                +"　　如不服本决定，可以在收到本决定书之日起六十日内向"+ dataBean.getGonganmingcheng()+"申请行政复议或者在六个月内依法向"+dataBean.getSusongjiguan()+"提起行政诉讼。执行地社区名称及地址"+dataBean.getZhixingshequ()+"（地址："+dataBean.getShequdizhi()+"）";
                        binding.tvWsInfo.setText(info);
                        // tvWsDw repeats the value shown in tvGajgMc.
                        binding.tvWsDw.setText(dataBean.getGonganmingcheng());
                        binding.tvWsTime.setText(dataBean.getTianfaDate());

                    }
                }else{
                    // Any non-zero status shows the server's error text as a toast instead of
                    // filling the views.
                    XToastUtil.showToast(TaskWensShuLookActivity.this, entity.getErrorInfo());
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed(int ex, String result) {

            }
        });
    }

    @Override
    protected void initListener() {

    }


}
