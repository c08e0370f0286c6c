/*
 * Shows one assessment item's score and its sub-items for a chosen month, with a header value, a
 * progress bar and a three-column grid. It starts from the ListBean passed as the "info" extra.
 * Pull-to-refresh, the arrow taps and a month chosen in the picker each recompute startDate and
 * endDate and then call loadData. loadData posts the date range, finds the returned entry whose
 * khx equals the one opened, and rebuilds the adapter from that entry's zx list. The shown month
 * is shared state: nowDate plus the nextMon offset decide where the arrows land, and nowOldDate
 * stops forward moves at the month the screen opened in.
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
import com.norvotec.jd831.adapter.KaoHelvChildListAdapter;
import com.norvotec.jd831.bean.KaoHeLvEntity;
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

public class KaoHeChildInfoActivity extends XBaseActivity<ActivityKaoHeInfoBinding> implements View.OnClickListener {

    /**
     * Bounds of the shown month as "yyyy-MM-dd". loadData adds the start and end times of the day,
     * and each new adapter also receives these bounds.
     */
    private String startDate;
    private String endDate;

    /**
     * Month offset from nowDate, changed by the arrows; negative means earlier. The picker sets it
     * back to 0 and moves nowDate instead.
     */
    private int nextMon=0;

    /**
     * Base date that the arrows offset from; the picker replaces it with its choice.
     */
    private Date nowDate;
    /**
     * Set once when the screen is created and never changed; only the right arrow reads it, as its
     * upper limit.
     */
    private Date nowOldDate;

    private KaoHelvChildListAdapter kaoHelvChildListAdapter;

    /**
     * Both come from the opening ListBean. khxName picks which returned entry to show, and khllx
     * is passed to every adapter built here.
     */
    private String khllx;
    private String khxName;

    @Override
    protected ActivityKaoHeInfoBinding getViewBinding() {
        return ActivityKaoHeInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        binding.mRecycle.setLayoutManager(new GridLayoutManager(this, 3));

        binding.mSwipe.setColorSchemeColors(Color.BLUE);

        nowDate = new Date();
        nowOldDate = new Date();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowDate);
        // Setting the day to 1 keeps the current year and month.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        Date theDate = calendar.getTime();
        startDate = XDateUtil.getStringByFormat(theDate, "yyyy-MM-dd");
        // roll changes only the day field and does not carry into the month, so one step back from
        // day 1 wraps to the last day of the same month: 2024-02-01 becomes 2024-02-29, giving
        // endDate "2024-02-29".
        calendar.roll(Calendar.DATE, -1);
        endDate = XDateUtil.getStringByFormat(calendar.getTime(), "yyyy-MM-dd");
        binding.tvTime.setText(XDateUtil.getStringByFormat(theDate, "yyyy-MM"));


        // If the extra is absent, khxName stays null, the header and grid stay empty, and a later
        // load matches no entry.
        KaoHeLvEntity.ListBean listBean= (KaoHeLvEntity.ListBean) getIntent().getSerializableExtra("info");
        if (listBean!=null){
            khxName= listBean.getKhx();
            khllx=listBean.getKhllx();
            binding.btTitle.setText(listBean.getKhx());
            binding.tvKhName.setText(listBean.getKhx());
            binding.tvHb.setText(listBean.getKhv());
            if (!TextUtils.isEmpty(listBean.getKhv())){
                String pVal= StrUtils.getPoint(listBean.getKhv());
                // Integer.parseInt throws NumberFormatException if the text from StrUtils.getPoint
                // is not a whole number.
                binding.progressFen.setProgress(Integer.parseInt(pVal));
            }

            kaoHelvChildListAdapter=new KaoHelvChildListAdapter(this,listBean.getZx(),startDate,endDate,khllx);
            binding.mRecycle.setAdapter(kaoHelvChildListAdapter);
        }
    }

    @Override
    protected void initListener() {
        binding.ivLeft.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);
        binding.btTitle.setOnClickListener(this);
        binding.tvTime.setOnClickListener(this);
    }

    @Override
    protected void getData() {

        // Only pull-to-refresh is wired here, so nothing is fetched on open and the first content
        // is the one from the intent. The spinner is stopped at once because loadData passes its
        // own dialog from DialogUtils to the request.
        binding.mSwipe.setOnRefreshListener(() -> {
            binding.mSwipe.setRefreshing(false);
            loadData();
        });

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_title){
            finish();
        }else if (view.getId() == R.id.iv_left){
            // Each tap moves one month further back from nowDate, with no lower limit.
            nextMon--;


            Calendar calendar = Calendar.getInstance();
            calendar.setTime(nowDate);
            // A Calendar from getInstance is lenient, so a month index outside 0–11 rolls into the
            // year: January (0) with nextMon -1 becomes December of the previous year.
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)+nextMon, 1);
            Date theDate = calendar.getTime();
            startDate = XDateUtil.getStringByFormat(theDate, "yyyy-MM-dd");
            calendar.roll(Calendar.DATE, -1);
            endDate = XDateUtil.getStringByFormat(calendar.getTime(), "yyyy-MM-dd");
            binding.tvTime.setText(XDateUtil.getStringByFormat(theDate, "yyyy-MM"));

            loadData();

        }else if (view.getId() == R.id.iv_right){
            // When the label already shows the month of nowOldDate, the tap does nothing. For
            // example, if the screen opened in 2024-05, a label of "2024-05" returns here.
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
            // The picker range runs from 1 Jan 1900 to now and starts on the current date. Only
            // the year and month columns are enabled.
            startCalendar.set(1900, 0, 1);
            Calendar endCalendar = Calendar.getInstance();
            //时间选择器
            TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
                SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM");
                String dateStr=simpleDateFormat.format(date);
                // The chosen date becomes the new base and the offset is reset, so later arrow
                // taps count from the chosen month.
                nowDate = date;
                nextMon = 0;
                binding.tvTime.setText(""+dateStr);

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







    protected void loadData() {
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl()+"/personinfo/dashbord/lghqkhsjV2");
        requestParams.addHeader("Content-Type","text/plain");
        requestParams.addHeader ("Origin-Content-Type", "application/json");

        Map<String, Object> paramsMap = new HashMap<>();
        // For February 2024 this sends "2024-02-01 00:00:00" to "2024-02-29 23:59:59"; yhlx is
        // always "1".
        paramsMap.put("startDate",startDate+" 00:00:00");
        paramsMap.put("endDate",endDate+" 23:59:59");
        paramsMap.put("yhlx","1");

        // The map's JSON and the cached "params_token" value go to SM2Utils.encrypt, and its
        // result is the posted body. The request headers are set to text/plain, with the JSON type
        // carried in Origin-Content-Type.
        String params = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),  new Gson().toJson(paramsMap).toString());
        XHttpUtils.postJson(this, requestParams, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<KaoHeLvEntity> dataResultData=new Gson().fromJson(result,new TypeToken<XResultData<KaoHeLvEntity>>(){}.getType());
                // A non-zero status, or a reply whose list is null or empty, only shows errorInfo
                // as a toast and keeps the current screen.
                if (dataResultData.getStatus()==0){

                    if (dataResultData.getData()!=null && dataResultData.getData().getList()!=null && dataResultData.getData().getList().size()>0){

                        // If no entry matches khxName, this list stays empty: the grid is cleared
                        // while the header keeps its previous value.
                        List<KaoHeLvEntity.ListBean.ZxBean> listBeans=new ArrayList<>();

                        for (int i=0;i<dataResultData.getData().getList().size();i++){
                            // Only the first entry with a matching khx is used, because the loop
                            // breaks after it.
                            if (dataResultData.getData().getList().get(i).getKhx().equals(khxName)){
                                KaoHeLvEntity.ListBean listBean=dataResultData.getData().getList().get(i);
                                listBeans=listBean.getZx();

                                binding.tvHb.setText(listBean.getKhv());

                                if (!TextUtils.isEmpty(listBean.getKhv())){
                                    String pVal= StrUtils.getPoint(listBean.getKhv());
                                    binding.progressFen.setProgress(Integer.parseInt(pVal));
                                }
                                break;
                            }
                        }

                        // A fresh adapter is built on each load so that it gets the current date
                        // bounds and khllx.
                        kaoHelvChildListAdapter=new KaoHelvChildListAdapter(KaoHeChildInfoActivity.this,listBeans,startDate,endDate,khllx);
                        binding.mRecycle.setAdapter(kaoHelvChildListAdapter);





                    }else {
                        XToastUtil.showToast(KaoHeChildInfoActivity.this,dataResultData.getErrorInfo());
                    }
                }else {
                    XToastUtil.showToast(KaoHeChildInfoActivity.this,dataResultData.getErrorInfo());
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



    /**
     * 获取指定日期所在月的第一天
     * @param date 日期
     */
    private String getFirstDayDateOfMonth(final Date date) {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // The day's actual minimum is 1, so 2023-02-15 gives "2023-02-01".
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        String date1=sdf.format(cal.getTime());
        return date1;
    }

    /**
     * 获取指定日期所在月的最后一天
     * @param date 日期
     */
    private String getLastDayOfMonth(final Date date) {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // The actual maximum follows the length of the month and leap years: 2023-02-15 gives
        // "2023-02-28", and a date in 2024-02 gives "2024-02-29".
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        String date1=sdf.format(cal.getTime());
        return date1;
    }

}
