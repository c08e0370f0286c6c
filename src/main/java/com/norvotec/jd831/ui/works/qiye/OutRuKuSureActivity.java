/*
 * Shows one record fetched by its bh and lets the user either confirm it or send it back with a
 * remark. initView reads the bh and type extras and relabels the screen for type "0", "1" or "2".
 * getData then loads the record with an SM2-encrypted query, fills the lists, signatures and
 * texts, and keeps the record's jy list in ggIntBeanList. postData builds the confirm or return
 * request from bh, the remark and that same list, so a submit sent before the load succeeds
 * carries an empty xqList. A successful submit broadcasts a QiYeSxBean holding the type and closes
 * the screen.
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
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.CangDangQianListAdapter;
import com.norvotec.jd831.adapter.CangJieYuListAdapter;
import com.norvotec.jd831.adapter.ImaVideoShowAdapter;
import com.norvotec.jd831.bean.CangKuInfoEntity;
import com.norvotec.jd831.bean.HxpGgIntBean;
import com.norvotec.jd831.bean.QiYeSxBean;
import com.norvotec.jd831.databinding.ActivityOutKuSureBinding;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.utils.XImageUtils;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class OutRuKuSureActivity extends XBaseActivity<ActivityOutKuSureBinding> implements View.OnClickListener {
    /**
     * Copied from the loaded record in getData; stays null until a successful load.
     */
    private String hxpBh;
    private String bh;
    /**
     * Raw "type" extra. It picks the label set in initView and is echoed back in the QiYeSxBean
     * posted after a successful submit.
     */
    private String type;
    /**
     * Same list the jy adapter shows. It is null until getData succeeds, and postData turns it
     * into the xqList array.
     */
    private List<HxpGgIntBean> ggIntBeanList;

    @Override
    protected ActivityOutKuSureBinding getViewBinding() {
        return ActivityOutKuSureBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // bh identifies the record both in the getOne query and in the ack body.
        bh = getIntent().getStringExtra("bh");
        type = getIntent().getStringExtra("type");
        // A null or empty type skips the switch, and any value other than "0", "1" or "2" matches
        // no case; either way the layout keeps its defaults.
        if(!TextUtils.isEmpty(type)){
            switch (type) {
                // Type "0" only changes the heading and title and keeps every section visible.
                case "0":
                    binding.tvBt.setText(getString(R.string.ck_msg));
                    setTitle(getString(R.string.ck_sure));
                    break;
                case "1":
                    binding.tvBt.setText(getString(R.string.rk_msg));
                    setTitle(getString(R.string.rk_sure));
                    binding.linLyr.setVisibility(View.GONE);
                    // Each title gets ideographic spaces appended after its label text.
                    binding.tvCrkSlTitle.setText(getString(R.string.rk_num)+"　　");
                    binding.tvCrkJyTitle.setText(getString(R.string.rk_jy)+"　");
                    binding.tvCrjSjTitle.setText(getString(R.string.rk_time)+"　　");
                    break;
                // Type "2" hides both the lyr and cgy sections and shows the bsyQz section
                // instead.
                case "2":
                    binding.tvBt.setText(getString(R.string.bs_msg));
                    setTitle(getString(R.string.bs_sure));
                    binding.linLyr.setVisibility(View.GONE);
                    binding.linCgy.setVisibility(View.GONE);
                    binding.linBsyQz.setVisibility(View.VISIBLE);
                    binding.tvCrkSlTitle.setText(getString(R.string.bs_num)+"　　");
                    binding.tvCrkJyTitle.setText(getString(R.string.bs_jy)+"　");
                    binding.tvCrjSjTitle.setText(getString(R.string.bs_time)+"　　");
                    break;
            }            
        }

        // Both lists need a layout manager before getData attaches their adapters.
        binding.recycleJy.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleDq.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void initListener() {
        binding.btSure.setOnClickListener(this);
        binding.btBh.setOnClickListener(this);

    }

    @Override
    protected void getData() {
        // For bh "A1" the plain query is "bh=A1". It is encrypted with the cached params_token and
        // appended unescaped as the query parameter.
        String params = "bh=" + bh;
        String postParams = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), params);

        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/precursor/app/yzd/history/getOne" + "?query=" + postParams);
        requestParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, requestParams, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<XResultData<CangKuInfoEntity>>() { }.getType();
                XResultData<CangKuInfoEntity> resultData = gson.fromJson(result,type);
                // Only status 0 with non-null data fills the screen; any other response leaves it
                // blank and shows no message.
                if(resultData.getStatus() == 0 && resultData.getData() != null){

                    binding.tvCkName.setText(resultData.getData().getCkMc());
                    binding.tvHxpMc.setText(resultData.getData().getHxpMc());
                    ggIntBeanList = resultData.getData().getJyList();
                    hxpBh = resultData.getData().getHxpBh();
                    binding.recycleJy.setAdapter(new CangJieYuListAdapter(OutRuKuSureActivity.this,resultData.getData().getJyList()));
                    binding.recycleDq.setAdapter(new CangDangQianListAdapter(OutRuKuSureActivity.this,resultData.getData().getNumList()));

                    // Only the first image of each signature list is loaded. A null or empty list
                    // leaves that ImageView as it was.
                    if(resultData.getData().getLyrqzList() != null && resultData.getData().getLyrqzList().size() >0){
                        XImageUtils.loadFit(OutRuKuSureActivity.this,resultData.getData().getLyrqzList().get(0).getLj(),binding.ivLyrQz);

                    }
                    if(resultData.getData().getCgyqzList() != null && resultData.getData().getCgyqzList().size() >0){
                        XImageUtils.loadFit(OutRuKuSureActivity.this,resultData.getData().getCgyqzList().get(0).getLj(),binding.ivCgyQz);

                    }
                    if(resultData.getData().getBsrqzList() != null && resultData.getData().getBsrqzList().size() >0){
                        XImageUtils.loadFit(OutRuKuSureActivity.this,resultData.getData().getBsrqzList().get(0).getLj(),binding.ivbsrQz);

                    }
                    binding.gridImg.setAdapter(new ImaVideoShowAdapter(resultData.getData().getXczpList()));
                    binding.tvOpteTime.setText(resultData.getData().getOperateTime());
                    binding.tvSureTime.setText(resultData.getData().getQrsj());
                    binding.tvCgyName.setText(resultData.getData().getCgyxm());
                    binding.tvCgyRemark.setText(resultData.getData().getCgybz());

                    binding.tvXxyName.setText(resultData.getData().getXxyxm());
                    binding.tvXxyRemark.setText(resultData.getData().getXxybz());
                }
            }

            // Network failures get no handling here, so the screen simply stays unfilled.
            @Override
            public void onFailed(int code, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // bt_bh sends sfQr "1" and bt_sure sends sfQr "0". Each click goes through only when
        // ButtonUtils.isFastClick() returns true.
        if (v.getId() == R.id.bt_bh) {
            if(ButtonUtils.isFastClick()){
                postData("1");
            }

        } else if (v.getId() == R.id.bt_sure) {
            if(ButtonUtils.isFastClick()){
                postData("0");

            }

        }
    }

    /**
     * Builds, encrypts and posts the ack for this bh with sfQr as the decision flag, then reports
     * the result to the user.
     */
    private void postData(String sfQr){
        String postParams = "";
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/precursor/app/yzd/ack");
        requestParams.addHeader("Content-Type", "application/json");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        JSONObject object = new JSONObject();
        try {
            object.put("bh",bh);
            object.put("sfQr",sfQr);
            // A remark is required only for sfQr "1". Returning here stops before any request is
            // built or sent, and only a toast is shown.
            if(sfQr.equals("1") && TextUtils.isEmpty(binding.etRemark.getText().toString())){
                XToastUtil.showToast(OutRuKuSureActivity.this,"请输入备注");
                return;
            }
            object.put("xxybz",binding.etRemark.getText().toString());
            JSONArray jsonArray = new JSONArray();
            // Each entry of ggIntBeanList becomes one object carrying hxpBh, jy, sl, ggSl, ggDw
            // and dw. A null or empty list yields an empty xqList array.
            if(ggIntBeanList != null && ggIntBeanList.size() >0){
                for (int i = 0; i < ggIntBeanList.size(); i++) {
                    JSONObject item = new JSONObject();
                    item.put("hxpBh",ggIntBeanList.get(i).getHxpBh());
                    item.put("jy",ggIntBeanList.get(i).getJy());
                    item.put("sl",ggIntBeanList.get(i).getSl());

                    item.put("ggSl",ggIntBeanList.get(i).getGgSl());
                    item.put("ggDw",ggIntBeanList.get(i).getGgDw());
                    item.put("dw",ggIntBeanList.get(i).getDw());

                    jsonArray.put(item);
                }
            }
            object.put("xqList",jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The whole JSON text is encrypted with the same cached params_token used by getData and
        // sent as the body.
        postParams = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), object.toString());
        XHttpUtils.postJson(this,requestParams, postParams, DialogUtils.showLoadDialog(OutRuKuSureActivity.this, getString(R.string.submiting)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<XResultData>() { }.getType();
                XResultData resultData = gson.fromJson(result,type);
                // The local Type variable named type shadows the field, which is why the field is
                // read as OutRuKuSureActivity.this.type. On status 0 the screen shows a success
                // toast, posts the QiYeSxBean and finishes.
                if(resultData.getStatus() == 0){
                    XToastUtil.showToast(OutRuKuSureActivity.this,getString(R.string.sub_sucess));
                    QiYeSxBean qiYeSxBean = new QiYeSxBean();
                    qiYeSxBean.setType(OutRuKuSureActivity.this.type);
                    EventBus.getDefault().post(qiYeSxBean);
                    finish();

                }else {
                    // For a non-zero status the server's errorInfo is shown and the screen stays
                    // open, so the user can edit and submit again.
                    XToastUtil.showToast(OutRuKuSureActivity.this,resultData.getErrorInfo());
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
