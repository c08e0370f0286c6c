/*
 * Renders one sampling-task entry (WsCyRwListEntity) as a list row and turns a tap on that row
 * into a checked jump to a sample-entry screen. TaskWSJgListHolder supplies the row layout and
 * builds the inner ViewHolder. initView stores the row's views in fields, and onBindData, which
 * needs those fields already set, fills the texts and attaches two click handlers. The row handler
 * checks the shared cache key "taskws", the time windows, the location switch, the location
 * permission and the distance from StrUtils.jumpMapJL, then packs a Bundle for the next activity.
 * The navigation button opens a map-choice dialog with the row's address.
 */
package com.norvotec.jd831.adapter;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XDateUtil;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XPermissionUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.WsCyRwListEntity;
import com.norvotec.jd831.ui.works.sewage.TaskWsAddActivity;
import com.norvotec.jd831.ui.works.sewage.TaskWsDdAddActivity;
import com.norvotec.jd831.ui.works.sewage.TaskWsHhAddActivity;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.MapUtils;
import com.norvotec.jd831.utils.StrUtils;

/**
 * Pairs the item_task_wsjc_jg_list layout with the inner ViewHolder that is created for each
 * inflated row view.
 */
public class TaskWSJgListHolder extends IViewHolder {

    @Override
    public int getLayout() {
        return R.layout.item_task_wsjc_jg_list;
    }

    @Override
    protected XViewHolder create(View v, RecyclerView.Adapter adapter) {
        return new ViewHolder(v, adapter);
    }

    /**
     * Non-static inner class, so each row holder keeps a reference to the enclosing
     * TaskWSJgListHolder; mContext and itemView come from XViewHolder.
     */
    public class ViewHolder extends XViewHolder<WsCyRwListEntity> {


        private ImageView mIvTag;
        private TextView mTvTitle;
        private TextView mTvTag;
        private TextView mTvDay;
        private TextView mTvInfo;
        private TextView mTvKsTime;
        private TextView mTvCyDate;
        private LinearLayout mBtDaoHang;
        private TextView tvSfDd;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        /**
         * Must run before onBindData, because every field below is dereferenced there without a
         * null check.
         */
        @Override
        protected void initView(View view) {

            mIvTag = view.findViewById(R.id.iv_tag);
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvTag = view.findViewById(R.id.tv_tag);
            mTvDay = view.findViewById(R.id.tv_day);
            mTvInfo = view.findViewById(R.id.tv_info);
            mTvKsTime = view.findViewById(R.id.tv_ks_time);
            mTvCyDate = view.findViewById(R.id.tv_cy_date);
            mBtDaoHang = view.findViewById(R.id.bt_dao_hang);
            tvSfDd = (TextView) view.findViewById(R.id.tv_sf_dd);

        }

        @Override
        protected void onBindData(WsCyRwListEntity data) {
            // A title longer than 13 characters gets width 0 and weight 1, so it takes only the
            // space its siblings leave instead of growing with the text. A 14-character name takes
            // the weighted branch, and a 10-character one stays wrap_content.
            if (StrUtils.getDev(data.getCsMc(),data.getCydMc()).length() > 13){
                mTvTitle.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,1));
            } else {
                mTvTitle.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            mTvTitle.setText(StrUtils.getDev(data.getCsMc(),data.getCydMc()));
            mTvInfo.setText(""+StrUtils.getDev(data.getCsDz(),data.getCydDz()));
            // An empty end time shows the start alone. With an end time, type codes "2" and "3"
            // still show only the start. Any other code, or a null type, shows "start 至 end".
            if (!TextUtils.isEmpty(data.getCyRqJssj())) {
                if (data.getWsCyLx() != null) {
                    if (data.getWsCyLx().getCode().equals("2") || data.getWsCyLx().getCode().equals("3")) {
                        mTvKsTime.setText("取样日期：" + data.getCyRqKssj());
                    } else {
                        mTvKsTime.setText("取样日期：" + data.getCyRqKssj() + " 至 " + data.getCyRqJssj());
                    }
                } else {
                    mTvKsTime.setText("取样日期：" + data.getCyRqKssj() + " 至 " + data.getCyRqJssj());
                }
            } else {
                mTvKsTime.setText("取样日期：" + data.getCyRqKssj());
            }
            // Only the cached "taskws" value "1" shows a countdown: getJlzxts 3 reads "距离结束：3天",
            // and 0 reads "今日执行". Any other value clears the text so a recycled row keeps no old
            // countdown.
            if (XShareCacheUtils.getInstance().getString("taskws").equals("1")) {
                if (data.getJlzxts() != 0) {
                    mTvDay.setText("距离结束：" + data.getJlzxts() + "天");
                } else {
                    mTvDay.setText("今日执行");
                }
            }else {
                mTvDay.setText("");
            }

            // getWsCyFs code "1" shows "否" and any other code shows "是"; a null value is shown as
            // "否". The click handler below splits on the same code "1" to pick the target
            // activity.
            if(data.getWsCyFs()!=null){
                if(data.getWsCyFs().getCode().equals("1")){
                    tvSfDd.setText("是否定点：否");
                }else{
                    tvSfDd.setText("是否定点：是");
                }
            }else{
                tvSfDd.setText("是否定点：否");
            }

            // The tag shows the first two characters of the type name. The tag is made visible
            // again here because the null branch hides it on a reused row.
            if (data.getWsCyLx() != null) {
                mTvTag.setVisibility(View.VISIBLE);
                mTvTag.setText(TextUtils.isEmpty(data.getWsCyLx().getName()) ? "" : data.getWsCyLx().getName().substring(0, 2));
                if (data.getWsCyLx().getCode().equals("1")) {
                    // Type code "1" shows only the first period. Splitting on a space keeps the
                    // second token, so a start of "A B" and an end of "C D" display as "B 至 D".
                    if (data.getQysjd() != null && data.getQysjd().size() > 0) {
                        String[] ks = data.getQysjd().get(0).getKsSj().split(" ");
                        String[] js = data.getQysjd().get(0).getJsSj().split(" ");
                        mTvCyDate.setText(ks[1] + " 至 " + js[1]);
                    } else {
                        mTvCyDate.setText("-");
                    }
                } else if (data.getWsCyLx().getCode().equals("2")) {
                    if (data.getQysjd() != null && data.getQysjd().size() > 0) {
                        StringBuffer sb = new StringBuffer();
                        // Type code "2" lists every period, one per line, in list order.
                        for (int i = 0; i < data.getQysjd().size(); i++) {
                            String[] ks = data.getQysjd().get(i).getKsSj().split(" ");
                            String[] js = data.getQysjd().get(i).getJsSj().split(" ");
                            sb.append(ks[1] + " 至 " + js[1] + "\n");
                        }
                        if (sb.length() > 0) {
                            // Drops the trailing newline: two periods build "A 至 B\nC 至 D\n", and
                            // the text becomes "A 至 B\nC 至 D".
                            mTvCyDate.setText(sb.substring(0, sb.length() - 1));
                        } else {
                            mTvCyDate.setText("-");
                        }
                    } else {
                        mTvCyDate.setText("-");
                    }
                } else if (data.getWsCyLx().getCode().equals("3")) {
                    mTvCyDate.setText("-");
                } else {
                    mTvCyDate.setText("-");
                }
            } else {
                // With no sampling type, the tag is hidden and the period line shows "-".
                mTvTag.setText("");
                mTvTag.setVisibility(View.GONE);
                mTvCyDate.setText("-");
            }


            // The lambda captures the item from this bind, and each bind replaces the listener, so
            // a recycled row always acts on its current item. A null sampling type makes the tap
            // do nothing.
            itemView.setOnClickListener(v -> {
                if (data.getWsCyLx() != null) {
                    if (data.getWsCyLx().getCode().equals("1")) {
                        long now = System.currentTimeMillis();
                        String qyid = "";
                        String ksSJ = "";
                        String jsSj = "";
                        // find the sampling period that contains the current time
                        for (int i = 0; data.getQysjd() != null && i < data.getQysjd().size(); i++) {
                            // Both bounds are parsed with the pattern "yyyy-MM-dd HH:mm:ss" and
                            // compared inclusively, so a tap at exactly the end time still
                            // matches. The first matching period wins because of the break.
                            long starTime = XDateUtil.getDateByFormat(data.getQysjd().get(i).getKsSj(), "yyyy-MM-dd HH:mm:ss").getTime();
                            long endTime = XDateUtil.getDateByFormat(data.getQysjd().get(i).getJsSj(), "yyyy-MM-dd HH:mm:ss").getTime();
                            if (now >= starTime && now <= endTime) {
                                qyid = data.getQysjd().get(i).getBh();
                                ksSJ = data.getQysjd().get(i).getKsSj();
                                jsSj = data.getQysjd().get(i).getJsSj();
                                break;
                            }
                        }
                        // Cached "taskws" value "2" ends the tap silently in all three branches,
                        // before any toast or check. Here the period search has already run, but
                        // its result is discarded.
                        if (XShareCacheUtils.getInstance().getString("taskws").equals("2")) {
                            return;
                        }
                        // No period contains the current time, so a toast asks the user to sample
                        // within the set window and nothing opens.
                        if (TextUtils.isEmpty(qyid)) {
                            XToastUtil.showToast(mContext, "请在指定时间段内进行采样");
                            return;
                        }
                        // Only this branch adds the matched period's bh and bounds as "qybh",
                        // "qyKssj" and "qyJssj"; the other two branches send only "bh", "cylx" and
                        // "from".
                        Bundle bundle = new Bundle();
                        bundle.putString("bh", data.getBh());
                        bundle.putString("qybh", qyid);
                        bundle.putString("qyKssj", ksSJ);
                        bundle.putString("qyJssj", jsSj);
                        bundle.putString("cylx", data.getWsCyLx().getCode());
                        bundle.putString("from", "jg");
                        // getWzXz 1 turns on the location gate. The order is location service,
                        // then fine-location permission, then distance, and each failed check
                        // shows its own toast and returns before any navigation.
                        if (data.getWzXz() == 1) {
                            if (!XPermissionUtil.isLocServiceEnable(mContext)) {
                                XToastUtil.showToast(mContext, "您尚未开启手机中的《位置信息》功能，请打开位置服务功能");
                                return;
                            }
                            if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                XToastUtil.showToast(mContext, "系统无法获取您的定位，请在设置-应用管理-禁毒行动，权限里面打开定位权限");
                                return;
                            }
                            // The distance limit applies only when getWsCyFs has code "1". Other
                            // codes skip it, even with the location gate on.
                            if (data.getWzXz() == 1 && data.getWsCyFs() != null && data.getWsCyFs().getCode().equals("1")) {
                                // StrUtils.jumpMapJL receives the task's getWd and getJd; a result
                                // above 1000 blocks the jump.
                                if (StrUtils.jumpMapJL(data.getWd(), data.getJd()) > 1000) {
                                    XToastUtil.showToast(mContext, "您当前位置超出采样范围，请前往指定采样点进行采样");
                                    return;
                                }
                            }
                        }
                        // A null getWsCyFs passes every check yet opens no screen. Code "1" opens
                        // TaskWsAddActivity, and any other code opens TaskWsDdAddActivity.
                        if(data.getWsCyFs() != null){
                            if(data.getWsCyFs().getCode().equals("1")){
                                XIntentUtil.redirectToNextActivity(mContext, TaskWsAddActivity.class, bundle);
                            }else{
                                XIntentUtil.redirectToNextActivity(mContext, TaskWsDdAddActivity.class, bundle);
                            }
                        }
                    } else if (data.getWsCyLx().getCode().equals("3")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("bh", data.getBh());
                        bundle.putString("cylx", data.getWsCyLx().getCode());
                        bundle.putString("from", "jg");
                        if (XShareCacheUtils.getInstance().getString("taskws").equals("2")){
                            return;
                        }
                        if (data.getWzXz() == 1) {
                            if (!XPermissionUtil.isLocServiceEnable(mContext)) {
                                XToastUtil.showToast(mContext, "您尚未开启手机中的《位置信息》功能，请打开位置服务功能");
                                return;
                            }
                            if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                XToastUtil.showToast(mContext, "系统无法获取您的定位，请在设置-应用管理-禁毒行动，权限里面打开定位权限");
                                return;
                            }
                            if (data.getWzXz() == 1 && data.getWsCyFs() != null && data.getWsCyFs().getCode().equals("1")) {
                                if (StrUtils.jumpMapJL(data.getWd(), data.getJd()) > 1000) {
                                    XToastUtil.showToast(mContext, "您当前位置超出采样范围，请前往指定采样点进行采样");
                                    return;
                                }
                            }
                        }
                        if(data.getWsCyFs() != null){
                            if(data.getWsCyFs().getCode().equals("1")){
                                XIntentUtil.redirectToNextActivity(mContext, TaskWsAddActivity.class, bundle);
                            }else{
                                XIntentUtil.redirectToNextActivity(mContext, TaskWsDdAddActivity.class, bundle);
                            }
                        }
                    } else {
                        // Any other type code uses the same gates as code "3". The only difference
                        // is that getWsCyFs code "1" opens TaskWsHhAddActivity instead of
                        // TaskWsAddActivity.
                        Bundle bundle = new Bundle();
                        bundle.putString("bh", data.getBh());
                        bundle.putString("cylx", data.getWsCyLx().getCode());
                        bundle.putString("from", "jg");
                        if (XShareCacheUtils.getInstance().getString("taskws").equals("2")) {
                            return;
                        }
                        if (data.getWzXz() == 1) {
                            if (!XPermissionUtil.isLocServiceEnable(mContext)) {
                                XToastUtil.showToast(mContext, "您尚未开启手机中的《位置信息》功能，请打开位置服务功能");
                                return;
                            }
                            if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                XToastUtil.showToast(mContext, "系统无法获取您的定位，请在设置-应用管理-禁毒行动，权限里面打开定位权限");
                                return;
                            }
                            if (data.getWzXz() == 1 && data.getWsCyFs() != null && data.getWsCyFs().getCode().equals("1")) {
                                if (StrUtils.jumpMapJL(data.getWd(), data.getJd()) > 1000) {
                                    XToastUtil.showToast(mContext, "您当前位置超出采样范围，请前往指定采样点进行采样");
                                    return;
                                }
                            }
                        }
                        if(data.getWsCyFs() != null){
                            if(data.getWsCyFs().getCode().equals("1")){
                                XIntentUtil.redirectToNextActivity(mContext, TaskWsHhAddActivity.class, bundle);
                            }else{
                                XIntentUtil.redirectToNextActivity(mContext, TaskWsDdAddActivity.class, bundle);
                            }
                        }
                    }
                }
            });

            // The dialog callback's type "1" calls MapUtils.openGaoDe, and any other value calls
            // MapUtils.goToBaiduMap. Both get the same address text that the info line shows.
            mBtDaoHang.setOnClickListener(v -> {
                DialogUtils.mapDialog(mContext, (String type, String Extra) -> {
                    if (type.equals("1")) {
                        MapUtils.openGaoDe(mContext, StrUtils.getDev(data.getCsDz(),data.getCydDz()));
                    } else {
                        MapUtils.goToBaiduMap(mContext, StrUtils.getDev(data.getCsDz(),data.getCydDz()));
                    }
                });
            });
        }
    }

}
