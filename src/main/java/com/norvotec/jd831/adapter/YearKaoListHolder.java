/*
 * Binds annual review records to item_year_kao_list rows. Each row shows a fixed title, then a
 * date range or a non-periodic label, the getKcsj text and an approval-status tag drawn by
 * StrUtils.showSpStatusTag from getApproval. A click opens YearKaoInfoActivity with the record and
 * person numbers as strings.
 */
package com.norvotec.jd831.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.YearKaoListEntity;
import com.norvotec.jd831.ui.works.year.YearKaoInfoActivity;
import com.norvotec.jd831.utils.StrUtils;

/**
 * 年度考察列表    绑定数据
 */
public class YearKaoListHolder extends IViewHolder {
    @Override
    protected XViewHolder create(View root, RecyclerView.Adapter mAdapter) {
        return new ViewHolder(root, mAdapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_year_kao_list;
    }

    public class ViewHolder extends XViewHolder<YearKaoListEntity> {

        private TextView mTvTitle;
        private TextView mTvTime;
        private TextView mTvInfo;
        private ImageView mIvSpTag;

        public ViewHolder(View itemView, RecyclerView.Adapter mAdapter) {
            super(itemView, mAdapter);
        }

        @Override
        protected void initView(View view) {
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvTime = view.findViewById(R.id.tv_time);
            mTvInfo = view.findViewById(R.id.tv_info);
            mIvSpTag = view.findViewById(R.id.iv_sp_tag);
        }

        @Override
        protected void onBindData(YearKaoListEntity entity) {
            // The title is a constant for every row and is not read from the entity.
            mTvTitle.setText("年度考察");

            // Only the start date chooses the branch, and TextUtils.isEmpty treats null and ""
            // alike. When getKcQsrq is non-empty, it and getKcZzrq both go through
            // StrUtils.getSplitDev, with the end date unchecked. Otherwise the non-periodic label
            // is shown instead.
            if (!TextUtils.isEmpty(entity.getKcQsrq())) {
                mTvTime.setText(StrUtils.getSplitDev(entity.getKcQsrq()) + " 至 " + StrUtils.getSplitDev(entity.getKcZzrq()));
            } else {
                mTvTime.setText("非周期考察");
            }

            mTvInfo.setText(entity.getKcsj());
            // The tag image is set on every bind, so a recycled row takes the status of its
            // current record.
            StrUtils.showSpStatusTag(entity.getApproval(), mIvSpTag);
            itemView.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // Appending "" turns getBh and getXyrbh into strings whatever their declared
                // types. A null value becomes the text "null".
                bundle.putString("id", entity.getBh() + "");
                bundle.putString("pid", entity.getXyrbh() + "");
                XIntentUtil.redirectToNextActivity(mContext, YearKaoInfoActivity.class, bundle);
            });
        }
    }
}
