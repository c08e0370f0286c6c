/*
 * Shows the header row of a paged list, using the time span held in XResultPageData.ExtraBean.
 * onBindData chooses between a titled "start 至 end" span and a "no cycle" title with empty time
 * text.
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

public class FanWxTimeTopHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_time_top;
    }

    public class ViewHolder extends XViewHolder<XResultPageData.ExtraBean> {

        private TextView mTvTimeTitle;
        private TextView mTvTime;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View view) {
            mTvTimeTitle = (TextView) view.findViewById(R.id.tv_time_title);
            mTvTime = (TextView) view.findViewById(R.id.tv_time);
        }

        @Override
        protected void onBindData(XResultPageData.ExtraBean bean) {
            // A null bean and an empty startTime both take the else branch, and endTime is not
            // checked. Both texts are set in each branch, so a reused row keeps nothing from its
            // earlier item.
            if (bean != null && !TextUtils.isEmpty(bean.getStartTime())) {
                mTvTime.setText(bean.getStartTime()+" 至 "+bean.getEndTime());
                mTvTimeTitle.setText("应家访周期：");
            } else {
                mTvTime.setText("");
                mTvTimeTitle.setText("当前无家访周期");
            }
        }

    }


}
