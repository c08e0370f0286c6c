/*
 * Fills a row from a KhlvPlaceEntity place task and offers three actions: calling the responsible
 * person, choosing a map app for the address, and opening the check-entry screen. initView looks
 * up the views once. onBindData writes the texts and sets all three listeners again on each bind,
 * so each listener captures the current item. Tapping the row first compares today's date with the
 * task's start and end days. It opens PaiChaPlaceCodeAddActivity only when today falls within that
 * range, passing a PlaceTaskListEntity built from the row's fields.
 */
package com.norvotec.jd831.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XDateUtil;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XTelUtils;
import com.lannelix.base.utils.XToastUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.KhlvPlaceEntity;
import com.norvotec.jd831.bean.PlaceTaskListEntity;
import com.norvotec.jd831.ui.works.place.PaiChaPlaceCodeAddActivity;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.MapUtils;
import com.norvotec.jd831.utils.StrUtils;

public class KhPlaceWwcListHolder extends IViewHolder {
    private String type;

    public KhPlaceWwcListHolder(String type) {
        this.type = type;
    }

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_kh_pccs;
    }


    public class ViewHolder extends XViewHolder<KhlvPlaceEntity> {
        private TextView mTvTitle, mTvTag, mTvDay, mTvName, mTvKsTime, mTvEndTime, mTvZrr, mTvEndTitle;
        private View mView;
        private TextView mBtPost;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View view) {
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvTag = view.findViewById(R.id.tv_tag);
            mTvDay = view.findViewById(R.id.tv_day);
            mTvName = view.findViewById(R.id.tv_name);
            mTvKsTime = view.findViewById(R.id.tv_ks_time);
            mTvEndTime = view.findViewById(R.id.tv_end_time);
            mTvZrr = view.findViewById(R.id.tv_zrr);
            mTvEndTitle = view.findViewById(R.id.tv_end_title);
            mView = view.findViewById(R.id.view);
            mBtPost = view.findViewById(R.id.bt_post);
        }

        @Override
        protected void onBindData(KhlvPlaceEntity task) {
            mTvTitle.setText(task.getCsmc());
            mTvName.setText(task.getCsdz());
            mTvKsTime.setText("场所类型：　" + task.getCslxLxmc());
            mTvEndTime.setText(task.getRwkssj() + " 至 " + task.getRwjssj());
            mTvZrr.setText("责任人：　　" + task.getFzrmc());

            mBtPost.setOnClickListener(v -> {
                // TextUtils.isEmpty covers both null and "". Either case shows a toast, and no
                // dialog opens.
                if (!TextUtils.isEmpty(task.getFzrdh())){
                    // The number is dialled only inside the dialog's callback, not on the button
                    // tap itself.
                    DialogUtils.showCallDialog(mContext, task.getFzrdh(), (d, p) -> {
                        XTelUtils.callPhone(mContext, task.getFzrdh());
                    });
                }else {
                    XToastUtil.showToast(mContext, "暂无联系电话");
                }
            });

            mTvName.setOnClickListener(v -> {
                // The lambda parameter type is the choice reported by mapDialog, and it hides the
                // holder's field in this block. "1" calls openGaoDe with the address, and any
                // other value calls goToBaiduMap.
                DialogUtils.mapDialog(mContext, (type, d)->{
                    if (type.equals("1")){
                        MapUtils.openGaoDe(mContext, task.getCsdz());
                    }else {
                        MapUtils.goToBaiduMap(mContext, task.getCsdz());
                    }
                });
            });

            itemView.setOnClickListener(v -> {
                // Today is formatted as "yyyy-MM-dd" and parsed back, which drops the time of day.
                // todayDateTime is then the start of the current day, so it compares directly with
                // the day-only start and end values.
                long todayDateTime = XDateUtil.getDateByFormat(XDateUtil.getStringByFormat(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd").getTime();
                // StrUtils.getDev receives "0000-00-00" as the fallback for the task's start and
                // end strings before each is parsed with the same day pattern.
                long ks = XDateUtil.getDateByFormat(StrUtils.getDev(task.getRwkssj(), "0000-00-00"), "yyyy-MM-dd").getTime();
                long js = XDateUtil.getDateByFormat(StrUtils.getDev(task.getRwjssj(), "0000-00-00"), "yyyy-MM-dd").getTime();

                // The range includes both ends. A task ending today passes, because js equals
                // todayDateTime and the test is strict less-than. A task that ended on an earlier
                // day gets the toast, and the return stops the screen from opening.
                if (js < todayDateTime){
                    XToastUtil.showToast(mContext, "请在指定时间内进行排查");
                    return;
                }
                // Likewise, a task starting today is allowed. A task starting tomorrow makes
                // todayDateTime smaller than ks and is refused with the same toast.
                if (todayDateTime < ks){
                    XToastUtil.showToast(mContext, "请在指定时间内进行排查");
                    return;
                }

                Bundle bundle = new Bundle();
                // A new PlaceTaskListEntity is filled field by field from the KhlvPlaceEntity and
                // stored as Serializable under "task". Any field not copied here keeps whatever a
                // new PlaceTaskListEntity holds.
                PlaceTaskListEntity taskEntity = new PlaceTaskListEntity();
                taskEntity.setCsmc(task.getCsmc());
                taskEntity.setCsdz(task.getCsdz());
                taskEntity.setRwkssj(task.getRwkssj());
                taskEntity.setRwjssj(task.getRwjssj());
                taskEntity.setCslxId(task.getCslxId());
                taskEntity.setCslxLxmc(task.getCslxLxmc());
                taskEntity.setRwmc(task.getRwmc());
                taskEntity.setRwms(task.getRwms());
                taskEntity.setSflhpc(task.getSflhpc());
                taskEntity.setCsId(task.getCsId());
                taskEntity.setCsszqx(task.getCsszqx());
                taskEntity.setRwId(task.getRwId());
                bundle.putSerializable("task", taskEntity);

                XIntentUtil.redirectToNextActivity(mContext, PaiChaPlaceCodeAddActivity.class, bundle);
            });
        }
    }
}
