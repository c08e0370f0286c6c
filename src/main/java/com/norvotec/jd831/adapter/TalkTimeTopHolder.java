/*
 * Binds a header row that shows a period's start and end from XResultPageData.ExtraBean, or a
 * no-period title when there is none. create hands the view to the inner ViewHolder, which looks
 * up its two TextViews once in initView and rewrites both of them on each bind, so a recycled
 * header never keeps stale text.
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

public class TalkTimeTopHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_time_top;
    }

    public class ViewHolder extends XViewHolder<XResultPageData.ExtraBean> {
        private TextView mTvTime;
        private TextView mTvTimeTitle;

        public ViewHolder(View view, RecyclerView.Adapter adapter) {
            super(view, adapter);
        }

        @Override
        protected void initView(View view) {
            mTvTimeTitle = view.findViewById(R.id.tv_time_title);
            mTvTime = view.findViewById(R.id.tv_time);
        }

        @Override
        protected void onBindData(XResultPageData.ExtraBean extra) {
            // With no extra or an empty start time, the title changes to say there is no
            // current period. The time text is cleared.
            if (extra != null && !TextUtils.isEmpty(extra.getStartTime())) {
                // Both ends are joined around 至, so a start S and an end E display as "S 至 E";
                // only the start is checked for emptiness before this branch is taken.
                mTvTime.setText(extra.getStartTime() + " 至 " + extra.getEndTime());
                mTvTimeTitle.setText("应谈话周期：");
            } else {
                mTvTime.setText("");
                mTvTimeTitle.setText("当前无谈话周期");
            }
        }
    }
}
