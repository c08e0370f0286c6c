/*
 * Binds task list items into the same layout as TaskJdxjListHolder but sets no click action, so
 * these cards are display-only. Views are found once in initView. Each onBindData overwrites all
 * the text it shows, so a recycled card keeps no stale values.
 */
package com.norvotec.jd831.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.TaskJdxjListEntity;

public class TaskJdxjXqListHolder extends IViewHolder {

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
            // The title is constant and does not come from the entity.
            mTvTitle.setText("宣教任务");
            mTvInfo.setText(entity.getRwnr());

            mTvKsTime.setText("开始时间：" + entity.getRwKssj());
            mTvEndTime.setText("结束时间：" + entity.getRwJssj());
            // The status test is the reverse of the list holder's. Only a getRwZt of 1 reads as
            // days until the end, and any other status, such as 5, is labelled overdue with the
            // same getJlts value.
            if (entity.getRwZt() == 1) {
                mTvDay.setText("距离结束：" + entity.getJlts() + "天");
            } else {
                mTvDay.setText("逾期：" + entity.getJlts() + "天");
            }
        }
    }
}
