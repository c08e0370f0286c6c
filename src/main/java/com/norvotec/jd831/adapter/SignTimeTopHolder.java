/*
 * Binds one ZHouQiEntity into the header row above the sign-in time list, using a title view and a
 * time view from item_time_child_top. onBindData chooses between two texts: a no-period title with
 * an empty time, or a period title with start and end joined by " 至 ".
 */
package com.norvotec.jd831.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.ZHouQiEntity;

/**
 * @描述 打卡子列表时间显示
 */
public class SignTimeTopHolder extends IViewHolder {


    @Override
    protected XViewHolder create(View itemView, RecyclerView.Adapter adapter) {
        return new ViewHolder(itemView, adapter);
    }

    public int getLayout() {
        return R.layout.item_time_child_top;
    }

    public class ViewHolder extends XViewHolder<ZHouQiEntity> {
        private TextView mTvTime;
        private TextView mTvTimeTitle;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View itemView) {
            mTvTimeTitle = itemView.findViewById(R.id.tv_time_title);
            mTvTime = itemView.findViewById(R.id.tv_time);
        }

        @Override
        protected void onBindData(ZHouQiEntity data) {
            // A null entry or an empty start shows the no-period title, and mTvTime is cleared
            // in this branch.
            if(data == null || TextUtils.isEmpty(data.getZqKssj())){
                mTvTime.setText("");
                mTvTimeTitle.setText("当前无签到周期");
            }else {
                // Only the start is tested here, and the end is joined as it stands.
                mTvTime.setText(data.getZqKssj() + " 至 " + data.getZqJssj());
                mTvTimeTitle.setText("应签到周期：");
            }
        }
    }
}
