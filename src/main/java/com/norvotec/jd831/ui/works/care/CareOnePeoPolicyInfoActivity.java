/*
 * Shows one record, looked up by its bh, in three switchable sections (plan, zl, help), together
 * with the person it belongs to. initView reads the intent extras and picks between edit mode and
 * a mode that shows the linDb bar with back and next buttons. getData loads the record and then
 * chains getUserData, which fills the person header and sets work and yjBh. The header button
 * later forwards all of these to CareOnePeoCeAddActivity. EventBus events either close this screen
 * or reload it, so the activity registers in initView and unregisters in onDestroy.
 */
package com.norvotec.jd831.ui.works.care;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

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
import com.norvotec.jd831.bean.OnePeoCeInfoEntity;
import com.norvotec.jd831.bean.OnePeoCeListEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.databinding.ActivityCareOnePeoPolicyInfoBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

import java.lang.reflect.Type;

/**
 * The activity is its own click listener for bt_back and bt_next and its own RadioGroup listener
 * for switching between the three sections.
 */
public class CareOnePeoPolicyInfoActivity extends XBaseActivity<ActivityCareOnePeoPolicyInfoBinding> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * bh identifies the record in every request. peoId starts as the "pid" extra and is replaced
     * by the loaded record's getXyrbh. work and yjBh are assigned only in getUserData, so they
     * stay null until that second request succeeds.
     */
    private String bh, peoId, work, yjBh;
    /**
     * A null or empty value means edit mode. Any non-empty value shows linDb instead.
     */
    private String from;
    /**
     * The last record that loaded successfully, passed on as the serializable "msg" extra. It is
     * null until getData succeeds.
     */
    private OnePeoCeInfoEntity onePeoCeInfoEntity;

    @Override
    protected ActivityCareOnePeoPolicyInfoBinding getViewBinding() {
        return ActivityCareOnePeoPolicyInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        bh = getIntent().getStringExtra("id");
        peoId = getIntent().getStringExtra("pid");
        from = getIntent().getStringExtra("from");
        // With no "from" extra, the right-hand header control is styled as an edit button.
        // Otherwise it keeps its layout defaults, and the back and next buttons become visible.
        if (TextUtils.isEmpty(from)) {
            binding.base.tvRight.setText(getString(R.string.edit));
            binding.base.tvRight.setTextColor(getResources().getColor(R.color.color_main));
            binding.base.ivRight.setImageResource(R.mipmap.ic_edit);
        } else {
            binding.linDb.setVisibility(View.VISIBLE);
        }
        // Registration has to stay paired with the unregister in onDestroy, or the bus keeps a
        // reference to a finished activity.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void initListener() {
        // The name and card are read back from the TextViews, so "card" carries the masked number
        // from hideIdCard, not the raw one. If this runs before getUserData succeeds, work and
        // yjBh are null.
        binding.base.btRight.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", peoId);
            bundle.putString("name", binding.tvName.getText().toString());
            bundle.putString("card", binding.tvIdCard.getText().toString());
            bundle.putString("work", work);
            bundle.putString("yjBh", yjBh);
            bundle.putSerializable("msg", onePeoCeInfoEntity);
            XIntentUtil.redirectToNextActivity(this, CareOnePeoCeAddActivity.class, bundle);
        });
        binding.btBack.setOnClickListener(this);
        binding.btNext.setOnClickListener(this);
        binding.radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    protected void getData() {
        // The plain query "bh=..." is SM2-encrypted with the value cached under "params_token" and
        // sent as the single "query" URL parameter. getUserData and bt_next build their requests
        // the same way, with the same two headers.
        String query = "bh=" + bh;
        String queryString = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), query);
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/care/app/yryc/getYrycXq" + "?query=" + queryString);
        requestParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        requestParams.addHeader("Origin-Content-Type", "application/json");

        // Only this request shows a loading dialog, which is handed to XHttpUtils. The other two
        // requests in this class pass null.
        Dialog loadDialog = DialogUtils.showLoadDialog(this, "");

        XHttpUtils.get(this, requestParams, loadDialog, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<XResultData<OnePeoCeInfoEntity>>() {
                }.getType();
                XResultData<OnePeoCeInfoEntity> data = gson.fromJson(result, type);
                // Status 0 is success. Any other status shows the server's error text, and the
                // fields keep their current content.
                if (data.getStatus() == 0) {
                    if (data.getData() != null) {
                        onePeoCeInfoEntity = data.getData();
                        // peoId is overwritten before getUserData runs, so the person lookup uses
                        // the record's own person id rather than the intent's "pid".
                        peoId = data.getData().getXyrbh();
                        getUserData();
                        if (data.getData().getBfLx() != null) {
                            binding.tvHelpType.setText(data.getData().getBfLx().getName());
                        }
                        binding.plan.tvHelp.setText(StrUtils.getIsQiYongText(data.getData().getSfBfjh()));
                        // Each section uses the same rule for its linIs detail block. "0" hides
                        // it, any other non-empty value such as "1" shows it, and null or empty
                        // leaves its visibility unchanged.
                        if (!TextUtils.isEmpty(data.getData().getSfBfjh())) {
                            if (data.getData().getSfBfjh().equals("0"))
                                binding.plan.linIs.setVisibility(View.GONE);
                            else
                                binding.plan.linIs.setVisibility(View.VISIBLE);
                        }
                        binding.plan.tvSm.setText(data.getData().getBfjhsm());
                        binding.plan.tvJhRy.setText(data.getData().getCyry());
                        if (data.getData().getJhBfCx() != null) {
                            binding.plan.tvJhLb.setText(data.getData().getJhBfCx().getBfLxMc());
                        }
                        binding.plan.tvTime.setText(data.getData().getJhwcsj());
                        // Each section builds its own attachment grid from the record's file list
                        // for that section.
                        FileAllTypeAdapter adapter = new FileAllTypeAdapter(CareOnePeoPolicyInfoActivity.this, data.getData().getJhzdFj());
                        binding.plan.gridImg.setAdapter(adapter);
                        binding.zl.tvHelp.setText(StrUtils.getIsXuYaoText(data.getData().getSfTjzl()));
                        if (!TextUtils.isEmpty(data.getData().getSfTjzl())) {
                            if (data.getData().getSfTjzl().equals("0"))
                                binding.zl.linIs.setVisibility(View.GONE);
                            else
                                binding.zl.linIs.setVisibility(View.VISIBLE);
                        }
                        if (data.getData().getZlBfCx() != null) {
                            binding.zl.tvTjLb.setText(data.getData().getZlBfCx().getBfLxMc());
                        }
                        binding.zl.tvSm.setText(data.getData().getZlsm());
                        binding.zl.tvTime.setText(data.getData().getTjsj());
                        FileAllTypeAdapter zlAdapter = new FileAllTypeAdapter(CareOnePeoPolicyInfoActivity.this, data.getData().getZltjFj());
                        binding.zl.gridImg.setAdapter(zlAdapter);

                        binding.help.tvHelp.setText(StrUtils.getIsWanChengText(data.getData().getSfWcbf()));
                        if (!TextUtils.isEmpty(data.getData().getSfWcbf())) {
                            if (data.getData().getSfWcbf().equals("0"))
                                binding.help.linIs.setVisibility(View.GONE);
                            else
                                binding.help.linIs.setVisibility(View.VISIBLE);
                        }
                        // The names are joined with commas and no trailing separator, so three
                        // entries A, B and C become "A,B,C". If the list is null or empty, tvBfcs
                        // is left untouched.
                        if (data.getData().getBfcxs() != null && data.getData().getBfcxs().size() > 0) {
                            StringBuilder builder = new StringBuilder();
                            for (int i = 0; i < data.getData().getBfcxs().size(); i++) {
                                if (i < data.getData().getBfcxs().size() - 1)
                                    builder.append(data.getData().getBfcxs().get(i).getBfCxMc() + ",");
                                else
                                    builder.append(data.getData().getBfcxs().get(i).getBfCxMc());
                            }
                            binding.help.tvBfcs.setText(builder);
                        }
                        binding.help.tvTime.setText(data.getData().getCxsxsj());
                        binding.help.tvRemark.setText(data.getData().getBfcgbz());
                        FileAllTypeAdapter bfAdapter = new FileAllTypeAdapter(CareOnePeoPolicyInfoActivity.this, data.getData().getBfcgFj());
                        binding.help.gridImg.setAdapter(bfAdapter);
                    }
                } else {
                    XToastUtil.showToast(CareOnePeoPolicyInfoActivity.this, data.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errorCode, String errorInfo) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Fetches the person identified by peoId and fills the header fields. It also captures work
     * and yjBh for the edit button. No loading dialog is shown, and a non-zero status is ignored
     * without a toast.
     */
    private void getUserData() {
        String query = "xyrbh=" + peoId;
        String queryString = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), query);
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/xdryJbxx/querySimple" + "?query=" + queryString);
        requestParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, requestParams, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<XResultData<PeopleInfoEntity>>() {
                }.getType();
                XResultData<PeopleInfoEntity> data = gson.fromJson(result, type);
                if (data.getStatus() == 0) {
                    if (data.getData() != null) {
                        binding.tvName.setText(data.getData().getXm());
                        if (data.getData().getRyyjzt() != null) {
                            binding.tvRylx.setText(data.getData().getRyyjzt().getName());
                        }
                        // The ID number is shown masked by StrUtils.hideIdCard.
                        binding.tvIdCard.setText(StrUtils.hideIdCard(data.getData().getZjhm()));
                        binding.tvMobile.setText(data.getData().getLxdh());
                        work = data.getData().getFzrxm();

                        // Only the first entry's yjztbh is used. If the list is null or empty, or
                        // its first element is null, yjBh keeps whatever it held before.
                        if (data.getData().getYjztbhList() != null && data.getData().getYjztbhList().size() > 0) {
                            if (data.getData().getYjztbhList().get(0) != null) {
                                yjBh = data.getData().getYjztbhList().get(0).getYjztbh();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorInfo) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_back) {
            // The back button opens CareInfoErrorActivity with the record's bh and leaves this
            // screen open.
            XIntentUtil.redirectToNextActivity(this, CareInfoErrorActivity.class, "bh", bh);
        } else if (view.getId() == R.id.bt_next) {
            String query = "bh=" + bh;
            String queryString = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), query);
            RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/care/app/yryc/saveYzx" + "?query=" + queryString);
            requestParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
            requestParams.addHeader("Origin-Content-Type", "application/json");
            XHttpUtils.get(this, requestParams, null, new XHttpResponseCallBack() {
                @Override
                public void onSuccess(String result) {
                    Gson gson = new Gson();
                    // The raw XResultData type is enough here because only the status and error
                    // info are read.
                    Type type = new TypeToken<XResultData>() {
                    }.getType();
                    XResultData data = gson.fromJson(result, type);
                    if (data.getStatus() == 0) {
                        XToastUtil.showToast(CareOnePeoPolicyInfoActivity.this, "我已知晓");
                        // Every registered subscriber for OnePeoCeInfoEntity receives this post,
                        // including onEvent here, so other open instances of this screen close as
                        // well.
                        EventBus.getDefault().post(new OnePeoCeInfoEntity());
                        finish();
                    } else {
                        XToastUtil.showToast(CareOnePeoPolicyInfoActivity.this, data.getErrorInfo());
                    }
                }

                @Override
                public void onFailed(int errorCode, String errorInfo) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

    /**
     * Any non-null OnePeoCeInfoEntity on the bus closes this screen, whoever posted it. Delivery
     * happens on the main thread, so finish() is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnePeoCeInfoEntity onePeoCeInfoEntity) {
        if (onePeoCeInfoEntity != null) {
            finish();
        }
    }

    /**
     * An OnePeoCeListEntity event reloads the record with the same bh. That shows the loading
     * dialog again, rebuilds all three adapters, and repeats the person lookup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnePeoCeListEntity onePeoCeListEntity) {
        if (onePeoCeListEntity != null) {
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this call, no more bus events reach this instance, so neither onEvent can act on a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (i == R.id.rb_plan) {
            binding.plan.linOne.setVisibility(View.VISIBLE);
            binding.zl.linTwo.setVisibility(View.GONE);
            binding.help.linThree.setVisibility(View.GONE);
        } else if (i == R.id.rb_zl) {
            binding.plan.linOne.setVisibility(View.GONE);
            binding.zl.linTwo.setVisibility(View.VISIBLE);
            binding.help.linThree.setVisibility(View.GONE);

        } else if (i == R.id.rb_help) {
            binding.plan.linOne.setVisibility(View.GONE);
            binding.zl.linTwo.setVisibility(View.GONE);
            binding.help.linThree.setVisibility(View.VISIBLE);
        }

    }
}
