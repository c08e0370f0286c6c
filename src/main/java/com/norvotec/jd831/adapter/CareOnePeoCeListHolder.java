/*
 * Row holder for the strategies recommended to one person, wired through IViewHolder: create wraps
 * the view, initView looks up the five views once, and onBindData fills them from an
 * OnePeoCeListEntity. Tapping a row opens CareOnePeoPolicyInfoActivity with the record's bh and
 * xyrbh as strings.
 */
package com.norvotec.jd831.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.OnePeoCeListEntity;
import com.norvotec.jd831.ui.works.care.CareOnePeoPolicyInfoActivity;
import com.norvotec.jd831.utils.StrUtils;

/**
 * 单个帮扶人员推荐的策略列表
 */

public class CareOnePeoCeListHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_one_ce_policy_list;
    }

    public class ViewHolder extends XViewHolder<OnePeoCeListEntity> {

        private TextView mTvTitle, mTvTime, mTvInfo, mTvPeople;
        private ImageView mIvSpTag;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View view) {
            mTvTitle = view.findViewById(R.id.tv_title); // 推荐帮扶
            mTvTime = view.findViewById(R.id.tv_time); // 状态
            mTvInfo = view.findViewById(R.id.tv_info); // 时间
            mTvPeople = view.findViewById(R.id.tv_people); //推荐人
            mIvSpTag = view.findViewById(R.id.iv_sp_tag); // 审批状态
        }

        @Override
        protected void onBindData(OnePeoCeListEntity entity) {
            //推荐项服务关爱类别枚举
            if (entity.getBfLx() != null) {
                // The bfLx title and the ryyjzt line below each fall back to an empty string, so a
                // recycled row drops the previous entry's text.
                mTvTitle.setText(entity.getBfLx().getName());
            } else {
                mTvTitle.setText("");
            }
            if (entity.getRyyjzt() != null) { //该人人员状态枚举
                mTvTime.setText(entity.getRyyjzt().getName());
            } else {
                mTvTime.setText("");
            }
            mTvInfo.setText(StrUtils.getDev(entity.getBfsj(), "无"));
            mTvPeople.setText(entity.getLrrxm());
            StrUtils.showSpStatusTag(entity.getApproval(),mIvSpTag);
            // The listener is replaced on every bind, so a reused row opens the entity it
            // currently shows.
            itemView.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // Appending an empty string turns bh and xyrbh into strings whatever their type,
                // and a null becomes the text null.
                bundle.putString("id", entity.getBh() + "");
                bundle.putString("pid", entity.getXyrbh() + "");
                XIntentUtil.redirectToNextActivity(mContext, CareOnePeoPolicyInfoActivity.class,bundle);
            });
        }
    }
}
