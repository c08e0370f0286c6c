/*
 * Header row for the assessment period. With an extra bean whose start time is non-empty it shows
 * the period title and "start 至 end". With a null bean or an empty start time it shows the
 * no-period title and an empty time line.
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

public class PingGuTimeTopHolder extends IViewHolder {
    @Override
    protected XViewHolder create(View v, RecyclerView.Adapter adapter) {
        return new ViewHolder(v, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_time_top;
    }

    public class ViewHolder extends XViewHolder<XResultPageData.ExtraBean> {
        private TextView mTvTimeTitle;
        private TextView mTvTime;

        public ViewHolder(View view, RecyclerView.Adapter adapter) {
            super(view, adapter);
        }

        @Override
        protected void initView(View view) {
            mTvTimeTitle = view.findViewById(R.id.tv_time_title);
            mTvTime = view.findViewById(R.id.tv_time);
        }

        @Override
        protected void onBindData(XResultPageData.ExtraBean extraBean) {
            // Only the start time decides the branch; the end time is appended as it comes.
            if(extraBean != null && !TextUtils.isEmpty(extraBean.getStartTime())) {
                mTvTimeTitle.setText("应评估周期：");
                mTvTime.setText(extraBean.getStartTime() + " 至 " + extraBean.getEndTime());
            }else {
                // The title is changed here and the time text is cleared.
                mTvTimeTitle.setText("当前无评估周期");
                mTvTime.setText("");
            }
        }
    }
}
