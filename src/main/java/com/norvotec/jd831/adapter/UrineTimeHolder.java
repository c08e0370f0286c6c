/*
 * Binds a row showing a detection period from an XResultPageData.ExtraBean. The outer holder
 * supplies the row layout and creates the inner ViewHolder, which finds two text views in initView
 * and fills them in onBindData from the bean's start time, end time and type enum.
 */
package com.norvotec.jd831.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.net.XResultPageData;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;

public class UrineTimeHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_time_child_top;
    }

    public class ViewHolder extends XViewHolder<XResultPageData.ExtraBean> {
        private TextView mTvTimeTitle, mTvTime;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View view) {
            mTvTimeTitle = view.findViewById(R.id.tv_time_title);
            mTvTime = view.findViewById(R.id.tv_time);
        }

        @Override
        protected void onBindData(XResultPageData.ExtraBean entity) {
            // A null bean or an empty start time means there is no period: the time text is
            // cleared and the title shows a fixed message instead.
            if (entity == null || TextUtils.isEmpty(entity.getStartTime())) {
                mTvTime.setText("");
                mTvTimeTitle.setText("当前无检测周期");
            } else {
                // When the type enum is null the title is not set here, so it keeps whatever text
                // it held before this bind.
                if (entity.getRwRwlxEnum() != null) {
                    mTvTimeTitle.setText("应" + entity.getRwRwlxEnum().getName() + "周期：");
                }
                // The end time is not checked, so a null end time shows as the text "null" after
                // the separator.
                mTvTime.setText(entity.getStartTime() + " 至 " + entity.getEndTime());
            }
        }
    }
}
