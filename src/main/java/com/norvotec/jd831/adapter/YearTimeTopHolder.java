package com.norvotec.jd831.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.net.XResultPageData;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;

/**
 * 周期管理   列表绑定数据
 */
public class YearTimeTopHolder extends IViewHolder {
    @Override
    protected XViewHolder create(View root, RecyclerView.Adapter mAdapter) {
        return new ViewHolder(root, mAdapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_time_top;
    }

    /**
     * Binds the page's ExtraBean as a single header row above the list.
     */
    public class ViewHolder extends XViewHolder<XResultPageData.ExtraBean> {

        private TextView mTvTimeTitle;

        private TextView mTvTime;

        public ViewHolder(View itemView, RecyclerView.Adapter mAdapter) {
            super(itemView, mAdapter);
        }

        @Override
        protected void initView(View view) {
            mTvTimeTitle = view.findViewById(R.id.tv_time_title);
            mTvTime = view.findViewById(R.id.tv_time);
        }

        @Override
        protected void onBindData(XResultPageData.ExtraBean entity) {

            // An empty or null start time means there is no period, and the time text is cleared.
            // When a start time is set, the end time is joined to it without a check.
            if (!TextUtils.isEmpty(entity.getStartTime())) {
                mTvTimeTitle.setText("应考察周期：");
                mTvTime.setText(entity.getStartTime() + " 至 " + entity.getEndTime());
            } else {
                mTvTimeTitle.setText("当前无考察周期");
                mTvTime.setText("");
            }
        }
    }
}
