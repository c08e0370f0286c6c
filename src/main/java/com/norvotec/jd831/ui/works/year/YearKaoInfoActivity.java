/*
 * Shows one yearly check record: its bh is sent as an SM2-encrypted query in a GET request, the
 * returned YearInfoEntity fills the detail views, and FactoryUtils.getUserData fills the person
 * header and personal fields. The tag extra picks the mode. With an empty tag, the person is
 * loaded at once from the pid extra, and an edit button may open YearKaoAddActivity. With a
 * non-empty tag, an approval panel from TaskApprovalFactory is shown, and pid is known only after
 * getData returns the record's xyrbh. The activity is registered with EventBus from initView until
 * onDestroy, and any YearKaoListEntity event closes it.
 */
package com.norvotec.jd831.ui.works.year;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.FileAllTypeAdapter;
import com.norvotec.jd831.adapter.PeoStatusInfoListAdapter;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.YearInfoEntity;
import com.norvotec.jd831.bean.YearKaoListEntity;
import com.norvotec.jd831.databinding.ActivityYearKaoInfoBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.TaskApprovalFactory;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.utils.XImageUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class YearKaoInfoActivity extends XBaseActivity<ActivityYearKaoInfoBinding> {

    /**
     * Every field below comes from an intent extra in initView; in tag mode pid is later
     * overwritten from the loaded record.
     */
    private String bh, pid, tag;
    private String ryyxEdit;
    private String key, pro, aid, taskId;
    private String spls;
    /**
     * Stays null until getData succeeds with data; both edit paths pass it as "msg", so a tap
     * before the response arrives sends null.
     */
    private YearInfoEntity yearInfoEntity;

    @Override
    protected ActivityYearKaoInfoBinding getViewBinding() {
        return ActivityYearKaoInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        bh = getIntent().getStringExtra("id");
        pid = getIntent().getStringExtra("pid");
        ryyxEdit = getIntent().getStringExtra("ryyxEdit");
        tag = getIntent().getStringExtra("tag");
        taskId = getIntent().getStringExtra("tid");
        key = getIntent().getStringExtra("key");
        pro = getIntent().getStringExtra("pro");
        aid = getIntent().getStringExtra("aid");
        spls = getIntent().getStringExtra("spls");
        // The header edit action is wired only when both tag and ryyxEdit are empty; in every
        // other case btRight gets no listener here.
        if(TextUtils.isEmpty(tag)&&TextUtils.isEmpty(ryyxEdit)) {
            binding.base.tvRight.setText(getString(R.string.edit));
            binding.base.tvRight.setTextColor(getResources().getColor(R.color.color_main));
            binding.base.ivRight.setImageResource(R.mipmap.ic_edit);
            binding.base.btRight.setOnClickListener(v -> {
                Bundle b = new Bundle();
                b.putString("id", pid);
                b.putString("name", binding.top.tvName.getText().toString());
                b.putSerializable("msg",yearInfoEntity);
                XIntentUtil.redirectToNextActivity(this, YearKaoAddActivity.class,b);
            });
        }
        // Registration is needed so onEvent receives YearKaoListEntity posts, and it is paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        // An empty tag means pid already comes from the intent, so the person can be loaded now;
        // otherwise pid is filled by getData, and getUserData runs from there.
        if (TextUtils.isEmpty(tag)) {
            FactoryUtils.getUserData(this, pid, userEntity -> {
                XImageUtils.load(mContext, userEntity.getXp(), binding.top.ivHead);
                binding.top.tvName.setText(userEntity.getXm());
                binding.top.recyclerPeoStatus.setAdapter(new PeoStatusInfoListAdapter(this, userEntity.getRyejzt()));
                // The sex line joins the xbdm name and the ryyjzt name with two spaces, for
                // example "X  Y", or shows only the xbdm name when ryyjzt is null; nothing is
                // written when xbdm is null.
                if (userEntity.getXbdm() != null) {
                    if(userEntity.getRyyjzt()!=null){
                        binding.top.tvSex.setText(userEntity.getXbdm().getName()+"  "+userEntity.getRyyjzt().getName());
                    }else{
                        binding.top.tvSex.setText(userEntity.getXbdm().getName());
                    }
                }
                if(userEntity.getMzdm()!=null){
                    binding.peo.tvMingZu.setText(userEntity.getMzdm().getName())  ;
                }

                // The id number always goes through StrUtils.hideIdCard before it is displayed.
                binding.peo.tvIdCard.setText(StrUtils.hideIdCard(userEntity.getZjhm()));
                binding.peo.tvMobile.setText(userEntity.getLxdh());

                if(userEntity.getZzmm()!=null){
                    binding.peo.tvZzmm.setText(userEntity.getZzmm().getName());
                }
                binding.peo.tvBrith.setText(userEntity.getCsrq());
                if(userEntity.getXldm()!=null){
                    binding.peo.tvEdu.setText(userEntity.getXldm().getName());
                }
            });
        } else {
            binding.linPopup.linInfo.setVisibility(View.VISIBLE);
            // The factory receives the panel's views plus key, pro, aid, taskId, tag and spls, and
            // reports the user's choice back as an action string; only "fin", "edit" and "pass"
            // are handled, and any other value is ignored.
            TaskApprovalFactory.getSpData(this, binding.linPopup.ivOnDown, binding.linPopup.recycleSp, binding.linPopup.etSpRemark,
                    binding.linPopup.btNo, binding.linPopup.btTg, binding.linPopup.linDspShow, binding.linPopup.linSpth, binding.linPopup.btFangQi, binding.linPopup.btTgEdit, key, pro, aid, taskId, tag, spls, action -> {
                        switch (action) {
                            case "fin":
                                finish();
                                break;
                            // Opens the same edit screen as the header button, but also passes tag
                            // and pro.
                            case "edit":
                                Bundle bundle = new Bundle();
                                bundle.putString("id", pid);
                                bundle.putString("tag", tag);
                                bundle.putString("pro", pro);
                                bundle.putString("name", binding.top.tvName.getText().toString());
                                bundle.putSerializable("msg",yearInfoEntity);
                                XIntentUtil.redirectToNextActivity(this, YearKaoAddActivity.class,bundle);
                                break;
                            case "pass":
                                // Posts an empty TaskSpListEntity so any subscriber to that type
                                // can react before this screen closes.
                                EventBus.getDefault().post(new TaskSpListEntity());
                                finish();
                                break;
                        }
                    });
        }

    }

    /**
     * Loads the record for bh, stores it in yearInfoEntity and fills the detail views; in tag mode
     * it then chains into getUserData.
     */
    @Override
    protected void getData() {
        // query string is SM2-encrypted with the cached token
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "bh=" + bh);
        // The encrypted text is appended to the URL as the query parameter without any further
        // encoding here.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/yearcheck/app/drugYearCheck/getYearCheck?query=" + query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<YearInfoEntity> resp = new Gson().fromJson(result, new TypeToken<XResultData<YearInfoEntity>>() {
                }.getType());
                // Only status 0 is treated as success; any other status shows errorInfo. A success
                // with null data leaves the screen unchanged.
                if (resp.getStatus() == 0) {
                   if(resp.getData()!=null){
                       yearInfoEntity=resp.getData();
                       // When kcQsrq is present, the range shows start and end, each passed
                       // through StrUtils.getSplitDev and joined by "至"; kcZzrq itself is not
                       // checked. Without kcQsrq the fixed text "非周期考察" is shown.
                       if(!TextUtils.isEmpty(resp.getData().getKcQsrq())){
                           binding.tvJfDate.setText(StrUtils.getSplitDev(resp.getData().getKcQsrq())+"至"+StrUtils.getSplitDev(resp.getData().getKcZzrq()));
                       }else{
                           binding.tvJfDate.setText("非周期考察");
                       }
                       binding.tvTime.setText(resp.getData().getKcsj());
                       binding.tvUnit.setText(resp.getData().getKcdw());

                       binding.tvWork.setText(resp.getData().getBrcs());
                       binding.tvLxrcs.setText(resp.getData().getZylxrcs());
                       binding.tvPgQk.setText(resp.getData().getGzxzKc());
                       binding.tvGzQm.setText(resp.getData().getGzxzQm());
                       binding.tvGzTime.setText(resp.getData().getGzxzKcrq());
                       binding.tvXybJh.setText(resp.getData().getXybgzjh());
                       binding.tvXybQm.setText(resp.getData().getXybgzjhQm());
                       binding.tvXybTime.setText(resp.getData().getXybgzjhRq());
                       binding.tvJdNr.setText(resp.getData().getXzjdbKc());
                       binding.tvJdQm.setText(resp.getData().getXzjdbQm());
                       binding.tvJdTime.setText(resp.getData().getXzjdbKcrq());
                       binding.tvRemark.setText(resp.getData().getBz());
                       // Attachments from fjList go to the grid through FileAllTypeAdapter.
                       binding.gridImg.setAdapter(new FileAllTypeAdapter(YearKaoInfoActivity.this,resp.getData().getFjList()));
                       // An approval value of exactly "2" hides the header edit button; the
                       // approval panel's "edit" action is not affected.
                       if(!TextUtils.isEmpty(resp.getData().getApproval())&&resp.getData().getApproval().equals("2")){
                           binding.base.btRight.setVisibility(View.GONE);
                       }
                       // In tag mode the person id is taken from the record's xyrbh, so the header
                       // can be loaded only at this point.
                       if(!TextUtils.isEmpty(tag)){
                           pid=resp.getData().getXyrbh();
                           getUserData();
                       }
                   }
                } else {
                    XToastUtil.showToast(YearKaoInfoActivity.this, resp.getErrorInfo());
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed(int errorCode, String errorInfo) {

            }
        });
    }

    /**
     * Fills the same header and personal views as the empty-tag branch of initListener, using
     * whatever pid holds at call time.
     */
    private void getUserData(){

        FactoryUtils.getUserData(this, pid, userEntity -> {
            XImageUtils.load(mContext, userEntity.getXp(), binding.top.ivHead);
            binding.top.tvName.setText(userEntity.getXm());
            binding.top.recyclerPeoStatus.setAdapter(new PeoStatusInfoListAdapter(this, userEntity.getRyejzt()));
            if (userEntity.getXbdm() != null) {
                if(userEntity.getRyyjzt()!=null){
                    binding.top.tvSex.setText(userEntity.getXbdm().getName()+"  "+userEntity.getRyyjzt().getName());
                }else{
                    binding.top.tvSex.setText(userEntity.getXbdm().getName());
                }
            }
            if(userEntity.getMzdm()!=null){
                binding.peo.tvMingZu.setText(userEntity.getMzdm().getName())  ;
            }

            binding.peo.tvIdCard.setText(StrUtils.hideIdCard(userEntity.getZjhm()));
            binding.peo.tvMobile.setText(userEntity.getLxdh());

            if(userEntity.getZzmm()!=null){
                binding.peo.tvZzmm.setText(userEntity.getZzmm().getName());
            }
            binding.peo.tvBrith.setText(userEntity.getCsrq());
            if(userEntity.getXldm()!=null){
                binding.peo.tvEdu.setText(userEntity.getXldm().getName());
            }
        });
    }

    /**
     * Any non-null YearKaoListEntity closes this detail screen; MAIN thread mode makes finish run
     * on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(YearKaoListEntity event) {
        if (event != null) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
