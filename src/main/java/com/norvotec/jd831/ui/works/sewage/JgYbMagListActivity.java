/*
 * Shows a paged, searchable list of sample records for one area code, loaded from
 * /sewage/app/yb/listYb with 20 rows per page. The area code, page number, total page count and
 * isShow are fields shared by every caller: pull-to-refresh, load-more, the search box, the area
 * picker and a TalkListEntity bus event each set page (most also set isShow) and then call
 * getData. The getData callback replaces the list on page 1 and appends on later pages. A later
 * page that fails steps page back so the next load-more asks for it again. The bus registration
 * made in initView is undone in onDestroy.
 */
package com.norvotec.jd831.ui.works.sewage;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.net.XResultPageData;
import com.lannelix.base.utils.XAppUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.JgWSYbMagListHolder;
import com.norvotec.jd831.bean.LoginEntity;
import com.norvotec.jd831.bean.TalkListEntity;
import com.norvotec.jd831.bean.WsYbListEntity;
import com.norvotec.jd831.databinding.ActivityPeopleListBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.AreaPickerViewDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * 监管管理 样本列表
 */
public class JgYbMagListActivity extends XBaseActivity<ActivityPeopleListBinding> implements XRefreshLayout.PullLoadMoreListener, View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * Area code sent with every list request. It starts as the logged-in user's own code and is
     * replaced by the last code chosen in the area picker.
     */
    private String xzqhdm;
    /**
     * 1-based page to request next. Callers raise it before getData, and getData lowers it again
     * when a later page fails.
     */
    private int page=1;
    /**
     * Page count from the last successful response, and the upper bound onLoadMore checks. It
     * stays 0 until a response with data arrives, so load-more does nothing before then.
     */
    private int totalPage=0;
    /**
     * Passed to XHttpUtils.postJson next to the loading dialog. The area picker sets it true;
     * refresh, load-more and the bus event set it false.
     */
    private boolean isShow=true;
    @Override
    protected ActivityPeopleListBinding getViewBinding() {
        return ActivityPeopleListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(JgYbMagListActivity.this));
        binding.recycler.getAdapter().bindHolder(new JgWSYbMagListHolder());
        binding.recycler.setOnPullLoadMoreListener(this);
        // Registration lets onEvent reload the list when a TalkListEntity is posted, for example
        // after JianCeMsgActivity saves. onDestroy must unregister it.
        EventBus.getDefault().register(this);
        xzqhdm= UserInfoUtils.getUserInfo().getYhXzqhdm();
        binding.top.btBack.setOnClickListener(this);
    }

    @Override
    protected void initListener() {
        binding.top.etSearch.setOnEditorActionListener(this);
        binding.tvArea.setOnClickListener(this);
        FactoryUtils.getCodeAreaName(this, UserInfoUtils.getUserInfo().getYhXzqhdm(), list -> {
            String str= StrUtils.getShowAreaListText(list);
            Log.i("lll", "initListener: "+str);
            // Long area text is shortened to first name, "..." and last name, with the first name
            // cut to 3 characters if longer. Example: names of 4, 3 and 5 characters give a joined
            // text over 10 characters, so the label shows the first 3 characters of the first
            // name, then "...", then the last name.
            if(str.length()>10){
                if(list.get(0).getXzqhmc().length()>3){
                    binding.tvArea.setText("当前辖区:"+list.get(0).getXzqhmc().substring(0,3)+"..."+list.get(list.size()-1).getXzqhmc());
                }else{
                    binding.tvArea.setText("当前辖区:"+list.get(0).getXzqhmc()+"..."+list.get(list.size()-1).getXzqhmc());
                }

            }else{
                binding.tvArea.setText("当前辖区:"+str);
            }
        });
    }

    @Override
    protected void getData() {
        RequestParams requestParams=new RequestParams(ApiHostUtils.getHostUrl()+ "/sewage/app/yb/listYb");
        requestParams.addHeader("Content-Type","application/json");
        requestParams.addHeader("Origin-Content-Type","application/json");
        Map<String,Object> map=new HashMap<>();
        map.put("page",page);
        map.put("rows",20);
        map.put("xzqhdm",xzqhdm);
        // The keyword is read from the search box on every call, so refresh and load-more keep
        // filtering by whatever text is currently typed.
        if(!TextUtils.isEmpty(binding.top.etSearch.getText().toString())){
            map.put("keywords",binding.top.etSearch.getText().toString());
        }
        // The JSON body is encrypted with the cached params_token before it is posted.
        XHttpUtils.postJson(this, requestParams, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),new Gson().toJson(map)), DialogUtils.showLoadDialog(this, ""), isShow, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<XResultPageData<WsYbListEntity>> data= new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData<WsYbListEntity>>>(){}.getType());
                if(data.getStatus()==0){
                    if(data.getData()!=null){
                        // totalPage is updated only when data is present. A failed or empty
                        // response keeps the previous value.
                        totalPage=data.getData().getTotalPage();
                        binding.tvNum.setText("当前地区总采样:"+data.getData().getTotal()+"个");
                        if(data.getData().getRecords()!=null&&data.getData().getRecords().size()>0){
                            binding.ivNoData.setVisibility(View.GONE);
                            // Page 1 replaces the adapter's section 0; any later page appends to
                            // it, so refresh and new searches must reset page to 1 first.
                            if(page==1){
                                binding.recycler.getAdapter().setData(0,data.getData().getRecords());
                            }else{
                                binding.recycler.getAdapter().addDataAll(0,data.getData().getRecords());
                            }
                        }else{
                            // An empty later page leaves the list as it is and keeps page raised,
                            // so the next onLoadMore moves past it.
                            if(page==1){
                                binding.ivNoData.setVisibility(View.VISIBLE);
                                binding.recycler.getAdapter().setData(0,new ArrayList<>());
                            }
                        }
                    }else{
                        if(page==1){
                            binding.ivNoData.setVisibility(View.VISIBLE);
                            binding.recycler.getAdapter().setData(0,new ArrayList<>());
                        }else {
                            // This undoes the page++ from onLoadMore so the same page is requested
                            // again. Example: page 3 returns no data, page goes back to 2, and the
                            // next load-more asks for 3 again.
                            page--;
                        }
                    }
                }else{
                    if(page==1){
                        binding.ivNoData.setVisibility(View.VISIBLE);
                        binding.recycler.getAdapter().setData(0,new ArrayList<>());
                    }else {
                        page--;
                    }
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // On page 1 there is nothing to roll back; page stays 1.
                if(page>1){
                    page--;
                }
            }

            @Override
            public void onFinished() {
                // Ends the pull or load-more spinner whether the request succeeded or failed.
                binding.recycler.setPullLoadMoreCompleted();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.tv_area){
            LoginEntity loginEntity = UserInfoUtils.getUserInfo();
            // The picker opens only when the user's Xzqhdj is non-empty and not "5". Otherwise a
            // toast says only the current area can be viewed.
            if(loginEntity!=null&&!TextUtils.isEmpty(loginEntity.getXzqhdj())&&!loginEntity.getXzqhdj().equals("5")){
                AreaPickerViewDialog areaPickerViewDialog = new AreaPickerViewDialog(this, UserInfoUtils.getUserInfo().getYhXzqhdm(), "1");
                areaPickerViewDialog.show();
                areaPickerViewDialog.setAreaPickerViewCallback((list,xzqhdmList) -> {
                    // The last code in the picked chain becomes the filter, so the deepest level
                    // chosen decides the list.
                    xzqhdm=xzqhdmList.get(xzqhdmList.size()-1);
                    String str= StrUtils.listToStringText(list);
                    if(str.length()>10){
                        // Here the first picked name is cut to 2 characters. A first name shorter
                        // than 2 characters would make substring throw.
                        binding.tvArea.setText("当前辖区:"+list.get(0).substring(0,2)+"..."+list.get(list.size()-1));
                    }else{
                        binding.tvArea.setText("当前辖区:"+str);
                    }
                    // A new area restarts from page 1 so getData replaces the list instead of
                    // appending to it.
                    page=1;
                    isShow=true;
                    getData();
                });
            }else{
                XToastUtil.showToast(JgYbMagListActivity.this,"您只能查看当前辖区内容");
            }
        }else if(v.getId()==R.id.bt_back){
            finish();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // This handles either the IME send action or an Enter key event. Non-UP Enter events are
        // consumed without searching, so one key press searches only once.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            //只在按键抬起时处理
            if(event != null && event.getAction() != KeyEvent.ACTION_UP){
                return true ;
            }
            //关闭软件盘
            page=1;
            getData();
            XAppUtil.closeSoftInput(this);
            return true;
        }
        return false ;
    }

    @Override
    public void onRefresh() {
        // A refresh restarts at page 1.
        page=1;
        isShow=false;
        getData();
    }

    @Override
    public boolean onLoadMore() {
        // Loads the next page only while one remains. Example: with totalPage 3 and page 3, it
        // returns false and nothing is requested.
        if(page<totalPage){
            page++;
            isShow=false;
            getData();
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TalkListEntity entity) {
        // Any posted TalkListEntity reloads from page 1. The event's content is not read.
        if(entity!=null){
            page=1;
            isShow=false;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus holds no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
