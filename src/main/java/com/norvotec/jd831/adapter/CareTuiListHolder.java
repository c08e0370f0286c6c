/*
 * Row holder for the care recommendation list: initView looks up the photo, name, id number,
 * person type and info views once, and onBindData fills them from a CareTuiListEntity on every
 * bind. The photo loads through XImageUtils.load with ic_head as its resource argument, and the id
 * number is shown through StrUtils.hideIdCard. Tapping a row opens CareInfoActivity with the
 * person's xyrbh under the key bh.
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
import com.norvotec.jd831.bean.CareTuiListEntity;
import com.norvotec.jd831.ui.works.care.CareInfoActivity;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 平安关爱推荐列表
 */

public class CareTuiListHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_care_tui_list;
    }

    public class ViewHolder extends XViewHolder<CareTuiListEntity> {

        private RoundedImageView mIvHead;
        private TextView mTvName, mTvInfo, mTvRylx,mTvIdCard;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View view) {
            mIvHead = view.findViewById(R.id.iv_head);
            mTvName = view.findViewById(R.id.tv_name);
            mTvInfo = view.findViewById(R.id.tv_info);
            mTvRylx = view.findViewById(R.id.tv_rylx);
            mTvIdCard = view.findViewById(R.id.tv_id_card);
        }

        @Override
        protected void onBindData(CareTuiListEntity entity) {
            XImageUtils.load(mContext, entity.getXp(), mIvHead, R.mipmap.ic_head);
            mTvName.setText(entity.getXm());
            mTvIdCard.setText(StrUtils.hideIdCard(entity.getZjhm()));
            // The person-type line is set from ryyjzt when it is present, and cleared otherwise.
            if (entity.getRyyjzt() != null) { //该人人员状态枚举
                mTvRylx.setText(entity.getRyyjzt().getName());
            } else {
                mTvRylx.setText("");
            }
            // tjbaga is appended to a fixed label by string concatenation, so a null value shows
            // as the text null.
            mTvInfo.setText("推荐平安关爱：" + entity.getTjbaga());
            // The click listener is replaced on each bind, so a reused row always opens the person
            // it currently shows.
            itemView.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("bh", entity.getXyrbh());
                XIntentUtil.redirectToNextActivity(mContext, CareInfoActivity.class,bundle);
            });
        }
    }
}
