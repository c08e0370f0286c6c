/*
 * Binds one task list item to a card with the fixed title "宣教任务", showing the getRwnr text, the
 * start and end times and a day count. Tapping the card opens XuanJiaoTaskInfoActivity with the
 * whole entity. The view fields are looked up once in initView and filled again on each
 * onBindData.
 */
package com.norvotec.jd831.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.TaskJdxjListEntity;
import com.norvotec.jd831.ui.works.visit.XuanJiaoTaskInfoActivity;

public class TaskJdxjListHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_task_cen_jdxj_list;
    }

    public class ViewHolder extends XViewHolder<TaskJdxjListEntity> {

        private TextView mTvTitle;
        private TextView mTvDay;
        private TextView mTvInfo;
        private TextView mTvKsTime;
        private TextView mTvEndTime;
        private TextView tvTag;
        private ImageView mIvTag;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View view) {
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvDay = view.findViewById(R.id.tv_day);
            mTvInfo = view.findViewById(R.id.tv_info);
            mTvKsTime = view.findViewById(R.id.tv_ks_time);
            mTvEndTime = view.findViewById(R.id.tv_end_time);
            tvTag = view.findViewById(R.id.tv_tag);
            mIvTag = view.findViewById(R.id.iv_tag);
        }

        @Override
        protected void onBindData(TaskJdxjListEntity entity) {
            mTvTitle.setText("宣教任务");
            mTvInfo.setText(entity.getRwnr());

            // The times are shown exactly as the getters return them, with no formatting here.
            mTvKsTime.setText("开始时间：" + entity.getRwKssj());
            mTvEndTime.setText("结束时间：" + entity.getRwJssj());
            // Only a getRwZt of 5 switches the label to the overdue wording. Every other status,
            // for example 1, shows the same getJlts number as days until the end.
            if (entity.getRwZt() == 5) {
                mTvDay.setText("逾期：" + entity.getJlts() + "天");
            } else {
                mTvDay.setText("距离结束：" + entity.getJlts() + "天");
            }

            itemView.setOnClickListener(v ->{
                Bundle bundle = new Bundle();
                // putSerializable requires TaskJdxjListEntity to be Serializable, and the detail
                // screen receives the whole entity under "info".
                bundle.putSerializable("info", entity);
                XIntentUtil.redirectToNextActivity(mContext, XuanJiaoTaskInfoActivity.class, bundle);
            });
        }
    }
}
