/*
 * Shows the approval detail of one task and lets the approver act on it. getData sends the
 * encrypted bh value to the detail endpoint and fills the view according to the task type code
 * "1", "2" or "3", then the shared fields. initListener hands the approval popup views and every
 * intent value to TaskApprovalFactory and reacts to the action string it reports. A score input is
 * capped at rwfz from the response, and each accepted value is kept in the shared cache under
 * "mbrwdf". EventBus is registered in initView and unregistered in onDestroy, and any non-null
 * TaskSpListEntity event closes the screen.
 */
package com.norvotec.jd831.ui.works.task;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.adapter.FileAllTypeAdapter;
import com.norvotec.jd831.adapter.ImaVideoShowAdapter;
import com.norvotec.jd831.adapter.TaskMuBiaoInfoImgListAdapter;
import com.norvotec.jd831.adapter.TaskMuBiaoInfoMsgListAdapter;
import com.norvotec.jd831.bean.MbrwInfoEntity;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.SjsjNrBean;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.databinding.ActivityTaskMuBiaoSpInfoBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.TaskApprovalFactory;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class TaskMuBiaoSpInfoActivity extends XBaseActivity<ActivityTaskMuBiaoSpInfoBinding> {

    /**
     * These fields are read from intent extras in initView; all but bh are passed unchanged to
     * TaskApprovalFactory, and tag also picks which parts of the screen are shown.
     */
    private String aid;
    private String taskId;
    private String key;
    private String tag;
    private String pro;
    private String spls;
    private String bh;
    /**
     * Stays null until the detail response arrives, and afterTextChanged skips the cap check while
     * it is null; it is then set through StrUtils.getDev with "0" as the second argument.
     */
    private String rwfz;//任务分值,用于编辑框限制

    @Override
    protected ActivityTaskMuBiaoSpInfoBinding getViewBinding() {
        return ActivityTaskMuBiaoSpInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // bh comes from the extra "id"; getData sends it as the detail query and the edit callback
        // forwards it under "bh".
        bh = getIntent().getStringExtra("id");
        binding.recycleLv.setLayoutManager(new LinearLayoutManager(this));
        tag = getIntent().getStringExtra("tag");
        taskId = getIntent().getStringExtra("tid");
        key = getIntent().getStringExtra("key");
        pro = getIntent().getStringExtra("pro");
        aid = getIntent().getStringExtra("aid");
        spls = getIntent().getStringExtra("spls");
        // Tags "2" and "3" hide the score row, so no score is entered in those modes.
        if (!TextUtils.isEmpty(tag) && (tag.equals("2") || tag.equals("3"))) {
            binding.linPgdf.setVisibility(View.GONE);
        }

        // Clears any score left under "mbrwdf" so that only a value typed on this screen is
        // cached; afterTextChanged writes it again.
        XShareCacheUtils.getInstance().remove("mbrwdf");
        EventBus.getDefault().register(this);
    }

    @Override
    protected void getData() {
        // The plain "bh=..." string is encrypted with SM2Utils using the cached "params_token" and
        // sent as the query parameter of a GET request.
        String parme = "bh=" + bh;
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), parme);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/organize/app/mbwcrw/getRwxq?query=" + query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(TaskMuBiaoSpInfoActivity.this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                // Any parse or null error, such as a type code that is null, lands in the catch,
                // so rendering can stop partway with fields already set.
                try {
                    XResultData<MbrwInfoEntity> resultData = new Gson().fromJson(result, new TypeToken<XResultData<MbrwInfoEntity>>() {
                    }.getType());
                    // Nothing is shown unless the status is 0 and data is present.
                    if (resultData.getStatus() == 0 && resultData.getData() != null) {
                        //任务类型 1图片 2消息 3互动
                        if (resultData.getData().getRwlx() != null) {
                            binding.info.tvRwlx.setText(resultData.getData().getRwlx().getName());
                            if (resultData.getData().getRwlx().getCode().equals("1")) {
                                binding.recycleLv.setVisibility(View.VISIBLE);//任务目录
                                binding.linHd.setVisibility(View.GONE);//网络工作回显
                                //获取原数据
                                if (resultData.getData().getXgzl() != null && resultData.getData().getXgzl().size() > 0) {
                                    // Groups files by name: for each entry in zlmcs, every xgzl
                                    // item whose mc matches adds one OssFileEntity to that name's
                                    // bean. With zlmcs [A, B] and xgzl items named A, B, A, bean A
                                    // gets two files and bean B one. A name with no match still
                                    // adds a bean with no bh or urls. The adapter is set only when
                                    // both lists are non-empty.
                                    List<SjsjNrBean> sjsjNrBeans = new ArrayList<>();
                                    //遍历资料目录数据
                                    if (resultData.getData().getZlmcs() != null && resultData.getData().getZlmcs().size() > 0) {
                                        for (int i = 0; i < resultData.getData().getZlmcs().size(); i++) {
                                            String zlmc = resultData.getData().getZlmcs().get(i);
                                            SjsjNrBean sjsjNrBean = new SjsjNrBean();
                                            List<OssFileEntity> urls = new ArrayList<>();
                                            //遍历所有数据
                                            for (int j = 0; j < resultData.getData().getXgzl().size(); j++) {
                                                if (zlmc.equals(resultData.getData().getXgzl().get(j).getMc())) {
                                                    sjsjNrBean.setBh(resultData.getData().getXgzl().get(j).getBh() + "");
                                                    sjsjNrBean.setZlmc(resultData.getData().getXgzl().get(j).getMc());
                                                    OssFileEntity ossFileEntity = new OssFileEntity();
                                                    ossFileEntity.setMc(resultData.getData().getXgzl().get(j).getMc());
                                                    ossFileEntity.setFileSize(resultData.getData().getXgzl().get(j).getDx() + "");
                                                    ossFileEntity.setSavePath(resultData.getData().getXgzl().get(j).getLj());
                                                    urls.add(ossFileEntity);
                                                    sjsjNrBean.setUrls(urls);
                                                }
                                            }
                                            sjsjNrBeans.add(sjsjNrBean);
                                        }
                                        TaskMuBiaoInfoImgListAdapter taskCenImgTextAdapter = new TaskMuBiaoInfoImgListAdapter(TaskMuBiaoSpInfoActivity.this, sjsjNrBeans);
                                        binding.recycleLv.setAdapter(taskCenImgTextAdapter);
                                    }
                                }
                            } else if (resultData.getData().getRwlx().getCode().equals("2")) {
                                binding.recycleLv.setVisibility(View.VISIBLE);//任务目录
                                binding.linHd.setVisibility(View.GONE);//网络工作回显
                                // Type "2" lists the sjsjnr entries as they come from the
                                // response.
                                TaskMuBiaoInfoMsgListAdapter taskCenImgTextListAdapter = new TaskMuBiaoInfoMsgListAdapter(TaskMuBiaoSpInfoActivity.this, resultData.getData().getSjsjnr());
                                binding.recycleLv.setAdapter(taskCenImgTextListAdapter);
                            } else if (resultData.getData().getRwlx().getCode().equals("3")) {
                                // Type "3" hides the list and shows the image grid from hdzp and
                                // the video grid from hdsp instead.
                                binding.linHd.setVisibility(View.VISIBLE);//网络工作回显
                                binding.linHdsp.setVisibility(View.VISIBLE);//审批显示
                                binding.recycleLv.setVisibility(View.GONE);//任务目录
                                //网络工作中的回调内容显示,可查看图片和视频
                                binding.gridHdImg.setAdapter(new ImaVideoShowAdapter(resultData.getData().getHdzp()));
                                binding.gridHdVideo.setAdapter(new ImaVideoShowAdapter(resultData.getData().getHdsp()));
                            }
                        }
                        //任务基础信息
                        binding.info.tvRwmc.setText(resultData.getData().getRwmc());
                        binding.info.tvRwyq.setText(resultData.getData().getRwyq());
                        binding.info.tvZrdw.setText(resultData.getData().getZrdwmc());


                        //任务描述
                        if (resultData.getData().getRwms() != null && !TextUtils.isEmpty(resultData.getData().getRwms().getCode())) {
                            if (resultData.getData().getRwms().getCode().equals("1")) {
                                if (resultData.getData().getZqpl() != null) {
                                    binding.info.tvRwms.setText(resultData.getData().getRwms().getName() + ":" + resultData.getData().getZqpl().getName());
                                } else {
                                    binding.info.tvRwms.setText(resultData.getData().getRwms().getName());
                                }
                            } else if (resultData.getData().getRwms().getCode().equals("0")) {
                                binding.info.tvRwms.setText(resultData.getData().getRwms().getName());
                            }
                        }


                        binding.info.tvRwzq.setText(resultData.getData().getKssj() + " 至 " + resultData.getData().getJssj());
                        binding.info.gridImg.setAdapter(new FileAllTypeAdapter(TaskMuBiaoSpInfoActivity.this, resultData.getData().getXgwj()));

                        //评分模式、任务分值、完成方式、任务备注
                        if (resultData.getData().getPfms() != null) {
                            binding.info.tvPfms.setText(resultData.getData().getPfms().getName());
                        }
                        binding.info.tvRwfz.setText(resultData.getData().getRwfz());
                        // The raw value is shown as text, and the result of getDev is what
                        // overMaxScore compares against.
                        rwfz = StrUtils.getDev(resultData.getData().getRwfz(), "0");

                        // Only wcfs 1 and 2 have labels; other values leave the text unchanged.
                        if (resultData.getData().getWcfs() == 1) {
                            binding.tvWcfs.setText("直接完成");
                        } else if (resultData.getData().getWcfs() == 2) {
                            binding.tvWcfs.setText("转发完成");
                        }
                        binding.tvRemark.setText(resultData.getData().getBz());
                        // post delays fullScroll until after the newly set content has been laid
                        // out, so the scroll reaches the real bottom.
                        if (!TextUtils.isEmpty(tag) && tag.equals("3")) {
                            //延迟刷新获取位置并滚动到底部
                            binding.mScrollView.post(() -> binding.mScrollView.fullScroll(View.FOCUS_DOWN));
                        }

                    }
                } catch (Exception e) {
                    // Errors are only printed and the user sees no message.
                    e.printStackTrace();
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
    protected void initListener() {
        binding.linPopup.linInfo.setVisibility(View.VISIBLE);
        // The popup views and intent values go to TaskApprovalFactory with the type "mbrw"; it
        // reports an action string to the lambda.
        TaskApprovalFactory.getSpData(this, binding.linPopup.ivOnDown,
                binding.linPopup.recycleSp, binding.linPopup.etSpRemark,
                binding.linPopup.btNo, binding.linPopup.btTg, binding.linPopup.linDspShow,
                binding.linPopup.linSpth, binding.linPopup.btFangQi, binding.linPopup.btTgEdit, key, pro, aid, taskId, tag,
                spls, "mbrw", s -> {
                    switch (s) {
                        // "edit" opens TaskMuBiaoEditActivity with bh, tag and pro and leaves this
                        // screen open.
                        case "edit":
                            Bundle bundle = new Bundle();
                            bundle.putString("bh", bh);
                            bundle.putString("tag", tag);
                            bundle.putString("pro", pro);
                            XIntentUtil.redirectToNextActivity(TaskMuBiaoSpInfoActivity.this,
                                    TaskMuBiaoEditActivity.class, bundle);
                            break;
                        // "pass" and "fin" both close this screen; other strings are ignored.
                        case "pass":
                        case "fin":
                            finish();
                            break;
                    }
                });

        //输入分值最大进行判断
        binding.etPgdf.addTextChangedListener(new TextWatcher() {
            //记录输入的字符
            private CharSequence temp;
            //起始索引
            private int editStart;
            //转换后的结束索引
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Holds the text before the change; afterTextChanged checks the cap only when that
                // text was non-empty, so the first character typed into an empty field is not
                // checked.
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                editStart = binding.etPgdf.getSelectionStart();
                editEnd = binding.etPgdf.getSelectionEnd();
                // When the new value exceeds rwfz, the character before the cursor is removed and
                // a toast shows the cap. With rwfz "10" and "1" in the field, typing "5" gives
                // "15", which is over 10, so the field goes back to "1".
                if (temp.length() > 0 && rwfz != null && overMaxScore(s.toString())) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    binding.etPgdf.setText(s);
                    binding.etPgdf.setSelection(tempSelection);
                    XToastUtil.showToast(TaskMuBiaoSpInfoActivity.this, "此任务最大分值为" + rwfz + "分");
                } else {
                    // Every value that passes is written to the shared cache under "mbrwdf" and
                    // overwrites the previous one.
                    XShareCacheUtils.getInstance().putString("mbrwdf", binding.etPgdf.getText().toString());
                }

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskSpListEntity entity) {
        if (entity != null) {
            finish();
        }
    }

    /**
     * Text that does not parse, such as an empty field after deleting or a lone ".", counts as not
     * over the cap, so it is accepted and cached.
     */
    private boolean overMaxScore(String text) {
        try {
            return Double.parseDouble(text) > Double.parseDouble(rwfz);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initView so the activity stops receiving events once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
