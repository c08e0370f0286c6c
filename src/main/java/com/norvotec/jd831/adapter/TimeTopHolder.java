/*
 * Shows the current visit cycle's start and end times as a header row, taken from the extra data
 * of a paged result rather than from a list entry.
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

public class TimeTopHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_time_top;
    }

    /**
     * The bound item is XResultPageData.ExtraBean, so this row reflects the page as a whole and
     * not any single record in it.
     */
    public class ViewHolder extends XViewHolder<XResultPageData.ExtraBean> {

        private TextView mTvTime, mTvTimeTitle;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View view) {
            mTvTimeTitle = view.findViewById(R.id.tv_time_title);
            mTvTime = view.findViewById(R.id.tv_time);
        }

        @Override
        protected void onBindData(XResultPageData.ExtraBean extra) {
            // A null extra or an empty start time counts as having no cycle. In that case the time
            // is cleared and the title says so.
            if (extra != null && !TextUtils.isEmpty(extra.getStartTime())) {
                // Only the start time is tested, so the end time is appended as it comes.
                mTvTime.setText(extra.getStartTime() + " 至 " + extra.getEndTime());
                mTvTimeTitle.setText("应家访周期：");
            } else {
                mTvTime.setText("");
                mTvTimeTitle.setText("当前无家访周期");
            }
        }
    }

}
