/*
 * Shows one person's detail record, fetched from a server by the "id" intent extra. getData
 * encrypts the query "xyrbh=<id>" with SM2Utils using the cached "params_token" value, sends a
 * GET, parses the JSON with Gson into XResultData<PeopleInfoEntity> and fills the binding's views,
 * writing "无" wherever a field is missing. The activity registers with the default EventBus in
 * initView and unregisters in onDestroy. While registered, any non-null PeoStatusEntity,
 * PeoTypeListEntity or PeopleTypeInfoEntity event runs getData again, so the whole screen reloads.
 * The manager phone text also works as a call button.
 */
package com.norvotec.jd831.ui.user.hologram;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XTelUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.ImaVideoShowAdapter;
import com.norvotec.jd831.adapter.PeoTypeInfoQxListAdapter;
import com.norvotec.jd831.bean.PeoStatusEntity;
import com.norvotec.jd831.bean.PeoTypeListEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.PeopleTypeInfoEntity;
import com.norvotec.jd831.bean.YjztbhListBean;
import com.norvotec.jd831.databinding.ActivityPeopleQxInfoBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class PeopleInfoQxActivity extends XBaseActivity<ActivityPeopleQxInfoBinding> implements View.OnClickListener {

    /**
     * Read from the "id" extra in initView; getData concatenates it into the encrypted query, so
     * if it is still null the query carries the text "null".
     */
    private String peoId;
    private PeopleInfoEntity peopleListEntity;
    /**
     * Set from each successful response and never cleared, so a reload that lacks a value keeps
     * the one from the previous load.
     */
    private String yyjzbhOne, yyjzbh, idCard;

    @Override
    protected ActivityPeopleQxInfoBinding getViewBinding() {
        return ActivityPeopleQxInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        peoId = getIntent().getStringExtra("id");
        // The list needs a layout manager before getData gives it an adapter, or RecyclerView
        // shows no rows.
        binding.mRecyclePeoType.setLayoutManager(new LinearLayoutManager(this));
        // Every registration here is matched by the unregister in onDestroy; the three @Subscribe
        // onEvent methods are what EventBus calls.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.btFxEdit.setOnClickListener(this);
        binding.btPhone.setOnClickListener(this);
        binding.tvManagerPhone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_manager_phone) {
            // Skips the dialog when the text is empty or is the "无" placeholder that getData
            // writes for a missing getFzrdh. Confirming the dialog re-reads the current text and
            // passes it to XTelUtils.callPhone.
            if (!TextUtils.isEmpty(binding.tvManagerPhone.getText().toString()) && !binding.tvManagerPhone.getText().toString().equals("无")) {
                DialogUtils.showCallDialog(this, binding.tvManagerPhone.getText().toString(), (v1, msg) -> XTelUtils.callPhone(PeopleInfoQxActivity.this, binding.tvManagerPhone.getText().toString()));
            }
        }
    }

    @Override
    protected void getData() {
        // The whole query string is encrypted with the cached token and the result is appended as
        // the query parameter of the URL below.
        String encString = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "xyrbh=" + peoId);

        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/xdryJbxx/querySimple?query=" + encString);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        // The loading dialog is handed to XHttpUtils together with the callback; onFailed and
        // onFinished do nothing, so a failed request changes no view.
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Type type = new TypeToken<XResultData<PeopleInfoEntity>>() {
                }.getType();
                Gson gson = new Gson();
                XResultData<PeopleInfoEntity> data = gson.fromJson(result, type);
                // Only status 0 with a non-null payload fills the screen; status 0 with null data
                // also falls through to the error toast.
                if (data.getStatus() == 0 && null != data.getData()) {
                    peopleListEntity = data.getData();
                    binding.tvName.setText(data.getData().getXm());
                    // yyjzbhOne takes the first entry's yjztbh, and the loop takes the first entry
                    // whose ryyjzt sjCode is "1". For example, sjCodes "2","1","1" give yyjzbh
                    // from the second entry. If no entry matches, yyjzbh keeps its earlier value.
                    if (null != data.getData().getYjztbhList() && data.getData().getYjztbhList().size() > 0) {
                        yyjzbhOne = data.getData().getYjztbhList().get(0).getYjztbh();
                        for (int i = 0; i < data.getData().getYjztbhList().size(); i++) {
                            YjztbhListBean bean = data.getData().getYjztbhList().get(i);
                            if (bean != null && bean.getRyyjzt() != null && bean.getRyyjzt().getSjCode().equals("1")) {
                                yyjzbh = data.getData().getYjztbhList().get(i).getYjztbh();
                                break;
                            }
                        }
                    }
                    // The adapter gets the list as returned, even when it is null or empty.
                    binding.mRecyclePeoType.setAdapter(new PeoTypeInfoQxListAdapter(PeopleInfoQxActivity.this, data.getData().getYjztbhList()));

                    // Code "2" gives ic_huangma, "3" and "4" give ic_hongma, and "1" or any other
                    // code gives ic_lvma. With no fxdj, the tag is hidden and the head image is
                    // left unchanged.
                    if (data.getData().getFxdj() != null) {
                        String fxdj = data.getData().getFxdj().getCode();
                        StrUtils.showPeoFxLvlTag(data.getData().getFxdj().getCode(), binding.ivFxTag);
                        binding.tvFxLvl.setText(data.getData().getFxdj().getName());
                        if (fxdj.equals("1")) {
                            binding.ivHead.setImageResource(R.mipmap.ic_lvma);
                        } else if (fxdj.equals("2")) {
                            binding.ivHead.setImageResource(R.mipmap.ic_huangma);
                        } else if (fxdj.equals("3")) {
                            binding.ivHead.setImageResource(R.mipmap.ic_hongma);
                        } else if (fxdj.equals("4")) {
                            binding.ivHead.setImageResource(R.mipmap.ic_hongma);
                        } else {
                            binding.ivHead.setImageResource(R.mipmap.ic_lvma);
                        }
                    } else {
                        binding.ivFxTag.setVisibility(View.GONE);
                        binding.tvFxLvl.setText("无");
                    }


                    // The number is masked by hideIdCard before any fallback; idCard and the view
                    // get the same text.
                    idCard = StrUtils.getDev(StrUtils.hideIdCard(data.getData().getZjhm()), "无");
                    binding.tvIdCard.setText(StrUtils.getDev(StrUtils.hideIdCard(data.getData().getZjhm()), "无"));
                    binding.tvPhone.setText(StrUtils.getDev(data.getData().getLxdh(), "无"));
                    // Shows "name(phone)" with "无" for a missing part. For example, a name with no
                    // phone gives "name(无)", and only when both are empty is the whole text "无".
                    if (TextUtils.isEmpty(data.getData().getFzrxm()) && TextUtils.isEmpty(data.getData().getFzrdh())) {
                        binding.tvHelp.setText("无");
                    } else {
                        binding.tvHelp.setText(StrUtils.getDev(data.getData().getFzrxm(), "无") + "(" + StrUtils.getDev(data.getData().getFzrdh(), "无") + ")");
                    }


                    // Area names are resolved asynchronously; the callback prefixes the area text
                    // to the address name. With no area code, the address view is never set and
                    // keeps its previous text.
                    if (!TextUtils.isEmpty(data.getData().getJzdSqQhdm())) {
                        FactoryUtils.getCodeAreaName(PeopleInfoQxActivity.this, data.getData().getJzdSqQhdm(), list -> {
                            binding.tvAddress.setText(StrUtils.getShowAreaListText(list) + data.getData().getSjjzdDzmc());
                        });
                    }
                    if (!TextUtils.isEmpty(data.getData().getHjdSqQhdm())) {
                        FactoryUtils.getCodeAreaName(PeopleInfoQxActivity.this, data.getData().getHjdSqQhdm(), list -> {
                            binding.tvHjAddress.setText(StrUtils.getShowAreaListText(list) + data.getData().getHjdzDzmc());
                        });
                    }


                    // This text is what onClick reads to decide whether to offer a call.
                    binding.tvManager.setText(StrUtils.getDev(data.getData().getFzrxm(), "无"));
                    binding.tvManagerPhone.setText(StrUtils.getDev(data.getData().getFzrdh(), "无"));
                    // tvOne and tvTwo are shown and filled by showPeoTYpe1 only when the list is
                    // non-empty; otherwise the "无" label replaces them.
                    if (data.getData().getRyejzt() != null && data.getData().getRyejzt().size() > 0) {
                        binding.tvOne.setVisibility(View.VISIBLE);
                        binding.tvTwo.setVisibility(View.VISIBLE);
                        StrUtils.showPeoTYpe1(data.getData().getRyejzt(), binding.tvOne, binding.tvTwo);
                        binding.tvRyztWu.setVisibility(View.GONE);
                    } else {
                        binding.tvRyztWu.setVisibility(View.VISIBLE);
                        binding.tvRyztWu.setText("无");
                        binding.tvOne.setVisibility(View.GONE);
                        binding.tvTwo.setVisibility(View.GONE);
                    }
                    // The image grid and its "无" label are toggled opposite each other.
                    if (data.getData().getJds() != null && data.getData().getJds().size() > 0) {
                        binding.gridImg.setAdapter(new ImaVideoShowAdapter(data.getData().getJds()));
                        binding.gridImg.setVisibility(View.VISIBLE);
                        binding.tvJsd.setVisibility(View.GONE);
                    } else {
                        binding.gridImg.setVisibility(View.GONE);
                        binding.tvJsd.setVisibility(View.VISIBLE);
                        binding.tvJsd.setText("无");
                    }
                    if (data.getData().getSdbq() != null && data.getData().getSdbq().size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        if (data.getData().getSdbq() != null && data.getData().getSdbq().size() > 0) {
                            for (int i = 0; i < data.getData().getSdbq().size(); i++) {
                                if (i < data.getData().getSdbq().size() - 1) {
                                    builder.append("#" + data.getData().getSdbq().get(i).getName() + "　");
                                } else {
                                    builder.append("#" + data.getData().getSdbq().get(i).getName());
                                }
                            }
                        }
                        binding.tvSdTag.setText(builder);
                    } else {
                        binding.tvSdTag.setText("无");
                    }
                } else {
                    XToastUtil.showToast(PeopleInfoQxActivity.this, data.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {

            }

            @Override
            public void onFinished() {

            }

        });
    }

    /**
     * Delivered on the main thread; the entity's contents are not read, and its arrival only
     * triggers a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PeoStatusEntity entity) {
        if (entity != null) {
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PeoTypeListEntity entity) {
        if (entity != null) {
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PeopleTypeInfoEntity entity) {
        if (entity != null) {
            getData();
        }
    }

    /**
     * Unregistering here stops events from reaching this activity, and from starting reloads, once
     * it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
