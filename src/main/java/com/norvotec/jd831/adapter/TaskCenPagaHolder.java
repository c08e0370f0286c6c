/*
 * Shows one list row per PagaListEntity and makes a tap on the row open TaskCareTransferActivity
 * for that entity. getLayout names the row layout and create wraps each row view in the inner
 * ViewHolder. initView looks up the widgets and onBindData fills them from one entity and installs
 * the tap handler. onBindData depends on initView having run first, since it writes through the
 * fields that initView assigns.
 */
package com.norvotec.jd831.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.PagaListEntity;
import com.norvotec.jd831.ui.works.task.TaskCareTransferActivity;

public class TaskCenPagaHolder extends IViewHolder {
    @Override
    protected XViewHolder create(View convertView, RecyclerView.Adapter adapter) {
        return new ViewHolder(convertView, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_task_cen_paga_list;
    }

    public class ViewHolder extends XViewHolder<PagaListEntity> {

        private TextView mTvDay, mTvTitle, mTvName, mTvTag;

        private ImageView mIvTag;

        private TextView mTvKsTime, mTvEndTime, mTvType;
        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View convertView) {
            mIvTag = convertView.findViewById(R.id.iv_tag);
            mTvTitle = convertView.findViewById(R.id.tv_title);
            mTvTag = convertView.findViewById(R.id.tv_tag);
            mTvDay = convertView.findViewById(R.id.tv_day);
            mTvName = convertView.findViewById(R.id.tv_name);
            mTvType = convertView.findViewById(R.id.tv_type);
            mTvKsTime = convertView.findViewById(R.id.tv_ks_time);
            mTvEndTime = convertView.findViewById(R.id.tv_end_time);
        }

        @Override
        protected void onBindData(PagaListEntity objectListEntity) {
            mTvTitle.setText(objectListEntity.getRwmc());
            // getBfCx() may be null; the else branch writes an empty string so that a recycled row
            // does not keep the previous entity's name.
            if (objectListEntity.getBfCx() != null) {
                mTvName.setText(objectListEntity.getBfCx().getBfCxMc());
            } else {
                mTvName.setText("");
            }

            mTvKsTime.setText(objectListEntity.getZbsj());
            mTvEndTime.setText(objectListEntity.getTjrdw());
            // The day count sits between a fixed prefix and suffix, so a getYjxts() of 5 is shown
            // as "已进行：5天".
            mTvDay.setText("已进行："+objectListEntity.getYjxts()+"天");

            // Each bind replaces the row's listener, and the lambda reads the captured entity only
            // when tapped, so a recycled row opens the entity it currently shows.
            itemView.setOnClickListener(v->{
                XIntentUtil.redirectToNextActivity(mContext, TaskCareTransferActivity.class,"gaBh", objectListEntity.getGaBh());
            });

        }
    }
}
