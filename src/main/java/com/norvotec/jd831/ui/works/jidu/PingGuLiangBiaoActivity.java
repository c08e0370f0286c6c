/*
 * Runs a paged questionnaire and reports the answers on EventBus. getData first fetches scored
 * items and sorts them by getSffxllb into fxList, or into ffxList plus their bh values in
 * ffxBhsList. Only then is getLhAllList called; it loads the question pages, keeps those whose
 * first option has getSfkxg() == 1 and shows page 0. Each press of the next button records the
 * choice on the current page (tapped, or preselected from ffxBhsList) and advances nextPos. Past
 * the last page, one LiangHuaPostEntity carrying all the lists is posted and the activity
 * finishes.
 */
package com.norvotec.jd831.ui.works.jidu;

import android.util.Log;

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
import com.norvotec.jd831.adapter.PingGuLbAdapter;
import com.norvotec.jd831.bean.LiangHuaEntity;
import com.norvotec.jd831.bean.LiangHuaFenEntity;
import com.norvotec.jd831.bean.LiangHuaPostEntity;
import com.norvotec.jd831.databinding.ActivityPingGuLiangHuaAnswerBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

/**
 * 量化评估
 */

public class PingGuLiangBiaoActivity extends XBaseActivity<ActivityPingGuLiangHuaAnswerBinding> {

    /**
     * 行政区划代码
     */
    private String qxdm;

    /**
     * 被评估人
     */
    private String peoId;
    /**
     * Third query value sent to the first request, read from the "ryyjzt" extra.
     */
    private String yjBh;

    private PingGuLbAdapter pingGuLbAdapter;

    /**
     * Pages the user steps through: items whose first option has getSfkxg() == 1. Items failing
     * that check go to listBnList and are posted untouched as listNoBean.
     */
    private List<LiangHuaEntity> listBeanList = new ArrayList<>(); //分类的条目列表
    private List<LiangHuaEntity> listBnList = new ArrayList<>();

    /**
     * Index of the page shown, until the last page is reached; it is then bumped once more to
     * size, which routes the next press to the submit branch. With 3 pages: 0, then 1, then 2 and
     * at once 3, then submit.
     */
    private int nextPos = 0;//下一页index
    /**
     * One entry per page in page order, each a trimmed copy made by addChoiceData.
     */
    private List<LiangHuaEntity> listChoiceBean = new ArrayList<>();

    private List<LiangHuaFenEntity> fxList = new ArrayList<>(); //风险面列表，
    private List<LiangHuaFenEntity> ffxList = new ArrayList<>(); //非风险列表
    /**
     * bh values of the items whose getSffxllb is not 1; they drive preselection and are passed to
     * every adapter.
     */
    private List<String> ffxBhsList = new ArrayList<>();

    /**
     * 当前选中
     */
    private LiangHuaEntity liangHuaBean = null;
    /**
     * Option chosen on the current page, paired with liangHuaBean; both are reset to null after
     * each page is recorded.
     */
    private LiangHuaEntity.LhpgXxListBean xxListBeanData = null;

    /**
     * Set when the user taps an option, so preselection does not overwrite the tap. Cleared when
     * the page advances.
     */
    private boolean isUpdateChoice=false; //是否是更新状态


    @Override
    protected ActivityPingGuLiangHuaAnswerBinding getViewBinding() {
        return ActivityPingGuLiangHuaAnswerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The extras are read here because getData builds its query from them.
        qxdm = getIntent().getStringExtra("qxdm");
        peoId = getIntent().getStringExtra("xyrbh");
        yjBh = getIntent().getStringExtra("ryyjzt");

        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListener() {

        /**
         * 点击下一页
         */
        binding.btNext.setOnClickListener(view -> {

            // Past the last index, the last page's choice is recorded; it must be tapped or
            // preselected. Then everything is posted with from = 1.
            if (nextPos > (listBeanList.size() - 1)) {
                //最后一页 关闭页面 选中传出去
                if (!listBeanList.isEmpty()) {
                    // A tap wins over preselection; without one, a matching bh on the last page
                    // supplies the choice.
                    if (!isUpdateChoice) {
                        preselectChoice(listBeanList.get(listBeanList.size() - 1));
                    }
                    // Without a tap or a bh match the press is refused. With no pages at all, this
                    // check is skipped and an entry with no fields set is recorded.
                    if (liangHuaBean == null || xxListBeanData == null) {
                        XToastUtil.showToast(PingGuLiangBiaoActivity.this, "请选择内容");
                        return;
                    }
                }
                addChoiceData(liangHuaBean, xxListBeanData);
                LiangHuaPostEntity liangHuaPostEntity = new LiangHuaPostEntity();
                liangHuaPostEntity.setFrom(1);
                liangHuaPostEntity.setListChoiceBean(listChoiceBean);
                liangHuaPostEntity.setFxList(fxList);
                liangHuaPostEntity.setFfxList(ffxList);
                liangHuaPostEntity.setListNoBean(listBnList);
                EventBus.getDefault().post(liangHuaPostEntity);
                finish();


            } else {
                /**
                 * 不是最后一页
                 */
                //未手动修改选择时，按非风险编号预选当前页的选项

                if (!isUpdateChoice){
                    // Scans every option of the current page against every bh. When several
                    // options match, the last one scanned stays selected.
                    if (ffxBhsList != null && ffxBhsList.size() > 0) {

                        for (int i=0;i<listBeanList.get(nextPos).getLhpgXxList().size();i++){
                            for (int j=0;j<ffxBhsList.size();j++){
                                   if (listBeanList.get(nextPos).getLhpgXxList().get(i).getBh().equals(ffxBhsList.get(j))){

                                       liangHuaBean=listBeanList.get(nextPos);
                                       xxListBeanData = listBeanList.get(nextPos).getLhpgXxList().get(i);
                                   }
                            }
                        }

                    }
                }
                // Past this check, the held choice belongs to the page at the old nextPos, which
                // is recorded after the next page is shown.
                if (liangHuaBean != null && xxListBeanData != null){
                    //保存上一个

                    nextPos++;

                    //显示下一页
                    binding.tvTitle.setText(listBeanList.get(nextPos).getSjLx());
                    // Arithmetic comes before string concatenation here, so nextPos 1 shows "2" as
                    // the page number.
                    binding.tvNum.setText(nextPos + 1 + "");
                    // A fresh adapter replaces the old one for each page, so its click listener
                    // has to be set again just below.
                    pingGuLbAdapter = new PingGuLbAdapter(this, listBeanList.get(nextPos), listBeanList.get(nextPos).getLhpgXxList(), ffxBhsList);
                    binding.recycle.setAdapter(pingGuLbAdapter);

                    pingGuLbAdapter.setOnItemClickListener((liangHuaEntity, lhpgXxListBean, pos) -> {
                        pingGuLbAdapter.setLast(pos); //重新选中
                        liangHuaBean = liangHuaEntity;
                        xxListBeanData = lhpgXxListBean;

                        //记录已手动修改选择
                        isUpdateChoice=true;
                    });


                    // The choice is recorded before the reset. The flag clears, so the new page
                    // starts with no choice and with preselection allowed.
                    addChoiceData(liangHuaBean, xxListBeanData);
                    liangHuaBean=null;
                    xxListBeanData=null;
                    isUpdateChoice=false;

                    // On reaching the last index, nextPos is already pushed to size here. The next
                    // press therefore submits without passing through the paging branch again.
                    if (nextPos == (listBeanList.size()-1)) {
                        //最后一页
                        binding.btNext.setText(getString(R.string.submit));
                        binding.tvNum.setText(listBeanList.size() + "");
                        nextPos++;
                    }

                }else {
                    //这一页必须选择
                    XToastUtil.showToast(PingGuLiangBiaoActivity.this, "请选择内容");
                    return;
                }

            }

        });
    }

    @Override
    protected void getData() {
        String token = XShareCacheUtils.getInstance().getString("params_token");
        // Query for the first request; it is passed through SM2Utils.encrypt with the cached
        // token, and the result is appended as the query parameter.
        String zdjs = "hjdQxQhdm=" + qxdm + "&xyrbh=" + peoId + "&ryyjzt=" + yjBh;

        String str = SM2Utils.encrypt(token, zdjs);

        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/assess/app/lhpg/findZdjs" + "?query=" + str);
        XHttpUtils.get(PingGuLiangBiaoActivity.this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<LiangHuaFenEntity>> listXResultData = new Gson().fromJson(result, new TypeToken<XResultData<List<LiangHuaFenEntity>>>() {
                }.getType());
                // A non-zero status shows the server's error text; nothing is loaded and nextPos
                // stays 0.
                if (listXResultData.getStatus() == 0) {
                    if (listXResultData.getData() != null && listXResultData.getData().size() > 0) {

                        for (int i = 0; i < listXResultData.getData().size(); i++) {
                            if (listXResultData.getData().get(i) != null) {
                                // Items with getSffxllb() == 1 go to fxList; all others add their
                                // bh to ffxBhsList as well as going to ffxList. Null items are
                                // skipped.
                                if (listXResultData.getData().get(i).getSffxllb() == 1) {
                                    fxList.add(listXResultData.getData().get(i));  //风险题目
                                } else {
                                    ffxBhsList.add(listXResultData.getData().get(i).getBh());
                                    ffxList.add(listXResultData.getData().get(i));
                                }
                            }
                        }
                        Log.i("kkk", "风险题目: " + new Gson().toJson(fxList));
                        Log.i("kkk", "非风险题目: " + new Gson().toJson(ffxList));
                        Log.i("kkk", "onSuccess: " + fxList.size() + "//" + ffxList.size());

                        //请求全部题目列表
                        getLhAllList(ffxBhsList);
                    }


                } else {
                    XToastUtil.showToast(PingGuLiangBiaoActivity.this, listXResultData.getErrorInfo());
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

    private void getLhAllList(List<String> ids) {
        String token = XShareCacheUtils.getInstance().getString("params_token");
        // This request sends only qxdm and is made without a loading dialog.
        String str = SM2Utils.encrypt(token, "xzqhdm=" + qxdm);

        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/assess/app/lhpg/getLhpgTm" + "?query=" + str);
        XHttpUtils.get(PingGuLiangBiaoActivity.this, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<LiangHuaEntity>> listXResultData = new Gson().fromJson(result, new TypeToken<XResultData<List<LiangHuaEntity>>>() {
                }.getType());
                if (listXResultData.getStatus() == 0) {
                    if (listXResultData.getData() != null && listXResultData.getData().size() > 0) {


                        for (int i = 0; i < listXResultData.getData().size(); i++) {
                            LiangHuaEntity item = listXResultData.getData().get(i);

                            // Items with a null or empty option list are dropped from both lists.
                            // The sorting flag is taken from the first option alone.
                            if (item.getLhpgXxList() != null && item.getLhpgXxList().size() > 0) {
                                if (item.getLhpgXxList().get(0).getSfkxg() == 1) {
                                    listBeanList.add(item);
                                } else {
                                    listBnList.add(item);
                                }
                            }


                        }
                        Log.i("kkk", "onSuccess: " + new Gson().toJson(listBeanList));
                        Log.i("kkk", "onSuccess1: " + new Gson().toJson(listBnList));
                        //取分类的条目展示第一页
                        binding.tvTotal.setText("/" + listBeanList.size());
                        if (listBeanList.isEmpty()) {
                            return;
                        }
                        binding.tvTitle.setText(listBeanList.get(0).getSjLx());
                        //加载第一页的布局
                        pingGuLbAdapter = new PingGuLbAdapter(PingGuLiangBiaoActivity.this, listBeanList.get(0), listBeanList.get(0).getLhpgXxList(), ids);
                        binding.recycle.setAdapter(pingGuLbAdapter);

                        // Taps replace the held choice, and setLast marks the tapped position in
                        // the adapter.
                        pingGuLbAdapter.setOnItemClickListener((liangHuaEntity, lhpgXxListBean, pos) -> {
                            pingGuLbAdapter.setLast(pos); //重新选中
                            liangHuaBean = liangHuaEntity;
                            xxListBeanData = lhpgXxListBean;
                            isUpdateChoice = true;
                        });

                        // With a single page, the button turns into submit at once and nextPos
                        // moves to 1, so the first press posts.
                        if (listBeanList.size() == 1) {
                            binding.btNext.setText(getString(R.string.submit));
                            nextPos++;
                        }

                    }
                } else {
                    XToastUtil.showToast(PingGuLiangBiaoActivity.this, listXResultData.getErrorInfo());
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


    /**
     * Picks the last option on the page whose bh is in ffxBhsList. When none matches, the held
     * choice is left unchanged.
     */
    private void preselectChoice(LiangHuaEntity page) {
        for (LiangHuaEntity.LhpgXxListBean xx : page.getLhpgXxList()) {
            if (ffxBhsList.contains(xx.getBh())) {
                liangHuaBean = page;
                xxListBeanData = xx;
            }
        }
    }

    /**
     * Copies only the three category fields and the five option fields listed here into new
     * objects. With a null option, the entry gets no option list; with a null page, the category
     * fields stay unset; either way an entry is still appended.
     */
    private void addChoiceData(LiangHuaEntity liangHuaEntity, LiangHuaEntity.LhpgXxListBean xxListBeanData) {
        LiangHuaEntity res = new LiangHuaEntity();
        if (liangHuaEntity != null) {
            res.setYjLx(liangHuaEntity.getYjLx());
            res.setEjLx(liangHuaEntity.getEjLx());
            res.setSjLx(liangHuaEntity.getSjLx());
        }
        List<LiangHuaEntity.LhpgXxListBean> xxListBeanList = new ArrayList<>();
        LiangHuaEntity.LhpgXxListBean fenXxListBean = new LiangHuaEntity.LhpgXxListBean();
        if (xxListBeanData != null) {
            fenXxListBean.setBh(xxListBeanData.getBh());
            fenXxListBean.setDf(xxListBeanData.getDf());
            fenXxListBean.setMs(xxListBeanData.getMs());
            fenXxListBean.setSfkxg(xxListBeanData.getSfkxg());
            fenXxListBean.setFz(xxListBeanData.getFz());
            xxListBeanList.add(fenXxListBean);
            res.setLhpgXxList(xxListBeanList);

            Log.i("kkk", "addChoiceData: "+xxListBeanData.getFz()+"---+"+xxListBeanData.getBh());
        }

        listChoiceBean.add(res);
    }


}
