/*
 * Shows the detail screen for one person, chosen by the "id" intent extra. getData sends that id,
 * encrypted with the cached token, to a profile endpoint and fills the screen from the reply:
 * photo, name, status lists, risk level, ID number, phones, addresses, manager, images and tags.
 * It then starts a separate check for a pending risk-level approval. getMenuAll loads the function
 * grid when listeners are set up. The loaded entity and the status numbers kept in fields are what
 * the edit buttons and menu items pass to other screens, and three EventBus event types each rerun
 * getData so that edits made elsewhere refresh this screen.
 */
package com.norvotec.jd831.ui.user;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.R;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XTelUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.adapter.ImaVideoShowAdapter;
import com.norvotec.jd831.adapter.PeoTypeInfoListAdapter;
import com.norvotec.jd831.adapter.WorkMenuAllAdapter;
import com.norvotec.jd831.bean.CodeNameEntity;
import com.norvotec.jd831.bean.FxdjSPBean;
import com.norvotec.jd831.bean.MenuEntity;
import com.norvotec.jd831.bean.PeoStatusEntity;
import com.norvotec.jd831.bean.PeoTypeListEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.PeopleTypeInfoEntity;
import com.norvotec.jd831.bean.YjztbhListBean;
import com.norvotec.jd831.databinding.ActivityPeopleInfoBinding;
import com.norvotec.jd831.ui.user.edit.PeopleStatusListActivity;
import com.norvotec.jd831.ui.user.edit.PeopleTypeInfoActivity;
import com.norvotec.jd831.ui.user.edit.RiskLevelActivity;
import com.norvotec.jd831.ui.user.hologram.DrugInfoQxActivity;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.MenuUtil;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.utils.XImageUtils;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * Fields other than peoId stay null until the first profile reply with status 0 and data, so
 * bundles built before then carry nulls, and the type and risk buttons do nothing.
 */
public class PeopleInfoActivity extends XBaseActivity<ActivityPeopleInfoBinding> implements View.OnClickListener {

    /**
     * The profile from the last successful load, replaced on each reload and passed on as the
     * "info" object to edit screens and menu targets.
     */
    private PeopleInfoEntity peopleListEntity;
    private String idCard;
    /**
     * Person id from the "id" extra, sent as xyrbh in all three requests and put in every bundle
     * that onClick builds.
     */
    private String peoId;
    private String yyjzbh;
    private String yyjzbhOne;
    /**
     * Approval value from the risk-level check; "2" is the value that switches the screen to its
     * pending state.
     */
    private String approvalFXdj;

    @Override
    protected ActivityPeopleInfoBinding getViewBinding() {
        return ActivityPeopleInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // A missing extra leaves this null, and string concatenation then makes the plain query
        // text "xyrbh=null".
        peoId = getIntent().getStringExtra("id");

        binding.mRecyclePeoType.setLayoutManager(new LinearLayoutManager(this));
        // Four columns for the function grid that getMenuAll fills.
        binding.mRecycle.setLayoutManager(new GridLayoutManager(this, 4));

        // Paired with the unregister in onDestroy; between the two calls, the three onEvent
        // handlers can trigger reloads.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(this);
        // The menu is fetched only here and not in getData, so event-driven reloads refresh the
        // profile but keep the same grid; its click handler reads the fields when tapped, so it
        // still gets the latest loaded values.
        getMenuAll();
        binding.btStatusEdit.setOnClickListener(this);
        binding.btEdit.setOnClickListener(this);
        binding.btTypeEdit.setOnClickListener(this);
        binding.btFxEdit.setOnClickListener(this);
        binding.btPhone.setOnClickListener(this);
        binding.tvManagerPhone.setOnClickListener(this);
        binding.ivHead.setOnClickListener(this);
        binding.tvName.setOnClickListener(this);

        // Fade the title bar in while the header scrolls out of view
        binding.mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int bgHeight = binding.re.getHeight();
            // Within the header height, the bar's red background gets opacity in proportion to the
            // scroll: with a 200 px header and scrollY 100, alpha is 100 / 200 * 255 = 127.5, cast
            // to 127. Past the header, the bar becomes opaque white with a black title and the
            // dark back icon.
            if (scrollY >= 0 && scrollY <= bgHeight) {
                float alpha = (float) scrollY / bgHeight * 255;
                binding.re.setBackgroundColor(Color.argb((int) alpha, 255, 0, 0));
                binding.tvTopTitle.setTextColor(Color.WHITE);
                binding.ivBack.setImageResource(R.drawable.ic_write_back);
            } else {
                binding.re.setBackgroundColor(Color.WHITE);
                binding.tvTopTitle.setTextColor(Color.BLACK);
                binding.ivBack.setImageResource(com.norvotec.cl831.R.drawable.ic_black_back);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every target gets the person id, and each branch adds its own extras to this same
        // bundle.
        Bundle bundle = new Bundle();
        bundle.putString("id", peoId);
        if (v.getId() == com.norvotec.jd831.R.id.iv_back) {
            finish();
        } else if (v.getId() == com.norvotec.jd831.R.id.bt_edit) {
            bundle.putString("edit", "edit");
            bundle.putSerializable("info", peopleListEntity);
            XIntentUtil.redirectToNextActivity(this, PeopleAddActivity.class, bundle);
        } else if (v.getId() == com.norvotec.jd831.R.id.bt_status_edit) {
            // Name and household address are taken from the text the views show at tap time, and
            // idCard is the value getData derived for display, so these match what the user sees.
            bundle.putString("yjzt", yyjzbh);
            bundle.putString("xyrXm", binding.tvName.getText().toString());
            bundle.putString("xyrIdCard", idCard);
            bundle.putString("xyrHjd", binding.tvHjAddress.getText().toString());
            XIntentUtil.redirectToNextActivity(this, PeopleStatusListActivity.class, bundle);
        } else if (v.getId() == com.norvotec.jd831.R.id.bt_type_edit) {
            // peopleListEntity is null until a load succeeds, so this tap is ignored before then;
            // the risk-level branch below follows the same rule.
            if (peopleListEntity != null) {
                bundle.putSerializable("info", peopleListEntity);
                bundle.putString("yjztbh", yyjzbh);
                XIntentUtil.redirectToNextActivity(this, PeopleTypeInfoActivity.class, bundle);
            }
        } else if (v.getId() == com.norvotec.jd831.R.id.bt_fx_edit) {
            if (peopleListEntity != null) {
                bundle.putSerializable("info", peopleListEntity);
                XIntentUtil.redirectToNextActivity(this, RiskLevelActivity.class, bundle);
            }
        } else if (v.getId() == com.norvotec.jd831.R.id.bt_phone) {
            // The dialog is skipped when the text is empty or is the placeholder "无" that getData
            // sets for a missing number; the confirm callback reads the view text again when it
            // runs.
            if (!TextUtils.isEmpty(binding.tvPhone.getText().toString()) && !binding.tvPhone.getText().toString().equals("无")) {
                DialogUtils.showCallDialog(this, binding.tvPhone.getText().toString(),
                        (type, name) -> XTelUtils.callPhone(this, binding.tvPhone.getText().toString()));
            }
        } else if (v.getId() == com.norvotec.jd831.R.id.tv_manager_phone) {
            if (!TextUtils.isEmpty(binding.tvManagerPhone.getText().toString()) && !binding.tvManagerPhone.getText().toString().equals("无")) {
                DialogUtils.showCallDialog(this, binding.tvManagerPhone.getText().toString(),
                        (type, name) -> XTelUtils.callPhone(this, binding.tvManagerPhone.getText().toString()));
            }
        } else if (v.getId() == com.norvotec.jd831.R.id.iv_head || v.getId() == com.norvotec.jd831.R.id.tv_name) {
            // Tapping either the photo or the name opens the same screen, with only the id in the
            // bundle.
            XIntentUtil.redirectToNextActivity(this, DrugInfoQxActivity.class, bundle);
        }
    }

    @Override
    protected void getData() {
        // All three requests build their query the same way: the cached "params_token" and the
        // plain text "xyrbh=" plus the id go through SM2Utils.encrypt, and the result is appended
        // as the query parameter.
        String token = XShareCacheUtils.getInstance().getString("params_token");
        String query = SM2Utils.encrypt(token, "xyrbh=" + peoId);
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/xdryJbxx/querySimple?query=" + query);
        requestParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        // This is the only one of the three requests that passes a loading dialog.
        XHttpUtils.get(this, requestParams, DialogUtils.showLoadDialog(this, ""),
                new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<XResultData<PeopleInfoEntity>>() {
                        }.getType();
                        XResultData<PeopleInfoEntity> result = gson.fromJson(response, type);
                        // Any other reply shows the server's errorInfo as a toast and leaves the
                        // fields and views from the previous load as they were.
                        if (result.getStatus() == 0 && result.getData() != null) {
                            peopleListEntity = result.getData();
                            XImageUtils.load(mContext, result.getData().getXp(), binding.ivHead, com.norvotec.jd831.R.mipmap.ic_def_head);
                            binding.tvName.setText(result.getData().getXm());

                            yyjzbh = null;
                            if (result.getData().getYjztbhList() != null && result.getData().getYjztbhList().size() > 0) {
                                // yyjzbhOne is always the first entry's number, whatever its
                                // status, and is what the menu passes on. yyjzbh is the first
                                // entry whose ryyjzt sjCode is "1", and is cleared before each
                                // load. yyjzbhOne is not cleared on a reload, so an empty list
                                // keeps its value from the previous load.
                                yyjzbhOne = result.getData().getYjztbhList().get(0).getYjztbh();
                                for (int i = 0; i < result.getData().getYjztbhList().size(); i++) {
                                    YjztbhListBean bean = result.getData().getYjztbhList().get(i);
                                    if (bean != null && bean.getRyyjzt() != null && bean.getRyyjzt().getSjCode().equals("1")) {
                                        yyjzbh = result.getData().getYjztbhList().get(i).getYjztbh();
                                        break;
                                    }
                                }
                            }

                            // The type edit button is shown only when the top-level ryyjzt object
                            // is present.
                            if (result.getData().getRyyjzt() != null) {
                                binding.btTypeEdit.setVisibility(View.VISIBLE);
                            } else {
                                binding.btTypeEdit.setVisibility(View.GONE);
                            }
                            // The adapter is rebuilt on every load from the same list that was
                            // scanned above.
                            binding.mRecyclePeoType.setAdapter(new PeoTypeInfoListAdapter(PeopleInfoActivity.this,
                                    result.getData().getYjztbhList()));

                            // With no risk level, the tag icon is hidden and the label shows the
                            // placeholder; otherwise StrUtils.showPeoFxLvlTag sets the icon from
                            // the level's code.
                            if (result.getData().getFxdj() != null) {
                                StrUtils.showPeoFxLvlTag(result.getData().getFxdj().getCode(), binding.ivFxTag);
                                binding.tvFxLvl.setText(result.getData().getFxdj().getName());
                            } else {
                                binding.ivFxTag.setVisibility(View.GONE);
                                binding.tvFxLvl.setText("无");
                            }

                            // idCard holds exactly the text shown after the prefix, and is what
                            // the status edit passes as xyrIdCard.
                            idCard = StrUtils.getDev(StrUtils.hideIdCard(result.getData().getZjhm()), "无");
                            binding.tvIdCard.setText("证件号：" + StrUtils.getDev(StrUtils.hideIdCard(result.getData().getZjhm()), "无"));
                            binding.tvPhone.setText(StrUtils.getDev(result.getData().getLxdh(), "无"));
                            // Addresses are filled asynchronously: FactoryUtils.getCodeAreaName
                            // resolves the area code, and the callback joins the area names with
                            // the detail address. An empty code leaves the view with its earlier
                            // text.
                            if (!TextUtils.isEmpty(result.getData().getJzdSqQhdm())) {
                                FactoryUtils.getCodeAreaName(PeopleInfoActivity.this, result.getData().getJzdSqQhdm(),
                                        areaList -> binding.tvAddress.setText(StrUtils.getShowAreaListText(areaList) + result.getData().getSjjzdDzmc()));
                            }
                            if (!TextUtils.isEmpty(result.getData().getHjdSqQhdm())) {
                                FactoryUtils.getCodeAreaName(PeopleInfoActivity.this, result.getData().getHjdSqQhdm(),
                                        areaList -> binding.tvHjAddress.setText(StrUtils.getShowAreaListText(areaList) + result.getData().getHjdzDzmc()));
                            }
                            binding.tvManager.setText(StrUtils.getDev(result.getData().getFzrxm(), "无"));
                            binding.tvManagerPhone.setText(StrUtils.getDev(result.getData().getFzrdh(), "无"));

                            // When ryejzt has entries, the two tag views are shown and filled by
                            // StrUtils.showPeoTYpe; otherwise only the placeholder view is shown.
                            if (result.getData().getRyejzt() != null && result.getData().getRyejzt().size() > 0) {
                                binding.tvOne.setVisibility(View.VISIBLE);
                                binding.tvTwo.setVisibility(View.VISIBLE);
                                StrUtils.showPeoTYpe(result.getData().getRyejzt(), binding.tvOne, binding.tvTwo);
                                binding.tvRyztWu.setVisibility(View.GONE);
                            } else {
                                binding.tvRyztWu.setVisibility(View.VISIBLE);
                                binding.tvRyztWu.setText("无");
                                binding.tvOne.setVisibility(View.GONE);
                                binding.tvTwo.setVisibility(View.GONE);
                            }

                            // Images go into the grid when jds has entries; otherwise the grid is
                            // hidden and the placeholder text is shown.
                            if (result.getData().getJds() != null && result.getData().getJds().size() > 0) {
                                binding.gridImg.setAdapter(new ImaVideoShowAdapter(result.getData().getJds()));
                                binding.gridImg.setVisibility(View.VISIBLE);
                                binding.tvJsd.setVisibility(View.GONE);
                            } else {
                                binding.gridImg.setVisibility(View.GONE);
                                binding.tvJsd.setVisibility(View.VISIBLE);
                                binding.tvJsd.setText("无");
                            }

                            if (result.getData().getSdbq() != null && result.getData().getSdbq().size() > 0) {
                                StringBuilder sb = new StringBuilder();
                                if (result.getData().getSdbq() != null && result.getData().getSdbq().size() > 0) {
                                    for (int i = 0; i < result.getData().getSdbq().size(); i++) {
                                        CodeNameEntity tag = result.getData().getSdbq().get(i);
                                        if (i < result.getData().getSdbq().size() - 1) {
                                            sb.append("#" + tag.getName() + "\u3000");
                                        } else {
                                            sb.append("#" + tag.getName());
                                        }
                                    }
                                }
                                binding.tvSdTag.setText(sb);
                            } else {
                                binding.tvSdTag.setText("无");
                            }
                        } else {
                            XToastUtil.showToast(PeopleInfoActivity.this, result.getErrorInfo());
                        }
                    }

                    // A failed request changes nothing on screen, and no message is shown.
                    @Override
                    public void onFailed(int errCode, String errInfo) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });

        // Started right after the profile request is sent, without waiting for its reply, so the
        // two replies can arrive in either order; they update different views.
        getFxdjLvl();
    }

    private void getMenuAll() {
        String token = XShareCacheUtils.getInstance().getString("params_token");
        String query = SM2Utils.encrypt(token, "xyrbh=" + peoId);
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/app/function/getXdryZyGn?query=" + query);
        requestParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        // The menu request passes no loading dialog.
        XHttpUtils.get(this, requestParams, null,
                new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<XResultData<List<MenuEntity>>>() {
                        }.getType();
                        XResultData<List<MenuEntity>> result = gson.fromJson(response, type);
                        // An empty list or a failed reply leaves the grid without an adapter.
                        if (result.getStatus() == 0 && result.getData() != null && result.getData().size() > 0) {
                            WorkMenuAllAdapter adapter = new WorkMenuAllAdapter(PeopleInfoActivity.this,
                                    StrUtils.removeDuplicateWithOrder(result.getData()));
                            binding.mRecycle.setAdapter(adapter);
                            adapter.setOnItemClickListener((entity, position) -> {
                                // gnbsf selects the target inside MenuUtil.workJumpActivity. The
                                // current entity and yyjzbhOne (the first status number, not the
                                // active one) are read at tap time.
                                MenuUtil.workJumpActivity(PeopleInfoActivity.this, entity.getGnbsf(), peopleListEntity, peoId, yyjzbhOne);
                            });
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errInfo) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    private void getFxdjLvl() {
        String token = XShareCacheUtils.getInstance().getString("params_token");
        String query = SM2Utils.encrypt(token, "xyrbh=" + peoId);
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/fxdj/xg/wsp?query=" + query);
        requestParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, requestParams, null,
                new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<XResultData<FxdjSPBean>>() {
                        }.getType();
                        XResultData<FxdjSPBean> result = gson.fromJson(response, type);
                        if (result.getStatus() == 0 && result.getData() != null) {
                            approvalFXdj = result.getData().getApproval();
                            // Only an approval of "2" changes the screen: the risk label reads as
                            // pending and the risk edit button is disabled. Any other value, or a
                            // failed reply, leaves these views unchanged.
                            if (!TextUtils.isEmpty(result.getData().getApproval()) &&
                                    result.getData().getApproval().equals("2")) {
                                binding.tvFxGg.setText("审批中");
                                binding.btFxEdit.setEnabled(false);
                            }
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errInfo) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * Each of the three handlers reloads the profile on a non-null event, which also starts a new
     * approval check; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PeoStatusEntity event) {
        if (event != null) {
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PeoTypeListEntity event) {
        if (event != null) {
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PeopleTypeInfoEntity event) {
        if (event != null) {
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once unregistered, the onEvent handlers no longer run for this activity.
        EventBus.getDefault().unregister(this);
    }
}
