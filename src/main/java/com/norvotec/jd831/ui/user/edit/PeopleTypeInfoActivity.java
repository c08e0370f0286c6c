/*
 * Shows one person's warning-state details in the section of the layout that matches the state
 * code. initView reads the intent extras. If a PeopleInfoEntity was passed, it takes gkxxbh and
 * the state code from it; otherwise it uses the "ryzt" and "ryztmc" extras and loads the user
 * record through FactoryUtils.getUserData, whose callback sets gkxxbh and yjztbh and then calls
 * getData. getData sends an SM2-encrypted query, and showData fills the views that showUI made
 * visible for the same ryyjzt. The button hands the shared fields to PeopleTypeTwoActivity, and
 * any non-null PeopleTypeInfoEntity posted on EventBus closes the screen.
 */
package com.norvotec.jd831.ui.user.edit;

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
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.adapter.ImaVideoShowAdapter;
import com.norvotec.jd831.bean.HeChaJumpBean;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.PeopleTypeInfoEntity;
import com.norvotec.jd831.databinding.ActivityPeopleTypeBinding;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * 人员状态信息
 */
public class PeopleTypeInfoActivity extends XBaseActivity<ActivityPeopleTypeBinding> {
    /**
     * From the "id" extra; sent as xyrbh in the query and as bh to the next screen.
     */
    private String peoId;
    /**
     * State code that selects the layout section in showUI and the fields filled in showData; it
     * stays null when no code is known, and showData then does nothing.
     */
    private String ryyjzt;
    /**
     * Read from the "info" extra; it may be null, and that choice picks the branch taken in
     * initView.
     */
    private PeopleInfoEntity peopleListEntity;
    /**
     * Without this value getData sends no request, so it must be set first, either from the passed
     * entity or by the user-data callback.
     */
    private String gkxxbh;
    /**
     * When it equals "csxj", the user-data callback also replaces the state code and label with
     * the server's values before loading details.
     */
    private String fromPage;
    private String rwbh;
    private String csZt;
    /**
     * Only read in the branch where no "info" extra exists, and put into the next screen's bundle
     * only when non-null.
     */
    private HeChaJumpBean heChaJumpBean;
    /**
     * Starts from the "yjztbh" extra and may be replaced by the first entry of the loaded user's
     * yjztbh list; sent as yjztbh in the query and as ybh to the next screen.
     */
    private String yjztbh;

    @Override
    protected ActivityPeopleTypeBinding getViewBinding() {
        return ActivityPeopleTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        peoId = getIntent().getStringExtra("id");
        rwbh = getIntent().getStringExtra("rwbh");
        yjztbh = getIntent().getStringExtra("yjztbh");
        fromPage = getIntent().getStringExtra("from");
        csZt = getIntent().getStringExtra("csZt");
        peopleListEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        if (peopleListEntity != null) {
            gkxxbh = peopleListEntity.getGkxxbh();
            // Guarding getRyyjzt avoids calling methods on null. Without a state object, ryyjzt
            // stays null, no section is shown, and showData returns early.
            if (peopleListEntity.getRyyjzt() != null) {
                ryyjzt = peopleListEntity.getRyyjzt().getCode();
                binding.tvPeoType.setText(peopleListEntity.getRyyjzt().getName());
                showUI(ryyjzt);
            }
        } else {
            // In this branch the state code and its display name come as plain extras instead of
            // from an entity.
            ryyjzt = getIntent().getStringExtra("ryzt");
            String ryztmc = getIntent().getStringExtra("ryztmc");
            binding.tvPeoType.setText(ryztmc);
            // A Java switch on a null String throws NullPointerException, so showUI is only
            // reached with a non-empty code.
            if (!TextUtils.isEmpty(ryyjzt)) {
                showUI(ryyjzt);
            }
            // The callback runs after the user record loads. gkxxbh is only known from this point,
            // so getData is called from inside it and not directly here.
            FactoryUtils.getUserData(this, peoId, entity -> {
                gkxxbh = entity.getGkxxbh();
                // The list is checked for null and emptiness before get(0), so an empty list keeps
                // the yjztbh taken from the extras.
                if (entity.getYjztbhList() != null && entity.getYjztbhList().size() > 0) {
                    //取列表第一个预警状态编号
                    yjztbh = entity.getYjztbhList().get(0).getYjztbh();
                }
                // Both branches end in getData. Only "csxj" first refreshes ryyjzt from the loaded
                // record, so the request and showData use the server's code and not the one from
                // the extras.
                if (!TextUtils.isEmpty(fromPage) && fromPage.equals("csxj")) {
                    if (entity.getRyyjzt() != null) {
                        ryyjzt = entity.getRyyjzt().getCode();
                        binding.tvPeoType.setText(entity.getRyyjzt().getName());
                        showUI(ryyjzt);
                    }
                    getData();
                } else {
                    getData();
                }
            });
            heChaJumpBean = (HeChaJumpBean) getIntent().getSerializableExtra("param");
        }

        // Registered here and unregistered in onDestroy, so onEvent can only fire while the screen
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        binding.btLogin.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("ybh", yjztbh);
            bundle.putString("bh", peoId);
            bundle.putString("ryyjzt", ryyjzt);
            bundle.putString("rwbh", rwbh);
            bundle.putString("from", fromPage);
            bundle.putString("csZt", csZt);
            if (heChaJumpBean != null) {
                bundle.putSerializable("param", heChaJumpBean);
            }
            // The bundle is always built, but navigation only happens when ButtonUtils.isFastClick
            // returns true.
            if (ButtonUtils.isFastClick()) {
                XIntentUtil.redirectToNextActivity(this, PeopleTypeTwoActivity.class, bundle);
            }
        });
    }

    @Override
    protected void getData() {
        // With no gkxxbh nothing is requested and the detail views keep their layout defaults.
        if (!TextUtils.isEmpty(gkxxbh)) {
            // Values are joined as a form-style query. For example, yjztbh "A", gkxxbh "B", peoId
            // "C" and ryyjzt "1" give "yjztbh=A&gkxxbh=B&xyrbh=C&ryyjzt=1".
            String queryParams = "yjztbh=" + yjztbh + "&gkxxbh=" + gkxxbh + "&xyrbh=" +
                    peoId + "&ryyjzt=" + ryyjzt;
            // The whole query string is encrypted with SM2 using the value cached under
            // "params_token", and the result is sent as the single query parameter.
            String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), queryParams);
            RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/xdryJbxx/dqlx?query=" + query);
            params.addHeader("Content-Type", "application/x-www-form-urlencoded");
            params.addHeader("Origin-Content-Type", "application/json");
            // A loading dialog is created and handed to XHttpUtils.get together with the request.
            XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
                @Override
                public void onSuccess(String result) {
                    // The TypeToken keeps the generic PeopleTypeInfoEntity type, so Gson builds
                    // the data object and not a map.
                    XResultData<PeopleTypeInfoEntity> xResultData = new Gson().fromJson(result, new TypeToken<XResultData<PeopleTypeInfoEntity>>() {
                    }.getType());
                    // Views are filled only when status is 0 and data is present; any other
                    // response leaves the screen unchanged.
                    if (xResultData.getStatus() == 0 && xResultData.getData() != null) {
                        showData(xResultData.getData());
                    }
                }

                // Failures and completion take no action here.
                @Override
                public void onFailed(int code, String error) {
                }

                @Override
                public void onFinished() {
                }
            });
        }
    }

    /**
     * Each case only sets the views it names and no default branch exists. A later call therefore
     * keeps visibility set by an earlier one, and unknown codes change nothing.
     */
    private void showUI(String ryyjzt) {
        //按人员预警状态显示对应布局
        switch (ryyjzt) {
            // Codes "1" and "2" share one section. For example, "1" shows it with linBdsj and
            // hides the linKfcs, linSkGlcs and linQjcrTime rows, while "2" does the reverse.
            case "1":
                binding.shejieShekang.lin.setVisibility(View.VISIBLE);
                binding.shejieShekang.linKfcs.setVisibility(View.GONE);
                binding.shejieShekang.linSkGlcs.setVisibility(View.GONE);
                binding.shejieShekang.linQjcrTime.setVisibility(View.GONE);
                binding.shejieShekang.linBdsj.setVisibility(View.VISIBLE);
                break;
            case "2":
                binding.shejieShekang.lin.setVisibility(View.VISIBLE);
                binding.shejieShekang.linKfcs.setVisibility(View.VISIBLE);
                binding.shejieShekang.linSkGlcs.setVisibility(View.VISIBLE);
                binding.shejieShekang.linQjcrTime.setVisibility(View.VISIBLE);
                binding.shejieShekang.linBdsj.setVisibility(View.GONE);
                break;
            case "3":
            case "4":
                binding.qiangjie.lin.setVisibility(View.VISIBLE);
                binding.shejieShekang.lin.setVisibility(View.GONE);
                break;
            // Codes 5 to 9 share the wzxXds section. Only "6" shows linJdcs, and only "8" touches
            // linYyxq, making it visible.
            case "5":
            case "7":
            case "9":
                binding.wzxXds.lin.setVisibility(View.VISIBLE);
                binding.shejieShekang.lin.setVisibility(View.GONE);
                binding.wzxXds.linJdcs.setVisibility(View.GONE);
                break;
            case "6":
                binding.wzxXds.lin.setVisibility(View.VISIBLE);
                binding.shejieShekang.lin.setVisibility(View.GONE);
                binding.wzxXds.linJdcs.setVisibility(View.VISIBLE);
                break;
            case "8":
                binding.wzxXds.lin.setVisibility(View.VISIBLE);
                binding.shejieShekang.lin.setVisibility(View.GONE);
                binding.wzxXds.linJdcs.setVisibility(View.GONE);
                binding.wzxXds.linYyxq.setVisibility(View.VISIBLE);
                break;
            case "10":
                //查获
                binding.chahuo.lin.setVisibility(View.VISIBLE);
                binding.shejieShekang.lin.setVisibility(View.GONE);
                break;
            // Code "11" is the only case that hides wzxXds as well as shejieShekang.
            case "11":
                binding.fuxing.lin.setVisibility(View.VISIBLE);
                binding.wzxXds.lin.setVisibility(View.GONE);
                binding.shejieShekang.lin.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Fills the same sections chosen in showUI, so both switches must keep matching codes. A code
     * that showUI hides but showData fills would stay unseen.
     */
    private void showData(PeopleTypeInfoEntity entity) {
        //按人员预警状态填充对应布局
        if (ryyjzt == null) {
            return;
        }
        switch (ryyjzt) {
            case "1":
            case "2":
                binding.shejieShekang.tvJdTime.setText(entity.getJdsj());
                binding.shejieShekang.tvJdJg.setText(entity.getJdjg());
                binding.shejieShekang.tvUnit.setText(entity.getZhxdwDwdz());
                binding.shejieShekang.tvUnitZxd.setText(entity.getZhxdwDwmc());
                binding.shejieShekang.tvCrb.setText(entity.getGkxxGrcrjb().getName());
                binding.shejieShekang.tvQjTime.setText(entity.getQjcsrq());
                binding.shejieShekang.tvGlcs.setText(entity.getSqkfqGlcs());
                binding.shejieShekang.tvMzzl.setText(entity.getYwwczlmz());
                // A flag of 0 displays "是" and any other value "否". The next line writes the same
                // mapping as a != test.
                binding.shejieShekang.tvKfcs.setText(entity.getSfJrkfcs() == 0 ? "是" : "否");
                binding.shejieShekang.tvZyjd.setText(entity.getSfZyjd() != 0 ? "否" : "是");
                // The area code is resolved asynchronously. Names from the result are appended
                // with no separator, for example ["A", "B"] gives "AB", and an empty result leaves
                // the text unset.
                if (!TextUtils.isEmpty(entity.getEjgkdQhdm())) {
                    FactoryUtils.getCodeAreaName(this, entity.getEjgkdQhdm(), result -> {
                        if (result.size() > 0) {
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int i = 0; i < result.size(); i++) {
                                stringBuffer.append(result.get(i).getXzqhmc());
                            }
                            binding.shejieShekang.tvEjgkd.setText(stringBuffer);
                        }
                    });
                }
                // Two grids show the media lists xys and zrs, each through its own
                // ImaVideoShowAdapter.
                binding.shejieShekang.gridImg.setAdapter(new ImaVideoShowAdapter(entity.getXys()));
                binding.shejieShekang.gridZrsImg.setAdapter(new ImaVideoShowAdapter(entity.getZrs()));
                binding.shejieShekang.tvBdTime.setText(entity.getBdrq());
                break;
            // Codes "3" and "4" fill the qiangjie section, including an area lookup that works as
            // in the code above.
            case "3":
            case "4":
                binding.qiangjie.tvJdJg.setText(entity.getJdjg());
                binding.qiangjie.tvRsTime.setText(entity.getRsrq());
                binding.qiangjie.tvUnit.setText(entity.getZhxdwDwdz());
                binding.qiangjie.tvUnitZxd.setText(entity.getZhxdwDwmc());
                binding.qiangjie.tvQjCase.setText(entity.getQjyy());
                if (!TextUtils.isEmpty(entity.getEjgkdQhdm())) {
                    FactoryUtils.getCodeAreaName(this, entity.getEjgkdQhdm(), result -> {
                        if (result.size() > 0) {
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int i = 0; i < result.size(); i++) {
                                stringBuffer.append(result.get(i).getXzqhmc());
                            }
                            binding.qiangjie.tvEjgkd.setText(stringBuffer);
                        }
                    });
                }
                binding.qiangjie.tvRemark.setText(entity.getBz());
                break;
            // Codes 5, 7 and 9 set time, remark and area only. "6" adds tvJdCs and "8" adds
            // tvYyxq, matching the rows showUI shows for those codes.
            case "5":
            case "7":
            case "9":
                binding.wzxXds.tvTime.setText(entity.getZxsj());
                binding.wzxXds.tvRemark.setText(entity.getBz());
                if (!TextUtils.isEmpty(entity.getEjgkdQhdm())) {
                    FactoryUtils.getCodeAreaName(this, entity.getEjgkdQhdm(), result -> {
                        if (result.size() > 0) {
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int i = 0; i < result.size(); i++) {
                                stringBuffer.append(result.get(i).getXzqhmc());
                            }
                            binding.wzxXds.tvEjgkd.setText(stringBuffer);
                        }
                    });
                }
                break;
            case "6":
                binding.wzxXds.tvTime.setText(entity.getZxsj());
                binding.wzxXds.tvRemark.setText(entity.getBz());
                binding.wzxXds.tvJdCs.setText(entity.getJdcs());
                if (!TextUtils.isEmpty(entity.getEjgkdQhdm())) {
                    FactoryUtils.getCodeAreaName(this, entity.getEjgkdQhdm(), result -> {
                        if (result.size() > 0) {
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int i = 0; i < result.size(); i++) {
                                stringBuffer.append(result.get(i).getXzqhmc());
                            }
                            binding.wzxXds.tvEjgkd.setText(stringBuffer);
                        }
                    });
                }
                break;
            case "8":
                binding.wzxXds.tvTime.setText(entity.getZxsj());
                binding.wzxXds.tvRemark.setText(entity.getBz());
                binding.wzxXds.tvYyxq.setText(entity.getYyxq());
                if (!TextUtils.isEmpty(entity.getEjgkdQhdm())) {
                    FactoryUtils.getCodeAreaName(this, entity.getEjgkdQhdm(), result -> {
                        if (result.size() > 0) {
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int i = 0; i < result.size(); i++) {
                                stringBuffer.append(result.get(i).getXzqhmc());
                            }
                            binding.wzxXds.tvEjgkd.setText(stringBuffer);
                        }
                    });
                }
                break;
            case "10":
                //查获
                binding.chahuo.tvChaHuoTime.setText(entity.getChrq());
                // Each name is followed by a comma, so ["a", "b"] displays as "a,b,", and a null
                // or empty list leaves the field unset.
                if (entity.getGkxxDply() != null && entity.getGkxxDply().size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < entity.getGkxxDply().size(); i++) {
                        stringBuffer.append(entity.getGkxxDply().get(i).getName());
                        stringBuffer.append(",");
                    }
                    binding.chahuo.tvLaiYuan.setText(stringBuffer);
                }
                binding.chahuo.tvUnit.setText(entity.getChdwDwmc());
                binding.chahuo.tvAddress.setText(entity.getQhnxxdz());
                binding.chahuo.tvWfss.setText(entity.getWfssJyaq());
                binding.chahuo.tvUrie.setText(entity.getNjjgdm().getName());
                binding.chahuo.tvChaHuoType.setText(entity.getXdrychlxdm());
                binding.chahuo.tvChLy.setText(entity.getXdrychlydm());
                binding.chahuo.tvRemark.setText(entity.getBz());
                break;
            case "11":
                binding.fuxing.tvDidian.setText(entity.getPxdd());
                binding.fuxing.tvTime.setText(entity.getRyrq());
                binding.fuxing.tvUnit.setText(entity.getFuxdwDwmc());
                binding.fuxing.tvZxdz.setText(entity.getZhxdwDwdz());
                binding.fuxing.tvCase.setText(entity.getRyyy());
                // In this section tvEjgkd shows the name from njjgdm and not a looked-up area
                // name.
                binding.fuxing.tvEjgkd.setText(entity.getNjjgdm().getName());
                binding.fuxing.tvRemark.setText(entity.getBz());
                break;
        }
    }

    /**
     * Delivered on the main thread. Any non-null PeopleTypeInfoEntity posted anywhere closes this
     * screen, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PeopleTypeInfoEntity event) {
        if (event != null)
            finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps EventBus from holding and calling a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
