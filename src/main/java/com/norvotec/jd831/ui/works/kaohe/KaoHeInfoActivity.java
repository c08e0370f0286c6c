/*
 * Shows one month's assessment summary. A headline entry (sfzh == 1) fills the header text and
 * progress bar, and every other entry fills a two-column grid. The first content comes from the
 * KaoHeLvEventEntity passed as "info". Refresh, the arrow taps and the month picker each recompute
 * startDate and endDate and call loadData. loadData posts the range and splits the reply into
 * header and grid in the same way. nowDate plus the nextMon offset decide the month the arrows
 * show, and nowOldDate stops forward moves at the month the screen opened in.
 */
package com.norvotec.jd831.ui.works.kaohe;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XDateUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.KaoHelvListAdapter;
import com.norvotec.jd831.bean.KaoHeLvEntity;
import com.norvotec.jd831.bean.KaoHeLvEventEntity;
import com.norvotec.jd831.databinding.ActivityKaoHeInfoBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;

public class KaoHeInfoActivity extends XBaseActivity<ActivityKaoHeInfoBinding> implements View.OnClickListener {

    /**
     * Bounds of the shown month as "yyyy-MM-dd". loadData adds " 00:00:00" and " 23:59:59" to
     * them.
     */
    private String startDate;
    private String endDate;

    /**
     * Month offset from nowDate used by the arrows; negative means earlier. The picker sets it to
     * 0 and moves nowDate instead.
     */
    private int nextMon=0;

    /**
     * nowDate is the base the arrows offset from, and the picker replaces it. nowOldDate keeps the
     * creation time and only limits the right arrow.
     */
    private Date nowDate;
    private Date nowOldDate;

    /**
     * Read in getData and used only for the first display; later loads never update it.
     */
    private KaoHeLvEventEntity kaoHeLvEventEntity;

    private KaoHelvListAdapter kaoHelvListAdapter;

    @Override
    protected ActivityKaoHeInfoBinding getViewBinding() {
        return ActivityKaoHeInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        // Two columns, against three on the sub-item screen.
        binding.mRecycle.setLayoutManager(new GridLayoutManager(this, 2));

        binding.mSwipe.setColorSchemeColors(Color.BLUE);

        nowDate = new Date();
        nowOldDate = new Date();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowDate);
        // Day 1 of the current month gives startDate.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        Date theDate = calendar.getTime();
        startDate = XDateUtil.getStringByFormat(theDate, "yyyy-MM-dd");
        // roll keeps the month and wraps the day, so day 1 stepped back becomes the last day:
        // 2023-04-01 becomes 2023-04-30.
        calendar.roll(Calendar.DATE, -1);
        endDate = XDateUtil.getStringByFormat(calendar.getTime(), "yyyy-MM-dd");
        binding.tvTime.setText(XDateUtil.getStringByFormat(theDate, "yyyy-MM"));
    }

    @Override
    protected void initListener() {
        binding.ivLeft.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);
        binding.btTitle.setOnClickListener(this);
        binding.tvTime.setOnClickListener(this);

        // The spinner is hidden at once because loadData hands its own loading dialog from
        // DialogUtils to the request.
        binding.mSwipe.setOnRefreshListener(() -> {
            binding.mSwipe.setRefreshing(false);
            loadData();
        });
    }

    @Override
    protected void getData() {

        // Nothing is requested on open; the list passed in the intent is shown until the first
        // refresh or month change.
        kaoHeLvEventEntity =(KaoHeLvEventEntity) getIntent().getSerializableExtra("info");
        if (kaoHeLvEventEntity !=null){
            List<KaoHeLvEntity.ListBean> listBeans= kaoHeLvEventEntity.getList();
            if (listBeans!=null && listBeans.size()>0){
                List<KaoHeLvEntity.ListBean> listB=new ArrayList<>();
                for (int i=0;i<listBeans.size();i++){
                    // Entries with sfzh == 1 go to the header. If several have it, each one
                    // overwrites the header, so the last one wins. All other entries go to the
                    // grid.
                    if (listBeans.get(i).getSfzh()==1){
                        binding.tvHb.setText(""+listBeans.get(i).getKhv());
                        binding.tvKhName.setText(listBeans.get(i).getKhx());


                        if (!TextUtils.isEmpty(listBeans.get(i).getKhv())){
                            String pVal= StrUtils.getPoint(listBeans.get(i).getKhv());
                            // Integer.parseInt throws NumberFormatException if StrUtils.getPoint
                            // returns text that is not a whole number.
                            binding.progressFen.setProgress(Integer.parseInt(pVal));
                        }

                    }else {
                        listB.add(listBeans.get(i));
                    }
                }

                // The adapter is only built when the passed list is non-empty; otherwise the grid
                // has no adapter until a load succeeds.
                kaoHelvListAdapter=new KaoHelvListAdapter(KaoHeInfoActivity.this,listB);
                binding.mRecycle.setAdapter(kaoHelvListAdapter);
            }
        }
    }

    protected void loadData() {
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl()+"/personinfo/dashbord/lghqkhsjV2");
        requestParams.addHeader("Content-Type","text/plain");
        requestParams.addHeader ("Origin-Content-Type", "application/json");

        Map<String, Object> paramsMap = new HashMap<>();
        // For March 2024 this sends "2024-03-01 00:00:00" to "2024-03-31 23:59:59", with yhlx
        // fixed at "1".
        paramsMap.put("startDate",startDate+" 00:00:00");
        paramsMap.put("endDate",endDate+" 23:59:59");
        paramsMap.put("yhlx","1");

        // The JSON of the map and the cached "params_token" value go to SM2Utils.encrypt, and its
        // result is the posted body. The request headers are set to text/plain, with the JSON type
        // carried in Origin-Content-Type.
        String params = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),  new Gson().toJson(paramsMap).toString());
        XHttpUtils.postJson(this, requestParams, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<KaoHeLvEntity> dataResultData=new Gson().fromJson(result,new TypeToken<XResultData<KaoHeLvEntity>>(){}.getType());
                // A non-zero status, or a list that is null or empty, only shows errorInfo as a
                // toast and keeps the previous month's header and grid.
                if (dataResultData.getStatus()==0){

                    if (dataResultData.getData()!=null && dataResultData.getData().getList()!=null && dataResultData.getData().getList().size()>0){

                        List<KaoHeLvEntity.ListBean> listBeans=new ArrayList<>();
                        // The header is blanked first, so if no entry in the reply has sfzh == 1
                        // it stays empty instead of keeping the old month's values.
                        binding.tvHb.setText("");
                        binding.tvKhName.setText("");
                        binding.progressFen.setProgress(0);


                        for (int i=0;i<dataResultData.getData().getList().size();i++){

                            // The same split as in getData: the header shows the last entry with
                            // sfzh == 1, and every other entry joins the grid list in reply order.
                            if (dataResultData.getData().getList().get(i).getSfzh()==1){
                                binding.tvHb.setText(""+dataResultData.getData().getList().get(i).getKhv());
                                binding.tvKhName.setText(dataResultData.getData().getList().get(i).getKhx());

                                if (!TextUtils.isEmpty(dataResultData.getData().getList().get(i).getKhv())){
                                    String pVal= StrUtils.getPoint(dataResultData.getData().getList().get(i).getKhv());
                                    binding.progressFen.setProgress(Integer.parseInt(pVal));
                                }
                            }else {
                                listBeans.add(dataResultData.getData().getList().get(i));
                            }
                        }

                        // A new adapter replaces the old one on each successful load.
                        kaoHelvListAdapter=new KaoHelvListAdapter(KaoHeInfoActivity.this,listBeans);
                        binding.mRecycle.setAdapter(kaoHelvListAdapter);





                    }else {
                        XToastUtil.showToast(KaoHeInfoActivity.this,dataResultData.getErrorInfo());
                    }
                }else {
                    XToastUtil.showToast(KaoHeInfoActivity.this,dataResultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int status, String errorInfo) {
                // XHttpUtils has already shown the error. The previous month's index and grid are
                // cleared so they do not show under the new month's label.
                binding.tvHb.setText("");
                binding.progressFen.setProgress(0);
                binding.mRecycle.setAdapter(null);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_title){
            finish();
        }else if (view.getId() == R.id.iv_left){
            // Each tap moves one more month back from nowDate, with no lower limit.
            nextMon--;


            Calendar calendar = Calendar.getInstance();
            calendar.setTime(nowDate);
            // The lenient Calendar normalizes month indexes past either end: with nowDate in March
            // 2024 (month 2) and nextMon -3, month -1 becomes December 2023.
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)+nextMon, 1);
            Date theDate = calendar.getTime();
            startDate = XDateUtil.getStringByFormat(theDate, "yyyy-MM-dd");
            calendar.roll(Calendar.DATE, -1);
            endDate = XDateUtil.getStringByFormat(calendar.getTime(), "yyyy-MM-dd");
            binding.tvTime.setText(XDateUtil.getStringByFormat(theDate, "yyyy-MM"));

            loadData();

        }else if (view.getId() == R.id.iv_right){
            // If the label already shows the month of nowOldDate the tap returns, so the arrows
            // never go past the month the screen opened in.
            String nowMon=new SimpleDateFormat("yyyy-MM").format( nowOldDate.getTime() );
            if (binding.tvTime.getText().toString().equals(nowMon)){
                return;
            }
            nextMon++;

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(nowDate);
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)+nextMon, 1);
            Date theDate = calendar.getTime();
            startDate = XDateUtil.getStringByFormat(theDate, "yyyy-MM-dd");
            calendar.roll(Calendar.DATE, -1);
            endDate = XDateUtil.getStringByFormat(calendar.getTime(), "yyyy-MM-dd");
            binding.tvTime.setText(XDateUtil.getStringByFormat(theDate, "yyyy-MM"));

            loadData();

        }else if (view.getId() == R.id.tv_time){


            Calendar startCalendar = Calendar.getInstance();
            // The picker allows 1 Jan 1900 up to now, opens on the current date, and shows only
            // the year and month columns.
            startCalendar.set(1900, 0, 1);
            Calendar endCalendar = Calendar.getInstance();
            //时间选择器
            TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
                SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM");
                String dateStr=simpleDateFormat.format(date);
                // The chosen date becomes the base and the offset resets, so later arrow taps
                // count from it.
                nowDate = date;
                nextMon = 0;
                binding.tvTime.setText(""+dateStr);

                // The helpers give the same first and last day that the arrows compute with roll.
                startDate=getFirstDayDateOfMonth(date);
                endDate=getLastDayOfMonth(date);


                loadData();

            }).setType(new boolean[]{true, true, false, false, false, false})
                    .setCancelColor(Color.BLACK)
                    .setSubmitColor(Color.BLACK)
                    .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                    .setDate(endCalendar)//默认选中当前时间
                    .build();
            pvTime.show();



        }

    }



    /**
     * 获取指定日期所在月的第一天
     *
     * @param date
     *            日期
     */
    private String getFirstDayDateOfMonth(final Date date) {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // The day's actual minimum is 1, so 2023-07-19 gives "2023-07-01".
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        String date1=sdf.format(cal.getTime());
        return date1;
    }

    /**
     * 获取指定日期所在月的最后一天
     *
     * @param date
     *            日期
     */
    private String getLastDayOfMonth(final Date date) {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // The actual maximum tracks the length of the month: 2023-02-10 gives "2023-02-28" and
        // 2024-02-10 gives "2024-02-29".
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        String date1=sdf.format(cal.getTime());
        return date1;
    }


}
