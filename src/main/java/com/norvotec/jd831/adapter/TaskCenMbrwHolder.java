/*
 * Binds one target-task row from MBrwListEntity: a title with an optional forward prefix, the task
 * name, start and end text, and a day count labelled as remaining or overdue. The label is chosen
 * by comparing the end date with today, both at day precision, while the count itself comes from
 * getTs unchanged. A tap passes only the bh value on to TaskMuBiaoActivity.
 */
package com.norvotec.jd831.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XDateUtil;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.MBrwListEntity;
import com.norvotec.jd831.ui.works.task.TaskMuBiaoActivity;

public class TaskCenMbrwHolder extends IViewHolder {
    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_task_cen_mbrw_list;
    }

    public class ViewHolder extends XViewHolder<MBrwListEntity> {
        private TextView mTvDay;
        private TextView mTvTag;
        private TextView mTvTitle;
        private TextView mTvName;
        private TextView mTvType;
        private TextView mTvKsTime;
        private TextView mTvEndTime;
        private ImageView mIvTag;

        public ViewHolder(View view, RecyclerView.Adapter adapter) {
            super(view, adapter);
        }

        @Override
        protected void initView(View view) {
            mIvTag = view.findViewById(R.id.iv_tag);
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvTag = view.findViewById(R.id.tv_tag);
            mTvDay = view.findViewById(R.id.tv_day);
            mTvName = view.findViewById(R.id.tv_name);
            mTvType = view.findViewById(R.id.tv_type);
            mTvKsTime = view.findViewById(R.id.tv_ks_time);
            mTvEndTime = view.findViewById(R.id.tv_end_time);
        }

        @Override
        protected void onBindData(MBrwListEntity info) {
            if (info.getRwlx() != null) {
                // A sfzf of 1 marks a forwarded task and puts 转发- before the type name; any other
                // value shows the name alone.
                if (info.getSfzf() == 1) {
                    mTvTitle.setText("转发-" + info.getRwlx().getName());
                } else {
                    mTvTitle.setText(info.getRwlx().getName());
                }
            } else {
                mTvTitle.setText("");
            }
            mTvName.setText(info.getRwmc());
            mTvKsTime.setText(info.getKssj());
            mTvEndTime.setText(info.getJssj());

            // Both dates are parsed with the same yyyy-MM-dd pattern, so today's time of day is
            // discarded and the two values compare by calendar day.
            long endTime = XDateUtil.getDateByFormat(info.getJssj(), "yyyy-MM-dd").getTime();
            String todayStr = XDateUtil.getStringByFormat(System.currentTimeMillis(), "yyyy-MM-dd");
            long todayTime = XDateUtil.getDateByFormat(todayStr, "yyyy-MM-dd").getTime();
            // Only an end date after today shows the remaining label; an end date of today or
            // earlier counts as overdue, so a task ending tomorrow shows 距离结束 and one ending today
            // shows 已逾期.
            if (endTime > todayTime) {
                // ts is printed as given in both branches, with no sign removed here.
                mTvDay.setText("距离结束：" + info.getTs() + "天");
            } else {
                mTvDay.setText("已逾期：" + info.getTs() + "天");
            }
            // The tap carries only bh; the other row fields are not passed to the next screen.
            itemView.setOnClickListener(view -> {
                Bundle mBundle = new Bundle();
                mBundle.putString("bh", info.getBh());
                XIntentUtil.redirectToNextActivity(TaskCenMbrwHolder.this.mContext, TaskMuBiaoActivity.class, mBundle);
            });
        }
    }
}
