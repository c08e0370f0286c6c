/*
 * Binds approval query rows into item_yidi_sure_list, using the same entity type as
 * YiDiSerMdListHolder but a different layout. Each row shows getTlscStr as its title, the
 * initiator's getXm and the application time getSqsj. A click opens YiDiSerSureInfoActivity with
 * four string extras taken from the entity.
 */
package com.norvotec.jd831.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.YiDiSerSureListEntity;
import com.norvotec.jd831.ui.works.yidi.YiDiSerSureInfoActivity;

/**
 * 审批查询
 */
public class YiDiSureListHolder extends IViewHolder {
    @Override
    protected XViewHolder create(View root, RecyclerView.Adapter mAdapter) {
        return new ViewHolder(root, mAdapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_yidi_sure_list;
    }

    public class ViewHolder extends XViewHolder<YiDiSerSureListEntity> {

        private TextView mTvTitle;
        private TextView mTvName;
        private TextView mTvKsTime;

        public ViewHolder(View itemView, RecyclerView.Adapter mAdapter) {
            super(itemView, mAdapter);
        }

        @Override
        protected void initView(View view) {
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvName = view.findViewById(R.id.tv_name);
            mTvKsTime = view.findViewById(R.id.tv_ks_time);
        }

        @Override
        protected void onBindData(YiDiSerSureListEntity entity) {
            mTvTitle.setText(entity.getTlscStr());
            // Full-width spaces pad the labels so both labels line up in the row.
            mTvName.setText("发起人：　　　" + entity.getXm());
            mTvKsTime.setText("申请时间：　　" + entity.getSqsj());

            // The listener is set on each bind and captures this entity, so a recycled row opens
            // the record it currently shows.
            itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", entity.getBh());
                bundle.putString("pid", entity.getXyrbh());
                bundle.putString("code", entity.getEjztCode());
                // The raw getTlsc value is passed under "tlsc", while the row's title shows
                // getTlscStr.
                bundle.putString("tlsc", entity.getTlsc());
                XIntentUtil.redirectToNextActivity(mContext, YiDiSerSureInfoActivity.class, bundle);
            });
        }
    }
}
